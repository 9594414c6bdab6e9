/*
 * Wraps an optional Kotlin callback so that running it first writes a test log line naming the
 * caller. The loader builds three of these per request, with requestType 0, 1 and 2. It either
 * hands them to the binder or invokes one directly when loading is skipped.
 */
package app.nativead;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ads2.AdUtils;

/**
 * Logs a native ad event (0 = loaded, 1 = failed, otherwise validation) and then runs the optional callback.
 */
public final class CallbackTask extends Lambda implements Function0 {

    public final int requestType;
    public final NativeAdUtils utils;
    public final Function0 callback;

    public CallbackTask(NativeAdUtils utils, Function0 callback, int requestType) {
        // Arity 0 for the Kotlin Lambda base, matching Function0.
        super(0);
        this.requestType = requestType;
        this.utils = utils;
        this.callback = callback;
    }

    /**
     * getCallerName writes its own Log entry as well, before the test message and the callback.
     */
    public final void runCallback() {
        switch (requestType) {
            case 0:
                ArrayList testAdIds = AdUtils.testAdIds;
                AdUtils.logTestMessage("customNative1Ads req low adLoaded for " + utils.getCallerName());
                break;
            case 1:
                ArrayList testAdIds2 = AdUtils.testAdIds;
                AdUtils.logTestMessage("customNative1Ads req low adFailed for " + utils.getCallerName());
                break;
            default:
                ArrayList testAdIds3 = AdUtils.testAdIds;
                AdUtils.logTestMessage("customNative1Ads req low adValidate for " + utils.getCallerName());
                break;
        }
        Function0 callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
    }

    /**
     * Each branch does the same work, so the result is always Unit.INSTANCE after runCallback,
     * whatever requestType holds.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (requestType) {
            case 0:
                runCallback();
                return unit;
            case 1:
                runCallback();
                return unit;
            default:
                runCallback();
                return unit;
        }
    }

}
