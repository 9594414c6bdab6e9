/*
 * Reloads the image screen when its coroutine starts: invoke calls fetchImagesInHomeScreen
 * directly on the caller's dispatcher and returns unit without suspending.
 */
package app.imagepreview;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body run when the image preview closes after downloads: reloads the image list so the
 * saved items show their downloaded state.
 */
public final class ResumeImagesJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ImagesFragment fragment;

    public ResumeImagesJob(ImagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        fragment.fetchImagesInHomeScreen();
        return Unit.INSTANCE;
    }
}
