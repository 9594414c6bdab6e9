/*
 * Coroutine body for one sync pass over the regular status folder on an OlderService. It gets the
 * folder name from AppUtils.getWhatsAppFolderName and passes it, with the file name and two forms
 * of a fixed content tree URI, to OlderService.fetchAllData. It matches
 * BusinessStatusSyncCoroutine except for the folder-name lookup and the URI. create copies the
 * captured service and file name into a new instance for the given continuation, and invoke
 * creates and runs it at once. Nothing suspends, so it finishes in that call with Unit.
 */
package app.observer;

import com.example.statussaver.service.OlderService;

import kotlin.coroutines.Continuation;

import functions.Function2;

import helpers.KotlinHelpers;

import intrinsics.CoroutineSingletons;

import runtime.Unit;

import suspend.SuspendLambda;

import utils.AppUtils;

public final class StatusSyncCoroutine extends SuspendLambda implements Function2 {
    public final OlderService service;
    public final String fileName;

    public StatusSyncCoroutine(OlderService olderService, String fileName, Continuation continuation) {
        super(2, continuation);
        this.service = olderService;
        this.fileName = fileName;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StatusSyncCoroutine(this.service, this.fileName, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StatusSyncCoroutine)    create(scope, (Continuation)    continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here before the sync starts.
        KotlinHelpers.throwOnFailure(result);
        OlderService olderService = this.service;
        String whatsAppFolderName = AppUtils.getWhatsAppFolderName(olderService);
        // The two URIs differ only by the trailing encoded separator on the second.
        OlderService.fetchAllData(olderService, "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses", fileName, whatsAppFolderName, "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses%2F");
        return Unit.INSTANCE;
    }
}
