// Stands in for kotlinx.coroutines' BufferedChannel (module-internal there) under its obfuscated name, named by the
// public interface it implements (its w = onUndeliveredElement is in the callers' ObfuscatedMembers).
package u8

typealias e_2 = kotlinx.coroutines.channels.Channel<*>
