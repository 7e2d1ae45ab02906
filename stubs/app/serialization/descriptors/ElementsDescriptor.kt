// Stands in for kotlinx.serialization's descriptor types: a descriptor's element names and element descriptors, the
// builder that declares them in order (ClassSerialDescriptorBuilder), and the value kind (SerialKind.CONTEXTUAL).
package app.serialization.descriptors

open class ElementsDescriptor(private val name: String) : b9.f_2 {
    val elementNames = ArrayList<String>()
    val elementDescriptors = ArrayList<b9.f_2>()

    override fun serialName(): String = name
}

class DescriptorBuilder(serialName: String) : ElementsDescriptor(serialName) {
    var annotations: List<Annotation> = emptyList()

    companion object {
        fun element(builder: DescriptorBuilder, name: String, descriptor: b9.f_2) {
            require(name !in builder.elementNames) { "Element with name '$name' is already registered" }
            builder.elementNames.add(name)
            builder.elementDescriptors.add(descriptor)
        }
    }
}

object SerialKinds {
    val valueKind: b9.c_2 = b9.c_2.d
}
