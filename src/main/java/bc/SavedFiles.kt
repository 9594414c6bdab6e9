@file:JvmName("SavedFiles")

package bc

import app.shorts.SavedFile
import core.CoreUtils

/** The shorts saved on the device ("..._short.mp4" in the save folder), newest first. */
fun savedFiles(): List<SavedFile> = CoreUtils.loadSavedFiles()
