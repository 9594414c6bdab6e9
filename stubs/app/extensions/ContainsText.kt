// Stand-in: kotlin.text contains under the name the code calls.
package app.extensions

fun CharSequence.containsText(other: CharSequence): Boolean = contains(other)
