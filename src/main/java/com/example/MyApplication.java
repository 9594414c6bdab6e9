/*
 * Application subclass that, once the base setup in super.onCreate has run, builds a Bootstrapper
 * from this context and an Options value of 3, gives it an InitCallback that holds both the
 * bootstrapper and the application, and stores a PermissionChecker result in a static flag. Any
 * exception in this startup is printed and swallowed, so the app keeps starting and
 * permissionGranted keeps its false default.
 */
package com.example;

import bootstrap.Bootstrapper;

import core.BaseApplication;
import core.InitCallback;

import java.util.List;

import options.Options;

import w7.PermissionChecker;

import utils.AppUtils;

public final class MyApplication extends BaseApplication {
    public static boolean permissionGranted = false;

    // Ad and purchase state that the screens read under these names; nothing sets them, so ads are
    // requested as for an unpaid user.
    public static boolean isAdLoading = false;
    public static boolean isShowingAd = false;
    public static boolean adShowing = false;
    public static boolean adsDisabled = false;
    public static boolean adsRemoved = false;
    public static boolean isAdFree = false;
    public static boolean isPremium = false;
    public static boolean canRequestAds = false;


    /**
     * Four fixed hex strings wrapped by AppUtils.listOf. Final only fixes the reference, and the
     * raw List type hands the elements back as Object.
     */
    public static final List deviceIds = AppUtils.listOf(new String[]{"F8F12EB40FD550A178E1D6EC122EDDA6", "77BA96E9BCC8D8D1C7B96FA10F33297D", "2069FAFC1031D409DC8953AFA96BA38A", "E48088E1647DAD59CFC2CF441A7CAF37"});

    @Override
    public final void onCreate() {
        super.onCreate();
        try {
            Options options = new Options(3);
            Bootstrapper oaidManager = new Bootstrapper(this,options);
            oaidManager.setCallback(new InitCallback(oaidManager,this));

            permissionGranted = new PermissionChecker(this, 0).check();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
