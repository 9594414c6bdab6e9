/*
 * Function0 whose kind picks one of twenty-three no-argument actions, exposed as the shared
 * instances variant0 to variant22. invoke sends kinds 0 to 21 through showFullscreenFailure and
 * returns UnitValue.INSTANCE, while kind 22 returns a new EmptyValue instead. Only kinds 20 and 21
 * do anything in showFullscreenFailure: each logs a fullscreen ad event through EventLogger, and
 * kinds 0 to 19 return without effect.
 */
package app.imagepreview;

import analytics.EventLogger;
import core.UnitValue;

public final class FullscreenAdCallback extends lang.LambdaBase implements kotlin.jvm.functions.Function0 {
   public static final FullscreenAdCallback variant0 = new FullscreenAdCallback(0);
   public static final FullscreenAdCallback variant1 = new FullscreenAdCallback(1);
   public static final FullscreenAdCallback variant2 = new FullscreenAdCallback(2);
   public static final FullscreenAdCallback variant3 = new FullscreenAdCallback(3);
   public static final FullscreenAdCallback variant4 = new FullscreenAdCallback(4);
   public static final FullscreenAdCallback variant5 = new FullscreenAdCallback(5);
   public static final FullscreenAdCallback variant6 = new FullscreenAdCallback(6);
   public static final FullscreenAdCallback variant7 = new FullscreenAdCallback(7);
   public static final FullscreenAdCallback variant8 = new FullscreenAdCallback(8);
   public static final FullscreenAdCallback variant9 = new FullscreenAdCallback(9);
   public static final FullscreenAdCallback variant10 = new FullscreenAdCallback(10);
   public static final FullscreenAdCallback variant11 = new FullscreenAdCallback(11);
   public static final FullscreenAdCallback variant12 = new FullscreenAdCallback(12);
   public static final FullscreenAdCallback variant13 = new FullscreenAdCallback(13);
   public static final FullscreenAdCallback variant14 = new FullscreenAdCallback(14);
   public static final FullscreenAdCallback variant15 = new FullscreenAdCallback(15);
   public static final FullscreenAdCallback variant16 = new FullscreenAdCallback(16);
   public static final FullscreenAdCallback variant17 = new FullscreenAdCallback(17);
   public static final FullscreenAdCallback variant18 = new FullscreenAdCallback(18);
   public static final FullscreenAdCallback variant19 = new FullscreenAdCallback(19);
   public static final FullscreenAdCallback variant20 = new FullscreenAdCallback(20);
   public static final FullscreenAdCallback variant21 = new FullscreenAdCallback(21);
   public static final FullscreenAdCallback variant22 = new FullscreenAdCallback(22);
   // The permission-denied actions of the images download and the saved screen (no event).
   public static final FullscreenAdCallback IMAGES = variant4;
   public static final FullscreenAdCallback SAVED = variant5;
   /**
    * Fixed at construction. A kind above 22 behaves like 22 in invoke, and any kind above 20 logs
    * the not-available event if it calls showFullscreenFailure directly.
    */
   public final int kind;

   public FullscreenAdCallback(int kind) {
      super(0);
      this.kind = kind;
   }

   /**
    * Kind 20 logs show2Fullscreen_fullScreenFailedToShow with fullScreenAdFailedToShow. The
    * default branch, which is kind 21 when reached from invoke, logs the not-available pair. For
    * example, variant21.invoke() logs show2Fullscreen_fullScreenNotAvailable and returns
    * UnitValue.INSTANCE.
    */
   public final void showFullscreenFailure() {
      switch (kind) {
         case 0:
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 6:
         case 7:
         case 8:
         case 9:
         case 10:
         case 11:
         case 12:
         case 13:
         case 14:
         case 15:
         case 16:
         case 17:
         case 18:
         case 19:
            break;
         case 20:
            EventLogger.logEvent("show2Fullscreen_fullScreenFailedToShow", "fullScreenAdFailedToShow");
            break;
         default:
            EventLogger.logEvent("show2Fullscreen_fullScreenNotAvailable", "fullScreenAdNotAvailable");
            return;
      }
   }

   /**
    * The result depends on kind: UnitValue.INSTANCE for 0 to 21, and for every other kind a newly
    * allocated EmptyValue, so two calls on kind 22 never return the same object.
    */
   @Override
   public final Object invoke() {
      UnitValue unit = UnitValue.INSTANCE;
      int kind = this.kind;
      switch (kind) {
         case 0:
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 6:
         case 7:
         case 8:
         case 9:
         case 10:
         case 11:
         case 12:
         case 13:
         case 14:
         case 15:
         case 16:
         case 17:
         case 18:
         case 19:
         case 20:
         case 21:
            showFullscreenFailure();
            return unit;
         default:
            return new values.EmptyValue();
      }
   }
}
