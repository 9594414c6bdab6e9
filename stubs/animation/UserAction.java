// Stand-in: com.airbnb.lottie.LottieAnimationView.UserActionTaken (private in the real class) under the
// name the code calls: the user action recorded when playback is started.
package animation;

public enum UserAction {
    /**
     * Only PLAY_OPTION here; Lottie's enum also lists other actions.
     */
    PLAY_OPTION
}
