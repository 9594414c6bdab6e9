/*
 * Runs as a one-argument Kotlin function. Kind 0 turns the argument into a text sticker and closes
 * the emoji picker. Kinds 1 and 2 ignore the argument. Instead they render and save the edited
 * image the same way the save button does, wrap the saved file in a FileProvider content uri, and
 * either open the system share chooser or pass the uri to RepostDialog.
 */
package editing;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.altevel.delta.status.saver.R;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import app.binding.AbstractImageEditorBinding;

import com.example.statussaver.fragments.dashboard.saved.Editing.EditingFragment;

import dialogs.RepostDialog;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ze.TextSticker;

/**
 * Emoji picker and share buttons of the image editor. Kind 0 gets the picked emoji and puts it on
 * the image as a sticker; kind 1 (share) and kind 2 (repost to a messenger) save the edited image
 * first and then hand it on.
 */
public final class EmojiSelectListener extends Lambda implements Function1 {
    public final int kind;
    public final AbstractImageEditorBinding binding;
    public final EditingFragment fragment;

    public EmojiSelectListener(int kind, AbstractImageEditorBinding binding, EditingFragment fragment) {
        // 1 is the function's arity, one argument.
        super(1);
        this.kind = kind;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        Context context = fragment.getContext();
        if (context == null) {
            // A detached fragment gives no context, so nothing is added or saved; Unit is still
            // returned as the Function1 contract needs.
            return Unit.INSTANCE;
        }
        if (kind == 0) {
            // The argument is turned into text with String.valueOf, so a null value becomes the
            // text "null".
            binding.stickerView.addSticker(new TextSticker(context).setText(String.valueOf(value)).resizeText());
            binding.emojisLayout.setVisibility(View.GONE);
            return Unit.INSTANCE;
        }
        fragment.setViewState(1);
        String path = fragment.saveImageToFilesDirectory(context, EditingBitmapTask.editedBitmap(fragment, binding));
        // A failed save stops sharing and reposting before any uri is made.
        if (path == null) {
            ui.ActivityUtils.showToast(context, context.getString(R.string.image_not_saved));
            return Unit.INSTANCE;
        }
        // The authority is the package name plus ".provider". FileProvider.getUriForFile throws
        // IllegalArgumentException if no provider with that authority covers the file's folder.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path));
        if (kind == 1) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            // The type is always image/jpeg, whatever format the fragment wrote.
            intent.setType("image/jpeg");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The chooser lets the user pick any app that accepts the send, and the read grant
            // travels with the chosen app.
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.share)));
        } else {
            FragmentActivity activity = fragment.getActivity();
            // Without an activity, the image is still saved but no dialog is shown.
            if (activity != null) {
                new RepostDialog(activity, uri).show();
            }
        }
        return Unit.INSTANCE;
    }
}
