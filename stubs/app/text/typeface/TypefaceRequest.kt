// Stands in for Compose ui-text's internal TypefaceRequest / FontFamilyResolverImpl: resolve hands on to the public
// FontFamily.Resolver and gives its State.
package app.text.typeface

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

class TypefaceRequest(
    val fontFamily: FontFamily?,
    val weight: FontWeight,
    val style: FontStyle,
    val synthesis: FontSynthesis,
    val cacheKey: Any?
)

class TypefaceResolver(val resolver: FontFamily.Resolver) {
    fun resolve(request: TypefaceRequest): State<Any> =
        resolver.resolve(request.fontFamily, request.weight, request.style, request.synthesis)
}
