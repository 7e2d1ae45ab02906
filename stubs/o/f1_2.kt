// Stands in for androidx.compose.foundation.IndicationModifier (package-private in foundation) under the R8 name
// o.f1_2: a DrawModifier that draws the indication instance over the content.
@file:Suppress("DEPRECATION_ERROR")

package o

import androidx.compose.foundation.IndicationInstance
import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class f1_2(private val instance: IndicationInstance) : DrawModifier {
    override fun ContentDrawScope.draw() {
        with(instance) { drawIndication() }
    }
}
