/*
 * Builds a dialog whose layout depends on mode: mode 2 inflates a confirmation layout with yes and
 * no buttons, and any other mode inflates a choice list of three rows with radio buttons. The
 * binding is chosen once at construction, so onCreate and selectApp must cast it to the binding
 * type the constructor picked for that mode. onCreate attaches click listeners built from this
 * dialog and a row or button index. selectApp can be called to tick exactly one radio button for a
 * matching package name string.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.binding.DialogButtonsBinding
import app.binding.WhatsAppItemBinding
import app.callback.Callback
import app.choice.ChoiceBinding
import app.consent.ConsentFlags
import com.altevel.delta.status.saver.R

/**
 * listener is exposed as a plain JVM field without a getter; mode fixes both the inflated layout
 * and the onCreate branch for the dialog's lifetime.
 */
class AppChoiceDialog(
    context: FragmentActivity,
    @JvmField val listener: Callback,
    val mode: Int
) : Dialog(context) {
    /**
     * Only mode 2 gets the service layout. A mode other than 0, 1 or 2 still gets the choice-list
     * binding, but it falls into onCreate's else branch, whose cast to DialogButtonsBinding then
     * throws, so mode must be 0, 1 or 2.
     */
    val binding: ChoiceBinding =
        if (mode == 2) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            run {
                val view = inflater.inflate(R.layout.service_dialog, null, false)
                // missingId is advanced just before each lookup, so on failure it names the first
                // view that was not found; for example, if btnNo and btnYes exist but
                // txtDisableService does not, the message reports txtDisableService.
                var missingId = R.id.btnNo
                val noButton = ConsentFlags.findChildViewById(view, R.id.btnNo) as AppCompatButton?
                if (noButton != null) {
                    missingId = R.id.btnYes
                    val yesButton = ConsentFlags.findChildViewById(view, R.id.btnYes) as AppCompatButton?
                    if (yesButton != null) {
                        missingId = R.id.txtDisableService
                        val disableServiceText = ConsentFlags.findChildViewById(view, R.id.txtDisableService) as TextView?
                        if (disableServiceText != null) {
                            missingId = R.id.txtDoYouWant
                            val doYouWantText = ConsentFlags.findChildViewById(view, R.id.txtDoYouWant) as TextView?
                            if (doYouWantText != null) {
                                // Reached only when all four views were found; run returns the
                                // binding here and the throw below is skipped.
                                return@run DialogButtonsBinding(
                                    view as ConstraintLayout,
                                    noButton,
                                    yesButton,
                                    disableServiceText,
                                    doYouWantText
                                )
                            }
                        }
                    }
                }
                // The numeric view ID is turned into its resource name so the exception message
                // shows a readable ID.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
        } else {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            WhatsAppItemBinding.inflate(inflater)
        }

    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * Ticks the radio button whose string resource equals packageName and clears the other two, so
     * at most one stays checked; a null or unmatched name changes nothing. A matching name forces
     * a cast to WhatsAppItemBinding, so this must not be called with a matching name in mode 2,
     * where that cast throws.
     */
    fun selectApp(packageName: String?) {
        val binding = binding

        when (packageName) {
            context.getString(R.string.whatsapp) -> {
                binding as WhatsAppItemBinding
                (binding.radioWhatsApp as RadioButton).isChecked = true
                (binding.radioBusiness as RadioButton).isChecked = false
                (binding.radioGb as RadioButton).isChecked = false
            }
            context.getString(R.string.whatsapp_business) -> {
                binding as WhatsAppItemBinding
                (binding.radioWhatsApp as RadioButton).isChecked = false
                (binding.radioBusiness as RadioButton).isChecked = true
                (binding.radioGb as RadioButton).isChecked = false
            }
            context.getString(R.string.whatsapp_gb) -> {
                binding as WhatsAppItemBinding
                (binding.radioWhatsApp as RadioButton).isChecked = false
                (binding.radioBusiness as RadioButton).isChecked = false
                (binding.radioGb as RadioButton).isChecked = true
            }
            else -> {
                // Default case for other package names
            }
        }
    }

    /**
     * Every branch calls super.onCreate before setContentView, and sets the window to full width
     * and content height only after the content is set; a null background drawable removes the
     * default window background.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        val binding = binding
        when (mode) {
            // Mode 0 hides the third row's view, radio button and text, yet still attaches a click
            // listener to that hidden row with index 2.
            0 -> {
                super.onCreate(savedInstanceState)
                setContentView((binding as WhatsAppItemBinding).root)
                window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                window?.setBackgroundDrawable(null)
                binding.viewWhatsApp.setOnClickListener(SevenDayOlderClickListener(this, 0))
                binding.viewWhatsAppBusiness.setOnClickListener(SevenDayOlderClickListener(this, 1))
                binding.viewGb.visibility = View.GONE
                (binding.radioGb as RadioButton).visibility = View.GONE
                binding.whatsAppGbText.visibility = View.GONE
                binding.viewGb.setOnClickListener(SevenDayOlderClickListener(this, 2))
            }

            // Mode 1 keeps all three rows visible and attaches a different listener type, again
            // with indices 0, 1 and 2.
            1 -> {
                super.onCreate(savedInstanceState)
                setContentView((binding as WhatsAppItemBinding).root)
                window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                window?.setBackgroundDrawable(null)
                binding.viewWhatsApp.setOnClickListener(WhatsAppDialogClickListener(this, 0))
                binding.viewWhatsAppBusiness.setOnClickListener(WhatsAppDialogClickListener(this, 1))
                binding.viewGb.setOnClickListener(WhatsAppDialogClickListener(this, 2))
            }

            else -> {
                super.onCreate(savedInstanceState)
                setContentView((binding as DialogButtonsBinding).root)
                // The back key and outside touches do not close this variant, so it is left to the
                // two button listeners: positive gets index 0, negative gets index 1.
                setCancelable(false)
                window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                window?.setBackgroundDrawable(null)
                (binding.positiveButton as AppCompatButton).setOnClickListener(ServiceDialogClickListener(this, 0))
                (binding.negativeButton as AppCompatButton).setOnClickListener(ServiceDialogClickListener(this, 1))
            }
        }
    }
}
