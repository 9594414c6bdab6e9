/*
 * Shows a non-cancelable, content-sized loading dialog with a transparent window background. Two
 * constructors choose the binding and a mode. The FragmentActivity path uses
 * LoadingDialogBinding.inflateLoading and mode 1. The HiltContextWrapper path inflates
 * loading_dialog itself, checks its views and uses mode 0. onCreate branches on that mode, and
 * only mode 1 installs a show listener.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.binding.LoadingDialogBinding
import app.consent.ConsentFlags
import ef.HiltContextWrapper
import com.altevel.delta.status.saver.R

class LoadingDialog : Dialog {
    val binding: LoadingDialogBinding
    val mode: Int

    constructor(activity: FragmentActivity) : super(activity) {
        val layoutInflater =
            activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = LoadingDialogBinding.inflateLoading(layoutInflater)
        mode = 1
    }

    constructor(context: HiltContextWrapper) : super(context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = run {
            val view = inflater.inflate(R.layout.loading_dialog, null, false)
            // missingId is advanced before each lookup, so the exception names the first of
            // progressBar2, root_view and topText that is absent; the found views are only
            // checked, not kept.
            var missingId = R.id.progressBar2
            if ((ConsentFlags.findChildViewById(view, R.id.progressBar2) as ProgressBar?) != null) {
                missingId = R.id.root_view
                if ((ConsentFlags.findChildViewById(view, R.id.root_view) as ConstraintLayout?) != null) {
                    missingId = R.id.topText
                    if ((ConsentFlags.findChildViewById(view, R.id.topText) as TextView?) != null) {
                        return@run LoadingDialogBinding(view as ConstraintLayout, 1)
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        mode = DEFAULT_MODE
    }

    /**
     * Both branches call super.onCreate before setContentView and block back-key and outside-touch
     * dismissal, so the dialog closes only when code dismisses it.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        when (mode) {
            0 -> {
                super.onCreate(savedInstanceState)
                setContentView(binding.root)
                window?.setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                window?.setBackgroundDrawable(ColorDrawable(0))
                setCancelable(false)
                setCanceledOnTouchOutside(false)
            }

            else -> {
                super.onCreate(savedInstanceState)
                setContentView(binding.root)
                window?.setBackgroundDrawable(ColorDrawable(0))
                window?.setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                // The show listener is given index 2, while ProcessingDialog uses the same
                // listener type with index 0.
                setOnShowListener(DialogShowListener(2)::onShow)
            }
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
