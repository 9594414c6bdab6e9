/*
 * One callback class serves several dashboard actions, chosen by kind when it is constructed. For
 * kind 0, invoke receives a String: it shows the chosen app name, saves it to preferences under
 * "radioValue" and launches a ShortsPagerListener coroutine. For every other kind, invoke treats
 * the argument as a View and passes it to handleClick. handleClick stops the status players and
 * opens the direct chat screen for kind 1, opens the app choice dialog for kind 2, and resets the
 * players without releasing them for any other kind.
 */
package app.dashboard.ads;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import adconfig.AdConfig;

import app.binding.DashboardBaseBinding;
import app.dialog.AppChoiceDialog;
import app.shorts.StatusListAdapter;

import com.example.statussaver.fragments.dashboard.DashBoardFragment;
import com.example.statussaver.fragments.dashboard.DashboardViewModel;
import com.example.statussaver.fragments.dashboard.directChat.DirectChatFragment;
import com.altevel.delta.status.saver.R;

import core.Unit;

import kotlin.jvm.functions.Function1;

import interstitial.InterstitialLoader;

import app.shorts.data.DashboardItem;

import java.util.ArrayList;

import lambdas.LambdaBase;

import okio.x_2;

import placement.AdPlacements;

import player.StatusPlayer;

import runtime.CoroutineLauncher;
import runtime.Intrinsics;

import scopes.CoroutineScopes;

import utils.AppUtils;

public final class DashboardActionLambda extends LambdaBase implements Function1 {
  public final DashBoardFragment fragment;
  public final int kind;

  public DashboardActionLambda(final DashBoardFragment fragment, final int kind) {
    super(1);
    this.kind = kind;
    this.fragment = fragment;
  }

  public final void handleClick(final View view) {
    switch (kind) {
      case 1 -> {
        final DashBoardFragment fragment = this.fragment;
        // Each holder whose position is not -1 gets its thumbnail shown again and its player
        // stopped and released. Players are released before the list is cleared, since after
        // clear() nothing here can reach them.
        final StatusListAdapter shorts = fragment.getMediaFragment();
        for(final DashboardItem shortViewHolder : (ArrayList<DashboardItem>) shorts.holders) {
          if(shortViewHolder.position != -1) {
            if (shortViewHolder.thumbnail != null) {
              shortViewHolder.thumbnail.setVisibility(View.VISIBLE);
            }
            final StatusPlayer player = (StatusPlayer) shortViewHolder.player;
            player.setPlayWhenReady(false);
            player.stopPlayback();
            player.releasePlayer();
          }
        }
        if(!shorts.holders.isEmpty()) shorts.holders.clear();
        AppUtils.logEvent("main_Screen_direct_chat_btn", "direct_btn");
        AppUtils.openFragment(fragment, new DirectChatFragment());
        x_2.w_2 = true;
        DashboardBaseBinding binding = (DashboardBaseBinding) fragment.binding;
        if (binding != null) {
          View coverView;
          if ((coverView = binding.coverView) != null) {
            coverView.setVisibility(View.VISIBLE);
          }
        }
        FragmentActivity activity = fragment.getActivity();
        // The interstitial needs an activity, so it is skipped when getActivity() returns null.
        if (activity != null) {
          InterstitialLoader adMannager = new InterstitialLoader(activity, "dashboard");
          String adId = fragment.getString(R.string.interstitial_direct_chat_l);
          Intrinsics.m(adId, "getString(R.string.interstitial_direct_chat_l)");
          InterstitialLoader.showWithDefaults(adMannager, adId, AdPlacements.current, AdConfig.interstitialPrimary, AdConfig.interstitialSecondary, AdConfig.interstitialFallback, null, 96);
        }
      }
      case 2 -> {
        AppUtils.logEvent("main_change_whatsapp_dialog", "btn");
        AppChoiceDialog appChoiceDialog = fragment.statusTab;
        // statusTab is both the AppChoiceDialog and the Dialog that is shown: the currently
        // selected app is marked in it before it is displayed.
        if(appChoiceDialog != null) appChoiceDialog.selectApp(fragment.getSelectedApp());
        Dialog dialog = fragment.statusTab;
        if(dialog != null) dialog.show();
      }
      default -> {
        final DashBoardFragment fragment = this.fragment;
        final StatusListAdapter adapter = fragment.getMediaFragment();
        if (adapter != null) {
          ArrayList<DashboardItem> arr = adapter.holders;
          if (arr != null) {
            for(final DashboardItem shortViewHolder : arr) {
              // Unlike kind 1, players here are only paused and reset, and the holder list is
              // kept, so the same holders can play again.
              if(shortViewHolder.position != -1) {
                if (shortViewHolder.thumbnail != null) {
                  shortViewHolder.thumbnail.setVisibility(View.VISIBLE);
                }
                final StatusPlayer player = (StatusPlayer) shortViewHolder.player;
                player.setPlayWhenReady(false);
                player.resetPlayer();
              }
            }
            // The follow-up DashboardLambda runs only through runIfAdded, and only when the
            // adapter and its holder list exist.
            fragment.runIfAdded(new DashboardLambda(fragment, 19)::invoke);
          }
        }
      }
    }
  }

  @Override
  public final Object invoke(final Object obj) {
    switch (kind) {
      case 0 -> {
        TextView whichWhatsApp;
        final String it = (String) obj;
        final DashBoardFragment fragment = this.fragment;
        DashboardBaseBinding binding = (DashboardBaseBinding) fragment.binding;
        if (binding != null && (whichWhatsApp = binding.whichWhatsApp) != null) {
          whichWhatsApp.setText(it);
        }
        DashboardViewModel dashboardViewModel = fragment.getViewModel();
        dashboardViewModel.preferences.edit().putString("radioValue", it).apply();
        // Preferences are saved with apply(), which writes in the background without blocking this
        // call.
        CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(fragment), null, new ShortsPagerListener(fragment, null), 3);
      }
      // Kind 1, kind 2 and any other kind all route to handleClick, which switches on kind again.
      case 1 -> this.handleClick((View) obj);
      case 2 -> this.handleClick((View) obj);
      default -> this.handleClick((View) obj);
    }
    return Unit.a;
  }
}
