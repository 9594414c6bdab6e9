/*
 * Filters the language list on each edit. afterTextChanged walks fragment.items, keeps the entries
 * whose txtSelectLanguage contains the query, and gives the result to the adapter. The other two
 * TextWatcher callbacks do nothing.
 */
package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;

import com.example.statussaver.fragments.dashboard.languages.LanguagesFragment;

import java.util.ArrayList;
import java.util.Locale;

import languages.LanguageDataModel;

/** Search box of the language screen: shows only the languages whose name contains the text. */
public final class SearchTextWatcher implements TextWatcher {
    public final LanguagesFragment fragment;
    public final int kind;

    public SearchTextWatcher(LanguagesFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Edits made before the fragment has an adapter are ignored; the next edit filters again
        // from the full list.
        if (fragment.adapter == null) {
            return;
        }
        // Both sides are lower-cased with Locale.ROOT, so " EN " trims to "en" and matches
        // "English" on any device locale. An empty query keeps every item, even those with a null
        // name.
        String query = s.toString().trim().toLowerCase(Locale.ROOT);
        ArrayList<Object> shown = new ArrayList<>();
        for (Object item : fragment.items) {
            String name = ((LanguageDataModel) item).txtSelectLanguage;
            if (query.isEmpty() || (name != null && name.toLowerCase(Locale.ROOT).contains(query))) {
                shown.add(item);
            }
        }
        fragment.adapter.setItems(shown);
    }
}
