/*
 * Coroutine body that sets the view model's liveData value to the captured video list.
 */
package app.video;

import runtime.Intrinsics;

import com.example.statussaver.fragments.dashboard.videos.VideosViewModel;

import kotlinx.coroutines.CoroutineScope;

import lang.Unit;

import kotlin.coroutines.Continuation;

import suspend.CoroutineSingletons;

import lambda.SuspendLambda;

import functions.Function2;

import java.util.ArrayList;

public final class VideoListUpdater extends SuspendLambda implements Function2 {
    /**
     * The view model whose liveData receives the list.
     */
    public final VideosViewModel $this_updateVideos;
    public final ArrayList<VideoDataModel> $videoList;

    public VideoListUpdater(VideosViewModel videosViewModel, ArrayList<VideoDataModel> arrayList, Continuation continuation) {
        super(2, continuation);
        this.$this_updateVideos = videosViewModel;
        this.$videoList = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh copy with the same view model and list, bound to the given continuation.
        return new VideoListUpdater(this.$this_updateVideos, this.$videoList, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, then the new instance runs with Unit as input.
        return ((VideoListUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // No suspension point: it rethrows a passed-in failure, otherwise stores the list and
        // returns Unit.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        this.$this_updateVideos.liveData.setValue(this.$videoList);
        return Unit.INSTANCE;
    }
}
