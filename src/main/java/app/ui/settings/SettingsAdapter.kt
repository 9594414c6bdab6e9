/*
 * Shows a settings list that mixes String headers and SettingsModel rows in a RecyclerView.
 * getItemViewType picks a view type from each item's runtime class, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills it. Three shared boolean state holders back the
 * row switches: each row bind observes all three for the lifecycle owner and sets its switch from
 * the state matching the item's position. boundObservers keeps a removal closure per holder, so a
 * rebound holder drops its earlier observers first.
 */
package app.ui.settings

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.w0_2
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import app.dialog.ClickDispatcher

import com.altevel.delta.status.saver.R

/**
 * items may hold only String or SettingsModel entries; any other element makes getItemViewType
 * throw.
 */
class SettingsAdapter(val items: ArrayList<Any>, @JvmField val callback: SettingsCallback, val lifecycleOwner: LifecycleOwner) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TYPE_GENERAL = 0
    private val TYPE_AUTO_STATUS = 1
    /**
     * firstState, secondState and thirdState are selected by item.position 0, 1 and 2 in
     * onBindViewHolder.
     */
    @JvmField val firstState = w0_2<Boolean>()
    @JvmField val secondState = w0_2<Boolean>()
    @JvmField val thirdState = w0_2<Boolean>()
    /**
     * Each holder has at most one entry, and it is replaced on every bind of that holder.
     */
    private val boundObservers = HashMap<RecyclerView.ViewHolder, () -> Unit>()

    override fun getItemCount(): Int {
        Log.d("TAGCont", "getItemCount: " + items.size)
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The view type depends only on the item's class; for example, a String header maps to 0
        // and a SettingsModel maps to 1.
        return when (items[position]) {
            is String -> TYPE_GENERAL
            is SettingsModel -> TYPE_AUTO_STATUS
            else -> throw IllegalArgumentException("Invalid item type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // itemViewType was set from getItemViewType when the holder was created, so each cast
        // below matches its layout.
        when (holder.itemViewType) {
            TYPE_GENERAL -> {
                val generalHolder = holder as GeneralViewHolder
                generalHolder.generalText.text = items[position].toString()
            }

            TYPE_AUTO_STATUS -> {
                val item = items[position] as SettingsModel
                val viewHolder = holder as AutoStatusViewHolder
                viewHolder.icon.setImageResource(item.autoStatusIcon)
                viewHolder.autoStatusText.text = item.autoStatusText
                viewHolder.turnOnText.text = item.turnOnNotificationText
                val switchEnabled = item.isSwitchEnabled
                val arrow = viewHolder.arrow
                val switchNotification: SwitchCompat = viewHolder.switchNotification
                // The switch wins over the arrow: if both flags are true, only the switch shows.
                if (switchEnabled) {
                    switchNotification.visibility = View.VISIBLE
                    arrow.visibility = View.INVISIBLE
                } else if (item.isArrowEnabled) {
                    arrow.visibility = View.VISIBLE
                    switchNotification.visibility = View.INVISIBLE
                } else {
                    switchNotification.visibility = View.INVISIBLE
                    arrow.visibility = View.INVISIBLE
                }
                // Only an exactly empty string hides the text.
                if (item.turnOnNotificationText == "") {
                    viewHolder.turnOnText.visibility = View.GONE
                }
                // Each switch state is observed until the holder is bound again
                boundObservers.remove(viewHolder)?.invoke()
                // Every row observes all three states, each binder getting its own index.
                val firstObserver = Observer(SwitchStateBinder(item, viewHolder, 0)::updateSwitch)
                val secondObserver = Observer(SwitchStateBinder(item, viewHolder, 1)::updateSwitch)
                val thirdObserver = Observer(SwitchStateBinder(item, viewHolder, 2)::updateSwitch)
                firstState.observe(lifecycleOwner, firstObserver)
                secondState.observe(lifecycleOwner, secondObserver)
                thirdState.observe(lifecycleOwner, thirdObserver)
                // The closure captures these exact observer instances, because removeObserver
                // needs the same objects that were registered.
                boundObservers[viewHolder] = {
                    firstState.removeObserver(firstObserver)
                    secondState.removeObserver(secondObserver)
                    thirdState.removeObserver(thirdObserver)
                }
                // For a position outside 0 to 2, neither isChecked nor a listener is set here.
                when (item.position) {
                    0 -> {
                        // A null or false value leaves the switch unchecked.
                        switchNotification.isChecked = firstState.value == true
                        switchNotification.setOnCheckedChangeListener(SettingSwitchListener(this, 0))
                    }

                    1 -> {
                        switchNotification.isChecked = secondState.value == true
                        switchNotification.setOnCheckedChangeListener(SettingSwitchListener(this, 1))
                    }

                    2 -> {
                        switchNotification.isChecked = thirdState.value == true
                        switchNotification.setOnCheckedChangeListener(SettingSwitchListener(this, 2))
                    }
                }

                // The whole row gets a click listener built from the item and this adapter.
                viewHolder.itemView.setOnClickListener(ClickDispatcher(4, item, this))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the two constants throws.
        return when (viewType) {
            TYPE_GENERAL -> {
                val view1 = LayoutInflater.from(parent.context).inflate(R.layout.item_title, parent, false)
                GeneralViewHolder(view1)
            }

            TYPE_AUTO_STATUS -> {
                val view2 = LayoutInflater.from(parent.context).inflate(R.layout.item_image, parent, false)
                AutoStatusViewHolder(view2)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }
}
