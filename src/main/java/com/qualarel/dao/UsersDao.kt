/*
 * Exposes the logged-in user's profile, bank account and version-check result as shared, cached
 * reactive streams, and offers one-off requests for co-host codes, conversations, email, bank
 * account changes and reports. Each network call starts from currentLoggedInUserObservable: a
 * Right logged-in user is turned into an authenticated UserService call run on networkScheduler,
 * and the reply or failure is wrapped in an Either. The own profile is first read from
 * ProfileDatabase, and the stored copy is used again if the network call fails. The two
 * PublishSubjects let callers push a refresh or an updated bank account into the cached streams.
 * forUser hands out UserDao objects through a Cache whose provider builds a UserDao for the
 * requested id.
 */
package com.qualarel.dao

import com.qualarel.dagger.ComputationScheduler
import com.qualarel.dagger.NetworkScheduler
import com.qualarel.dagger.NorlaLinVersionNameInterface
import com.qualarel.errors.DefaultError
import com.qualarel.errors.NotYetLoadedError
import com.qualarel.internals.Cache
import com.qualarel.reactive.cacheWithTimeout
import com.qualarel.reactive.refresh
import com.qualarel.reactive.switchMapRight
import com.qualarel.reactive.switchMapRightWithEither
import com.qualarel.reactive.toEither
import com.qualarel.retrofit.UserService
import com.qualarel.user.CurrentLoggedInUserDao
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.PublishSubject
import org.funktionale.either.Either
import norlalin.BankAccount
import norlalin.ConversationDetails
import norlalin.Email
import norlalin.Empty
import norlalin.InstantConversation
import norlalin.Profile
import norlalin.ProfileParams
import norlalin.ReportParams
import norlalin.ReportReview
import norlalin.Reviews
import norlalin.ScanParams
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A singleton, so every injector of UsersDao shares the same cached streams and subjects.
 */
@Singleton
class UsersDao @Inject constructor(
        @param:NetworkScheduler internal val networkScheduler: Scheduler,
        @param:ComputationScheduler private val computationScheduler: Scheduler,
        private val currentLoggedInUserDao: CurrentLoggedInUserDao,
        internal val userService: UserService,
        internal val profileDatabase: UsersDao.ProfileDatabase,
        internal val zabzabVersionName: NorlaLinVersionNameInterface
) {

    /**
     * Fed only by subscribing to refreshObservable, and handed to the refresh operator on
     * profileObservable.
     */
    private val refreshSubject = PublishSubject.create<Unit>()
    /**
     * Fed by bankAccountUpdateObservable and merged into the bank account stream. It is a
     * PublishSubject, so it keeps no value, and a pushed account is seen only while that inner
     * chain is subscribed.
     */
    internal val bankAccountUpdateSubject = PublishSubject.create<BankAccount>()

    val profileObservable: Observable<Either<DefaultError, Profile>>
    val bankAccountObservable: Observable<Either<DefaultError, BankAccount>>
    val versionControlObservable: Observable<Either<DefaultError, norlalin.Error>>
    val refreshObservable: Observable<Unit>

    /**
     * The provider builds a new UserDao for the key, which forUser passes in as the user id.
     */
    private val cache = Cache(object : Cache.CacheProvider<String, UserDao> {
        override fun load(key: String): UserDao {
            return UserDao(key)
        }
    })

    init {

        // For each logged-in user, the stored profile is emitted first, then the network profile.
        // startWith subscribes to the stored read before the request. The stored copy is skipped
        // when firstName is empty. For example, with a blank stored profile, only the network
        // result comes out. id!! throws if the logged-in user has no id.
        val fromNetwork = currentLoggedInUserDao.currentLoggedInUserObservable
                .switchMapRightWithEither { currentLoggedIn ->
                    currentLoggedIn.callWithAuthToken { token ->
                        userService.profile(token, zabzabVersionName.x_norlalin_version(), currentLoggedIn.data.id!!)
                                .subscribeOn(networkScheduler)
                    }
                            .toObservable()
                            .startWith(
                                    Observable
                                            .fromCallable { profileDatabase.get() }
                                            .switchMap { if (it.firstName.isEmpty()) Observable.empty() else Observable.just(it) })
                            .toEither()
                }
                .switchMap {
                    // A Left here can come from login or from the request. The error branch reads
                    // the database a second time rather than reusing the earlier read.
                    it.fold(
                            { error ->
                                // On a network error fall back to the stored profile, if it has been filled in
                                Observable.fromCallable { profileDatabase.get() }
                                        .switchMap { if (it.firstName.isEmpty()) Observable.just(Either.left(error)) else Observable.just(Either.right(it)) }
                            }, {
                        // A successful profile, from the database or the network, passes through
                        // unchanged.
                        Observable.just(Either.right(it))
                    }
                    )
                }
        // The leading Left(NotYetLoadedError) gives subscribers an immediate value before either
        // the stored or the fetched profile arrives. The whole chain is shared through
        // cacheWithTimeout with 60 on networkScheduler.
        profileObservable = fromNetwork
                .refresh(refreshSubject)
                .startWith(Either.left(NotYetLoadedError()))
                .cacheWithTimeout(networkScheduler, 60)

        // Emits the fetched account, then any account pushed through bankAccountUpdateSubject,
        // without a new request. A new logged-in user value restarts the chain via the switch.
        bankAccountObservable = currentLoggedInUserDao.currentLoggedInUserObservable
                .switchMapRightWithEither { currentLoggedIn ->
                    currentLoggedIn.callWithAuthToken { token ->
                        userService.bankAccount(token, zabzabVersionName.x_norlalin_version())
                                .subscribeOn(networkScheduler)
                    }
                            .toObservable()
                            .mergeWith(bankAccountUpdateSubject)
                            .toEither()
                }
                .cacheWithTimeout(networkScheduler, 60)

        // The Right value here is the server's norlalin.Error message type, not a DefaultError.
        // Failures of the call itself arrive as Left.
        versionControlObservable = currentLoggedInUserDao.currentLoggedInUserObservable
                .switchMapRightWithEither { currentLoggedIn ->
                    currentLoggedIn.callWithAuthToken { token ->
                        userService.versionControl(token, zabzabVersionName.x_norlalin_version())
                                .subscribeOn(networkScheduler)
                    }
                            .toObservable()
                            .toEither()
                }
                .cacheWithTimeout(networkScheduler, 60)

        // fromCallable is cold: the refresh signal is sent once per subscription and never if
        // nobody subscribes.
        refreshObservable = Observable
                .fromCallable { refreshSubject.onNext(Unit) }
    }

    /**
     * Not cached. Every subscription sends a new request for eventID, and so does each new
     * logged-in user value.
     */
    fun coHostCodeIDObservable(eventID: String): Observable<Either<DefaultError, ScanParams>> {
        return  currentLoggedInUserDao
                .currentLoggedInUserObservable
                .switchMapRightWithEither { currentLoggedIn ->
                    currentLoggedIn.callWithAuthToken { token ->
                        userService.getCoHostCode(
                                token,
                                zabzabVersionName.x_norlalin_version(),
                                eventID)
                                .subscribeOn(networkScheduler)
                    }
                            .toObservable()
                            .toEither()
                }
    }

    /**
     * The userID is sent as the recipient profile id of an InstantConversation, and the reply
     * carries the conversation details.
     */
    fun instantConversationIDObservable(userID: String): Observable<Either<DefaultError, ConversationDetails>> {
        return  currentLoggedInUserDao
                .currentLoggedInUserObservable
                .switchMapRightWithEither { currentLoggedIn ->
                    currentLoggedIn.callWithAuthToken { token ->
                        userService.getUserConversationID(
                                token,
                                zabzabVersionName.x_norlalin_version(),
                                InstantConversation.newBuilder()
                                        .setRecipientProfileId(userID)
                                        .build())
                                .subscribeOn(networkScheduler)
                    }
                            .toObservable()
                            .toEither()
                }
    }

    /**
     * The account is pushed only when the returned Observable is subscribed. The call itself sends
     * nothing to the server.
     */
    fun bankAccountUpdateObservable(bankAccount: BankAccount): Observable<Unit> = Observable
            .fromCallable { bankAccountUpdateSubject.onNext(bankAccount) }

    /**
     * Writes on computationScheduler when subscribed. profileObservable sees the stored copy only
     * on its next database read, at the start of a chain or in the error fallback.
     */
    fun saveProfileObservable(profile: Profile): Observable<Unit> = Observable
            .fromCallable { profileDatabase.put(profile) }
            .subscribeOn(computationScheduler)

    fun setEmail(request: Email): Observable<Either<DefaultError, Empty>> {
        return currentLoggedInUserDao
                .currentLoggedInUserObservable
                .switchMapRightWithEither { currentLoggedIn ->
                    currentLoggedIn.callWithAuthToken { token ->
                        userService.setEmail(token, zabzabVersionName.x_norlalin_version(), request)
                                .subscribeOn(networkScheduler)
                    }
                            .toObservable()
                            .toEither()
                }
    }

    /**
     * On success, emits the request object itself rather than a server reply, so callers get back
     * the account they sent.
     */
    fun setBankAccount(request: BankAccount): Observable<Either<DefaultError, BankAccount>> {
        // One request a call: saving the account updates the user, which emits again.
        return currentLoggedInUserDao
                .currentLoggedInUserObservable
                .take(1)
                .switchMapRightWithEither { currentLoggedIn ->
                    currentLoggedIn.callWithAuthToken { token ->
                        userService.setBankAccount(token, zabzabVersionName.x_norlalin_version(), request)
                                .subscribeOn(networkScheduler)
                    }
                            .toObservable()
                            .map { request }
                            .toEither()
                }
    }

    /**
     * switchMapRight does not flatten the inner Either. The outer Left carries a login failure,
     * and the inner Either carries the outcome of the delete request.
     */
    fun deleteBankAccount(): Observable<Either<DefaultError, Either<DefaultError, BankAccount>>> = currentLoggedInUserDao
            .currentLoggedInUserObservable
            .switchMapRight { currentLoggedIn ->
                currentLoggedIn.callWithAuthToken { token ->
                    userService.deleteBankAccount(token, zabzabVersionName.x_norlalin_version())
                            .subscribeOn(networkScheduler)
                }
                        .toObservable()
                        .toEither()
            }

    fun reportReview(request: ReportReview): Observable<Either<DefaultError, Empty>> {
        return currentLoggedInUserDao
                .currentLoggedInUserObservable
                .switchMapRightWithEither { currentLoggedIn ->
                    currentLoggedIn.callWithAuthToken { token ->
                        userService.reportReview(token, zabzabVersionName.x_norlalin_version(), request)
                                .subscribeOn(networkScheduler)
                    }
                            .toObservable()
                            .toEither()
                }

    }

    /**
     * Same pattern as reportReview, with ReportParams. Unlike setBankAccount, no take(1) limits it
     * to the first logged-in user value.
     */
    fun report(request: ReportParams): Observable<Either<DefaultError, Empty>> {
        return currentLoggedInUserDao
                .currentLoggedInUserObservable
                .switchMapRightWithEither { currentLoggedIn ->
                    currentLoggedIn.callWithAuthToken { token ->
                        userService.report(token, zabzabVersionName.x_norlalin_version(), request)
                                .subscribeOn(networkScheduler)
                    }
                            .toObservable()
                            .toEither()
                }
    }

    /**
     * Holds a single profile. get must return a Profile; an empty firstName is how the code above
     * treats "nothing stored".
     */
    interface ProfileDatabase {
        fun put(profile: Profile)
        fun get(): Profile
        fun clear()
    }

    /**
     * Repeated ids go through the same Cache, so callers may receive a shared UserDao rather than
     * a new one.
     */
    fun forUser(id: String): UserDao {
        return cache.get(id)
    }

    /**
     * Streams for another user's profile and reviews, keyed by the id given to the constructor.
     * Only the profile stream is refreshable and cached; the two review streams send a request on
     * every subscription.
     */
    inner class UserDao(id: String) {
        internal val refreshSubject = PublishSubject.create<Unit>()
        val profileObservable: Observable<Either<DefaultError, Profile>>
        val hostReviewsObservable: Observable<Either<DefaultError, Reviews>>
        val visitorReviewsObservable: Observable<Either<DefaultError, Reviews>>
        val refreshObservable: Observable<Unit>

        init {
            // Unlike the own profile, there is no stored fallback and no NotYetLoadedError
            // placeholder: subscribers wait for the network result.
            val fetched = currentLoggedInUserDao.currentLoggedInUserObservable.switchMapRightWithEither { currentLoggedIn ->
                currentLoggedIn.callWithAuthToken { token -> userService.profile(token, zabzabVersionName.x_norlalin_version(), id).subscribeOn(networkScheduler) }.toObservable().toEither()
            }

            // Cached with 20 rather than the 60 used for the logged-in user's streams.
            this.profileObservable = fetched
                    .refresh(refreshSubject)
                    .cacheWithTimeout(networkScheduler, 20)

            // The role string "host" selects which reviews of this user are returned;
            // visitorReviewsObservable differs only by passing "visitor".
            this.hostReviewsObservable = currentLoggedInUserDao
                    .currentLoggedInUserObservable
                    .switchMapRightWithEither { currentLoggedIn ->
                        currentLoggedIn.callWithAuthToken { token ->
                            userService.reviews(
                                    token,
                                    zabzabVersionName.x_norlalin_version(),
                                    id,
                                    "host")
                                    .subscribeOn(networkScheduler)
                        }
                                .toObservable()
                                .toEither()
                    }

            this.visitorReviewsObservable = currentLoggedInUserDao
                    .currentLoggedInUserObservable
                    .switchMapRightWithEither { currentLoggedIn ->
                        currentLoggedIn.callWithAuthToken { token ->
                            userService.reviews(
                                    token,
                                    zabzabVersionName.x_norlalin_version(),
                                    id,
                                    "visitor")
                                    .subscribeOn(networkScheduler)
                        }
                                .toObservable()
                                .toEither()
                    }

            // Cold, like the outer refreshObservable. Subscribing pushes one signal into this
            // UserDao's own refreshSubject, so only this user's profile stream is refreshed.
            this.refreshObservable = Observable
                    .fromCallable { refreshSubject.onNext(Unit) }
        }

        /**
         * The request is sent without this UserDao's id. The cached profileObservable is not
         * refreshed here, so callers subscribe to refreshObservable afterwards to see the change.
         */
        fun updateProfileObservable(request: ProfileParams): Observable<Either<DefaultError, Empty>> {
            return currentLoggedInUserDao
                    .currentLoggedInUserObservable
                    .switchMapRightWithEither { currentLoggedIn ->
                        currentLoggedIn.callWithAuthToken { token ->
                            userService.update(token, zabzabVersionName.x_norlalin_version(), request)
                                    .subscribeOn(networkScheduler)
                        }
                                .toObservable()
                                .toEither()
                    }
        }
    }
}
