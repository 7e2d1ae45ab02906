// Stands in for kotlinx.serialization's String serializer (its descriptor "kotlin.String").
package app.serialization.builtins

import app.serialization.descriptors.ElementsDescriptor

object TextSerializer {
    val descriptor = ElementsDescriptor("kotlin.String")
}
