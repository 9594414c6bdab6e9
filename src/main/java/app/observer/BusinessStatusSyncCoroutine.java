/*
 * Coroutine body that runs one sync pass for the business status folder on an OlderService. It
 * looks up the folder name with AppUtils.getBusinessFolderName and passes it, the file name and
 * two forms of a fixed content tree URI to OlderService.fetchAllData. create copies the captured
 * service and file name into a new instance bound to the given continuation, and invoke builds
 * that instance and runs it at once. Nothing in the body suspends, so it finishes within one
 * invokeSuspend call and returns Unit.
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

public final class BusinessStatusSyncCoroutine extends SuspendLambda implements Function2 {
    public final OlderService service;
    public final String fileName;

    public BusinessStatusSyncCoroutine(OlderService olderService, String fileName, Continuation continuation) {
        super(2, continuation);
        this.service = olderService;
        this.fileName = fileName;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BusinessStatusSyncCoroutine(this.service, this.fileName, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BusinessStatusSyncCoroutine)    create(scope, (Continuation)    continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any work starts.
        KotlinHelpers.throwOnFailure(result);
        OlderService olderService = this.service;
        String businessFolderName = AppUtils.getBusinessFolderName(olderService);
        // The last argument is the second URI with a trailing encoded path separator, ready for a
        // file name to be appended.
        OlderService.fetchAllData(olderService, "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp%20Business%2FMedia%2F.Statuses", fileName, businessFolderName, "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp%20Business%2FMedia%2F.Statuses%2F");
        return Unit.INSTANCE;
    }
}
