/*
 * Coroutine body that builds the fixed list of ten selectable languages from string and drawable
 * resources. It posts that list to the view model's updateEvents LiveData, wrapped in a
 * SettingsState. create copies the captured view model and context into a fresh instance for a new
 * continuation, and h creates one and runs its body directly. The body has no suspension point and
 * finishes in one pass.
 */
package languages;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import bc.k0_2;

import com.example.statussaver.fragments.dashboard.languages.LanguageViewModel;
import com.altevel.delta.status.saver.R;

import app.ui.settings.SettingsState;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

import kf.j_2;

import kotlin.coroutines.Continuation;

import of.a_2;

import pf.h_2;

import utils.AppUtils;

import wf.p_2;

public final class LanguageListLoader extends h_2 implements p_2 {
    /**
     * Captured at creation and copied into every new instance by create.
     */
    public final LanguageViewModel model;
    public final Context context;

    public LanguageListLoader(LanguageViewModel model, Context context, Continuation cont) {
        super(2, cont);
        this.model = model;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LanguageListLoader(model, context, completion);
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        // invokeSuspend's result is dropped and j_2.a is returned instead; this works because the
        // body never suspends.
        LanguageListLoader loader = (LanguageListLoader) create((CoroutineScope) scope, (Continuation) continuation);
        j_2 unit = j_2.a;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineSuspended = a_2.COROUTINE_SUSPENDED;
        k0_2.M(result);
        LanguageViewModel viewModel = model;
        MutableLiveData _updateEvents = viewModel.updateEvents;
        // getClass() throws NullPointerException when repository is null, so a missing repository
        // stops the load before any string is read.
        viewModel.repository.getClass();
        Context context = this.context;
        k0_2.n(context, "context");
        // Must hold exactly the ten entries below. Each entry's index is the position the
        // selection handler compares with the saved SELECTED_POSITION, so reordering entries
        // changes which language a saved position selects.
        LanguageDataModel[] array = new LanguageDataModel[10];
        String string = context.getString(R.string.default_usa);
        k0_2.m(string, "context.getString(R.string.default_usa)");
        String string2 = context.getString(R.string.default_us);
        k0_2.m(string2, "context.getString(R.string.default_us)");
        // Each entry pairs a flag drawable, a localized name, a locale tag and a default label;
        // isChecked starts false and is set later from the saved position. Index 0 with "en-us"
        // matches the handler's fallbacks of "en-us" and position 0.
        array[0] = new LanguageDataModel(R.drawable.usa, string, "en-us", string2, false);

        String string3 = context.getString(R.string.portuguese);
        k0_2.m(string3, "context.getString(R.string.portuguese)");
        String string4 = context.getString(R.string.default_portuguese);
        k0_2.m(string4, "context.getString(R.string.default_portuguese)");
        array[1] = new LanguageDataModel(R.drawable.portuguese, string3, "pt", string4, false);

        String string5 = context.getString(R.string.turkish);
        k0_2.m(string5, "context.getString(R.string.turkish)");
        String string6 = context.getString(R.string.default_turkish);
        k0_2.m(string6, "context.getString(R.string.default_turkish)");
        array[2] = new LanguageDataModel(R.drawable.turkey, string5, "tr", string6, false);

        String string7 = context.getString(R.string.spanish);
        k0_2.m(string7, "context.getString(R.string.spanish)");
        String string8 = context.getString(R.string.default_spanish);
        k0_2.m(string8, "context.getString(R.string.default_spanish)");
        array[3] = new LanguageDataModel(R.drawable.spanish, string7, "es", string8, false);

        String string9 = context.getString(R.string.french);
        k0_2.m(string9, "context.getString(R.string.french)");
        String string10 = context.getString(R.string.default_french);
        k0_2.m(string10, "context.getString(R.string.default_french)");
        array[4] = new LanguageDataModel(R.drawable.french, string9, "fr", string10, false);

        String string11 = context.getString(R.string.india);
        k0_2.m(string11, "context.getString(R.string.india)");
        String string12 = context.getString(R.string.default_india);
        k0_2.m(string12, "context.getString(R.string.default_india)");
        array[5] = new LanguageDataModel(R.drawable.india, string11, "hi", string12, false);

        String string13 = context.getString(R.string.indonesia);
        k0_2.m(string13, "context.getString(R.string.indonesia)");
        String string14 = context.getString(R.string.default_indonesia);
        k0_2.m(string14, "context.getString(R.string.default_indonesia)");
        array[6] = new LanguageDataModel(R.drawable.indonesia, string13, "in", string14, false);

        String string15 = context.getString(R.string.japan);
        k0_2.m(string15, "context.getString(R.string.japan)");
        String string16 = context.getString(R.string.default_japan);
        k0_2.m(string16, "context.getString(R.string.default_japan)");
        array[7] = new LanguageDataModel(R.drawable.japan, string15, "ja", string16, false);

        String string17 = context.getString(R.string.vietanam);
        k0_2.m(string17, "context.getString(R.string.vietanam)");
        String string18 = context.getString(R.string.default_vietanam);
        k0_2.m(string18, "context.getString(R.string.default_vietanam)");
        array[8] = new LanguageDataModel(R.drawable.vietnam, string17, "vi", string18, false);

        String string19 = context.getString(R.string.german);
        k0_2.m(string19, "context.getString(R.string.german)");
        String string20 = context.getString(R.string.default_german);
        k0_2.m(string20, "context.getString(R.string.default_german)");
        array[9] = new LanguageDataModel(R.drawable.german, string19, "de", string20, false);

        ArrayList languages = AppUtils.toArrayList(array);
        // postValue may be called from any thread and delivers to observers on the main thread;
        // the SettingsState carries the list that the handler's default branch reads.
        _updateEvents.postValue(new SettingsState(languages));
        return j_2.a;
    }
}
