// Stands in for Kotlin's StringsKt under the R8 name q8.h_2: c1 = String.toIntOrNull().
package q8

object h_2 {
    @JvmStatic fun c1(text: String): Int? = text.toIntOrNull()
}
