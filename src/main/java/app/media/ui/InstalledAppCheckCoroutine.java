/*
 * A coroutine body that chooses how the media screen reloads. It reads the selected package name
 * from the fragment's audios view model and looks it up in the PackageManager. If the package is
 * found, the fragment has an InstallHelper, and InstallHelper.checkAccess passes, a lambda running
 * a ReloadTask goes to m0_2.D. Every other case calls loadAudios on the fragment. The body runs
 * straight through and returns Unit.
 */
package app.media.ui;

import android.content.Context;
import android.content.pm.PackageManager;

import bc.k0_2;
import bc.m0_2;

import gg.f0_2;

import app.media.files.InstallHelper;

public final class InstalledAppCheckCoroutine extends pf.h_2 implements wf.p_2 {
    public final MediaFragment fragment;

    public InstalledAppCheckCoroutine(MediaFragment mediaFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = mediaFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new InstalledAppCheckCoroutine(fragment, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((InstalledAppCheckCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kf.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        of.a_2 coroutineSuspended = of.a_2.COROUTINE_SUSPENDED;
        k0_2.M(obj);
        MediaFragment mediaFragment = this.fragment;
        // requireContext throws when the fragment is detached, so this body must only run while
        // the fragment is attached.
        Context requireContext = mediaFragment.requireContext();
        k0_2.m(requireContext, "requireContext()");
        String packageName = mediaFragment.getAudiosViewModel().getWhatsAppPackage();
        PackageManager packageManager = requireContext.getPackageManager();
        k0_2.m(packageManager, "context.packageManager");
        // Reload only when the selected app is installed and access is already granted
        boolean z;
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed. The
            // catch turns that into false instead of failing the coroutine.
            packageManager.getPackageInfo(packageName, 1);
            z = true;
        } catch (PackageManager.NameNotFoundException unused) {
            z = false;
        }
        if (z) {
            InstallHelper installHelper = mediaFragment.mediaLoader;
            if (installHelper != null) {
                Context requireContext2 = mediaFragment.requireContext();
                k0_2.m(requireContext2, "requireContext()");
                if (InstallHelper.checkAccess(installHelper, requireContext2)) {
                    mg.d_2 mainDispatcher = f0_2.a;
                    m0_2.D(k0_2.d(lg.o_2.a), null, (scope, continuation) -> new ReloadTask(mediaFragment).invoke((kotlin.coroutines.Continuation) continuation), 3);
                } else {
                    // When the package is installed but access fails, this falls back to
                    // loadAudios, as the paths for a missing helper and a missing package do.
                    mediaFragment.loadAudios();
                }
            } else {
                mediaFragment.loadAudios();
            }
        } else {
            mediaFragment.loadAudios();
        }
        return kf.j_2.a;
    }
}
