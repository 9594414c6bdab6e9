// Stand-in: kotlin.text isNotBlank under the name the code calls (true when the text has a
// non-blank character).
package app.binding

fun CharSequence.hasText(): Boolean = isNotBlank()
