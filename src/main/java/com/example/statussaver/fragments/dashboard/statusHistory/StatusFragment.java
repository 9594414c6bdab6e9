/*
 * Fragment for choosing the status-history period: "sevenDays", "fourteenDays", "oneMonth" or
 * "lifeTime". onViewCreated reads the "statusHistory" preference through StatusViewModel,
 * defaulting to "sevenDays", checks the matching radio, and registers this fragment as click
 * listener on every option's layout and radio. onClick checks the tapped option, saves it, fires
 * StatusCallbacks.onHistoryChanged if it is set, and shows a toast. The remaining members supply
 * Hilt support: a component manager created once under a lock, a context wrapper built on attach,
 * and a flag that limits injection to one run.
 */
package com.example.statussaver.fragments.dashboard.statusHistory;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.s0_2;
import androidx.lifecycle.w1_2;
import androidx.lifecycle.z1_2;

import ui.screens.BaseFragment;

import bc.Intrinsics;
import bc.m0_2;

import app.binding.BaseTimeSettingsBinding;

import androidx.activity.OnBackPressedDispatcher;

import callbacks.StatusCallbacks;

import com.google.android.material.textview.MaterialTextView;
import com.altevel.delta.status.saver.R;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import ef.g_2;
import ef.j_2;

import history.GeneratedInjector;
import history.HistoryClickHandler;

import kotlin.Lazy;

import messages.ActivityUtils;

import okio.x_2;

import owners.ViewModelOwnerProducer;

import app.dashboard.ads.DefaultExtrasProvider;
import app.dashboard.ads.DefaultFactoryProvider;
import app.dashboard.ads.ViewModelStoreProvider;

import utils.AppUtils;

import wf.a_2;

import xf.q_2;

public final class StatusFragment extends BaseFragment implements View.OnClickListener, GeneratedComponentManagerHolder {
	public final w1_2 statusViewModel;

	/**
	 * Set from preferences in onViewCreated and not changed by onClick, so it can lag behind the
	 * saved value after a tap.
	 */
	public String selectedHistory = "";

	public StatusFragment() {
		super(R.layout.fragment_status);
		androidx.fragment.app.w1_2 initializer = new androidx.fragment.app.w1_2(this, 12);
		Lazy viewModelLazy = AppUtils.lazy(new ViewModelOwnerProducer(initializer, 14));

		// One lazily created owner is shared by the store, extras and factory providers, so all
		// three resolve against the same owner.
		this.statusViewModel = m0_2.r(
				this,
				q_2.a(StatusViewModel.class),
				new ViewModelStoreProvider(viewModelLazy, 11),
				new DefaultExtrasProvider(viewModelLazy, 11),
				new DefaultFactoryProvider(this, viewModelLazy, 11)
		);
	}
	public final StatusViewModel getStatusViewModel(){
		return (StatusViewModel) statusViewModel.getValue();
	}
	/**
	 * Sets the four radios one by one; every caller passes exactly one true, so the group acts as
	 * a single choice. binding is read again before each radio, and when it is null that radio is
	 * skipped without error.
	 */
	public final void setRadioStates(boolean sevenDays, boolean fourteenDays, boolean oneMonth, boolean lifeTime) {
		BaseTimeSettingsBinding b;

		b = (BaseTimeSettingsBinding) this.binding;

		CompoundButton button;
		if (b != null) {
			button = b.sevenDaysRadio;
		} else {
			button = null;
		}
		if (button != null) {
			button.setChecked(sevenDays);
		}

		b = (BaseTimeSettingsBinding) this.binding;

		if (b != null) {
			button = b.fourteenDaysRadio;
		} else {
			button = null;
		}
		if (button != null) {
			button.setChecked(fourteenDays);
		}

		b = (BaseTimeSettingsBinding) this.binding;

		if (b != null) {
			button = b.oneMonthRadio;
		} else {
			button = null;
		}
		if (button != null) {
			button.setChecked(oneMonth);
		}

		b = (BaseTimeSettingsBinding) this.binding;
		if (b != null) {
			button = b.lifeTimeRadio;
		} else {
			button = null;
		}
		if (button != null) {
			button.setChecked(lifeTime);
		}

	}
	@Override
	public final void onViewCreated( View view, Bundle savedInstanceState) {

		Intrinsics.n(view, "view");
		super.onViewCreated(view, savedInstanceState);
		BaseTimeSettingsBinding current = (BaseTimeSettingsBinding) this.binding;
		if (current != null) {
			this.getStatusViewModel();
		}
		BaseTimeSettingsBinding b = (BaseTimeSettingsBinding) this.binding;
		if (b != null) {
			AppCompatImageView btnBack = b.backButton;
			if (btnBack != null) {
				HistoryClickHandler listener = new HistoryClickHandler(this, 0);
				AppUtils.setClickListener(btnBack,listener);
			}
		}

		// Tying the callback to the view lifecycle owner removes it when the view is destroyed, so
		// callbacks do not pile up when the view is recreated.
		OnBackPressedDispatcher dispatcher = this.requireActivity().getOnBackPressedDispatcher();
		androidx.lifecycle.LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
		Intrinsics.m(viewLifecycleOwner, "viewLifecycleOwner");
		dispatcher.addCallback(viewLifecycleOwner,new s0_2(this, 10));

		StatusViewModel  statusViewModel = this.getStatusViewModel();
		// String.valueOf turns a null result into the text "null", which matches no case below.
		String prefStr = String.valueOf(statusViewModel.preferences.getString("statusHistory", "sevenDays"));
		this.selectedHistory = prefStr;
		String str = this.selectedHistory;
		switch (str) {
			case "lifeTime":
				this.setRadioStates(false, false, false, true);
				break;
			case "oneMonth":
				this.setRadioStates(false, false, true, false);
				break;
			case "sevenDays":
				this.setRadioStates(true, false, false, false);
				break;
			case "fourteenDays":
				this.setRadioStates(false, true, false, false);
				break;
			// An unknown stored value leaves all four radios as the layout defined them.
			default:
				break;
		}
		BaseTimeSettingsBinding clickBinding = (BaseTimeSettingsBinding) this.binding;
		if (clickBinding != null) {
			// Both the row layout and its radio route to onClick, so tapping either one selects
			// that option.
			clickBinding.sevenDaysLayout.setOnClickListener((View.OnClickListener)this);
			clickBinding.fourteenDaysLayout.setOnClickListener((View.OnClickListener)this);
			clickBinding.oneMonthLayout.setOnClickListener((View.OnClickListener)this);
			clickBinding.lifeTimeLayout.setOnClickListener((View.OnClickListener)this);
			clickBinding.sevenDaysRadio.setOnClickListener((View.OnClickListener)this);
			clickBinding.fourteenDaysRadio.setOnClickListener((View.OnClickListener)this);
			clickBinding.oneMonthRadio.setOnClickListener((View.OnClickListener)this);
			clickBinding.lifeTimeRadio.setOnClickListener((View.OnClickListener)this);
		}

		BaseTimeSettingsBinding b2 = (BaseTimeSettingsBinding) this.binding;
		if (b2 != null) {
			MaterialTextView helpText = b2.helpText;
			if (helpText != null) {
				HistoryClickHandler listener = new HistoryClickHandler(this, 1);
				AppUtils.setClickListener(helpText,listener);
			}
		}

	}
	/**
	 * Compares v with each option's layout and then its radio, testing the options in order, and
	 * runs only the first branch that matches. A view matching none does nothing. In each branch
	 * the radios update first, then the value is saved, then the static callback runs. The toast
	 * is skipped when the fragment has no activity, but the save and the callback have already
	 * happened by then.
	 */
	@Override
	public final void onClick(View v) {
		BaseTimeSettingsBinding b = (BaseTimeSettingsBinding) this.binding;
		if (Intrinsics.f(v, b != null ? b.sevenDaysLayout : null) || Intrinsics.f(v, b != null ? b.sevenDaysRadio : null)) {
			this.setRadioStates(true, false, false, false);
			this.getStatusViewModel().setStatusHistory("sevenDays");
			a_2 callback = StatusCallbacks.onHistoryChanged;
			if (callback != null) {
				callback.b();
			}
			FragmentActivity activity = this.getActivity();
			if (activity == null) {
				return;
			}
			String message = this.getString(R.string.applied_changes);
			Intrinsics.m(message, "getString(R.string.applied_changes)");
			ActivityUtils.showToast(activity, message);

		} else {
			b = (BaseTimeSettingsBinding) this.binding;
			if (Intrinsics.f(v, b != null ? b.fourteenDaysLayout : null) || Intrinsics.f(v, b != null ? b.fourteenDaysRadio : null)) {
				this.setRadioStates(false, true, false, false);
				this.getStatusViewModel().setStatusHistory("fourteenDays");
				a_2 callback = StatusCallbacks.onHistoryChanged;
				if (callback != null) {
					callback.b();
				}
				FragmentActivity activity = this.getActivity();
				if (activity == null) {
					return;
				}

				String message = this.getString(R.string.applied_changes);
				Intrinsics.m(message, "getString(R.string.applied_changes)");
				ActivityUtils.showToast(activity, message);

			} else {
				b = (BaseTimeSettingsBinding) this.binding;
				if (Intrinsics.f(v, b != null ? b.oneMonthLayout : null) || Intrinsics.f(v, b != null ? b.oneMonthRadio : null)) {
					this.setRadioStates(false, false, true, false);
					this.getStatusViewModel().setStatusHistory("oneMonth");
					a_2 callback = StatusCallbacks.onHistoryChanged;
					if (callback != null) {
						callback.b();
					}
					FragmentActivity activity = this.getActivity();
					if (activity == null) {
						return;
					}

					String message = this.getString(R.string.applied_changes);
					Intrinsics.m(message, "getString(R.string.applied_changes)");
					ActivityUtils.showToast(activity, message);

				} else {
					b = (BaseTimeSettingsBinding) this.binding;
					if (Intrinsics.f(v, b != null ? b.lifeTimeLayout : null) || Intrinsics.f(v, b != null ? b.lifeTimeRadio : null)) {
						this.setRadioStates(false, false, false, true);
						this.getStatusViewModel().setStatusHistory("lifeTime");
						a_2 callback = StatusCallbacks.onHistoryChanged;
						if (callback != null) {
							callback.b();
						}
						FragmentActivity activity = this.getActivity();
						if (activity == null) {
							return;
						}

						String message = this.getString(R.string.applied_changes);
						Intrinsics.m(message, "getString(R.string.applied_changes)");
						ActivityUtils.showToast(activity, message);

					}
				}
			}
		}

	}

	/**
	 * Lock guarding creation of componentManager in generatedComponent and componentManager().
	 */
	public final Object componentLock = new Object();

	public j_2 contextWrapper;

	/**
	 * Set from AppUtils.isFragmentGetContextFixDisabled. When true, getContext returns the wrapper
	 * even after the fragment's own context is gone.
	 */
	public boolean injectedFromContext;
	/**
	 * Makes the injection step in either onAttach overload run only once per fragment instance.
	 */
	public boolean injected = false;

	/**
	 * Volatile so the unlocked null check sees a manager that another thread has fully published.
	 */
	public volatile g_2 componentManager;

	/**
	 * Builds the wrapper only once, so later calls keep the first base context.
	 */
	private void initContextWrapper() {
		if (contextWrapper == null) {
			Context baseContext = super.getContext();
			contextWrapper = new j_2(baseContext, this);
			injectedFromContext = AppUtils.isFragmentGetContextFixDisabled(super.getContext());
		}
	}
	@Override
	public final Object generatedComponent() {
		// Double-checked creation: the lock is taken only while the manager is still null, and the
		// second check stops a second instance.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new g_2(this);
				}
			}
		}

		return componentManager.generatedComponent();
	}

	@Override
	public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new g_2(this);
				}
			}
		}
		return componentManager;
	}

	/**
	 * Returns null only when the fragment has no base context and injectedFromContext is false.
	 * Otherwise it returns the wrapper, creating it on first use.
	 */
	@Override
	public final Context getContext() {

		Context res;
		if (super.getContext() == null && !injectedFromContext) {
			res = null;
		} else {
			initContextWrapper();
			res = contextWrapper;
		}
		return res;
	}
	@Override
	public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return x_2.H(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final void onAttach( Activity activity) {
		super.onAttach(activity);
		j_2 theContextWrapper = contextWrapper;
		// On first attach contextWrapper is null, so the check passes. On a later attach the
		// existing wrapper must correspond to this same activity, because initContextWrapper will
		// not rebuild it.
		Preconditions.checkState(theContextWrapper == null || g_2.c(theContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		if (!injected) {
			injected = true;
			((GeneratedInjector) generatedComponent()).getClass();
		}

	}

	@Override
	public final void onAttach( Context context) {
		super.onAttach(context);
		initContextWrapper();
		if (!injected) {
			injected = true;
			((GeneratedInjector) generatedComponent()).getClass();
		}

	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// The inflater is cloned around a new j_2 built from the original inflater and this
		// fragment, so views inflated here use that context.
		return inflater.cloneInContext(new j_2(inflater, this));
	}
}
