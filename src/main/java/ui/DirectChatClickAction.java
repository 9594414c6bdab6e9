/*
 * Handles the clicks of the direct chat screen as a one-argument function, and the action number
 * fixed at construction picks the branch. Action 0 leaves the screen and sets up interstitial ads.
 * Actions 1 to 4 append a pair of formatting markers to the message field and move the cursor
 * inside them. Action 5 opens WhatsApp, and any other value opens WhatsApp Business. Each branch
 * reads the fragment's binding again before every field access, so a null binding or field skips
 * that step instead of failing. invoke casts its argument to View, runs onClick and returns j_2.a.
 */
package ui;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;

import ads2.AdUtils;

import bc.k0_2;

import kotlin.jvm.functions.Function1;

import com.example.statussaver.fragments.dashboard.directChat.DirectChatFragment;
import com.example.statussaver.fragments.dashboard.setting.SettingFragment;
import com.altevel.delta.status.saver.R;

import config.AdConfig;

import app.binding.SendMessageBaseBinding;

import helpers.ActivityUtils;

import app.dashboard.ads.InterstitialAdShower;

import kf.j_2;

import lambdas.LambdaBase;

import loader.InterstitialLoader;

import okio.x_2;

import placement.AdPlacements;

import utils.AppUtils;

public final class DirectChatClickAction extends LambdaBase implements Function1 {
	// Selects which click of the direct chat screen this instance handles
	public final int action;
	/**
	 * Supplies the binding, keyboard helpers, strings and openWhatsApp that the branches below
	 * use.
	 */
	public final DirectChatFragment fragment;

	public DirectChatClickAction(DirectChatFragment directChatFragment, int action) {
		super(1);
		this.action = action;
		this.fragment = directChatFragment;
	}

	/**
	 * The view is passed only to k0_2.n; nothing else reads it, and all work goes through the
	 * fragment.
	 */
	public final void onClick(View view) {
		SendMessageBaseBinding binding;
		AppCompatEditText appCompatEditText;
		Editable text = null;
		TextView textView;
		CharSequence text2;
		switch (this.action) {
			case 0: {
				k0_2.n(view, "it");
				AppUtils.logEvent("DirectChatFragment", "icBackArrow->Click");
				// Shared static state is set before leaving: k0_2.k gets this screen's name and
				// AdUtils validation is switched on.
				k0_2.k = "DirectChatFragment";
				AdUtils.isValidationEnabled = true;
				// The keyboard is hidden before navigateUp runs, using the fragment's current
				// view; requireView throws if the view is already gone.
				View requireView = this.fragment.requireView();
				k0_2.m(requireView, "requireView()");
				this.fragment.hideKeyboard(requireView);
				// The flag is cleared before the ad is shown, so a pending ad shows at most once
				// each time x_2.w_2 is set; with no shared shower the flag is still cleared.
				if (x_2.w_2) {
					x_2.w_2 = false;
					InterstitialAdShower interstitialAdShower = SettingFragment.interstitialAdShower;
					if (interstitialAdShower != null) {
						interstitialAdShower.showAd();
					}
				}
				AppUtils.navigateUp(this.fragment);
				// After navigating up the fragment may no longer be attached, and then no new
				// interstitial is loaded.
				FragmentActivity activity = this.fragment.getActivity();
				if (activity != null) {
					InterstitialLoader interstitialLoader = new InterstitialLoader(activity, "DirectChatFragment");
					String string = this.fragment.getString(R.string.interstitial_direct_chat_l);
					k0_2.m(string, "getString(R.string.interstitial_direct_chat_l)");
					// Loads the next interstitial for the direct chat placement with the ad unit
					// string and the four direct chat config values.
					InterstitialLoader.loadAd(interstitialLoader, string, AdPlacements.directChat, AdConfig.directChatFirst, AdConfig.directChatSecond, AdConfig.directChatThird, AdConfig.directChatFourth);
					return;
				}
				return;
			}
			case 1: {
				k0_2.n(view, "it");
				// Appends an empty marker pair; cases 2 to 4 repeat these steps with other
				// markers.
				binding = (SendMessageBaseBinding) this.fragment.binding;
				if (binding != null && (textView = binding.messageEditText) != null) {
					textView.append("**");
				}
				binding = (SendMessageBaseBinding) this.fragment.binding;
				appCompatEditText = binding != null ? binding.messageEditText : null;
				k0_2.k(appCompatEditText);
				this.fragment.showKeyboard(appCompatEditText);
				binding = (SendMessageBaseBinding) this.fragment.binding;
				// The length is read after the append, so it already counts both markers.
				Integer lengthA = (binding == null || (textView = binding.messageEditText) == null) ? null : Integer.valueOf(textView.length());
				binding = (SendMessageBaseBinding) this.fragment.binding;
				if (binding != null && (appCompatEditText = binding.messageEditText) != null) {
					text = appCompatEditText.getText();
				}
				if (lengthA != null) {
					// Example: "hi" becomes "hi**" with length 4, so the cursor goes to 3, between
					// the two asterisks; with no field the length is null and nothing is selected.
					Selection.setSelection(text, lengthA.intValue() - 1);
					return;
				}
				return;
			}
			case 2: {
				k0_2.n(view, "it");
				binding = (SendMessageBaseBinding) this.fragment.binding;
				if (binding != null && (textView = binding.messageEditText) != null) {
					// Same steps with underscores: "a" becomes "a__" and the cursor lands at 2.
					textView.append("__");
				}
				binding = (SendMessageBaseBinding) this.fragment.binding;
				appCompatEditText = binding != null ? binding.messageEditText : null;
				k0_2.k(appCompatEditText);
				this.fragment.showKeyboard(appCompatEditText);
				binding = (SendMessageBaseBinding) this.fragment.binding;
				Integer lengthA = (binding == null || (textView = binding.messageEditText) == null) ? null : Integer.valueOf(textView.length());
				binding = (SendMessageBaseBinding) this.fragment.binding;
				if (binding != null && (appCompatEditText = binding.messageEditText) != null) {
					text = appCompatEditText.getText();
				}
				if (lengthA != null) {
					Selection.setSelection(text, lengthA.intValue() - 1);
					return;
				}
				return;
			}
			case 3: {
				k0_2.n(view, "it");
				binding = (SendMessageBaseBinding) this.fragment.binding;
				if (binding != null && (textView = binding.messageEditText) != null) {
					// Same steps with tildes: an empty field becomes "~~" and the cursor lands at
					// 1.
					textView.append("~~");
				}
				binding = (SendMessageBaseBinding) this.fragment.binding;
				appCompatEditText = binding != null ? binding.messageEditText : null;
				k0_2.k(appCompatEditText);
				this.fragment.showKeyboard(appCompatEditText);
				binding = (SendMessageBaseBinding) this.fragment.binding;
				Integer lengthA = (binding == null || (textView = binding.messageEditText) == null) ? null : Integer.valueOf(textView.length());
				binding = (SendMessageBaseBinding) this.fragment.binding;
				if (binding != null && (appCompatEditText = binding.messageEditText) != null) {
					text = appCompatEditText.getText();
				}
				if (lengthA != null) {
					Selection.setSelection(text, lengthA.intValue() - 1);
					return;
				}
				return;
			}
			case 4: {
				k0_2.n(view, "it");
				binding = (SendMessageBaseBinding) this.fragment.binding;
				if (binding != null && (textView = binding.messageEditText) != null) {
					// Six backticks are appended, so the cursor has to step back three characters
					// rather than one.
					textView.append("``````");
				}
				binding = (SendMessageBaseBinding) this.fragment.binding;
				appCompatEditText = binding != null ? binding.messageEditText : null;
				k0_2.k(appCompatEditText);
				this.fragment.showKeyboard(appCompatEditText);
				binding = (SendMessageBaseBinding) this.fragment.binding;
				Integer lengthA = (binding == null || (textView = binding.messageEditText) == null) ? null : Integer.valueOf(textView.length());
				binding = (SendMessageBaseBinding) this.fragment.binding;
				if (binding != null && (appCompatEditText = binding.messageEditText) != null) {
					text = appCompatEditText.getText();
				}
				// Place the cursor between the two triple backticks
				if (lengthA != null) {
					// Example: "x" becomes length 7 and the cursor goes to 4, right after the
					// first three backticks.
					Selection.setSelection(text, lengthA.intValue() - 3);
					return;
				}
				return;
			}
			case 5: {
				k0_2.n(view, "it");
				AppUtils.logEvent("DirectChatFragment", "btnWhatsApp->Click");
				binding = (SendMessageBaseBinding) this.fragment.binding;
				// The error path runs only when both the phone and the message fields are empty; a
				// missing phone field counts as not empty, so sending goes ahead.
				boolean empty = false;
				if (binding == null) {
					appCompatEditText = null;
				} else {
					appCompatEditText = binding.phoneEditText;
				}
				if (appCompatEditText != null && (text2 = appCompatEditText.getText()) != null) {
					empty = text2.length() == 0;
				}
				boolean messageEmpty = false;
				// A typed message with an empty phone number still goes on to open the app.
				if (empty) {
					binding = (SendMessageBaseBinding) this.fragment.binding;
					if (binding != null) {
						textView = binding.messageEditText;
					} else {
						textView = null;
					}
					if (textView != null && (text2 = textView.getText()) != null) {
						messageEmpty = text2.length() == 0;
					}
					if (messageEmpty) {
						binding = (SendMessageBaseBinding) this.fragment.binding;
						appCompatEditText = binding != null ? binding.phoneEditText : null;
						if (appCompatEditText != null) {
							// Both fields get an error mark and a toast asks for the fields to be
							// filled, then the click ends without opening anything.
							appCompatEditText.setError(this.fragment.getString(R.string.please_enter_number));
						}
						binding = (SendMessageBaseBinding) this.fragment.binding;
						appCompatEditText = binding != null ? binding.messageEditText : null;
						if (appCompatEditText != null) {
							appCompatEditText.setError(this.fragment.getString(R.string.please_enter_message));
						}
						FragmentActivity requireActivity = this.fragment.requireActivity();
						k0_2.m(requireActivity, "requireActivity()");
						String string = this.fragment.getString(R.string.please_fill_the_fields);
						k0_2.m(string, "getString(R.string.please_fill_the_fields)");
						ActivityUtils.showToast(requireActivity, string);
						return;
					}
				}
				// Past the empty check the phone field is not read; openWhatsApp gets only the
				// package name and the message text.
				DirectChatFragment directChatFragment = this.fragment;
				Context context = directChatFragment.getContext();
				// With no context the app counts as not installed, and the not-installed toast
				// path is taken.
				if ((context != null ? ActivityUtils.isAppInstalled(context, "com.whatsapp") : false) != false) {
					String message = null;
					binding = (SendMessageBaseBinding) this.fragment.binding;
					if (!(binding == null || (appCompatEditText = binding.messageEditText) == null) && (text = appCompatEditText.getText()) != null) {
						// message stays null when the binding, the field or its text is missing.
						message = text.toString();
					}
					directChatFragment.openWhatsApp("com.whatsapp", message);
					return;
				}
				FragmentActivity requireActivity = this.fragment.requireActivity();
				k0_2.m(requireActivity, "requireActivity()");
				String string = this.fragment.getString(R.string.whatsapp_not_install);
				k0_2.m(string, "getString(R.string.whatsapp_not_install)");
				ActivityUtils.showToast(requireActivity, string);
				return;
			}
			default: {
				// Any action outside 0 to 5 ends up here; it repeats case 5 with the business
				// package name and its own not-installed message.
				k0_2.n(view, "it");
				AppUtils.logEvent("DirectChatFragment", "btnWhatsAppBusiness->Click");
				binding = (SendMessageBaseBinding) this.fragment.binding;
				boolean empty = false;
				if (binding == null) {
					appCompatEditText = null;
				} else {
					appCompatEditText = binding.phoneEditText;
				}
				if (appCompatEditText != null && (text2 = appCompatEditText.getText()) != null) {
					empty = text2.length() == 0;
				}
				boolean messageEmpty = false;
				if (empty) {
					binding = (SendMessageBaseBinding) this.fragment.binding;
					if (binding != null) {
						textView = binding.messageEditText;
					} else {
						textView = null;
					}
					if (textView != null && (text2 = textView.getText()) != null) {
						messageEmpty = text2.length() == 0;
					}
					if (messageEmpty) {
						binding = (SendMessageBaseBinding) this.fragment.binding;
						appCompatEditText = binding != null ? binding.phoneEditText : null;
						if (appCompatEditText != null) {
							appCompatEditText.setError(this.fragment.getString(R.string.please_enter_number));
						}
						binding = (SendMessageBaseBinding) this.fragment.binding;
						appCompatEditText = binding != null ? binding.messageEditText : null;
						if (appCompatEditText != null) {
							appCompatEditText.setError(this.fragment.getString(R.string.please_enter_message));
						}
						FragmentActivity requireActivity = this.fragment.requireActivity();
						k0_2.m(requireActivity, "requireActivity()");
						String string = this.fragment.getString(R.string.please_fill_the_fields);
						k0_2.m(string, "getString(R.string.please_fill_the_fields)");
						ActivityUtils.showToast(requireActivity, string);
						return;
					}
				}
				DirectChatFragment directChatFragment = this.fragment;
				Context context = directChatFragment.getContext();
				// Example: with the phone field empty and a message typed, this check still runs
				// and opens the business app if it is installed.
				if ((context != null ? ActivityUtils.isAppInstalled(context, "com.whatsapp.w4b") : false) != false) {
					String message = null;
					binding = (SendMessageBaseBinding) this.fragment.binding;
					if (!(binding == null || (appCompatEditText = binding.messageEditText) == null) && (text = appCompatEditText.getText()) != null) {
						message = text.toString();
					}
					directChatFragment.openWhatsApp("com.whatsapp.w4b", message);
					return;
				}
				FragmentActivity requireActivity = this.fragment.requireActivity();
				k0_2.m(requireActivity, "requireActivity()");
				String string = this.fragment.getString(R.string.business_whatsapp_not_install);
				k0_2.m(string, "getString(R.string.business_whatsapp_not_install)");
				ActivityUtils.showToast(requireActivity, string);
				return;
			}
		}
	}

	@Override // kotlin.jvm.functions.Function1
	public final Object invoke(Object p) {
		// Each branch does the same thing: it casts to View, which throws ClassCastException for
		// other argument types, and runs onClick; the result is always j_2.a.
		switch (this.action) {
			case 0:
				this.onClick((View) p);
				break;
			case 1:
				this.onClick((View) p);
				break;
			case 2:
				this.onClick((View) p);
				break;
			case 3:
				this.onClick((View) p);
				break;
			case 4:
				this.onClick((View) p);
				break;
			case 5:
				this.onClick((View) p);
				break;
			default:
				this.onClick((View) p);
				break;
		}
		return j_2.a;
	}
}
