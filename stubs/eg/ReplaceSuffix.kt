// Stand-in: kotlin.text replace(oldValue, newValue) under the name the code calls.
package eg

fun replaceSuffix(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)
