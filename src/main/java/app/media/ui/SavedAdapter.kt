/*
 * Binds saved statuses into rows that reuse the video row layout: g loads the thumbnail with
 * Glide, sets the delete icon, and wires the delete and row clicks. Both callbacks are read at
 * click time, so hosts may set them after the adapter is built. removeItem changes the same list
 * the adapter was given, so the host's copy shrinks too, and it returns the remaining count.
 */
package app.media.ui

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.o1_2
import androidx.recyclerview.widget.q0_2
import app.binding.VideoItemBinding
import app.saved.actions.ItemClickHandler
import app.saved.actions.SavedDataModel
import app.handlers.BindingHandler
import com.altevel.delta.status.saver.R
import com.bumptech.glide.Glide

/**
 * List adapter of the saved screen: one row per saved status, showing its thumbnail and a delete
 * button. A row tap opens the item through the host (the saved screen); the delete button hands
 * the item and its position to itemCallback. The adapter shares the list it is given. Subclasses
 * showing other rows override the view-holder methods.
 */
open class SavedAdapter(
    @JvmField val context: Context,
    @JvmField var items: List<*>,
    @JvmField var host: Any?,
) : q0_2() {
    /** Items handed to the preview when a row is opened. */
    @JvmField var selectedItems: ArrayList<Any?>? = null
    /** Called with (item, position) when a row's delete button is tapped. */
    @JvmField var itemCallback: Any? = null
    @JvmField var itemClickCallback: Any? = null
    @JvmField var previewListener: Any? = null
    @JvmField var extra: Any? = null

    class SavedItemHolder(@JvmField val binding: VideoItemBinding) : o1_2(binding.rootView)

    /**
     * The row count is the list size, read on every call, so changes to the shared list show after
     * a notify.
     */
    override fun a(): Int = items.size

    override fun i(parent: RecyclerView, viewType: Int): o1_2 =
        SavedItemHolder(VideoItemBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun g(holder: o1_2, position: Int) {
        // Items that are not SavedDataModel leave the row unbound.
        val item = items[position] as? SavedDataModel ?: return
        val binding = (holder as SavedItemHolder).binding
        binding.progressBar.visibility = View.VISIBLE
        Glide.with(binding.statusIcon).load(item.glideUri)
            .listener(BindingHandler(binding, 9))
            .into(binding.statusIcon)
        binding.downloadImage.setImageResource(R.drawable.delete)
        // A callback that is not a two-argument function makes the tap do nothing.
        binding.downloadLay.setOnClickListener {
            @Suppress("UNCHECKED_CAST")
            (itemCallback as? Function2<Any?, Any?, Any?>)?.invoke(item, holder.c())
        }
        holder.a.setOnClickListener { ItemClickHandler(this, item, holder.c()).invoke(it) }
    }

    /** Takes the row out of the shared list and returns how many are left. */
    fun removeItem(position: Int): Int {
        val list = items as MutableList<*>
        // Positions out of range change nothing: with 3 items, removing 1 returns 2 and removing 5
        // returns 3.
        if (position in list.indices) {
            list.removeAt(position)
            notifyItemRemoved(position)
        }
        return list.size
    }

    companion object {
        /**
         * Saves a copy of the status at absolutePath (a content or file URI) into the app's save
         * folder under the same name. Runs on the caller's thread.
         */
        @JvmStatic
        fun openStatus(context: Activity, absolutePath: String, model: Any?) {
            // The copy returned by saveCopy is not passed back, so callers cannot tell success
            // from failure.
            AudioTracker.saveCopy(context, absolutePath)
        }
    }
}
