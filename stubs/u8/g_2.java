// Stands in for kotlinx.coroutines' BufferedChannelKt constants under its obfuscated name: l = CHANNEL_CLOSED (the
// marker a cancelled receive hands over instead of an element).
package u8;

public final class g_2 {
    private g_2() {}

    public static final Object l = kotlinx.coroutines.channels.BufferedChannelKt.getCHANNEL_CLOSED();
}
