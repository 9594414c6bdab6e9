/*
 * Loads saved media on the IO dispatcher, then, back on the calling dispatcher, hides the
 * permission layout once at least one saved item was found.
 */
package app.saved.actions

import android.net.Uri
import android.view.View

import com.example.statussaver.fragments.dashboard.saved.SavedFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SavedFragment.loadSavedMediaAndHideProgress(
    nameFilter: String,
    extensionFilter: String,
    folderUri: Uri?
) {
    withContext(Dispatchers.IO) {
        loadSavedMediaFiles(nameFilter, extensionFilter, folderUri)
    }
    if (savedItems.isNotEmpty()) {
        binding?.permissionLayout?.visibility = View.GONE
    }
}
