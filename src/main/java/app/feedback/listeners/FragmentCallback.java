/*
 * Two-argument callback shared by several screens, with the value field deciding both how the
 * arguments are cast and what the call does. Values 0 and 3 react to an attachment state on the
 * feedback and suggestion screens, 1 records a language choice, 2 starts deleting a saved item,
 * and any other value folds one coroutine context element into a running count. The held object
 * must be the matching fragment or holder for the value, or the casts throw ClassCastException.
 * Every branch returns Unit except the counting one, which returns the new count as an Integer.
 */
package app.feedback.listeners;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.support.v4.media.d_2;
import android.view.View;
import android.widget.TextView;

import app.binding.AbstractReportProblemBinding;
import app.binding.LanguageBindingBase;
import app.binding.SuggestionBaseBinding;
import app.dialog.DeleteConfirmationDialog;
import app.saved.actions.ItemClickHandler;
import app.saved.actions.SavedDataModel;

import checks.Intrinsics;

import keys.ContextKeys;

import com.example.statussaver.fragments.dashboard.feedback.FeedbackFragment;
import com.example.statussaver.fragments.dashboard.languages.LanguagesFragment;
import com.example.statussaver.fragments.dashboard.saved.SavedFragment;
import com.example.statussaver.fragments.dashboard.suggestions.SuggestionFragment;
import com.example.statussaver.fragments.splash.SplashFragment;

import ef.HiltContextWrapper;

import kotlinx.coroutines.Job;
import jobs.ParentJob;
import jobs.StateNode;

import core.Unit;

import flows.ContextHolder;

import languages.LanguageDataModel;

import scopes.ScopeMarker;

import contexts.ContextKey;
import contexts.CoroutineContextElement;

import functions.Function2;

import lambdas.LambdaBase;

import utils.AppUtils;

/**
 * Built with arity 2 through super(2); apart from its two final fields it keeps no state.
 */
public final class FragmentCallback extends LambdaBase<Object> implements Function2 {

    /**
     * Holds a FeedbackFragment for value 0, LanguagesFragment for 1, SavedFragment for 2,
     * SuggestionFragment for 3 and a ContextHolder otherwise.
     */
    public final Object $feedbackFragment;
    public final int value;

    public FragmentCallback(Object obj, int i) {
        super(2);
        this.value = i;
        this.$feedbackFragment = obj;
    }

    /**
     * Value 0 updates the feedback screen's binding and any other value the suggestion screen's;
     * the int is a state number compared with 0 and 4.
     */
    public final void updateVisibility(int i, String str) {
        switch (this.value) {
            case 0:
                Intrinsics.n(str, "<anonymous parameter 0>");
                // State 0 also reveals the upload-files text, while state 4 and every other number
                // reveal only the attachment icon. Example: updateVisibility(4, name) leaves
                // uploadFilesText as it was.
                if (i == 0) {
                    FeedbackFragment feedbackFragment = (FeedbackFragment) this.$feedbackFragment;
                    // The binding is null when the fragment has no view, so each lookup is
                    // null-guarded and the call then changes nothing.
                    AbstractReportProblemBinding abstractReportProblemBinding = (AbstractReportProblemBinding) feedbackFragment.binding;
                    View uploadFilesText = abstractReportProblemBinding != null ? abstractReportProblemBinding.uploadFilesText : null;
                    if (uploadFilesText != null) {
                        uploadFilesText.setVisibility(View.VISIBLE);
                    }
                    AbstractReportProblemBinding abstractReportProblemBinding2 = (AbstractReportProblemBinding) feedbackFragment.binding;
                    View imageView = abstractReportProblemBinding2 != null ? abstractReportProblemBinding2.addAttachmentIcon : null;
                    if (imageView != null) {
                        imageView.setVisibility(View.VISIBLE);
                    }
                } else if (i == 4) {
                    AbstractReportProblemBinding abstractReportProblemBinding3 = (AbstractReportProblemBinding) ((FeedbackFragment) this.$feedbackFragment).binding;
                    View imageView2 = abstractReportProblemBinding3 != null ? abstractReportProblemBinding3.addAttachmentIcon : null;
                    if (imageView2 != null) {
                        imageView2.setVisibility(View.VISIBLE);
                    }
                } else {
                    AbstractReportProblemBinding abstractReportProblemBinding4 = (AbstractReportProblemBinding) ((FeedbackFragment) this.$feedbackFragment).binding;
                    View imageView3 = abstractReportProblemBinding4 != null ? abstractReportProblemBinding4.addAttachmentIcon : null;
                    if (imageView3 != null) {
                        imageView3.setVisibility(View.VISIBLE);
                    }
                }
                break;
            // Same rules as above, applied to the SuggestionFragment's binding.
            default:
                Intrinsics.n(str, "<anonymous parameter 0>");
                if (i == 0) {
                    SuggestionFragment suggestionFragment = (SuggestionFragment) this.$feedbackFragment;
                    SuggestionBaseBinding suggestionBaseBinding = (SuggestionBaseBinding) suggestionFragment.binding;
                    View uploadFilesText2 = suggestionBaseBinding != null ? suggestionBaseBinding.uploadFilesText : null;
                    if (uploadFilesText2 != null) {
                        uploadFilesText2.setVisibility(View.VISIBLE);
                    }
                    SuggestionBaseBinding suggestionBaseBinding2 = (SuggestionBaseBinding) suggestionFragment.binding;
                    View imageView4 = suggestionBaseBinding2 != null ? suggestionBaseBinding2.addAttachmentIcon : null;
                    if (imageView4 != null) {
                        imageView4.setVisibility(View.VISIBLE);
                    }
                } else if (i == 4) {
                    SuggestionBaseBinding suggestionBaseBinding3 = (SuggestionBaseBinding) ((SuggestionFragment) this.$feedbackFragment).binding;
                    View imageView5 = suggestionBaseBinding3 != null ? suggestionBaseBinding3.addAttachmentIcon : null;
                    if (imageView5 != null) {
                        imageView5.setVisibility(View.VISIBLE);
                    }
                } else {
                    SuggestionBaseBinding suggestionBaseBinding4 = (SuggestionBaseBinding) ((SuggestionFragment) this.$feedbackFragment).binding;
                    View imageView6 = suggestionBaseBinding4 != null ? suggestionBaseBinding4.addAttachmentIcon : null;
                    if (imageView6 != null) {
                        imageView6.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    /**
     * obj2 is unboxed through Number, so any boxed integer type works; a non-Number there throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeleteConfirmationDialog deleteConfirmationDialog = null;
        TextView textView = null;
        switch (this.value) {
            case 0:
                // obj is the name and obj2 the state number, the reverse of updateVisibility's
                // parameter order.
                updateVisibility(((Number) obj2).intValue(), (String) obj);
                break;
            case 1:
                // Records the chosen language in SplashFragment's static fields and shows its
                // select-language label; being static, these values remain after the
                // LanguagesFragment is gone.
                LanguageDataModel languageDataModel = (LanguageDataModel) obj;
                int intValue = ((Number) obj2).intValue();
                Intrinsics.n(languageDataModel, "model");
                // The event is logged before any field changes, so it is recorded even if a later
                // step throws.
                AppUtils.logEvent("language_on_click_adapter", "adapterOnClickCalled");
                int i2 = SplashFragment.selectedPosition;
                String countryTag = languageDataModel.countryTag;
                Intrinsics.n(countryTag, "<set-?>");
                SplashFragment.statusText = countryTag;
                // The row's place in the whole list, not in a search-filtered one.
                SplashFragment.lastPosition = ((LanguagesFragment) this.$feedbackFragment).items.indexOf(languageDataModel);
                // If the model is absent from items, lastPosition above becomes -1 by indexOf's
                // contract.
                String currentLang = languageDataModel.currentLang;
                Intrinsics.n(currentLang, "<set-?>");
                SplashFragment.Companion.setLastLanguageName(currentLang);
                // The label update is skipped when the fragment has no binding, but the static
                // fields are already set by then.
                LanguageBindingBase languageBindingBase = (LanguageBindingBase) ((LanguagesFragment) this.$feedbackFragment).binding;
                if (languageBindingBase != null) {
                    textView = languageBindingBase.selectLanguageText;
                }
                if (textView != null) {
                    textView.setText(languageDataModel.txtSelectLanguage);
                    break;
                }
                break;
            case 2:
                // Starts deleting a saved item; everything sits inside a try whose catch prints
                // and swallows any Throwable, including a failed cast of the context.
                SavedDataModel savedDataModel = (SavedDataModel) obj;
                int intValue2 = ((Number) obj2).intValue();
                Intrinsics.n(savedDataModel, "it");
                try {
                    Uri uri = savedDataModel.uri;
                    // On API level 30 and above, the path, position and URI string are stored on
                    // the fragment before deleteUri goes to permissionHelper; if the helper is
                    // null nothing further happens, but those fields stay set.
                    if (Build.VERSION.SDK_INT >= 30) {
                        ((SavedFragment) this.$feedbackFragment).label = savedDataModel.filePath;
                        ((SavedFragment) this.$feedbackFragment).pendingPosition = intValue2;
                        SavedFragment savedFragment = (SavedFragment) this.$feedbackFragment;
                        String uri2 = uri.toString();
                        Intrinsics.m(uri2, "it.uri.toString()");
                        savedFragment.defaultExtension = uri2;
                        d_2 dVar = ((SavedFragment) this.$feedbackFragment).permissionHelper;
                        if (dVar != null) {
                            dVar.a(savedDataModel.deleteUri);
                            break;
                        }
                    } else {
                        // Below API 30 a confirmation dialog is built directly; a null context
                        // leaves the fragment's dialog null, so neither show nor the handler
                        // assignment runs.
                        SavedFragment savedFragment2 = (SavedFragment) this.$feedbackFragment;
                        Context context = ((SavedFragment) this.$feedbackFragment).getContext();
                        if (context != null) {
                            // Throws ClassCastException, caught below, when the context is not a
                            // HiltContextWrapper.
                            deleteConfirmationDialog = new DeleteConfirmationDialog((SavedFragment) this.$feedbackFragment, (HiltContextWrapper) context, uri);
                        }
                        savedFragment2.dialog = deleteConfirmationDialog;
                        Dialog dialog = ((SavedFragment) this.$feedbackFragment).dialog;
                        if (dialog != null) {
                            dialog.show();
                        }
                        DeleteConfirmationDialog deleteConfirmationDialog2 = ((SavedFragment) this.$feedbackFragment).dialog;
                        if (deleteConfirmationDialog2 != null) {
                            // The confirm handler is attached only after show, and captures the
                            // item, fragment and position for the confirmation.
                            deleteConfirmationDialog2.onConfirm = new ItemClickHandler(savedDataModel, (SavedFragment) this.$feedbackFragment, intValue2, 0);
                        }
                        break;
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                    break;
                }
                break;
            case 3:
                // Value 3 reuses updateVisibility, whose non-zero branch targets the
                // SuggestionFragment.
                updateVisibility(((Number) obj2).intValue(), (String) obj);
                break;
            default:
                // Counts context elements and checks that the emitting job descends from the collector's job
                int intValue3 = ((Number) obj).intValue();
                CoroutineContextElement coroutineContextElement = (CoroutineContextElement) obj2;
                // The collector's element for the same key is what the emitter's element is
                // compared against.
                ContextKey key = coroutineContextElement.getKey();
                CoroutineContextElement element = ((ContextHolder) this.$feedbackFragment).collectContext.get(key);
                // Job elements are not compared by identity: the emitter's job may sit below the
                // collector's job behind ScopeMarker jobs.
                if (key == ContextKeys.JOB) {
                    Job coroutineNode = (Job) element;
                    Job coroutineNode2 = (Job) coroutineContextElement;
                    Job emitterParent = null;
                    // Climbs from the emitter's job through parent handles while the job is a
                    // ScopeMarker other than the collector's job. It stops on the collector's job,
                    // on the first non-ScopeMarker, or on a null parent, which leaves
                    // emitterParent null. Example: emitter S, a ScopeMarker whose parent is the
                    // collector's job C, steps from S to C, and emitterParent becomes C.
                    while (true) {
                        if (coroutineNode2 != null) {
                            if (coroutineNode2 == coroutineNode || !(coroutineNode2 instanceof ScopeMarker)) {
                                emitterParent = coroutineNode2;
                                break;
                            } else {
                                StateNode stateNode = (StateNode) coroutineNode2;
                                ParentJob parentJob = (ParentJob) StateNode.parentHandle.get(stateNode);
                                coroutineNode2 = parentJob != null ? parentJob.getParent() : null;
                            }
                        } else {
                            break;
                        }
                    }
                    // Passes when the climb ended on the collector's job, or when both are null;
                    // an emitter job from another coroutine throws here.
                    if (emitterParent != coroutineNode) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emitterParent + ", expected child of " + coroutineNode + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A matching job counts as one element only if the collector has a job, so a
                    // null pair adds nothing. Example: count 2 with both jobs equal returns 3.
                    if (coroutineNode != null) {
                        intValue3++;
                    }
                } else if (coroutineContextElement != element) {
                    intValue3 = Integer.MIN_VALUE;
                } else {
                    intValue3++;
                }
                return Integer.valueOf(intValue3);
        }
        // Reached by every branch except the counting one.
        return Unit.INSTANCE;
    }
}
