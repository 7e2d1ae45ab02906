// Stands in for ui-text's TextForegroundStyle (module-internal there) under its obfuscated name, as a wrapper of the
// style: alpha and a() = colour (packed) hand on to it; the companion's a = Unspecified (the one wrapper SpanStyle's a
// gives for it, so the code can compare by identity).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package z1

import androidx.compose.ui.text.style.TextForegroundStyle

class m_2(val style: TextForegroundStyle) {
    val alpha: Float get() = style.alpha

    fun a(): Long = style.color.value.toLong()

    companion object {
        @JvmField val a = m_2(TextForegroundStyle.Unspecified)

        @JvmStatic fun of(style: TextForegroundStyle): m_2 = if (style === TextForegroundStyle.Unspecified) a else m_2(style)
    }
}
