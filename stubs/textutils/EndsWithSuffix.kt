// Stand-in: kotlin.text endsWith under the name the code calls.
package textutils

fun String.endsWithSuffix(suffix: String): Boolean = endsWith(suffix)
