/*
 * Keeps an ImagesFragment's current item in step with the visible pager page and refreshes that
 * fragment's download buttons after each change.
 */
package app.view.state;

import androidx.viewpager2.widget.ViewPager2;

import app.imagepreview.ImageDataModel;
import app.imagepreview.ImagesFragment;

import java.util.List;

/** Image preview pager: the page shown becomes the current item, and its download state is shown. */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final ImagesFragment fragment;
    public final List list;

    public PageChangeCallback(ImagesFragment fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // A position outside list is ignored, leaving currentItem and the buttons as they were.
        // The raw list must hold only ImageDataModel items, or the cast throws.
        if (position >= 0 && position < list.size()) {
            fragment.currentItem = (ImageDataModel) list.get(position);
            ImagesFragment.updateDownloadButtons(fragment);
        }
    }
}
