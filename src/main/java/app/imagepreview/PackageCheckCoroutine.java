/*
 * A suspend block that refreshes the fragment's selected package and chooses how images are
 * loaded. It copies the view model's selected package into the fragment, checks through
 * PackageManager that the package is installed, then asks the fragment's InstallHelper through
 * isInstalled. Only when both checks pass does it hand a ScanImagesJob, paired with a variant 1
 * ImageListObserver, to m0_2.D. Otherwise it calls fetchImages, except where a context is missing,
 * in which case it returns early.
 */
package app.imagepreview;

import android.content.Context;
import android.content.pm.PackageManager;

import app.media.files.InstallHelper;

import bc.k0_2;
import bc.m0_2;

import gg.x_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PackageCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImagesFragment fragment;

    public PackageCheckCoroutine(ImagesFragment imagesFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = imagesFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PackageCheckCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PackageCheckCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        k0_2.M(result);
        int requestCode = ImagesFragment.REQUEST_CODE;
        ImagesFragment imagesFragment = this.fragment;
        // Must run first so that the packageName checked below is the current selection.
        imagesFragment.packageName = imagesFragment.getViewModel().getSelectedPackage();
        Context context = imagesFragment.getContext();
        Unit unit = Unit.INSTANCE;
        if (context == null) {
            return unit;
        }
        String selectedPackage = imagesFragment.packageName;
        k0_2.n(selectedPackage, "packageName");
        PackageManager packageManager = context.getPackageManager();
        k0_2.m(packageManager, "context.packageManager");
        boolean installed = true;
        try {
            // The flag value 1 is PackageManager.GET_ACTIVITIES; only the NameNotFoundException is
            // used as the not-installed signal.
            packageManager.getPackageInfo(selectedPackage, 1);
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        if (installed) {
            InstallHelper installHelper = imagesFragment.connectivityChecker;
            // Stays false when there is no helper. For example, an installed package with a null
            // connectivityChecker still ends in fetchImages.
            boolean helperReady = false;
            if (installHelper != null) {
                Context fragmentContext = imagesFragment.getContext();
                if (fragmentContext == null) {
                    return unit;
                }
                if (InstallHelper.isInstalled(installHelper, fragmentContext)) {
                    helperReady = true;
                }
            }
            if (helperReady) {
                // Variant 1 makes the observer treat its argument as a granted or denied Boolean.
                ImageListObserver observer = new ImageListObserver(imagesFragment, 1);
                m0_2.D(x_2.q(imagesFragment), null, new ScanImagesJob(imagesFragment, observer, null), 3);
                return unit;
            }
        }
        imagesFragment.fetchImages();
        return unit;
    }
}
