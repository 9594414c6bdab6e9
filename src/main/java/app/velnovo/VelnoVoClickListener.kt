/*
 * Handles clicks on the text-repeater screen through one listener class whose action number picks
 * the behaviour. Action 0 copies the new-line switch into the fragment, 1 and 2 send the output to
 * one of two fixed app packages, 3 builds the repeated text, 4 opens a share chooser, and any
 * other value copies to the clipboard. Input checks read the binding passed in, while output and
 * field errors mostly go through fragment.binding. Action 3 writes the repeated text into
 * repeaterTextView, which the sending, sharing and copying branches then read. Every branch
 * returns straight after its own work, so only one behaviour runs per click.
 */
package app.velnovo

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.view.View
import android.widget.Toast

import app.binding.AbstractRepeatBinding
import app.helpers.AppUtils
import app.utils.ActivityUtils

import com.example.statussaver.fragments.dashboard.textRepeaters.VelnoVoFragment
import com.altevel.delta.status.saver.R

/**
 * The action is fixed at construction, so each behaviour needs its own instance.
 */
class VelnoVoClickListener(
        private val binding: AbstractRepeatBinding,
        private val fragment: VelnoVoFragment,
        private val action: Int
) : View.OnClickListener {

    /**
     * Shorthand for action 0, the switch-mirroring behaviour, taking the two objects in swapped
     * order.
     */
    constructor(
            fragment: VelnoVoFragment,
            binding: AbstractRepeatBinding
    ) : this(binding, fragment, 0)

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // Stores the switch state in fragment.checkedState, which action 3 reads on every
                // repeat to choose the separator.
                fragment.checkedState.value = binding.newLineSwitch.isChecked
                return
            }
            1 -> {
                AppUtils.logEvent("VelnoVoFragment", "btnWhatsApp->Click")
                // Goes ahead when the input text is non-empty or null; only an empty field leads
                // to the inline error in the else branch.
                if (binding.repeatEditText.text == null || binding.repeatEditText.text!!.length != 0) {
                    val binding = fragment.binding
                    // Sending needs output already in repeaterTextView; when there is none, the
                    // click does nothing visible.
                    if (binding != null && binding.repeaterTextView != null && binding.repeaterTextView.text != null && binding.repeaterTextView.text.length > 0) {
                        val repeatedText = fragment.binding?.repeaterTextView?.text?.toString() ?: ""
                        fragment.shareTextToPackage("com.whatsapp", repeatedText)
                    }
                } else {
                    val binding = fragment.binding
                    val editText = if (binding != null) binding.repeatEditText else null
                    editText?.error = fragment.getString(R.string.please_add_your_text)
                }
                return
            }
            2 -> {
                AppUtils.logEvent("VelnoVoFragment", "btnWhatsAppBusiness->Click")
                if (binding.repeatEditText.text == null || binding.repeatEditText.text!!.length != 0) {
                    val binding = fragment.binding
                    // Same checks as the branch above; only the target package differs.
                    if (binding != null && binding.repeaterTextView != null && binding.repeaterTextView.text != null && binding.repeaterTextView.text.length > 0) {
                        val repeatedText = fragment.binding?.repeaterTextView?.text.toString()
                        fragment.shareTextToPackage("com.whatsapp.w4b", repeatedText)
                    }
                } else {
                    val binding = fragment.binding
                    val editText = if (binding != null) binding.repeatEditText else null
                    editText?.error = fragment.getString(R.string.please_add_your_text)
                }
                return
            }
            3 -> {
                AppUtils.logEvent("VelnoVoFragment", "imgOK->Click")
                // The count must be non-empty and make VelnoVoFragment.isNotNumeric return false
                // before it is parsed; otherwise the count field gets the error.
                if (binding.repeatCountEditText.text!!.isNotEmpty() && !VelnoVoFragment.isNotNumeric(binding.repeatCountEditText.text.toString())) {
                    val count = fragment.binding?.repeatCountEditText?.text.toString().toInt()
                    if (fragment.binding!!.repeatEditText.text!!.isNotEmpty()) {
                        // Clearing first makes each press replace the earlier output instead of
                        // adding to it.
                        fragment.binding?.repeaterTextView?.text = ""
                        for (i in 0 until count) {
                            // For count 3, text 'hi' and the switch off, this yields ' hi hi hi';
                            // with it on, ' \nhi \nhi \nhi', so the output always starts with a
                            // separator.
                            val separator = if (fragment.checkedState.value!!) " \n" else " "
                            fragment.binding?.repeaterTextView?.append(StringBuilder(separator).append(binding.repeatEditText.text).toString())
                        }
                    } else {
                        fragment.binding?.repeatEditText?.error = fragment.getString(R.string.please_add_your_text)
                    }
                } else {
                    fragment.binding?.repeatCountEditText?.error = fragment.getString(R.string.please_add_number)
                }
                return
            }
            4 -> {
                AppUtils.logEvent("VelnoVoFragment", "share->Click")
                if (binding.repeatEditText.text == null || binding.repeatEditText.text!!.length != 0) {
                    val text = fragment.binding?.repeaterTextView?.text
                    // Shares only when there is output and the fragment still has a context, since
                    // requireActivity throws when it is not attached.
                    if (text!!.isNotEmpty() && fragment.context != null) {
                        val activity = fragment.requireActivity()
                        val shareText = fragment.binding?.repeaterTextView?.text.toString()
                        try {
                            // Builds a plain-text ACTION_SEND intent with an empty subject and
                            // wraps it in a chooser, so the user picks the receiving app.
                            val intent = Intent("android.intent.action.SEND")
                            intent.type = "text/plain"
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            intent.putExtra("android.intent.extra.TEXT", shareText)
                            intent.putExtra("android.intent.extra.SUBJECT", "")
                            activity.startActivity(Intent.createChooser(intent, "Share via"))
                        } catch (e: Resources.NotFoundException) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    // Here the empty-input warning goes through ActivityUtils.showMessage instead
                    // of a field error.
                    ActivityUtils.showMessage(fragment.requireActivity(), fragment.getString(R.string.please_add_your_text))
                }
                return
            }
            else -> {
                AppUtils.logEvent("VelnoVoFragment", "copy->Click")
                if (binding.repeatEditText.text == null || binding.repeatEditText.text!!.length != 0) {
                    // Copies repeaterTextView from the passed binding; without a context the cast
                    // throws, the catch absorbs it and no toast appears.
                    try {
                        ((fragment.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)).setText(binding.repeaterTextView.text)
                        Toast.makeText(fragment.context, fragment.getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    ActivityUtils.showMessage(fragment.requireActivity(), fragment.getString(R.string.please_add_your_text))
                }
                return
            }
        }
    }
}
