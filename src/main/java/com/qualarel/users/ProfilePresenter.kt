/*
 * Drives a user profile screen as one reactive graph built once in the constructor. The loaded
 * profile, the logged-in user and the view's click streams come in, and ready-to-bind streams for
 * texts, visibility flags, list rows, dialogs and navigation go out. A small state machine
 * switches between viewing, editing and closing. The adapter rows it builds hold subjects of this
 * presenter, so their clicks feed back into the same graph. Saving combines the edited
 * description, the city toggle and an optionally picked image, uploads that image through a signed
 * URL, updates the profile and then refreshes the user data.
 */
package com.qualarel.users

import com.qualarel.dagger.ActivitySingleton
import com.qualarel.dagger.UiScheduler
import com.qualarel.dao.ConversationsDao
import com.qualarel.dao.EventsDao
import com.qualarel.dao.GoogleStorageDao
import com.qualarel.dao.UsersDao
import com.qualarel.errors.DefaultError
import com.qualarel.errors.NoImageChangeError
import com.qualarel.errors.NotYetLoadedError
import com.qualarel.errors.ProgressError
import com.qualarel.events.EventCreatePresenter
import com.qualarel.intentHelper.FileResult
import com.qualarel.internals.KotlinBaseAdapterItem
import com.qualarel.reactive.errorOrEmptyObservable
import com.qualarel.reactive.errorVisibilityObservable
import com.qualarel.reactive.logoutErrorOrEmptyObservable
import com.qualarel.reactive.mapRightOr
import com.qualarel.reactive.mapToRightOr
import com.qualarel.reactive.progressVisibilityObservable
import com.qualarel.reactive.rightOrMapLeft
import com.qualarel.reactive.successOrEmpty
import com.qualarel.reactive.successOrEmptyObservable
import com.qualarel.reactive.switchMapRight
import com.qualarel.reactive.switchMapRightWithEither
import com.qualarel.reactive.toEither
import com.qualarel.reactive.withLatestFrom
import com.qualarel.user.CurrentLoggedInUserDao
import com.jacekmarchwicki.universaladapter.BaseAdapterItem

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.observables.ConnectableObservable
import io.reactivex.subjects.PublishSubject

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named

import okhttp3.MediaType
import okhttp3.RequestBody
import org.funktionale.either.Either

import norlalin.ConversationDetails
import norlalin.Empty
import norlalin.Profile
import norlalin.ProfileParams
import norlalin.ReportReview
import norlalin.SignedUrlParams

/**
 * Constructor streams are view inputs, public fields are outputs the view binds, and private
 * subjects carry clicks from adapter rows back in; each field is assigned once in init, after
 * every stream it reads.
 */
@ActivitySingleton
class ProfilePresenter @Inject constructor(
        @UiScheduler uiScheduler: Scheduler,
        currentLoggedInUserDao: CurrentLoggedInUserDao,
        androidProvider: EventCreatePresenter.AndroidProvider,
        eventsDao: EventsDao,
        googleStorageDao: GoogleStorageDao,
        conversationDao: ConversationsDao,
        private val usersDao: UsersDao,
        @param:Named("userId") internal val userId: String,
        @param:Named("edit") private val edit: Boolean,
        @param:Named("topHeaderSizeObservable") internal val topHeaderSizeObservable: Observable<Int>,
        @param:Named("scrollObservable") val scrollObservable: Observable<Int>,
        @param:Named("editClickObservable") private val editClickObservable: Observable<Unit>,
        @param:Named("saveClickObservable") private val saveClickObservable: Observable<Unit>,
        @param:Named("reportClickObservable") private val reportClickObservable: Observable<Unit>,
        @param:Named("navigationClickObservable") private val navigationClickObservable: Observable<Unit>,
        @param:Named("changeAvatarObservable") private val changeAvatarObservable: Observable<Boolean>,
        @param:Named("avatarClickObservable") private val avatarClickObservable: Observable<Unit>) {

    val showAvatarObservable: Observable<String>
    /**
     * Receives the author id when a review row's author is clicked; the same subject is handed to
     * every ReviewItem.
     */
    internal val userDetailsSubject = PublishSubject.create<String>()
    /**
     * Receives a review id from a ReviewItem report click; each id starts a report request below.
     */
    internal val reportReviewSubject = PublishSubject.create<String>()
    private val guestReviewsClickSubject = PublishSubject.create<Unit>()
    private val hostReviewsClickSubject = PublishSubject.create<Unit>()
    private val showCitySubject = PublishSubject.create<Unit>()
    private val descriptionSubject = PublishSubject.create<String>()
    /**
     * Receives whole Observables of picked files; the view pushes them through
     * pickImageResultObserver, which is this same subject.
     */
    private val pickImageResultSubject = PublishSubject.create<Observable<List<FileResult>>>()
    private val facebookProfileSubject = PublishSubject.create<String>()
    private val instantChatProfileSubject = PublishSubject.create<String>()
    internal val userProfileResponseObservable: Observable<Either<DefaultError, Profile>>
    private val userAvatarUrlObservable: Observable<String>
    /**
     * Published and connected in init, so report requests run even before any view subscribes to
     * their results.
     */
    private val reportResponseObservable: ConnectableObservable<Either<DefaultError, Empty>>
    private val showCityStateObservable: Observable<Boolean>
    internal val reviewsStateObservable: Observable<ReviewsState>
    internal val profileStateObservable: Observable<ProfileState>
    private val pickFileResult: Observable<Either<DefaultError, List<FileResult>>>
    private val pickFileResultObservable: Observable<Either<DefaultError, ImagePath>>
    private val requestDataObservable: Observable<Pair<String, Boolean>>
    /**
     * Published and connected in init like reportResponseObservable; later subscribers only see
     * results emitted after they subscribe.
     */
    private val updateResponseObservable: ConnectableObservable<Either<DefaultError, Empty>>
    private val dataResponseObservable: Observable<Either<DefaultError, List<BaseAdapterItem>>>
    private val ownProfileObservable: Observable<Boolean>
    val disposable: Disposable
    val fbProfileObservable: Observable<String>
    private val chatHiddenObservable: Observable<Boolean>
    private val conversationIdObservable: Observable<ConversationDetails>
    val startInstantChatObservable: Observable<Pair<ConversationDetails, Profile>>
    val saveProfileChangesObservable: Observable<Unit>
    val profileDescriptionAddedObservable: Observable<String>
    val reportObservable: Observable<String>
    val profileUpdatedToastObservable: Observable<*>
    val updateProgressObservable: Observable<Boolean>
    val reviewReportedObservable: Observable<*>
    val errorDialogObservable: Observable<DefaultError>
    val errorSnackbarObservable: Observable<DefaultError>
    val requestImageObservable: Observable<*>
    val noPermissionsToastObservable: Observable<*>
    val cameraVisibilityObservable: Observable<Boolean>
    val logoutErrorDialogObservable: Observable<DefaultError>
    val reportVisibilityObservable: Observable<Boolean>
    val editVisibilityObservable: Observable<Boolean>
    val saveVisibilityObservable: Observable<Boolean>
    val navigationIconStateObservable: Observable<Boolean>
    val nameObservable: Observable<String>
    val locationObservable: Observable<String>
    val avatarUrlObservable: Observable<String>
    val dataObservable: Observable<List<BaseAdapterItem>>
    val progressObservable: Observable<Boolean>
    val errorObservable: Observable<DefaultError>
    val errorVisibilityObservable: Observable<Boolean>
    val contentVisibilityObservable: Observable<Boolean>
    val closeActivityObservable: Observable<*>
    val pickImageResultObserver: Observer<Observable<List<FileResult>>>

    /**
     * Which review list the details row shows; GUEST is the starting tab.
     */
    enum class ReviewsState {
        GUEST, HOST
    }

    /**
     * CLOSE has no way back to another screen state in practice, because reaching it emits on
     * closeActivityObservable.
     */
    enum class ProfileState {
        CLOSE,
        PROFILE,
        EDIT
    }

    /**
     * A state transition applied by the scan in profileStateObservable; each click maps to one
     * anonymous Event.
     */
    interface Event {
        fun apply(state: ProfileState): ProfileState
    }

    /**
     * The picked file's local path, file name and MIME type; name and type go into the signed URL
     * request and the upload body.
     */
    data class ImagePath(val path: String, val name: String, val mimeType: String)

    init {
        /**
         * Most of the graph below derives from this profile response, delivered on the UI
         * scheduler.
         */
        this.userProfileResponseObservable = usersDao.forUser(userId)
                .profileObservable
                .observeOn(uiScheduler)
        /**
         * Emits "" when the profile fails to load.
         */
        this.userAvatarUrlObservable = userProfileResponseObservable.mapRightOr("") { it.avatarUrl }
        /**
         * switchMap drops the result of an unfinished report when a new review id arrives; publish
         * makes all consumers share one request per id.
         */
        this.reportResponseObservable = reportReviewSubject
                .switchMap { usersDao.reportReview(ReportReview.newBuilder().setReviewId(it).build()) }
                .observeOn(uiScheduler)
                .publish()
        // Every click on "show city" toggles the value loaded with the profile
        this.showCityStateObservable = userProfileResponseObservable
                .switchMapRight {
                    // With showLocation true this emits true, then false, true and so on per
                    // click; skip(1) drops scan's copy of the seed and startWith restores it, so
                    // it appears once. A new profile response restarts from its showLocation,
                    // failures map to false, and replay(1) gives a rebinding EditItem the current
                    // value.
                    showCitySubject.scan(it.showLocation) { showCity, _ -> !showCity }
                            .skip(1)
                            .startWith(it.showLocation)
                }.rightOrMapLeft { false }
                .replay(1)
                .refCount()
        /**
         * replay(1) lets the details row and the list rebuild both see the current tab at once
         * when they resubscribe.
         */
        this.reviewsStateObservable = Observable.merge(
                guestReviewsClickSubject.map { ReviewsState.GUEST },
                hostReviewsClickSubject.map { ReviewsState.HOST })
                .startWith(ReviewsState.GUEST)
                .replay(1)
                .refCount()
        /**
         * Starts in EDIT when the edit flag is set, otherwise PROFILE. Example from PROFILE: edit
         * click gives EDIT, navigation gives PROFILE, navigation again gives CLOSE; skip(1) with
         * startWith emits the start state once.
         */
        this.profileStateObservable = Observable.merge(
                editClickObservable.map<Event> {
                    object : Event {
                        /**
                         * Editing is entered from whatever state is current.
                         */
                        override fun apply(state: ProfileState) = ProfileState.EDIT
                    }
                },
                navigationClickObservable.map<Event> {
                    object : Event {
                        /**
                         * Navigation leaves edit mode first and closes the screen only from a
                         * non-edit state.
                         */
                        override fun apply(state: ProfileState) =
                                if (state == ProfileState.EDIT) ProfileState.PROFILE else ProfileState.CLOSE
                    }
                })
                .scan(if (edit) ProfileState.EDIT else ProfileState.PROFILE) { state, event -> event.apply(state) }
                .skip(1)
                .startWith(if (edit) ProfileState.EDIT else ProfileState.PROFILE)
                .replay(1)
                .refCount()
        /**
         * Avatar clicks yield the avatar URL only in PROFILE state; withLatestFrom drops clicks
         * until the profile's URL has been emitted.
         */
        this.showAvatarObservable = avatarClickObservable
                .withLatestFrom(profileStateObservable, userAvatarUrlObservable,
                        Function3<Unit, ProfileState, String, Pair<ProfileState, String>> { _, state, avatarUrl ->
                            state to avatarUrl
                        })
                .filter { it.first == ProfileState.PROFILE }
                .map { it.second }
        /**
         * Flattens each pushed result stream into one stream of Right values; publish().refCount()
         * shares it between the save path and the avatar preview.
         */
        this.pickFileResult = pickImageResultSubject
                .flatMap { result -> result.map<Either<DefaultError, List<FileResult>>> { Either.right(it) } }
                .publish()
                .refCount()
        /**
         * Only the first picked file is used, its path resolved by androidProvider. The
         * Left(NoImageChangeError) start value means no new image, so save and preview fall back
         * to the current avatar before anything is picked.
         */
        this.pickFileResultObservable = pickFileResult.switchMapRightWithEither { files ->
            val file = files.first()
            Observable.just(Either.right<DefaultError, ImagePath>(
                    ImagePath(androidProvider.filePath(file), file.fileName, file.mimeType)))
        }
                .startWith(Either.left(NoImageChangeError()))
        /**
         * combineLatest emits nothing until the edit row has pushed a description and the city
         * state has a value, so save clicks are ignored by withLatestFrom until then.
         */
        this.requestDataObservable = Observable.combineLatest(descriptionSubject, showCityStateObservable,
                BiFunction<String, Boolean, Pair<String, Boolean>> { description, showCity -> description to showCity })
        /**
         * Per save click: a Left image keeps profile.avatarUrl, a Right image requests a signed
         * URL with the logged-in user's bearer token, uploads the file to it and uses the returned
         * public URL. The profile is then updated keeping first name and surname and sending the
         * description, picture URL and city flag. Each save emits Left(ProgressError) first, and
         * switchMap abandons an unfinished save when another click arrives.
         */
        this.updateResponseObservable = userProfileResponseObservable
                .switchMapRightWithEither { profile ->
                    saveClickObservable
                            .withLatestFrom(requestDataObservable, pickFileResultObservable,
                                    Function3<Unit, Pair<String, Boolean>, Either<DefaultError, ImagePath>,
                                            Pair<Pair<String, Boolean>, Either<DefaultError, ImagePath>>> { _, requestData, image ->
                                        requestData to image
                                    })
                            .switchMap { (requestData, image) ->
                                // Upload a new avatar only when one was picked, otherwise keep the current one
                                image.fold({ Observable.just(Either.right<DefaultError, String>(profile.avatarUrl)) },
                                        { image ->
                                            currentLoggedInUserDao.currentLoggedInUserObservable
                                                    .switchMapRightWithEither { loggedIn ->
                                                        eventsDao.signUrlObservable("Bearer " + loggedIn.data.token!!,
                                                                SignedUrlParams.newBuilder().setContentType(image.mimeType).setFileName(image.name).build()).switchMap { urls ->
                                                            googleStorageDao.upload(urls.signedUrl, RequestBody.create(MediaType.parse(image.mimeType), File(image.path))).map { urls.publicUrl }
                                                        }.toEither()
                                                    }
                                        })
                                        .switchMapRightWithEither { avatarUrl ->
                                            // The uploaded file's public URL replaces the avatar URL.
                                            usersDao.forUser(userId).updateProfileObservable(ProfileParams.newBuilder()
                                                    .setFirstName(profile.firstName)
                                                    .setSurname(profile.surname)
                                                    .setBio(requestData.first)
                                                    .setPictureUrl(avatarUrl)
                                                    .setShowLocation(requestData.second)
                                                    .build())
                                        }.startWith(Either.left(ProgressError()))
                            }
                }
                .observeOn(uiScheduler)
                .publish()
        /**
         * Builds the list rows from the loaded profile, rebuilt on every screen state or review
         * tab change; before the profile loads it emits Left(NotYetLoadedError), and replay(1)
         * serves the latest list to rebinding views.
         */
        this.dataResponseObservable = userProfileResponseObservable
                .switchMapRight { profile ->
                    profileStateObservable.switchMap { state ->
                        if (state == ProfileState.EDIT) {
                            // Edit mode shows only the editor row.
                            Observable.just(listOf<BaseAdapterItem>(editItem(profile)))
                        } else {
                            // Example: with three loaded reviews the list is details, rating and
                            // three review rows, five in all; while reviews load or fail, only the
                            // details row is shown.
                            reviewsStateObservable.switchMap { reviewsState ->
                                reviewsObservable(reviewsState == ReviewsState.GUEST).map { reviews ->
                                    listOf<BaseAdapterItem>(detailsItem(profile)) + reviews.fold(
                                            { emptyList<BaseAdapterItem>() },
                                            {
                                                // reviewsCount is widened to Long for the rating
                                                // row.
                                                listOf<BaseAdapterItem>(ProfileItem.RatingItem(it.averageRating, it.reviewsCount.toLong())) +
                                                        it.reviewsList.map { review ->
                                                            ProfileItem.ReviewItem(review.id,
                                                                    review.userId,
                                                                    review.userAvatarUrl,
                                                                    review.rating,
                                                                    review.review,
                                                                    userDetailsSubject,
                                                                    reportReviewSubject)
                                                        }
                                            })
                                }
                            }
                        }
                    }
                }
                .observeOn(uiScheduler)
                .startWith(Either.left(NotYetLoadedError()))
                .replay(1)
                .refCount()
        /**
         * True when the logged-in user's id equals userId; it is false while the profile has no
         * successful value.
         */
        this.ownProfileObservable = userProfileResponseObservable
                .switchMapRight {
                    currentLoggedInUserDao.currentLoggedInUserObservable
                            .successOrEmpty()
                            .map { user -> user.data.id == userId }
                }.mapToRightOr(false)

        // After a successful update the user's data is refreshed
        this.disposable = CompositeDisposable(
                updateResponseObservable.connect(),
                reportResponseObservable.connect(),
                updateResponseObservable.successOrEmptyObservable()
                        .switchMap { usersDao.forUser(userId).refreshObservable }
                        .switchMap { usersDao.refreshObservable }
                        .subscribe()
        )
        /**
         * Each Facebook click switches to the profile's facebookUid; the pushed string itself is
         * not read.
         */
        this.fbProfileObservable = facebookProfileSubject.switchMap {
            userProfileResponseObservable.mapRightOr("") { it.facebookUid }
        }
        /**
         * DetailsItem receives this as its chat icon flag, so the flag is true exactly on the
         * logged-in user's own profile.
         */
        this.chatHiddenObservable = ownProfileObservable
        /**
         * Each profile id from a chat click is looked up as an instant conversation; only
         * successful lookups continue.
         */
        this.conversationIdObservable = instantChatProfileSubject
                .switchMap { usersDao.instantConversationIDObservable(it) }
                .successOrEmptyObservable()
        /**
         * Pairs the conversation with the latest loaded profile; conversations that arrive before
         * any profile has loaded are dropped.
         */
        this.startInstantChatObservable = conversationIdObservable
                .withLatestFrom(userProfileResponseObservable.successOrEmpty(),
                        BiFunction<ConversationDetails, Profile, Pair<ConversationDetails, Profile>> { conversationDetail, profile ->
                            Pair(conversationDetail, profile)
                        })
        /**
         * Raw save clicks are passed to the view unchanged, whether or not a save request follows.
         */
        this.saveProfileChangesObservable = saveClickObservable
        /**
         * Emits the latest description on each save click, skipping empty text.
         */
        this.profileDescriptionAddedObservable = saveClickObservable
                .withLatestFrom(descriptionSubject)
                .filter { it.isNotEmpty() }
        /**
         * Reporting always targets the profile being shown.
         */
        this.reportObservable = reportClickObservable.map { userId }
        /**
         * Fires once per successful update response.
         */
        this.profileUpdatedToastObservable = updateResponseObservable.successOrEmptyObservable()
        /**
         * throttleLast keeps only the last response in each 100 ms window, so a quick
         * ProgressError then result pair surfaces only the result.
         */
        this.updateProgressObservable = updateResponseObservable
                .throttleLast(100, TimeUnit.MILLISECONDS, uiScheduler)
                .progressVisibilityObservable()
        this.reviewReportedObservable = reportResponseObservable.successOrEmptyObservable()
        this.errorDialogObservable = updateResponseObservable.errorOrEmptyObservable()
        this.errorSnackbarObservable = reportResponseObservable.errorOrEmptyObservable()
        /**
         * Asks for an image only when the boolean is true and the screen is in EDIT; clicks in
         * other states emit nothing.
         */
        this.requestImageObservable = changeAvatarObservable
                .withLatestFrom(profileStateObservable,
                        BiFunction<Boolean, ProfileState, Pair<Boolean, ProfileState>> { granted, state -> granted to state })
                .filter { it.first }
                .map { it.second }
                .filter { it == ProfileState.EDIT }
        /**
         * A false value on the avatar change stream shows the missing permissions toast instead.
         */
        this.noPermissionsToastObservable = changeAvatarObservable.filter { !it }
        /**
         * The camera overlay is hidden until the state stream emits, then shown only while
         * editing.
         */
        this.cameraVisibilityObservable = profileStateObservable.map { it == ProfileState.EDIT }.startWith(false)
        /**
         * Watches the logged-in user stream rather than the profile, on the UI scheduler.
         */
        this.logoutErrorDialogObservable = currentLoggedInUserDao.currentLoggedInUserObservable
                .logoutErrorOrEmptyObservable()
                .observeOn(uiScheduler)
        /**
         * Hidden until ownership is known, then shown only for other users' profiles.
         */
        this.reportVisibilityObservable = ownProfileObservable.map { !it }.startWith(false)
        /**
         * Edit is offered only on one's own profile while viewing it.
         */
        this.editVisibilityObservable = Observable
                .combineLatest(ownProfileObservable, profileStateObservable,
                        BiFunction<Boolean, ProfileState, Boolean> { ownProfile, state ->
                            ownProfile && state == ProfileState.PROFILE
                        })
                .startWith(false)
        /**
         * Save is offered only on one's own profile while editing.
         */
        this.saveVisibilityObservable = Observable
                .combineLatest(ownProfileObservable, profileStateObservable,
                        BiFunction<Boolean, ProfileState, Boolean> { ownProfile, state ->
                            ownProfile && state == ProfileState.EDIT
                        })
                .startWith(false)
        /**
         * True switches the navigation icon to its edit-mode look; it carries the same value as
         * cameraVisibilityObservable without the false start.
         */
        this.navigationIconStateObservable = profileStateObservable.map { it == ProfileState.EDIT }
        this.nameObservable = userProfileResponseObservable.mapRightOr("", FirstNameFunction)
        this.locationObservable = userProfileResponseObservable.mapRightOr("") { it.location }
        /**
         * Shows the picked local file path as a preview after a pick; a Left falls back to the
         * profile's avatar URL.
         */
        this.avatarUrlObservable = pickFileResultObservable.switchMap {
            it.fold({ userAvatarUrlObservable }, { Observable.just(it.path) })
        }
        /**
         * Rows stay empty until the profile and its rows are available.
         */
        this.dataObservable = dataResponseObservable.mapToRightOr(emptyList())
        /**
         * Progress shows from the start, before the profile stream emits.
         */
        this.progressObservable = userProfileResponseObservable.progressVisibilityObservable().startWith(true)
        this.errorObservable = userProfileResponseObservable.errorOrEmptyObservable()
        this.errorVisibilityObservable = userProfileResponseObservable.errorVisibilityObservable()
        /**
         * Content shows only when neither progress nor error is visible, and stays hidden until
         * both have emitted.
         */
        this.contentVisibilityObservable = Observable
                .combineLatest(progressObservable, errorVisibilityObservable,
                        BiFunction<Boolean, Boolean, Boolean> { progress, error -> !progress && !error })
                .startWith(false)
        /**
         * The screen closes on reaching CLOSE or after a successful save.
         */
        this.closeActivityObservable = Observable.merge(
                profileStateObservable.filter { it == ProfileState.CLOSE },
                updateResponseObservable.successOrEmptyObservable())
        /**
         * The view pushes picked-file results here; they reach pickFileResult through the same
         * subject.
         */
        this.pickImageResultObserver = pickImageResultSubject
    }

    /**
     * The editor row starts from the saved bio and writes the city toggle and description back
     * into this presenter's subjects.
     */
    internal fun editItem(userDetails: Profile) =
            ProfileItem.EditItem(userDetails.bio, showCityStateObservable, showCitySubject, descriptionSubject)

    /**
     * The profile's profileId travels as userID and becomes the id sent on chat clicks.
     */
    internal fun detailsItem(userDetails: Profile) =
            ProfileItem.DetailsItem(userDetails.bio,
                    userDetails.profileId,
                    reviewsStateObservable,
                    guestReviewsClickSubject,
                    hostReviewsClickSubject,
                    facebookProfileSubject,
                    instantChatProfileSubject,
                    chatHiddenObservable)

    /**
     * Both lists start with Left(NotYetLoadedError), so the details row renders alone until the
     * chosen list arrives.
     */
    internal fun reviewsObservable(guest: Boolean) = if (guest) {
        usersDao.forUser(userId)
                .visitorReviewsObservable
                .startWith(Either.left(NotYetLoadedError()))
    } else {
        usersDao.forUser(userId)
                .hostReviewsObservable
                .startWith(Either.left(NotYetLoadedError()))
    }

    /**
     * T is the type of the row's id; every row is built here and keeps references back into the
     * presenter's streams.
     */
    sealed class ProfileItem<out T : Any> : KotlinBaseAdapterItem<T> {

        /**
         * Header row with bio, review tab switches, Facebook and chat actions; all its clicks go
         * to the presenter's subjects.
         */
        data class DetailsItem(val description: String,
                               val userID: String,
                               private val reviewStateObservable: Observable<ReviewsState>,
                               private val guestReviewsClickObserver: Observer<Unit>,
                               private val hostReviewsClickObserver: Observer<Unit>,
                               private val fbProfileClickObserver: Observer<String>,
                               private val startHostChatClickObserver: Observer<String>,
                               private val chatHiddenObservable: Observable<Boolean>
        ) : ProfileItem<Long>() {

            val guestReviewsStateObservable = reviewStateObservable.map { it == ReviewsState.GUEST }
            val hostReviewsStateObservable = reviewStateObservable.map { it == ReviewsState.HOST }

            /**
             * fromCallable defers the push, so the click reaches the subject once per subscription
             * rather than when the item is built.
             */
            val guestReviewsClickObservable = Observable.fromCallable { guestReviewsClickObserver.onNext(Unit) }

            val hostReviewsClickObservable = Observable.fromCallable { hostReviewsClickObserver.onNext(Unit) }
            /**
             * The header, rating and editor rows all return -1L; only review rows carry distinct
             * ids.
             */
            override fun itemId() = -1L

            /**
             * Returns the presenter's own-profile flag unchanged.
             */
            fun chatIconVisibility() = chatHiddenObservable

            /**
             * The pushed empty string is ignored downstream; only the click matters.
             */
            fun hostFbProfileClickObservable() = Observable.fromCallable { fbProfileClickObserver.onNext("") }

            /**
             * Sends the profile id to start an instant conversation.
             */
            fun hostStartChatClickObservable() = Observable.fromCallable { startHostChatClickObserver.onNext(userID) }
        }

        /**
         * One review row; author and report clicks push the author id and the review id
         * respectively.
         */
        data class ReviewItem(
                private val id: String,
                private val userId: String,
                val avatarUrl: String,
                val rating: Float,
                val review: String,
                private val userClickObserver: Observer<String>,
                private val reportClickObserver: Observer<String>) : ProfileItem<String>() {

            /**
             * The review id identifies the row, unlike the fixed -1L of the other rows.
             */
            override fun itemId() = id

            /**
             * Pushes the author's user id into userDetailsSubject when subscribed.
             */
            fun userClickObservable() = Observable.fromCallable { userClickObserver.onNext(userId) }

            /**
             * Pushes this review's id, which starts a report request in the presenter.
             */
            fun reportClickObservable() = Observable.fromCallable { reportClickObserver.onNext(id) }
        }

        /**
         * Summary row holding the average rating and the number of reviews.
         */
        data class RatingItem(val rating: Float, val reviews: Long) : ProfileItem<Long>() {
            override fun itemId() = -1L
        }

        data class EditItem(
                val description: String,
                val showCityObservable: Observable<Boolean>,
                private val showCityClickObserver: Observer<Unit>,
                private val descriptionObserver: Observer<String>) : ProfileItem<Long>() {

            /**
             * Each subscription toggles the city flag once through showCitySubject.
             */
            val showCityClickObservable = Observable.fromCallable { showCityClickObserver.onNext(Unit) }

            override fun itemId() = -1L

            /**
             * Each subscription pushes the given text as the current description, which the save
             * combines and reports.
             */
            fun descriptionObservable(content: String) = Observable.fromCallable { descriptionObserver.onNext(content) }
        }
    }
}
