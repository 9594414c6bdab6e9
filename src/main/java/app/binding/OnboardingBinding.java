/*
 * Holds the onboarding screen's widgets: a Lottie animation, title and subtitle texts, a progress
 * bar and a ViewPager2. The constructor sets them once as public final fields from views a
 * subclass has already looked up, and passes 0 as the first argument to the base constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import a1.f_2;

public abstract class OnboardingBinding extends f_2 {
  public OnboardingBinding(Object _bindingComponent, View _root,
      LottieAnimationView animationView, TextView titleText, TextView subtitleText,
      ProgressBar progressBar, ViewPager2 viewPager) {
    super(0, _root, _bindingComponent);
    this.animationView = animationView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.progressBar = progressBar;
    this.viewPager = viewPager;
  }

  public final LottieAnimationView animationView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final ProgressBar progressBar;

  public final ViewPager2 viewPager;
}
