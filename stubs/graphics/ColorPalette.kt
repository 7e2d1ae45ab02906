// Stands in for the app's fixed text colours in packed Color form under the invented name graphics.ColorPalette:
// buttonContent = white (text on a filled button), muted = grey 0xFF666666.
package graphics

object ColorPalette {
    @JvmField val buttonContent: Long = 0xFFFFFFFFL shl 32
    @JvmField val muted: Long = 0xFF666666L shl 32
}
