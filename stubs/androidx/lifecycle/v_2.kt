// Stands in for androidx.lifecycle.LifecycleOwner under its obfuscated name (its g() = lifecycle is in the callers'
// ObfuscatedMembers).
package androidx.lifecycle

typealias v_2 = LifecycleOwner
