/*
 * Shows a content-sized, non-cancelable loading dialog with a transparent background. It uses the
 * same inflateLoading binding as LoadingDialog's activity constructor, and it adds a show listener
 * with index 0 and a dismiss listener.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import app.binding.LoadingDialogBinding

class ProcessingDialog(activity: Activity) : Dialog(activity) {
    val binding: LoadingDialogBinding

    init {
        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = LoadingDialogBinding.inflateLoading(inflater)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // Set background and size.
        window?.setBackgroundDrawable(ColorDrawable(0))
        window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)

        // The back key and outside touches do not close it; only an explicit dismiss does, and
        // that dismiss then runs the dismiss listener below.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        setOnShowListener(DialogShowListener(0)::onShow)

        setOnDismissListener(LoadingDismissListener()::onDismiss)
    }
}
