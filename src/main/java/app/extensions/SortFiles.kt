/*
 * Files that no longer exist report lastModified 0 and sort last.
 */
@file:JvmName("SortFiles")

package app.extensions

import java.io.File

/** Sorts the saved files newest first, in place. */
fun Array<out File>.sortFiles() {
    sortByDescending { it.lastModified() }
}
