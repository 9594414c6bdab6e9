/*
 * Parses a category response into media items on the holder, then shows them by running
 * PopulateListJob on the main thread. Each sub-category entry becomes a DownloadedMediaInfo. Its
 * link, share icon and share button visibility depend on whether a file named shortName is already
 * among the saved files. Any parse or lookup failure is caught and only printed. In that case the
 * holder items may be partly filled, and the list is not populated.
 */
package app.shorts.network

import android.view.View
import app.ui.actions.CategoryHolder
import bc.savedFiles
import com.altevel.delta.status.saver.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Response
import model.DownloadedMediaInfo

class ShortsCategoryLoader(
    private val response: Response<*>,
    private val holder: CategoryHolder,
) {
    /**
     * Runs the JSON work on the caller's dispatcher and switches to Main only for the final list
     * step.
     */
    suspend fun run() {
        try {
            val fileList = savedFiles()
            val responseString = response.body().toString()
            val mainJson = JSONObject(responseString)
            val mainArray = mainJson.getJSONArray("main_category")
            var activeObj = JSONObject()
            // Each pass overwrites activeObj, so only the last main_category entry's sub_category
            // is read. An empty array leaves an empty object, whose missing key throws on the next
            // step and ends in the catch.
            for (i in 0 until mainArray.length()) {
                activeObj = JSONObject(mainArray.get(i).toString())
            }
            val subArray = activeObj.getJSONArray("sub_category")
            for (j in 0 until subArray.length()) {
                val sub = subArray.getJSONObject(j)
                // getString throws for any missing key, which stops the loop with the earlier
                // items already added.
                val index  = sub.getString("index")
                val name   = sub.getString("name")
                val dim    = sub.getString("dimension")
                val pro    = sub.getString("pro")
                val coins  = sub.getString("coin")
                val thumb  = sub.getString("thumb")
                val video  = sub.getString("video")
                android.util.Log.e(holder.tag, "name: $name filename: $video")
                val shortName = eg.replaceSuffix(video, ".mp4", "_short.mp4")
                val trimmedFile = fileList.find { it.fileName == shortName }
                val isTrimmed = trimmedFile != null
                val btnVisibility = if (isTrimmed) View.GONE else View.VISIBLE
                // Example: basePath "base/", name "Fun" and video "a.mp4" give "base/Fun/a.mp4"
                // when no matching saved file exists.
                val url = if (isTrimmed) {
                    trimmedFile?.file?.absolutePath
                } else {
                    "${holder.basePath}$name/$video"
                }
                val icon = if (isTrimmed) R.drawable.after_short_share else R.drawable.short_share
                holder.items.add(
                    DownloadedMediaInfo(
                        fileName      = name,
                        dims          = dim,
                        coins         = coins,
                        isPro         = pro,
                        index         = index,
                        itemUrl       = url ?: "",
                        thumb         = thumb,
                        shortVideo    = shortName,
                        isShort       = isTrimmed,
                        shareBtnVis   = btnVisibility,
                        shareBtnIcon  = icon,
                    )
                )
            }
            withContext(Dispatchers.Main) {
                PopulateListJob(holder).run()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
