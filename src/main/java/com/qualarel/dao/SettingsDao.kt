/*
 * Serves app settings for the logged-in user from the server, with a locally stored copy as a
 * fallback. For each user value, the stream emits the stored copy if it was ever downloaded, then
 * the server response, then any settings accepted by an update call, which arrive through a shared
 * subject. Errors are replaced by the stored copy when one exists. Saving writes to the database
 * separately, stamped with the current time.
 */
package com.qualarel.dao

import com.qualarel.dagger.NetworkScheduler
import com.qualarel.dagger.NorlaLinVersionNameInterface
import com.qualarel.errors.DefaultError
import com.qualarel.internals.DataWithDownloadTime
import com.qualarel.reactive.cacheWithTimeout
import com.qualarel.reactive.switchMapRightWithEither
import com.qualarel.reactive.toEither
import com.qualarel.retrofit.SettingsService
import com.qualarel.user.CurrentLoggedInUserDao
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.PublishSubject
import org.funktionale.either.Either
import norlalin.Settings
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SettingsDao @Inject constructor(
        @NetworkScheduler private val networkScheduler: Scheduler,
        private val settingsService: SettingsService,
        private val currentLoggedInUserDao: CurrentLoggedInUserDao,
        private val settingsDatabase: SettingsDatabase,
        private val zabzabVersionName: NorlaLinVersionNameInterface) {


    /**
     * Carries settings returned by successful update calls into the live settings stream.
     */
    private val settingsUpdateSubject = PublishSubject.create<Settings>()


    val settingsObservable: Observable<Either<DefaultError, Settings>> = currentLoggedInUserDao
            .currentLoggedInUserObservable
            .switchMapRightWithEither { currentLoggedIn ->
                currentLoggedIn.callWithAuthToken {
                    settingsService.settings(it, zabzabVersionName.x_norlalin_version())
                            .subscribeOn(networkScheduler)
                }.toObservable()
                        // cached settings first, only if they were ever downloaded
                        .startWith(Observable.fromCallable<DataWithDownloadTime<Settings>> {
                            settingsDatabase.get()
                        }.switchMap {
                            // A download time of zero marks settings that were never fetched, so
                            // nothing is emitted for them. For example, a stored time of 0L gives
                            // an empty stream, and the server result comes first.
                            if (it.downloadTimeMillis != 0L) Observable.just(it.data) else Observable.empty<Settings>()
                        })
                        .mergeWith(settingsUpdateSubject)
                        .toEither()
            }.switchMap {
                // Left values, from the user stream or from the call, are replaced by the stored
                // copy when its download time is non-zero; otherwise the error passes through.
                it.fold({ error: DefaultError ->
                    Observable.fromCallable<DataWithDownloadTime<Settings>> {
                        settingsDatabase.get()
                    }.switchMap {
                        Observable.just(if (it.downloadTimeMillis != 0L) Either.right<DefaultError, Settings>(it.data)
                        else Either.left<DefaultError, Settings>(error))
                    }
                }) { settings: Settings ->
                    Observable.just(Either.right<DefaultError, Settings>(settings))
                }
            }.cacheWithTimeout(networkScheduler)

    fun saveSettingsObservable(settings: Settings): Observable<Unit> =
            Observable.fromCallable {
                // Stamps the copy with the current wall-clock time, which makes it non-zero and so
                // eligible as a fallback.
                settingsDatabase.put(DataWithDownloadTime(settings, System.currentTimeMillis()))
            }

    fun updateSettingsObservable(settings: Settings): Observable<Either<DefaultError, Settings>> =
            currentLoggedInUserDao.currentLoggedInUserObservable
                    .switchMapRightWithEither { currentLoggedIn ->
                        currentLoggedIn.callWithAuthToken {
                            // On success the returned settings are also pushed into the live
                            // stream, so readers of the settings stream see them without a
                            // refetch.
                            settingsService
                                    .updateSettings(it,
                                            zabzabVersionName.x_norlalin_version(),
                                            settings)
                                    .subscribeOn(networkScheduler)
                        }
                                .doOnSuccess(settingsUpdateSubject::onNext)
                                .toObservable()
                                .toEither()
                    }

    interface SettingsDatabase {
        fun get(): DataWithDownloadTime<Settings>

        fun put(data: DataWithDownloadTime<Settings>)
    }
}
