/*
 * Keeps the signed-in user's session as one shared stream. The stream starts from the stored user
 * data and then follows every value pushed into an internal subject by login, logout, the flag
 * updates or an auth failure. Each value becomes Right with a LoggedInUserDao when id and token
 * are both present, and otherwise Left with an error chosen from logoutCode. Writers update the
 * store and push the same data, so subscribers see the change without reading the store again.
 */
package com.qualarel.user

import com.qualarel.dagger.ComputationScheduler
import com.qualarel.dagger.NetworkScheduler
import com.qualarel.dagger.NorlaLinVersionNameInterface
import com.qualarel.dao.UsersDao
import com.qualarel.errors.DefaultError
import com.qualarel.errors.LogoutError
import com.qualarel.errors.NotAuthorizedError
import com.qualarel.gcm.GcmDatabase
import com.qualarel.reactive.mapRight
import com.qualarel.reactive.singleMapRight
import com.qualarel.reactive.switchMapRight
import com.qualarel.reactive.switchMapRightWithEither
import com.qualarel.reactive.toEither
import com.qualarel.retrofit.UserService
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton
import org.funktionale.either.Either
import retrofit2.HttpException
import norlalin.LoginParams
import norlalin.LoginResponse
import norlalin.Recipent

@Singleton
class CurrentLoggedInUserDao @Inject constructor(@param:NetworkScheduler private val networkScheduler: Scheduler,
                                                  @param:ComputationScheduler private val computationScheduler: Scheduler,
                                                  private val logoutHelper: LogoutHelper,
                                                  private val signedInUserDatabase: SignedInUserDatabase,
                                                  private val userService: UserService,
                                                  private val profileDatabase: UsersDao.ProfileDatabase,
                                                  private val gcmDatabase: GcmDatabase,
                                                  private val norlalinVersionName: NorlaLinVersionNameInterface) {

    /**
     * A PublishSubject only delivers to current subscribers, so late subscribers depend on the
     * replay of the shared stream below.
     */
    private val updateSubject = PublishSubject.create<UserData>()

    /**
     * The subject's values are forwarded only after the stored value has been emitted.
     * replay(1).refCount() shares one upstream and hands the latest state to each new subscriber.
     * When every subscriber has left, the next subscriber causes a fresh read of the store.
     */
    val currentLoggedInUserObservable: Observable<Either<DefaultError, LoggedInUserDao>> =
            Single.fromCallable { signedInUserDatabase.get() }
                    .subscribeOn(computationScheduler)
                    .toObservable()
                    .concatWith(updateSubject)
                    .map<Either<DefaultError, LoggedInUserDao>> { userData ->
                        if (userData.id != null && userData.token != null) {
                            // For example, UserData("u1", "t", false, false, -1) maps to Right.
                            Either.right(LoggedInUserDao(userData))
                        } else if (userData.logoutCode == -1) {
                            // Code -1 means no forced logout, as after a stored explicit logout,
                            // and maps to NotAuthorizedError.
                            Either.left(NotAuthorizedError())
                        } else {
                            // Any other code, such as the 401 or 403 set by callWithAuthToken, is
                            // carried in LogoutError.
                            Either.left(LogoutError(userData.logoutCode))
                        }
                    }
                    .replay(1)
                    .refCount()

    /**
     * A failed request becomes Left through toEither. On success, the response is stored with
     * logoutCode -1, and the value returned by put is pushed, so put must not return null here.
     */
    fun loginSingle(request: LoginParams): Single<Either<DefaultError, *>> =
            userService.login(request)
                    .subscribeOn(networkScheduler)
                    .toEither()
                    .flatMap {
                        it.singleMapRight { loginResponse ->
                            Single.fromCallable { signedInUserDatabase.put(toUserData(loginResponse)) }
                                    .subscribeOn(computationScheduler)
                                    .doOnSuccess { updateSubject.onNext(it!!) }
                        }
                    }

    /**
     * Emits Left if we were unable to log out or user was already logged out, otherwise Right with
     * the cleared user data
     */
    fun logoutObservable(): Observable<Either<DefaultError, UserData>> =
            currentLoggedInUserObservable
                    .switchMapRightWithEither {
                        // Going through callWithAuthToken means a 401 or 403 from logout clears
                        // the session in that handler. The user id is read again from the store
                        // rather than taken from it.data.
                        it.callWithAuthToken {
                            userService.logout(it, norlalinVersionName.x_norlalin_version(), Recipent.newBuilder()
                                    .setIid(gcmDatabase.gcmToken())
                                    .setUserId(signedInUserDatabase.get()?.id)
                                    .build())
                                    .subscribeOn(networkScheduler)
                        }
                                .toObservable().toEither()
                    }
                    .switchMapRight {
                        // Storing logoutCode -1 makes subscribers see NotAuthorizedError instead
                        // of LogoutError.
                        Observable.fromCallable { signedInUserDatabase.put(UserData(null, null, false, false, -1)) }
                                .subscribeOn(computationScheduler)
                                .doOnNext {
                                    // Subscribers get the cleared state first. The profile data,
                                    // GCM data and helper are cleared after that.
                                    updateSubject.onNext(it!!)
                                    profileDatabase.clear()
                                    gcmDatabase.clear()
                                    logoutHelper.logout()
                                }
                    }

    /**
     * take(1) acts on the latest replayed state. The store change and the pushed copy carry the
     * same flag.
     */
    fun updateHasEmail(hasEmail: Boolean) =
            currentLoggedInUserObservable.take(1)
                    .mapRight { it.data.copy(hasEmail = hasEmail) }
                    .switchMapRight { userData ->
                        Observable.fromCallable {
                            signedInUserDatabase.updateHasEmail(hasEmail)
                            updateSubject.onNext(userData)
                        }
                    }

    /**
     * Works the same way as updateHasEmail, but persists through updateBankAccount.
     */
    fun updateHasBankAccount(hasBankAccount: Boolean) =
            currentLoggedInUserObservable.take(1)
                    .mapRight { it.data.copy(hasBankAccount = hasBankAccount) }
                    .switchMapRight { userData ->
                        Observable.fromCallable {
                            signedInUserDatabase.updateBankAccount(hasBankAccount)
                            updateSubject.onNext(userData)
                        }
                    }

    /**
     * A fresh login always resets logoutCode to -1.
     */
    private fun toUserData(loginResponse: LoginResponse) =
            UserData(
                    id = loginResponse.userId,
                    token = loginResponse.authToken,
                    hasEmail = loginResponse.hasEmail,
                    hasBankAccount = loginResponse.hasBankAccount,
                    logoutCode = -1)

    /**
     * Built only from data with a non-null token, which the token!! below depends on. It is an
     * inner class so it can push to the outer subject.
     */
    inner class LoggedInUserDao(val data: UserData) {

        // On 401/403 the session is dropped and the user is logged out locally
        fun <T> callWithAuthToken(request: (authorization: String) -> Single<T>): Single<T> =
                request.invoke("Bearer ${data.token!!}").doOnError { throwable ->
                    when (throwable) {
                        is HttpException -> when (throwable.code()) {
                            // Subscribers get LogoutError with this code. doOnError does not
                            // swallow the error, so the caller still receives it. Other HTTP codes
                            // and other exceptions leave the session unchanged.
                            401, 403 -> {
                                updateSubject.onNext(UserData(null, null, false, false, throwable.code()))
                                signedInUserDatabase.put(UserData(null, null, false, false, throwable.code()))
                                profileDatabase.clear()
                                gcmDatabase.clear()
                                logoutHelper.logout()
                            }
                        }
                    }
                }

    }

    /**
     * logoutCode is -1 when there was no forced logout, and otherwise holds the HTTP code that
     * ended the session.
     */
    data class UserData(val id: String?,
                        val token: String?,
                        val hasEmail: Boolean,
                        val hasBankAccount: Boolean,
                        val logoutCode: Int)

    /**
     * Runs last in both logout paths, after the local data is cleared.
     */
    interface LogoutHelper {
        fun logout()
    }

    /**
     * put returns the stored value, and login and logout push that value to subscribers.
     */
    interface SignedInUserDatabase {
        fun get(): UserData?
        fun put(data: UserData?): UserData?
        fun updateHasEmail(has: Boolean)
        fun updateBankAccount(has: Boolean)
    }
}
