// Stands in for kotlinx.serialization's PolymorphicSerializer: the base class and the annotations its descriptor
// takes ("type" and "value" elements).
package app.serialization

import kotlin.reflect.KClass

class PolymorphicSerializer(val baseClass: KClass<*>) {
    var annotations: List<Annotation> = emptyList()
}
