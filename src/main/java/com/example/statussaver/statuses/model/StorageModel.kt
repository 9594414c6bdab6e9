/*
 * Holds the permission result and file URIs; both stay null until assigned.
 */
package com.example.statussaver.statuses.model

import android.net.Uri
import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class StorageModel(
    var isPermissionGranted: Boolean? = null,
    var filesUriList: ArrayList<Uri>? = null,
)
