/*
 * One Function1 class that acts as fourteen single-argument callbacks; the kind fixed at
 * construction picks which one, and the shared instances variant0 to variant13 cover each kind.
 * The generic invoke(Object) is the entry point. It casts the argument and routes it to a typed
 * overload for Dexter errors, exceptions, JSON strings or DataStore corruption errors, or it
 * handles the smallest kinds inline. The string overload parses remote config JSON and writes the
 * results into static holders (AdsConfigHolder, AdFlags, AppOpenAdState, CoroutineScopes,
 * ConsentFlags), so code that reads those holders sees the values only after this runs.
 */
package app.imagepreview;

import android.app.Application;
import android.os.Build;
import android.util.Log;

import com.example.statussaver.advert.AdsRemoteConfigModel;
import com.example.statussaver.advert.AppRemoteConfigModel;
import com.google.android.gms.common.util.ProcessUtils;
import com.karumi.dexter.listener.DexterError;

import kotlin.coroutines.CoroutineContext;

import app.openad.AdFlags;
import ads.AppOpenAdState;
import config.AdsConfigHolder;
import core.UnitValue;
import json.JsonConverter;
import prefs.StoredPreferences;
import settings.ConsentFlags;
import store.CorruptedDataError;
import support.Guards;
import tasks.CoroutineScopes;
import tasks.TaskHandle;
import tasks.TaskRunner;

public final class CallbackDispatcher extends lang.LambdaBase implements kotlin.jvm.functions.Function1 {
   /**
    * Shared instances, one per kind; kind is the only field this class declares, so one instance
    * per kind is enough.
    */
   public static final CallbackDispatcher variant0 = new CallbackDispatcher(0);
   public static final CallbackDispatcher variant1 = new CallbackDispatcher(1);
   public static final CallbackDispatcher variant2 = new CallbackDispatcher(2);
   public static final CallbackDispatcher variant3 = new CallbackDispatcher(3);
   public static final CallbackDispatcher variant4 = new CallbackDispatcher(4);
   public static final CallbackDispatcher variant5 = new CallbackDispatcher(5);
   public static final CallbackDispatcher variant6 = new CallbackDispatcher(6);
   public static final CallbackDispatcher variant7 = new CallbackDispatcher(7);
   public static final CallbackDispatcher variant8 = new CallbackDispatcher(8);
   public static final CallbackDispatcher variant9 = new CallbackDispatcher(9);
   public static final CallbackDispatcher variant10 = new CallbackDispatcher(10);
   public static final CallbackDispatcher variant11 = new CallbackDispatcher(11);
   public static final CallbackDispatcher variant12 = new CallbackDispatcher(12);
   public static final CallbackDispatcher variant13 = new CallbackDispatcher(13);
   // The Dexter error handler of the saved screen's permission request (kind 1: ignores the error).
   public static final CallbackDispatcher DEFAULT = variant1;
   // Selects which callback this instance implements
   public final int kind;

   /**
    * Any int is accepted. Kinds outside 0 to 13 fall to the default branches below, and in
    * invoke(Object) such a kind casts the argument to Throwable and returns null.
    */
   public CallbackDispatcher(int kind) {
      super(1);
      this.kind = kind;
   }

   /**
    * Handles kinds 8 and 9. It logs the DataStore corruption as a warning naming the current
    * process and returns a new StoredPreferences(true) instead of rethrowing. Kind 8 names the
    * sessions DataStore under tag FirebaseSessionsRepo; kind 9, and any other kind, names the
    * settings DataStore under tag SessionsSettings.
    */
   public final StoredPreferences invoke(CorruptedDataError it) {
      int kind = this.kind;
      // Stays empty when no lookup below yields a name, so the message then ends in " in .".
      String myProcessName = "";
      switch(kind) {
      case 8:
         Guards.requireParam(it, "ex");
         StringBuilder message = new StringBuilder("CorruptionException in sessions DataStore in ");
         String processName;
         // The process name lookup falls back by API level. API 33+ uses Process.myProcessName; 28
         // to 32 uses Application.getProcessName when it is non-null; older devices, or a null
         // result, use ProcessUtils.getMyProcessName.
         if (Build.VERSION.SDK_INT >= 33) {
            myProcessName = android.os.Process.myProcessName();
            Guards.requireValue(myProcessName, "myProcessName()");
         } else if (Build.VERSION.SDK_INT >= 28 && (processName = Application.getProcessName()) != null) {
            myProcessName = processName;
         } else {
            processName = ProcessUtils.getMyProcessName();
            if (processName != null) {
               myProcessName = processName;
            }
         }

         // Example: in a process named com.app the message is "CorruptionException in sessions
         // DataStore in com.app." and the exception is attached for its stack trace.
         Log.w("FirebaseSessionsRepo", message.append(myProcessName).append('.').toString(), it);
         return new StoredPreferences(true);
      default:
         Guards.requireParam(it, "ex");
         // Same lookup as kind 8; only the DataStore named in the message and the log tag differ.
         message = new StringBuilder("CorruptionException in settings DataStore in ");
         if (Build.VERSION.SDK_INT >= 33) {
            myProcessName = android.os.Process.myProcessName();
            Guards.requireValue(myProcessName, "myProcessName()");
         } else if (Build.VERSION.SDK_INT >= 28 && (processName = Application.getProcessName()) != null) {
            myProcessName = processName;
         } else {
            processName = ProcessUtils.getMyProcessName();
            if (processName != null) {
               myProcessName = processName;
            }
         }

         Log.w("SessionsSettings", message.append(myProcessName).append('.').toString(), it);
         return new StoredPreferences(true);
      }
   }

   /**
    * Kinds 0, 1 and 2, and any other kind, only require the error to be non-null and then return
    * without using it.
    */
   public final void invoke(DexterError it) {
      switch(this.kind) {
      case 0:
         Guards.requireParam(it, "it");
         break;
      case 1:
         Guards.requireParam(it, "it");
         break;
      default:
         Guards.requireParam(it, "it");
      }

   }

   /**
    * Kind 5 passes the failure text to okio.x_2.a; every other kind (kind 7 when reached from
    * invoke(Object)) passes it to okio.x_2.b. For example, a message "timeout" gives "onFailure()
    * -> Exception: timeout", and a null message appears as "null".
    */
   public final void invoke(Exception it) {
      int kind = this.kind;
      if (kind != 5) {
         Guards.requireParam(it, "it");
         okio.x_2.b("onFailure() -> Exception: " + it.getMessage());
      } else {
         Guards.requireParam(it, "it");
         okio.x_2.a("onFailure() -> Exception: " + it.getMessage());
      }

   }

   /**
    * Kind 3 only checks that the string is non-null. Kind 4 parses it as ads remote config, and
    * every other kind (kind 6 via invoke(Object)) parses it as app remote config.
    */
   public final void invoke(String it) {
      int kind = this.kind;
      switch(kind) {
      case 3:
         Guards.requireParam(it, "it");
         return;
      case 4:
         Guards.requireParam(it, "it");
         try {
            // The model is stored before any flag is derived. If the conversion throws, control
            // jumps to the catch and AdsConfigHolder and every flag keep their earlier values.
            AdsRemoteConfigModel model = (AdsRemoteConfigModel)new JsonConverter().convert(AdsRemoteConfigModel.class, it);
            AdsConfigHolder.current = model;
            // Loading and showing state are reset on each successful parse. The app-open ad is
            // enabled only when the parsed model is non-null and its app_open_l is set.
            AppOpenAdState.isLoadingAd = false;
            AppOpenAdState.isShowingAd = false;
            AppOpenAdState.enabled = model != null && model.getApp_open_l();
            // Each flag rereads AdsConfigHolder.current with a null check, so a null model from
            // the converter turns every flag off instead of throwing.
            AdsRemoteConfigModel current = AdsConfigHolder.current;
            AdFlags.appOpen = current != null && current.getApp_open_l();
            current = AdsConfigHolder.current;
            AdFlags.nativeMain = current != null && current.getNative_main_l();
            current = AdsConfigHolder.current;
            AdFlags.nativeLanguage = current != null && current.getNative_language_l();
            current = AdsConfigHolder.current;
            AdFlags.interstitialDirectChat = current != null && current.getInterstitial_direct_chat_l();
            current = AdsConfigHolder.current;
            AdFlags.nativeDirectChat = current != null && current.getNative_direct_chat_l();
            current = AdsConfigHolder.current;
            AdFlags.interstitialMainSwipe = current != null && current.getInterstitial_main_swipe_l();
            current = AdsConfigHolder.current;
            AdFlags.nativePreview = current != null && current.getNative_preview_l();
            current = AdsConfigHolder.current;
            AdFlags.nativeExit = current != null && current.getNative_exit_l();
            current = AdsConfigHolder.current;
            AdFlags.nativeSetting = current != null && current.getNative_setting_l();
            // The raw JSON goes to okio.x_2.a first, then each flag as "name : value", in the
            // order the flags were set.
            okio.x_2.a(it);
            okio.x_2.a("app_open_l : " + AdFlags.appOpen);
            okio.x_2.a("native_main_l : " + AdFlags.nativeMain);
            okio.x_2.a("native_language_l : " + AdFlags.nativeLanguage);
            okio.x_2.a("interstitial_direct_chat_l : " + AdFlags.interstitialDirectChat);
            okio.x_2.a("native_direct_chat_l : " + AdFlags.nativeDirectChat);
            okio.x_2.a("interstitial_main_swipe_l : " + AdFlags.interstitialMainSwipe);
            okio.x_2.a("native_preview_l : " + AdFlags.nativePreview);
            okio.x_2.a("native_exit_l : " + AdFlags.nativeExit);
            okio.x_2.a("native_setting_l : " + AdFlags.nativeSetting);
         } catch (Exception e) {
            e.printStackTrace();
            okio.x_2.a("onSuccess() -> Exception: " + e.getMessage() + " ");
         }
         return;
      default:
         Guards.requireParam(it, "it");
         try {
            // The parsed model replaces CoroutineScopes.appConfig, and a null model yields false
            // for both consent flags.
            AppRemoteConfigModel model = (AppRemoteConfigModel)new JsonConverter().convert(AppRemoteConfigModel.class, it);
            CoroutineScopes.appConfig = model;
            ConsentFlags.showConsentForm = model != null && model.getVal_consent_form_show();
            AppRemoteConfigModel appConfig = CoroutineScopes.appConfig;
            ConsentFlags.splashBannerAbTesting = appConfig != null && appConfig.getSplashBannerABTesting();
            // The raw JSON and then the consent flag value are passed to okio.x_2.b.
            okio.x_2.b(it);
            okio.x_2.b("val_consent_form_show : " + ConsentFlags.showConsentForm);
         } catch (Throwable e) {
            e.printStackTrace();
            okio.x_2.b("onSuccess() -> Exception: " + e.getMessage());
         }
         return;
      }
   }

   /**
    * Casts the argument to the type its kind expects, so an argument of the wrong type throws
    * ClassCastException. Kinds 0 to 7 run a typed overload and return UnitValue.INSTANCE; kinds 8
    * and 9 return that overload's StoredPreferences.
    */
   @Override
   public final Object invoke(Object value) {
      UnitValue unit = UnitValue.INSTANCE;
      switch(this.kind) {
      case 0:
         this.invoke((DexterError)value);
         return unit;
      case 1:
         this.invoke((DexterError)value);
         return unit;
      case 2:
         this.invoke((DexterError)value);
         return unit;
      case 3:
         this.invoke((String)value);
         return unit;
      case 4:
         this.invoke((String)value);
         return unit;
      case 5:
         this.invoke((Exception)value);
         return unit;
      case 6:
         this.invoke((String)value);
         return unit;
      case 7:
         this.invoke((Exception)value);
         return unit;
      case 8:
      case 9:
         return this.invoke((CorruptedDataError)value);
      case 10:
         // Kind 10 returns a Boolean that is true only for a null argument.
         return value == null;
      case 11:
         // Kind 11 requires a non-null String named line and returns it unchanged.
         Guards.requireParam((String)value, "line");
         return value;
      case 12:
         // Kinds 12 and 13 filter a coroutine context element by type: they return the element if
         // it is a TaskHandle (kind 12) or a TaskRunner (kind 13), otherwise null.
         CoroutineContext.Element element = (CoroutineContext.Element)value;
         TaskHandle handle = element instanceof TaskHandle ? (TaskHandle)element : null;
         return handle;
      case 13:
         CoroutineContext.Element contextElement = (CoroutineContext.Element)value;
         TaskRunner runner = contextElement instanceof TaskRunner ? (TaskRunner)contextElement : null;
         return runner;
      default:
         // Kinds above 13 only cast the argument to Throwable and always return null.
         Throwable error = (Throwable)value;
         return null;
      }
   }
}
