/*
 * Holds the bitmap in a public field that stays null until a caller sets it.
 */
package viewmodel;

import android.graphics.Bitmap;

import androidx.lifecycle.ViewModel;

/**
 * View model of the image editor: keeps the bitmap being edited across configuration changes.
 */
public final class EditingViewModel extends ViewModel {
    public Bitmap bitmap;
}
