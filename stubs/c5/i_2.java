// Stand-in: androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback under the name the code calls.
package c5;

import androidx.viewpager2.widget.ViewPager2;

public abstract class i_2 extends ViewPager2.OnPageChangeCallback {
    /** onPageSelected */
    public void c(int position) {
    }

    @Override
    public void onPageSelected(int position) {
        c(position);
    }
}
