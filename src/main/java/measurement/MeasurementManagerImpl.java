/*
 * Carries out the three measurement calls by launching a coroutine task with launchAsync and
 * turning the launched job into a ResultFuture through CoroutineScopes.asFuture. Each task object
 * is handed this manager, which is how it reaches the service field.
 */
package measurement;

import android.net.Uri;
import android.view.InputEvent;

import adservices.DeletionRequest;
import adservices.MeasurementService;
import adservices.WebSourceRequest;
import adservices.WebTriggerRequest;

import bc.k0_2;

import core.CoroutineLauncher;
import core.MeasurementApi;

import coroutines.CoroutineScopes;

import futures.ResultFuture;

import gg.f0_2;

public final class MeasurementManagerImpl extends MeasurementManager {
    /**
     * Holds the MeasurementService that obtain passes in, typed as MeasurementApi; tasks get to it
     * through the manager they receive.
     */
    public final MeasurementApi service;

    public MeasurementManagerImpl(MeasurementService service) {
        this.service = service;
    }

    @Override
    public ResultFuture getMeasurementApiStatus() {
        // Returns at once, and the status arrives later through the future; each launch in this
        // class passes the same scope, a null second argument and 3.
        return CoroutineScopes.asFuture(CoroutineLauncher.launchAsync(k0_2.d(f0_2.a), null, new MeasurementApiStatusTask(this, null), 3));
    }

    public ResultFuture deleteRegistrations(DeletionRequest deletionRequest) {
        k0_2.n(deletionRequest, "deletionRequest");
        throw null;
    }

    @Override
    public ResultFuture registerSource(Uri attributionSource, InputEvent inputEvent) {
        k0_2.n(attributionSource, "attributionSource");
        // Only attributionSource goes through the k0_2.n check; inputEvent is passed on unchecked.
        return CoroutineScopes.asFuture(CoroutineLauncher.launchAsync(k0_2.d(f0_2.a), null, new RegisterSourceTask(this, attributionSource, inputEvent, null), 3));
    }

    @Override
    public ResultFuture registerTrigger(Uri trigger) {
        k0_2.n(trigger, "trigger");
        // Same launch pattern as registerSource, with the trigger URI checked first and given to
        // the task.
        return CoroutineScopes.asFuture(CoroutineLauncher.launchAsync(k0_2.d(f0_2.a), null, new RegisterTriggerTask(this, trigger, null), 3));
    }

    public ResultFuture registerWebSource(WebSourceRequest request) {
        k0_2.n(request, "request");
        throw null;
    }

    public ResultFuture registerWebTrigger(WebTriggerRequest request) {
        k0_2.n(request, "request");
        throw null;
    }
}
