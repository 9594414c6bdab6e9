// Stand-in: two kotlin.text functions under the names the code calls: O0 = substringAfterLast('.')
// (the file extension), u0 = contains.
package eg

fun String.O0(): String = substringAfterLast('.')

fun String.u0(other: String): Boolean = contains(other)
