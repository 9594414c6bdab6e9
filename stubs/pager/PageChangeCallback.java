// Stand-in: androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback under the name the code calls.
package pager;

import androidx.viewpager2.widget.ViewPager2;

public abstract class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
}
