/*
 * Holds one optional payment card in a database and publishes it as a shared stream. Readers first
 * get the stored value, read on the computation scheduler, and then every later put or clear sent
 * through one subject. That subject also writes each value to the database.
 */
package com.qualarel.dao

import com.qualarel.dagger.ComputationScheduler
import com.qualarel.payments.PaymentsPresenter.TmpCard
import com.qualarel.reactive.cacheWithTimeout
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import org.funktionale.option.Option
import org.funktionale.option.Option.None
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PaymentsDao @Inject constructor(@ComputationScheduler computationScheduler: Scheduler,
                                      paymentsDatabase: PaymentsDatabase) {

    private val putCardSubject: PublishSubject<Option<TmpCard>> = PublishSubject.create()

    /**
     * Subscribed at construction, so each value sent through the subject is persisted even when
     * nobody reads the stream.
     */
    val disposable: Disposable = putCardSubject.subscribe {
        paymentsDatabase.put(it)
    }

    val currentPaymentMethodObservable: Observable<Option<TmpCard>> = Observable
            .fromCallable { paymentsDatabase.get() }
            .subscribeOn(computationScheduler)
            .mergeWith(putCardSubject)
            .cacheWithTimeout(computationScheduler)


    val putCardObservable: (Option<TmpCard>) -> Observable<Unit> = { optionalCard ->
        Observable.fromCallable {
            putCardSubject.onNext(optionalCard)
        }
    }


    val clearCardsObservable: Observable<Unit> = Observable.fromCallable {
        paymentsDatabase.clear()
        // None is sent after clearing so current readers see the card removed, and the subscriber
        // above then stores None as well.
        putCardSubject.onNext(None)
    }


    interface PaymentsDatabase {
        fun clear()

        fun get(): Option<TmpCard>

        fun put(card: Option<TmpCard>): Option<TmpCard>
    }
}
