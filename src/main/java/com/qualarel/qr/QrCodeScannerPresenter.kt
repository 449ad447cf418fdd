/*
 * Turns camera scans and typed codes into ticket-scan requests and derives UI-facing streams from
 * the results. Both code sources merge into one pipeline that sends each accepted code to
 * eventsDao.scanTicket and is published and connected once in init, so every derived stream shares
 * a single upstream subscription. The error, success, progress and analytics streams read that
 * shared stream, while the permission, overlay, popup and close streams come straight from the
 * permission and click inputs. successPopupShown is shared mutable state: the code filter reads
 * it, a popup click clears it, and outside code can set it because it is public.
 */
package com.qualarel.qr

import com.qualarel.dagger.ActivitySingleton
import com.qualarel.dagger.UiScheduler
import com.qualarel.dao.EventsDao
import com.qualarel.errors.DefaultError
import com.qualarel.errors.ProgressError
import com.qualarel.reactive.errorOrEmptyObservable
import com.qualarel.reactive.progressVisibilityObservable
import com.qualarel.reactive.successOrEmptyObservable
import com.qualarel.reactive.twoPlus
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.observables.ConnectableObservable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import org.funktionale.either.Either
import norlalin.Empty
import norlalin.ScanParams

/**
 * Only enterCodeClickObservable is kept as a property, and it is exposed unchanged; the other
 * injected streams are used only inside init.
 */
@ActivitySingleton
class QrCodeScannerPresenter @Inject constructor(@param:UiScheduler uiScheduler: Scheduler,
                                                 eventsDao: EventsDao,
                                                 @Named("codeObservable") codeObservable: Observable<String>,
                                                 @Named("cameraPermissionObservable") cameraPermissionObservable: Observable<Boolean>,
                                                 @Named("scannerResultObservable") scannerResultObservable: Observable<String>,
                                                 @Named("enterCodeClickObservable") val enterCodeClickObservable: Observable<Unit>,
                                                 @Named("navigationClickObservable") navigationClickObservable: Observable<Unit>,
                                                 @Named("grantPermissionClickObservable") grantPermissionClickObservable: Observable<Unit>,
                                                 @Named("successPopupClickObservable") successPopupClickObservable: Observable<Unit>) {
    val errorObservable: Observable<DefaultError>
    /**
     * Because this stream is hot, a subscriber that attaches late sees only responses emitted
     * after it subscribes; earlier ones are not replayed.
     */
    private val codeResponseObservable: ConnectableObservable<Either<DefaultError, Empty>>
    // while true, scanned and entered codes are ignored
    var successPopupShown: Boolean = false

    val qrCodeScannedEventAnalyticsObservable: Observable<out Pair<Any, String>>
    val progressObservable: Observable<Boolean>
    val requestPermissionObservable: Observable<out Any>
    val qrCodeOverlayVisibilityObservable: Observable<Boolean>
    val successPopupObservable: Observable<Boolean>
    val qrCodePermissionErrorVisibilityObservable: Observable<Boolean>
    val closeActivityObservable: Observable<Unit>
    val successObservable: Observable<*>
    /**
     * Holds the connection made in init; disposing it stops the merged code pipeline and any
     * scanTicket response still pending.
     */
    val dispose: Disposable

    init {
        // Typed and scanned codes share one pipeline. While successPopupShown is true they are dropped, and
        // only the first code in any 5-second window goes through. switchMap drops the pending
        // response of an earlier code when a newer one passes.
        codeResponseObservable = Observable.merge(scannerResultObservable, codeObservable)
                .filter { it: String? -> !successPopupShown }
                .throttleFirst(5, TimeUnit.SECONDS)
                .switchMap { qrCode: String? ->
                    val scanParams = ScanParams.newBuilder()
                            .setQrCode(qrCode!!)
                            .build()
                    // Each accepted code first yields a ProgressError on the left side, then
                    // whatever scanTicket emits.
                    eventsDao.scanTicket(scanParams)
                            .startWith(Either.left(ProgressError()))
                }
                .observeOn(uiScheduler)
                .publish()

        // The stream is connected before the derived streams are built, so codes start flowing at
        // once even if nothing in the view has subscribed yet.
        dispose = codeResponseObservable.connect()
        errorObservable = errorOrEmptyObservable(codeResponseObservable)
        successObservable = successOrEmptyObservable(codeResponseObservable)
        qrCodeScannedEventAnalyticsObservable = twoPlus(successObservable, scannerResultObservable)
        // Passes on only the latest response in each 100 ms window on uiScheduler; for example, a
        // ProgressError at 0 ms followed by a result at 40 ms gives just the result at 100 ms.
        progressObservable = progressVisibilityObservable(codeResponseObservable.throttleLast(100, TimeUnit.MILLISECONDS, uiScheduler))
        // The first false from cameraPermissionObservable triggers one request because of take(1);
        // after that, only grant-button clicks trigger a request, and later denials do not.
        requestPermissionObservable = Observable.merge(cameraPermissionObservable
                .filter { hasPermission -> !hasPermission }
                .take(1),
                grantPermissionClickObservable)
        qrCodeOverlayVisibilityObservable = cameraPermissionObservable
        // A click clears successPopupShown, so scans and typed codes pass the filter again. It then emits the
        // new value, false.
        successPopupObservable = successPopupClickObservable
                .map { successPopupShown = false }
                .map { successPopupShown }
        // This is the inverse of the overlay: true permission shows the overlay and hides the
        // error, and false does the opposite.
        qrCodePermissionErrorVisibilityObservable = cameraPermissionObservable.map { hasPermission -> !hasPermission }
        closeActivityObservable = navigationClickObservable
    }
}
