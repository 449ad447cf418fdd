/*
 * Turns a co-host event id into a QR code for display, and passes on the QR text clicks. The DAO
 * stream for the event id starts with a progress state, is moved to the UI scheduler and is
 * shared. Its scan params are paired with the requested image size and handed to QrCodeCreator.
 * The creator's result is then delivered on the UI scheduler.
 */
package com.qualarel.co_host

import com.qualarel.dagger.FragmentSingleton
import com.qualarel.dagger.UiScheduler
import com.qualarel.dao.UsersDao
import com.qualarel.errors.DefaultError
import com.qualarel.errors.ProgressError
import com.qualarel.internals.NonJdkKeeper
import com.qualarel.reactive.onlyRight
import com.qualarel.reactive.twoPlus

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import javax.inject.Inject
import javax.inject.Named

import org.funktionale.either.Either

import norlalin.ScanParams

@FragmentSingleton
class CoHostPresenter @Inject constructor(
        @UiScheduler uiScheduler: Scheduler,
        qrCodeCreator: QrCodeCreator,
        usersDao: UsersDao,
        @Named("qrCodeImageSizeObservable") qrCodeImageSizeObservable: Observable<Int>,
        @Named("qrTextClickObservable") qrTextClickObservable: Observable<Unit>,
        @Named("coHostEventId") coHostEventId: String) {

    private val qrTextClickObservable = qrTextClickObservable

    val coHostEventId = coHostEventId

    // Emits a progress state first, then the shared latest response
    private val responseObservable: Observable<Either<DefaultError, ScanParams>> = usersDao.coHostCodeIDObservable(this.coHostEventId)
            .startWith(Either.left(ProgressError()))
            .observeOn(uiScheduler)
            .replay(1)
            .refCount()

    /**
     * Because responseObservable uses replay(1) with refCount, all subscribers share one DAO
     * subscription, and a late subscriber gets the latest value at once.
     */
    val coHostCodeObservable: Observable<ScanParams> = responseObservable.onlyRight()

    /**
     * switchMap drops the pending creation whenever a new code and size pair arrives, so only the
     * newest request's result is emitted. That result is observed on uiScheduler, whatever thread
     * the creator emits on.
     */
    var qrCodeObservable: Observable<Either<DefaultError, NonJdkKeeper>>? = twoPlus(coHostCodeObservable, qrCodeImageSizeObservable)
            .switchMap { (code, size) -> qrCodeCreator.create(code.qrCode, size) }
            .observeOn(uiScheduler)

    val userClicksQrText: Observable<Unit> = this.qrTextClickObservable

    val dispose: Disposable = CompositeDisposable()

    interface QrCodeCreator {
        fun create(qrCode: String, size: Int): Observable<Either<DefaultError, NonJdkKeeper>>
    }
}
