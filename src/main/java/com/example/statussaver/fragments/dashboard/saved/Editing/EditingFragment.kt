/*
 * Hosts the image editor screen: onCreateView inflates the binding, starts EditingBitmapLoader in
 * a coroutine, attaches listener objects that receive this fragment or the binding, and opens the
 * editor in drawing mode. The public methods switch the shared binding between drawing and text
 * entry, write the result to storage and remove the fragment. binding is null until onCreateView
 * runs, and the methods reach views through safe calls, so before that their view work is skipped.
 * viewState gates file writing: saveImageToFilesDirectory writes only while it is 1, and
 * onDestroyView resets it to NO_VALUE.
 */
package com.example.statussaver.fragments.dashboard.saved.Editing

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.s0_2
import bc.k0_2
import com.altevel.delta.status.saver.R
import app.binding.AbstractImageEditorBinding
import app.dialog.ActionClickListener
import app.savedmedia.MediaAdapter
import app.dialog.LoadingDialog
import editing.ClickListener
import editing.ColorChangeListener
import editing.DrawingClickListener
import editing.EditingBitmapLoader
import editing.EditingClickListener
import editing.EmojiSelectListener
import editing.StickerListener
import editing.TextEditorListener
import gg.Dispatchers
import helpers.StringListHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import layout.GlobalLayoutListener
import utils.AppUtils
import ze.TextSticker
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class EditingFragment : Fragment() {
    /**
     * onDestroy dismisses it when it is set and still showing.
     */
    var progressDialog: LoadingDialog? = null
    var imageUri: Uri? = null
    /**
     * Null until onCreateView inflates it; it is not cleared in onDestroyView.
     */
    var binding: AbstractImageEditorBinding? = null
    var savedBitmap:Bitmap?=null
    /**
     * Save-state flag: saveImageToFilesDirectory writes a file only when this equals 1, and
     * onDestroyView puts it back to NO_VALUE.
     */
    var viewState: Int = NO_VALUE
    /**
     * Opaque accent used for the selected brush-size card.
     */
    val accentColor = "#0ADB58"
    /**
     * Same RGB as accentColor with alpha 0x4D (77 of 255, about 30 percent), used for the
     * unselected brush-size cards.
     */
    val accentColorTransparent = "#4D0ADB58"
    val logTag = "EditingFragment"

    /**
     * Shows the text entry layout over the editor. When editText is true, the current sticker must
     * be a TextSticker, because the unchecked cast throws for any other sticker or for none. With
     * a null binding the whole call does nothing.
     */
    fun showTextEditor(editText: Boolean) {
        binding?.addTextLayout?.let { textBinding ->
            textBinding.root.visibility = View.VISIBLE
            binding?.stickerView?.l(true)
            textBinding.doneView.setOnClickListener(ActionClickListener(3))
            var inputText: String? = null
            var color: Int = NO_VALUE
            if (editText) {
                // Editing an existing sticker: prefill its text and color
                val sticker = binding?.stickerView?.currentSticker as TextSticker
                inputText = sticker.K
                color = sticker.P
                textBinding.textInput.setText(inputText)
                textBinding.textInput.setTextColor(color)
            }

            // Only cardView's listener receives the editText flag, so it alone can tell a new text
            // sticker from an edit of the current one.
            textBinding.cardView.setOnClickListener(
                TextEditorListener(
                    textBinding, editText, this
                )
            )
        }
    }

    /**
     * Removes this fragment through a transaction. commit schedules the removal rather than
     * running it at once, so code after this call still sees the fragment attached. If the
     * fragment is detached, fragmentManager is null and nothing is removed, but the callback and
     * the event still fire.
     */
    fun closeEditor(isSaveAttempt: Boolean) {
        // Report the result to whoever opened the editor
        k0_2.g?.invoke(isSaveAttempt)
        AppUtils.logEvent("editing_screen_to_dashboard", "main")
        fragmentManager?.let {
            val transaction = it.beginTransaction()
            transaction.remove(this@EditingFragment)
            transaction.commit()
        }
    }

    /**
     * Switches the editor to freehand drawing. It enables drawing on both the sticker view and the
     * drawing view and resets the stroke to size 20. Only the drawing controls are left visible:
     * brush sizes, the color bar, done and drawing undo. Text, sticker, save and share controls
     * are hidden.
     */
    fun setupDrawingMode() {
        binding?.let { binding ->
            binding.stickerView.setDrawingMode(true)
            binding.stickerView.l(true)
            val drawView = binding.drawingView
            drawView.setDrawingMode(true)
            // Width 20 pairs with brushSize20Card, which is why only that card gets the opaque
            // accent below. Changing one means changing the other.
            val defaultStrokeWidth = 20
            drawView.setStrokeWidth(defaultStrokeWidth)
            binding.brushSize20Card.setCardBackgroundColor(Color.parseColor(accentColor))
            binding.brushSize40Card.setCardBackgroundColor(Color.parseColor(accentColorTransparent))
            binding.brushSize60Card.setCardBackgroundColor(Color.parseColor(accentColorTransparent))
            binding.addTextIcon.visibility = View.GONE
            binding.addStickerIcon.visibility = View.GONE
            // INVISIBLE keeps the background's space in the layout, while the icons above use GONE
            // and give up theirs.
            binding.buttonBackground.visibility = View.INVISIBLE
            binding.brushSizesLayout.visibility = View.VISIBLE
            binding.colorSeekBar.visibility = View.VISIBLE
            binding.drawingDoneText.visibility = View.VISIBLE
            // The general undo and the drawing undo are swapped, so in this mode only the drawing
            // one is shown.
            binding.undoIcon.visibility = View.GONE
            binding.drawingUndoIcon.visibility = View.VISIBLE
            binding.saveEditingView.visibility = View.GONE
            binding.saveEditingImage.visibility = View.GONE
            binding.shareLayout.visibility = View.GONE
        }
    }

    /**
     * Needs an attached fragment, because with a null context the cast of null to
     * InputMethodManager throws. With a null binding, a null window token is passed.
     */
    fun hideKeyboard() {
        val inputMethodManager =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
         inputMethodManager.hideSoftInputFromWindow(binding?.root?.windowToken, 0)
    }

    /**
     * Returns the path of the image for this edit. It writes the bitmap as JPEG at quality 100
     * only when viewState is 1 and the target file does not exist yet. An unedited image keeps the
     * nameFile argument as its name, and any sticker or drawing gives a new time-stamped name
     * instead. Any exception is printed and the method returns null.
     */
    fun saveImageToFilesDirectory(context: Context, bitmap: Bitmap): String? {
        try {
            val nameFile = arguments?.getString("nameFile")
            val path = AppUtils.getStorageDirectory(context)
            val imageDir = File(path)
            // The mkdirs result is ignored. If creating the folder fails, the write below throws
            // and the catch returns null.
            if (!imageDir.exists()) {
                imageDir.mkdirs()
            }
            // Counts as unedited when both the sticker count and the drawing size are 0 or less. A
            // null binding or view falls back to NO_VALUE and also counts as unedited.
            val isNoDraw =
                binding?.stickerView?.getStickerSize().let { (it ?: NO_VALUE) <= 0 } && binding?.drawingView?.getDrawingSize()
                    .let { (it ?: NO_VALUE) <= 0 }
            val imgFile: File? = if (isNoDraw) {
                Log.i(logTag, "saveImageToFilesDirectory: no draw")
                // With no nameFile argument there is no target and imgFile is null. In save state
                // the !! below then throws, and the method returns null through the catch.
                if (nameFile != null) File(imageDir, nameFile) else null
            } else {
                // hh is a 12-hour field and no date is included, so stamps repeat. A repeated name
                // that matches an existing file is not rewritten, and the earlier file's path is
                // returned.
                val time =
                    SimpleDateFormat("hh:mm:ss", Locale.getDefault()).format(Calendar.getInstance().time)
                // Example: at 03:07:45 with nameFile a.jpg this gives IMG_03.07.45a.jpg. Colons
                // become dots, and a null nameFile appears as the text null.
                val fileName = "IMG_$time$nameFile".replace(":", ".")
                Log.i(logTag, "saveImageToFilesDirectory: draw")
                File(imageDir, fileName)
            }
            Log.i(logTag, "saveImageToFilesDirectory: ${imgFile?.absolutePath}")
            // Only write the image while saving, and never overwrite an existing file
            if (viewState == 1 && !(imgFile != null && imgFile.exists())) {
                Log.i(logTag, "saveImageToFilesDirectory: new file")
                val stream: FileOutputStream = FileOutputStream(imgFile!!)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                stream.flush()
                stream.close()
            }
            // The path is returned whether or not a write happened, so an existing file, or a call
            // outside save state, still yields its path.
            return imgFile?.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Builds the binding and wires the controls before returning its root. Listener classes take
     * an integer code that picks their action. The drawing, sticker and text icons use
     * EditingClickListener 0, 1 and 2; the three brush cards use ClickListener 1, 2 and 3; and the
     * emoji list, share and repost use EmojiSelectListener 0, 1 and 2.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        AppUtils.logEvent("EditingFragment", "onCreateView")
        binding = AbstractImageEditorBinding.inflate(inflater, container, false)
        binding?.let {
            // A TextView with marquee ellipsizing scrolls only while it is selected, and these two
            // flags select them.
            it.shareText.isSelected = true
            it.repostText.isSelected = true
            // The try covers only starting the coroutine. An exception thrown inside the loader is
            // not caught here, because launch runs that code separately.
            try {
                CoroutineScope(Dispatchers.b).launch {
                    EditingBitmapLoader(this@EditingFragment, it)()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            it.drawingIcon.setOnClickListener(
                EditingClickListener(this@EditingFragment, 0)
            )
            it.addStickerIcon.setOnClickListener(
                EditingClickListener(this@EditingFragment, 1)
            )
            it.addTextIcon.setOnClickListener(EditingClickListener(this@EditingFragment, 2))
            // DrawingClickListener codes 0 to 3 cover the general undo, the drawing undo, drawing
            // done and the emoji back icon.
            it.undoIcon.setOnClickListener(DrawingClickListener(it, 0))
            it.drawingUndoIcon.setOnClickListener(
                DrawingClickListener(it, 1)
            )
            it.saveEditingView.setOnClickListener(
                ClickListener(this@EditingFragment, it)
            )
            it.brushSize20Card.setOnClickListener(ClickListener(1, it, this@EditingFragment))
            it.brushSize40Card.setOnClickListener(ClickListener(2, it, this@EditingFragment))
            it.brushSize60Card.setOnClickListener(ClickListener(3, it, this@EditingFragment))
            // Share and repost go through the debounced setter in AppUtils, unlike the plain
            // listeners above.
            AppUtils.setDebouncedClickListener(it.linearShareLayout, EmojiSelectListener(1, it, this@EditingFragment))

            AppUtils.setDebouncedClickListener(it.linearRepostLayout, EmojiSelectListener(2, it, this@EditingFragment))
            // Runs after the brush-card listeners are attached, so the editor opens in drawing
            // mode with those cards already active.
            setupDrawingMode()
            val viewTreeObserver: ViewTreeObserver = it.drawingView.viewTreeObserver
            // Added on every onCreateView; it receives the binding with code 4 and gets layout
            // callbacks from the drawing view's tree.
            viewTreeObserver.addOnGlobalLayoutListener(
                GlobalLayoutListener(it, 4)
            )

            // Code 0 drives the drawing color bar, and code 1 drives the text layout's own color
            // bar.
            it.colorSeekBar.setOnColorChangeListener(
                ColorChangeListener(it, 0)
            )
            it.addTextLayout.colorSeekBar.setOnColorChangeListener(
                ColorChangeListener(it, 1)
            )
            it.drawingDoneText.setOnClickListener(
                DrawingClickListener(it, 2)
            )
        }
        binding?.stickerView?.T = StickerListener(this)
        binding?.let { binding ->
            binding.editingEmojiBackIcon.setOnClickListener(
                DrawingClickListener(binding, 3)
            )
            // The fragment is attached during onCreateView, so requireContext returns a context
            // here.
            val ctx = requireContext()
            // The list is rebuilt from resources each time the view is created.
            val emojisList = getEmojiList(ctx);
            val adapter = MediaAdapter(emojisList, EmojiSelectListener(0,binding,this))
            binding.emojiRecyclerView.adapter = adapter
            binding.viewFour.setOnClickListener(ActionClickListener(2))
        }
        // Registered with viewLifecycleOwner, so the back callback is dropped when the view is
        // destroyed, and a recreated view adds a fresh one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, s0_2(this,8))
        return binding?.root
    }

    /**
     * Any Throwable from dismissing the dialog is only printed, so the fragment's teardown
     * continues.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
        } catch (Throwable: Throwable) {
            Throwable.printStackTrace()
        }


    }

    /**
     * Resetting to NO_VALUE stops saveImageToFilesDirectory from writing after the view is gone,
     * until viewState is set to 1 again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewState = NO_VALUE
    }

    companion object {
        /**
         * Shared default: the initial viewState, the unset text color, and the fallback when the
         * sticker or drawing size is null.
         */
        const val NO_VALUE = 0
        /**
         * Loads the emoji strings for the picker adapter in a fixed order, using seventy
         * StringListHelper calls with three resource ids each. Ids are named one by one, so a new
         * emoji resource appears only once it is added here. Each call returns a new list.
         */
        fun getEmojiList(context: Context): ArrayList<String> {
            val emojisList = ArrayList<String>()
            StringListHelper.addStrings(context, R.string.emoji_1, emojisList, R.string.emoji_2, R.string.emoji_3)
            StringListHelper.addStrings(context, R.string.emoji_4, emojisList, R.string.emoji_5, R.string.emoji_6)
            StringListHelper.addStrings(context, R.string.emoji_7, emojisList, R.string.emoji_8, R.string.emoji_9)
            StringListHelper.addStrings(context, R.string.emoji_10, emojisList, R.string.emoji_11, R.string.emoji_12)
            StringListHelper.addStrings(context, R.string.emoji_13, emojisList, R.string.emoji_14, R.string.emoji_15)
            StringListHelper.addStrings(context, R.string.emoji_16, emojisList, R.string.emoji_17, R.string.emoji_18)
            StringListHelper.addStrings(context, R.string.emoji_19, emojisList, R.string.emoji_20, R.string.emoji_21)
            StringListHelper.addStrings(context, R.string.emoji_22, emojisList, R.string.emoji_23, R.string.emoji_24)
            StringListHelper.addStrings(context, R.string.emoji_25, emojisList, R.string.emoji_26, R.string.emoji_27)
            StringListHelper.addStrings(context, R.string.emoji_28, emojisList, R.string.emoji_29, R.string.emoji_30)
            StringListHelper.addStrings(context, R.string.emoji_31, emojisList, R.string.emoji_32, R.string.emoji_33)
            StringListHelper.addStrings(context, R.string.emoji_34, emojisList, R.string.emoji_35, R.string.emoji_36)
            StringListHelper.addStrings(context, R.string.emoji_37, emojisList, R.string.emoji_38, R.string.emoji_39)
            StringListHelper.addStrings(context, R.string.emoji_40, emojisList, R.string.emoji_41, R.string.emoji_42)
            StringListHelper.addStrings(context, R.string.emoji_43, emojisList, R.string.emoji_44, R.string.emoji_45)
            StringListHelper.addStrings(context, R.string.emoji_46, emojisList, R.string.emoji_47, R.string.emoji_48)
            StringListHelper.addStrings(context, R.string.emoji_49, emojisList, R.string.emoji_50, R.string.emoji_51)
            StringListHelper.addStrings(context, R.string.emoji_52, emojisList, R.string.emoji_53, R.string.emoji_54)
            StringListHelper.addStrings(context, R.string.emoji_55, emojisList, R.string.emoji_56, R.string.emoji_57)
            StringListHelper.addStrings(context, R.string.emoji_58, emojisList, R.string.emoji_59, R.string.emoji_60)
            StringListHelper.addStrings(context, R.string.emoji_61, emojisList, R.string.emoji_62, R.string.emoji_63)
            StringListHelper.addStrings(context, R.string.emoji_64, emojisList, R.string.emoji_65, R.string.emoji_66)
            StringListHelper.addStrings(context, R.string.emoji_67, emojisList, R.string.emoji_68, R.string.emoji_69)
            StringListHelper.addStrings(context, R.string.emoji_70, emojisList, R.string.emoji_71, R.string.emoji_72)
            StringListHelper.addStrings(context, R.string.emoji_73, emojisList, R.string.emoji_74, R.string.emoji_75)
            StringListHelper.addStrings(context, R.string.emoji_76, emojisList, R.string.emoji_77, R.string.emoji_78)
            StringListHelper.addStrings(context, R.string.emoji_79, emojisList, R.string.emoji_80, R.string.emoji_81)
            StringListHelper.addStrings(context, R.string.emoji_82, emojisList, R.string.emoji_83, R.string.emoji_84)
            StringListHelper.addStrings(context, R.string.emoji_85, emojisList, R.string.emoji_86, R.string.emoji_87)
            StringListHelper.addStrings(context, R.string.emoji_88, emojisList, R.string.emoji_89, R.string.emoji_90)
            StringListHelper.addStrings(context, R.string.emoji_91, emojisList, R.string.emoji_92, R.string.emoji_93)
            StringListHelper.addStrings(context, R.string.emoji_94, emojisList, R.string.emoji_95, R.string.emoji_96)
            StringListHelper.addStrings(context, R.string.emoji_97, emojisList, R.string.emoji_98, R.string.emoji_99)
            StringListHelper.addStrings(context, R.string.emoji_100, emojisList, R.string.emoji_101, R.string.emoji_102)
            StringListHelper.addStrings(context, R.string.emoji_103, emojisList, R.string.emoji_104, R.string.emoji_105)
            StringListHelper.addStrings(context, R.string.emoji_106, emojisList, R.string.emoji_107, R.string.emoji_108)
            StringListHelper.addStrings(context, R.string.emoji_109, emojisList, R.string.emoji_110, R.string.emoji_111)
            StringListHelper.addStrings(context, R.string.emoji_112, emojisList, R.string.emoji_113, R.string.emoji_114)
            StringListHelper.addStrings(context, R.string.emoji_115, emojisList, R.string.emoji_116, R.string.emoji_117)
            StringListHelper.addStrings(context, R.string.emoji_118, emojisList, R.string.emoji_119, R.string.emoji_120)
            StringListHelper.addStrings(context, R.string.emoji_121, emojisList, R.string.emoji_122, R.string.emoji_123)
            StringListHelper.addStrings(context, R.string.emoji_124, emojisList, R.string.emoji_125, R.string.emoji_126)
            StringListHelper.addStrings(context, R.string.emoji_127, emojisList,
                            R.string.emoji_128, R.string.emoji_130
                        )
            StringListHelper.addStrings(context, R.string.emoji_131, emojisList, R.string.emoji_132, R.string.emoji_133)
            StringListHelper.addStrings(context, R.string.emoji_134, emojisList, R.string.emoji_135, R.string.emoji_136)
            StringListHelper.addStrings(context, R.string.emoji_137, emojisList, R.string.emoji_138, R.string.emoji_139)
            StringListHelper.addStrings(context, R.string.emoji_140, emojisList, R.string.emoji_141, R.string.emoji_142)
            StringListHelper.addStrings(context, R.string.emoji_143, emojisList, R.string.emoji_144, R.string.emoji_145)
            StringListHelper.addStrings(context, R.string.emoji_146, emojisList, R.string.emoji_147, R.string.emoji_148)
            StringListHelper.addStrings(context, R.string.emoji_149, emojisList, R.string.emoji_150, R.string.emoji_151)
            StringListHelper.addStrings(context, R.string.emoji_152, emojisList, R.string.emoji_153, R.string.emoji_154)
            StringListHelper.addStrings(context, R.string.emoji_155, emojisList, R.string.emoji_156, R.string.emoji_157)
            StringListHelper.addStrings(context, R.string.emoji_158, emojisList, R.string.emoji_159, R.string.emoji_160)
            StringListHelper.addStrings(context, R.string.emoji_161, emojisList, R.string.emoji_162, R.string.emoji_163)
            StringListHelper.addStrings(context, R.string.emoji_164, emojisList, R.string.emoji_165, R.string.emoji_166)
            StringListHelper.addStrings(context, R.string.emoji_167, emojisList, R.string.emoji_168, R.string.emoji_169)
            StringListHelper.addStrings(context, R.string.emoji_170, emojisList, R.string.emoji_171, R.string.emoji_172)
            StringListHelper.addStrings(context, R.string.emoji_173, emojisList, R.string.emoji_174, R.string.emoji_175)
            StringListHelper.addStrings(context, R.string.emoji_176, emojisList,
                R.string.emoji_177, R.string.emoji_178
            )
            StringListHelper.addStrings(context, R.string.emoji_179, emojisList, R.string.emoji_180, R.string.emoji_181)
            StringListHelper.addStrings(context, R.string.emoji_182, emojisList, R.string.emoji_183, R.string.emoji_184)
            StringListHelper.addStrings(context, R.string.emoji_185, emojisList, R.string.emoji_186, R.string.emoji_187)
            StringListHelper.addStrings(context, R.string.emoji_188, emojisList, R.string.emoji_189, R.string.emoji_190)
            StringListHelper.addStrings(context, R.string.emoji_191, emojisList, R.string.emoji_192, R.string.emoji_193)
            StringListHelper.addStrings(context, R.string.emoji_197, emojisList, R.string.emoji_199, R.string.emoji_206)
            StringListHelper.addStrings(context, R.string.emoji_207, emojisList, R.string.emoji_208, R.string.emoji_209)
            StringListHelper.addStrings(context, R.string.emoji_210, emojisList, R.string.emoji_211, R.string.emoji_213)
            StringListHelper.addStrings(context, R.string.emoji_215, emojisList, R.string.emoji_217, R.string.emoji_221)
            StringListHelper.addStrings(context, R.string.emoji_225, emojisList, R.string.emoji_226, R.string.emoji_229)
            StringListHelper.addStrings(context, R.string.emoji_232, emojisList, R.string.emoji_237, R.string.emoji_240)
            // These two ids are added directly with getString after all the helper calls, so they
            // end the list.
            emojisList.add(context.getString(R.string.emoji_241))
            emojisList.add(context.getString(R.string.emoji_289))
            return emojisList
        }
    }

}
