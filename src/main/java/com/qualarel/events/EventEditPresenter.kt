/*
 * Drives an event-editing screen: it loads one event by eventId through a lookup keyed by the
 * current location, then exposes streams that prefill the form, track the four image slots and
 * send the edited event when save is clicked. The view's click and text streams come in through
 * the constructor. Values the view pushes back go through the Observer fields into private
 * subjects. The `disposable` field connects the save pipeline and copies loaded dates, location
 * and image removals into those same subjects, so it starts working as soon as the presenter is
 * constructed and must be disposed by its owner.
 */
package com.qualarel.events

import com.qualarel.dagger.ActivitySingleton
import com.qualarel.dagger.UiScheduler
import com.qualarel.dao.EventsDao
import com.qualarel.dao.GoogleStorageDao
import com.qualarel.errors.AllFieldsRequiredError
import com.qualarel.errors.DefaultError
import com.qualarel.events.EventCreatePresenter.ImagePathWithPosition
import com.qualarel.events.EventCreatePresenter.ImagePosition
import com.qualarel.events.EventCreatePresenter.ImageResultWithPosition
import com.qualarel.internals.LocationProvider
import com.qualarel.internals.validate
import com.qualarel.main.LocationCoords
import com.qualarel.reactive.errorOrEmptyObservable
import com.qualarel.reactive.mapRight
import com.qualarel.reactive.mapRightOr
import com.qualarel.reactive.progressVisibilityObservable
import com.qualarel.reactive.rightOrMapLeft
import com.qualarel.reactive.successOrEmptyObservable
import com.qualarel.reactive.switchMapRight
import com.qualarel.reactive.switchMapRightWithEither
import com.qualarel.user.CurrentLoggedInUserDao
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observables.ConnectableObservable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import org.funktionale.either.Either
import norlalin.EventParams
import norlalin.ImageParams

/**
 * Many public streams here derive from eventResponseObservable, which is not shared. Each
 * subscriber therefore starts its own location and event lookup.
 */
@ActivitySingleton
class EventEditPresenter @Inject constructor(
        @UiScheduler uiScheduler: Scheduler,
        eventsDao: EventsDao,
        androidProvider: EventCreatePresenter.AndroidProvider,
        currentLoggedInUserDao: CurrentLoggedInUserDao,
        googleStorageDao: GoogleStorageDao,
        locationProvider: LocationProvider,
        @param:Named("eventId") internal val eventId: String,
        @param:Named("dateClickObservable") private val dateClickObservable: Observable<Unit>,
        @param:Named("endDateClickObservable") private val endDateClickObservable: Observable<Unit>,
        @param:Named("nameInputObservable") private val nameInputObservable: Observable<String>,
        @param:Named("descriptionInputObservable") private val descriptionInputObservable: Observable<String>,
        @param:Named("guestCountInputObservable") private val guestCountInputObservable: Observable<String>,
        @param:Named("ticketPriceInputObservable") private val ticketPriceInputObservable: Observable<String>,
        @param:Named("ticketCountInputObservable") private val ticketCountInputObservable: Observable<String>,
        @param:Named("privateEventClickObservable") private val privateEventClickObservable: Observable<Unit>,
        @param:Named("saveClickObservable") private val saveClickObservable: Observable<Unit>,
        @param:Named("navigationClickObservable") private val navigationClickObservable: Observable<Unit>,
        @param:Named("coverClickObservable") private val coverClickObservable: Observable<Boolean>,
        @param:Named("firstImageClickObservable") private val firstImageClickObservable: Observable<Boolean>,
        @param:Named("secondImageClickObservable") private val secondImageClickObservable: Observable<Boolean>,
        @param:Named("thirdImageClickObservable") private val thirdImageClickObservable: Observable<Boolean>,
        @param:Named("locationClickObservable") val locationClickObservable: Observable<Unit>,
        @param:Named("priceTextWatcherObservable") val priceTextWatcherObservable: Observable<Unit>) {

    private val currencySubject = PublishSubject.create<String>()
    private val dateSubject = PublishSubject.create<Long>()
    private val endDateSubject = PublishSubject.create<Long>()
    // Seeded with the construction time, so the date chooser has a value before the event loads.
    // The view and the load subscription in `disposable` both write to it, and the latest write
    // wins.
    private val timeAndDateSubject = BehaviorSubject.createDefault(System.currentTimeMillis())
    private val endTimeAndDateSubject = BehaviorSubject.createDefault(System.currentTimeMillis())
    // Each item is itself a stream of pick results for one slot; pickFileResult flattens these
    // streams.
    private val pickImageResultSubject = PublishSubject.create<Observable<ImageResultWithPosition>>()
    // Has no seed, so requestDataObservable emits nothing until a location arrives from the view
    // or from the loaded event.
    private val locationSubject = BehaviorSubject.create<EventCreatePresenter.LocationData>()
    private val removeImageSubject = PublishSubject.create<Int>()

    private val eventResponseObservable = locationProvider
            .currentLocationObservable()
            .switchMapRightWithEither { location ->
                // coordinates are rounded to four decimal places before the lookup
                val coords = location as LocationCoords
                // For example, a lat of 52.229676 becomes round(522296.76) = 522297, divided by
                // 10000, which is 52.2297.
                eventsDao.locationEventsDao(
                        LocationCoords(
                                Math.round(coords.lat * 10000.0) / 10000.0,
                                Math.round(coords.lng * 10000.0) / 10000.0))
                        .eventDao(eventId)
                        .eventDetailsObservable
            }
            .observeOn(uiScheduler)

    // publish().refCount() lets every subscriber share a single subscription to the inner pick
    // streams.
    private val pickFileResult: Observable<Either<DefaultError, ImageResultWithPosition>> = pickImageResultSubject
            .flatMap(ToEitherMapper).publish().refCount()

    private val pickFileResultObservable: Observable<Either<DefaultError, ImagePathWithPosition>> = pickFileResult
            .switchMapRightWithEither(PickFileResultMapper(androidProvider))

    // For each successful load, the scan is seeded with the event's saved images and an empty set
    // of new images. Each append or remove is folded in by ApplyEventCombiner, so the state resets
    // whenever the event emits again. replay(1) gives late subscribers, such as the save click,
    // the current image state.
    private val imagesObservable: Observable<EventImagesNewImages> = eventResponseObservable
            .switchMapRight { event ->
                Observable.merge(pickFileResultObservable
                        .switchMap(EitherToImageObservable)
                        .map(ImagePositionToAppendEvent), removeImageSubject
                        .map(RemovePositionToEvent))
                        .scan(event.imagesList
                                .map { ImageParams.newBuilder()
                                        .setId(it.id)
                                        .setUrl(it.url)
                                        .setPosition(it.position)
                                        .build() }.let { EventImagesNewImages(it, emptySet()) }, ApplyEventCombiner)
            }
            .replay(1).refCount()
            .rightOrMapLeft(EmptyImagesFallback)

    // Each slot stream maps the current image state through url() and replays its latest value for
    // the view.
    val coverImageObservable: Observable<String> = imagesObservable
            .map { url(it, ImagePosition.COVER.position) }
            .replay(1)
            .refCount()

    val firstImageObservable: Observable<String> = imagesObservable
            .map { url(it, ImagePosition.FIRST.position) }
            .replay(1)
            .refCount()

    val secondImageObservable: Observable<String> = imagesObservable
            .map { url(it, ImagePosition.SECOND.position) }
            .replay(1)
            .refCount()

    val thirdImageObservable: Observable<String> = imagesObservable
            .map { url(it, ImagePosition.THIRD.position) }
            .replay(1)
            .refCount()

    val coverPresentObservable: Observable<Boolean> = coverImageObservable.map(EventEditCoverPresentPredicate)
    val firstImagePresentObservable: Observable<Boolean> = firstImageObservable.map(EventEditFirstImagePresentPredicate)
    val secondImagePresentObservable: Observable<Boolean> = secondImageObservable.map(NonEmptyTextChecker)
    val thirdImagePresentObservable: Observable<Boolean> = thirdImageObservable.map(ThirdImagePresentMapper)

    // A slot click is paired with that slot's latest present flag. Clicks made before the flag has
    // emitted are dropped. share() lets requestImageObservable and the removal subscription in
    // `disposable` use one upstream subscription.
    private val imageActionObservable = Observable.merge(
            coverClickObservable.withLatestFrom(coverPresentObservable, FlagsToPair)
                    .filter(FirstFlagPredicate)
                    .map(SecondFlagMapper)
                    .map(CoverPositionAction),
            firstImageClickObservable.withLatestFrom(firstImagePresentObservable, FlagsToPairCopy)
                    .filter(FirstFlagPredicateCopy)
                    .map(SecondFlagMapperCopy)
                    .map(FirstPositionAction),
            secondImageClickObservable.withLatestFrom(secondImagePresentObservable, EventEditImageActionPairCombiner)
                    .filter(EventEditFirstTruePredicate)
                    .map(EventEditSecondValueMapper)
                    .map(EventEditImageActionMapper),
            thirdImageClickObservable.withLatestFrom(thirdImagePresentObservable, EventEditImageRequestPairCombiner)
                    .filter(EventEditImageRequestFirstPredicate)
                    .map(SecondFlagSelector)
                    .map(ThirdPositionAction)
    ).share()

    // Uses the same four click streams as imageActionObservable, so a single click can feed both
    // streams, depending on which filters accept it.
    val noPermissionsToastObservable: Observable<*> = Observable.merge(
            coverClickObservable.filter(NegatedBooleanFilter1),
            firstImageClickObservable.filter(NegatedBooleanFilter2),
            secondImageClickObservable.filter(NegatedBooleanFilter3),
            thirdImageClickObservable.filter(NegatedBooleanFilter4))

    val closeKeyboardObservable: Observable<*> = Observable
            .merge(dateClickObservable, locationClickObservable)

    // Turns the image actions accepted by RequestImageFilter into the slot positions the view
    // should open a picker for.
    val requestImageObservable: Observable<ImagePosition> = imageActionObservable
            .filter(RequestImageFilter)
            .map(ImagePositionSelector)

    // For every loaded state, the clicks are scanned from that state. skip(1) drops the scan's
    // seed and startWith re-emits it, so the view first gets the loaded value and then one value
    // per click. A failed load starts from false.
    val privateEventStateObservable: Observable<Boolean> = eventResponseObservable
            .mapRightOr(false, PrivateSelector)
            .switchMap { state ->
                privateEventClickObservable
                        .scan(state, FlipStateCombiner)
                        .skip(1)
                        .startWith(state)
            }
            .replay(1)
            .refCount()

    // Emits only when the event loads successfully; failures produce nothing here.
    val currencyObservable: Observable<String> = eventResponseObservable
            .mapRight(EventEditCurrencyMapper)
            .successOrEmptyObservable()

    // combineLatest waits until every input, including currency pushed through currencyObserver,
    // has emitted at least once.
    private val requestTextObservable: Observable<EventRequestTexts> = Observable.combineLatest(
            nameInputObservable,
            descriptionInputObservable,
            guestCountInputObservable,
            ticketPriceInputObservable,
            ticketCountInputObservable,
            currencySubject,
            RequestTextsCombiner)

    // The seeded left value means a save click before the form is complete meets
    // AllFieldsRequiredError, rather than being dropped by withLatestFrom.
    private val requestDataObservable: Observable<Either<DefaultError, EventParams>> = Observable.combineLatest(
            requestTextObservable,
            descriptionInputObservable,
            locationSubject,
            guestCountInputObservable,
            ticketPriceInputObservable,
            ticketCountInputObservable,
            timeAndDateSubject,
            endTimeAndDateSubject,
            privateEventStateObservable,
            RequestDataCombiner)
            .validate()
            .startWith(Either.left(AllFieldsRequiredError()))

    // switchMap drops the result of a save still in progress when save is clicked again. The
    // stream is connected inside `disposable`, so subscribers added later miss any results that
    // were emitted before they subscribed.
    private val requestObservable: ConnectableObservable<Either<DefaultError, Unit>> = saveClickObservable
            .withLatestFrom(imagesObservable,
                    requestDataObservable, RequestCombiner)
            .switchMap(EventRequestMapper(this, currentLoggedInUserDao, eventsDao, googleStorageDao))
            .observeOn(uiScheduler)
            .publish()

    // All of these subscriptions start at construction. When the event fails to load, both dates
    // are set to 0. Image actions that pass EventEditRemoveImagePredicate are turned into removals by position.
    val disposable: Disposable = CompositeDisposable(eventResponseObservable
            .mapRightOr(0L, EventEditStartDateMapper)
            .subscribe { timeAndDateSubject.onNext(it) },
            eventResponseObservable
                    .mapRightOr(0L, EventEditEndDateMapper)
                    .subscribe { endTimeAndDateSubject.onNext(it) },
            requestObservable.connect(),
            imageActionObservable
                    .filter(EventEditRemoveImagePredicate)
                    .subscribe { removeImageSubject.onNext(it.imagePosition.position) },
            eventResponseObservable
                    .map(EventEditLocationFold)
                    .subscribe { locationSubject.onNext(it) })

    // throttleLast emits at most one request state every 100 ms on the UI scheduler before it is
    // mapped to progress visibility.
    val progressObservable: Observable<Boolean> = requestObservable
            .throttleLast(100, TimeUnit.MILLISECONDS, uiScheduler)
            .progressVisibilityObservable()

    val displayEventEditedToastObservable: Observable<Unit> = requestObservable
            .switchMap(EventEditToastFold)

    val shakeCoverImageObservable: Observable<*> = requestObservable.switchMap(ShakeCoverImageObservableMapper)

    // Emits the left values of save results, which are errors shown in a dialog.
    val errorDialogObservable: Observable<DefaultError> = requestObservable.errorOrEmptyObservable()

    // The close value for a back navigation comes from EventEditCloseActivityFalse. It is merged
    // with values derived from each save result.
    val closeActivityObservable: Observable<Boolean> = Observable.merge(
            navigationClickObservable.map(EventEditCloseActivityFalse),
            requestObservable.switchMap(EventEditCloseActivityFold))

    // Each field stream falls back to an empty string or to 0 when the event fails to load.
    val nameObservable: Observable<String> = eventResponseObservable
            .mapRightOr("", EventNameSelector)

    val descriptionObservable: Observable<String> = eventResponseObservable
            .mapRightOr("", EventEditDescriptionMapper)

    // Follows locationSubject, so the address updates both when a location is picked in the view
    // and when the event loads.
    val addressObservable: Observable<String> = locationSubject
            .map(EventEditAddressFunction)

    val guestsCountObservable: Observable<Long> = eventResponseObservable
            .mapRightOr(0L, EventEditGuestsCountMapper)

    val priceObservable: Observable<Long> = eventResponseObservable
            .mapRightOr(0L, PriceSelector)

    val ticketCountObservable: Observable<Long> = eventResponseObservable
            .mapRightOr(0L, TicketCountMapper)

    val coverUrlObservable: Observable<String> = eventResponseObservable
            .mapRightOr("", EventEditCoverUrlMapper)

    // Lets the view push a picked location into the same subject that the load subscription writes
    // to.
    val locationObserver: Observer<EventCreatePresenter.LocationData> = locationSubject

    val pickImageResultObserver: Observer<Observable<ImageResultWithPosition>> = pickImageResultSubject

    // A date click emits the date currently held, so the chooser opens on it.
    val dateChooserObservable: Observable<Long> = dateClickObservable
            .withLatestFrom(timeAndDateSubject, EventEditDateChooserCombiner)

    val endDateChooserObservable: Observable<Long> = endDateClickObservable
            .withLatestFrom(endTimeAndDateSubject, EventEditEndDateChooserCombiner)

    // skip(1) drops the value the BehaviorSubject replays on subscription. The view gets only
    // later changes.
    val timeAndDateObservable: Observable<Long> = timeAndDateSubject.skip(1)
    val endTimeAndDateObservable: Observable<Long> = endTimeAndDateSubject.skip(1)

    val currencyObserver: Observer<String> = currencySubject

    // Every value pushed through dateObserver comes back out here, because both fields refer to
    // dateSubject.
    val timeChooserObservable: Observable<Long> = dateSubject
    val endTimeChooserObservable: Observable<Long> = endDateSubject
    val dateObserver: Observer<Long> = dateSubject
    val endDateObserver: Observer<Long> = endDateSubject
    val timeAndDateObserver: Observer<Long> = timeAndDateSubject
    val endTimeAndDateObserver: Observer<Long> = endTimeAndDateSubject

    // A newly picked image at the position wins over a saved one, and saved images marked deleted
    // are skipped. For example, with a new path "/a.jpg" at position 1 and a saved url also at
    // position 1, the result is "/a.jpg". If neither exists, the result is "".
    private fun url(images: EventImagesNewImages, position: Int) = images.newImages
            .filter { position == it.position }
            .map { it.path }
            .firstOrNull()
            ?: images.eventImages
            .filter { position == it.position && !it.deleted }
            .map { it.url }
            .firstOrNull()
            ?: ""

    // Returns true when at least one image in the list is not marked deleted, and false for an
    // empty list or one where every image is deleted.
    internal fun List<ImageParams>.hasNoDeleted(): Boolean = this
            .filter { !it.deleted }
            .map { true }
            .firstOrNull() ?: false

    // The image state of the edit screen: the event's saved images with their deleted flags, plus
    // local paths picked for slots in this session.
    data class EventImagesNewImages(val eventImages: List<ImageParams>,
                                    val newImages: Set<ImagePathWithPosition>)

    // A single step in the images scan that maps the previous image state to the next one.
    interface Event {
        fun apply(data: EventImagesNewImages): EventImagesNewImages
    }

}
