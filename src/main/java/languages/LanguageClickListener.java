/*
 * Handles a tap on a language row. It sets isChecked to true only at the tapped position across
 * the adapter's list and false everywhere else. It then calls adapter.d() and passes the tapped
 * item and its position to the two-argument function stored in the adapter's source field.
 */
package languages;

import android.view.View;

import app.ui.MultiAdapter;

import bc.k0_2;

import bg.a_2;
import bg.c_2;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function2;

public final class LanguageClickListener implements View.OnClickListener {
    public final MultiAdapter adapter;
    public final int selectedIndex;
    public final LanguageDataModel item;

    public LanguageClickListener(MultiAdapter adapter, int selectedIndex, LanguageDataModel item) {
        this.adapter = adapter;
        this.selectedIndex = selectedIndex;
        this.item = item;
    }


    @Override
    public final void onClick(View it) {
        Object range;
        MultiAdapter adapter = this.adapter;
        k0_2.n(adapter, "this$0");
        Object items = adapter.target;
        // With no list, range stays null, so the click cannot get past the reads of its ends
        // below.
        if (((List) items) != null) {
            Collection collection = (Collection) items;
            range = new c_2(0, collection.size() - 1);
        } else {
            range = null;
        }
        k0_2.k(range);
        int mSelectedPosition = selectedIndex;
        a_2 indices = (a_2) range;

        int first = indices.u;
        int last = indices.v;

        // An empty list gives ends 0 and -1, so the loop is skipped but the callback at the bottom
        // still runs. With 3 items and selectedIndex 1, positions 0, 1 and 2 become false, true
        // and false.
        if (first <= last) {
            while (true) {
                List list = (List) adapter.target;
                k0_2.k(list);
                boolean checked = true;
                if (first != mSelectedPosition) {
                    checked = false;
                }
                ((LanguageDataModel) list.get(first)).isChecked = checked;
                if (first != last) {
                    first++;
                } else {
                    adapter.d();
                    ((Function2) adapter.source).invoke(item, Integer.valueOf(mSelectedPosition));
                    return;
                }
            }
        }
        adapter.d();
        ((Function2) adapter.source).invoke(item, Integer.valueOf(mSelectedPosition));
    }
}
