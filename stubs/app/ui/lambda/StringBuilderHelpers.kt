// Stands in for the compiler's string concatenation (StringBuilder append of two parts) under an invented name.
package app.ui.lambda

object StringBuilderHelpers {
    @JvmStatic fun concat(first: String, second: Any?): String = first + second
}
