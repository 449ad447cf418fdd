/*
 * Drives the event-creation screen as a reactive presenter. The view supplies field-text and click
 * streams through the constructor and pushes picked images, location, dates and currency into the
 * exposed observers; the presenter returns output streams for the view to render. Picked images
 * are folded into a set of slot images, from which each slot gets a path stream and a presence
 * stream, and a click on a slot is paired with that slot's presence to produce an image action.
 * Form streams combine into validated request data, and each create signal takes the latest images
 * and data into one shared, connected request stream that feeds the error, progress, toast, close,
 * map and analytics outputs. All wiring happens in init, which also connects and subscribes
 * internal side effects that stay active until dispose is disposed.
 */
package com.qualarel.events

import com.qualarel.dagger.ActivitySingleton
import com.qualarel.dagger.UiScheduler
import com.qualarel.dao.EventsDao
import com.qualarel.dao.GoogleStorageDao
import com.qualarel.dao.MapDao
import com.qualarel.errors.AllFieldsRequiredError
import com.qualarel.errors.DefaultError
import com.qualarel.intentHelper.FileResult
import com.qualarel.internals.LocationProvider
import com.qualarel.internals.validate
import com.qualarel.main.Location
import com.qualarel.main.LocationCoords
import com.qualarel.reactive.errorOrEmptyObservable
import com.qualarel.reactive.onlyRight
import com.qualarel.reactive.progressVisibilityObservable
import com.qualarel.reactive.successOrEmptyObservable
import com.qualarel.reactive.switchMapRight
import com.qualarel.reactive.switchMapRightWithEither
import com.qualarel.reactive.mapRightOr
import com.qualarel.reactive.plus
import com.qualarel.reactive.minus
import com.qualarel.user.CurrentLoggedInUserDao

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.observables.ConnectableObservable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named

import org.funktionale.either.Either

import norlalin.EventParams
import norlalin.MapEvent

/**
 * Built once per activity scope by injection, and every stream is assembled in init, so all public
 * fields are ready as soon as construction ends. The view subscribes to the output observables and
 * pushes its own input through the Observer fields.
 */
@ActivitySingleton
class EventCreatePresenter @Inject constructor(@UiScheduler uiScheduler: Scheduler,
                                               eventsDao: EventsDao,
                                               googleStorageDao: GoogleStorageDao,
                                               androidProvider: AndroidProvider,
                                               currentLoggedInUserDao: CurrentLoggedInUserDao,
                                               mapDao: MapDao,
                                               locationProvider: LocationProvider,
                                               @Named("nameObservable") nameObservable: Observable<String>,
                                               @Named("phoneObservable") phoneObservable: Observable<String>,
                                               @Named("descriptionObservable") descriptionObservable: Observable<String>,
                                               @Named("guestCountObservable") guestCountObservable: Observable<String>,
                                               @Named("ticketPriceObservable") ticketPriceObservable: Observable<String>,
                                               @Named("ticketCountObservable") ticketCountObservable: Observable<String>,
                                               @Named("privateEventClickObservable") privateEventClickObservable: Observable<Unit>,
                                               @Named("addClickObservable") addClickObservable: Observable<Unit>,
                                               @Named("navigationClickObservable") navigationClickObservable: Observable<Unit>,
                                               @Named("dateClickObservable") dateClickObservable: Observable<Unit>,
                                               @Named("endDateClickObservable") endDateClickObservable: Observable<Unit>,
                                               @Named("coverClickObservable") coverClickObservable: Observable<Boolean>,
                                               @Named("firstImageClickObservable") firstImageClickObservable: Observable<Boolean>,
                                               @Named("secondImageClickObservable") secondImageClickObservable: Observable<Boolean>,
                                               @Named("thirdImageClickObservable") thirdImageClickObservable: Observable<Boolean>,
                                               @Named("locationClickObservable") val locationClickObservable: Observable<Unit>,
                                               @Named("priceTextWatcherObservable") val priceTextWatcherObservable: Observable<Unit>) {

    // These fields are copied from the constructor parameters in init. The four internal ones are
    // visible within the module, including to the objects that init builds with this presenter.
    private val uiScheduler: Scheduler
    internal val eventsDao: EventsDao
    internal val googleStorageDao: GoogleStorageDao
    internal val androidProvider: AndroidProvider
    internal val currentLoggedInUserDao: CurrentLoggedInUserDao
    private val mapDao: MapDao
    private val nameObservable: Observable<String>
    private val phoneObservable: Observable<String>
    private val descriptionObservable: Observable<String>
    private val guestCountObservable: Observable<String>
    private val ticketPriceObservable: Observable<String>
    private val ticketCountObservable: Observable<String>
    private val privateEventClickObservable: Observable<Unit>
    private val addClickObservable: Observable<Unit>
    private val navigationClickObservable: Observable<Unit>
    private val dateClickObservable: Observable<Unit>
    private val endDateClickObservable: Observable<Unit>
    private val coverClickObservable: Observable<Boolean>
    private val firstImageClickObservable: Observable<Boolean>
    private val secondImageClickObservable: Observable<Boolean>
    private val thirdImageClickObservable: Observable<Boolean>

    // Input subjects fed by the view through the Observer fields; a PublishSubject hands on only
    // the values pushed after a subscriber attaches.
    private val dateSubject = PublishSubject.create<Long>()
    private val currencySubject = PublishSubject.create<String>()
    private val endDateSubject = PublishSubject.create<Long>()
    // Starts at the construction time in milliseconds, so request data has a start value even if
    // the user never picks one; the end subject below starts the same way.
    private val timeAndDateSubject: BehaviorSubject<Long> = BehaviorSubject.createDefault<Long>(System.currentTimeMillis())
    private val endTimeAndDateSubject: BehaviorSubject<Long> = BehaviorSubject.createDefault<Long>(System.currentTimeMillis())
    // Each item is itself an Observable of picked images; pickFileResult flattens these with
    // flatMap.
    private val pickImageResultSubject = PublishSubject.create<Observable<ImageResultWithPosition>>()
    // Has no default, so the combineLatest inside requestDataObservable emits nothing until a
    // location arrives through locationObserver; a later subscriber still receives the last
    // location.
    private val locationSubject = BehaviorSubject.create<LocationData>()
    // Carries ImagePosition numbers, and only the subscription held in dispose feeds it.
    private val removeImageSubject = PublishSubject.create<Int>()
    // Each Unit is one create attempt; requestObservable pairs it with the latest images and
    // request data.
    private val createEventSubject = PublishSubject.create<Unit>()

    // Description and phone text are joined with the reactive plus operator and mapped into the
    // single string that request data combines.
    private val descriptionTelephoneObservable: Observable<String> = (descriptionObservable + phoneObservable)
            .map(EventCreatePresenterDescriptionTellphoneObservable1)

    // pickFileResult yields one Either per picked result, pickFileResultObservable turns those
    // into image paths, and imagesObservable holds the set currently shown.
    private val pickFileResult: Observable<Either<DefaultError, ImageResultWithPosition>>
    private val pickFileResultObservable: Observable<Either<DefaultError, ImagePathWithPosition>>
    private val imagesObservable: Observable<Set<ImagePathWithPosition>>

    // Per-slot image path streams; each replays its latest value to new subscribers.
    val coverImageObservable: Observable<String>

    val firstImageObservable: Observable<String>

    val secondImageObservable: Observable<String>

    val thirdImageObservable: Observable<String>

    // Per-slot presence flags derived from the path streams; imageActionObservable reads them to
    // decide what a slot click does.
    val coverPresentObservable: Observable<Boolean>

    val firstImagePresentObservable: Observable<Boolean>

    val secondImagePresentObservable: Observable<Boolean>

    val thirdImagePresentObservable: Observable<Boolean>
    // Shared stream of the actions produced by slot clicks.
    private val imageActionObservable: Observable<ImageActionWithPosition>
    val noPermissionsToastObservable: Observable<*>
    val requestImageObservable: Observable<ImagePosition>
    val privateEventStateObservable: Observable<Boolean>
    private val requestTextObservable: Observable<EventRequestTexts>
    private val requestDataObservable: Observable<Either<DefaultError, EventParams>>
    // Connectable, so a single switchMap chain and a single request serve every output derived
    // from it; init connects it when it builds dispose.
    private val requestObservable: ConnectableObservable<Either<DefaultError, norlalin.Event>>
    private val eventDaoObservable: Observable<Either<DefaultError, EventsDao.LocationEventsDao>>

    // Holds the request connection and the internal subscriptions; disposing it stops all of them,
    // including the map and location-events side effects.
    val dispose: Disposable
    val createEventObservable: Observable<Boolean>
    val setBankAccountObservable: Observable<*>
    val addConfirmationDialogObservable: Observable<Boolean>

    val closeKeyboardObservable: Observable<*>

    val shakeCoverImageObservable: Observable<*>

    /**
     * @return address observable
     */
    val addressObservable: Observable<String>
    val errorDialogObservable: Observable<DefaultError>
    val progressObservable: Observable<Boolean>

    /**
     * @return emits when the event has been created
     */
    val displayEventCreatedToastObservable: Observable<Unit>
    val closeActivityObservable: Observable<Unit>

    // These Observer fields are the subjects themselves, so every value the view passes to onNext
    // goes straight into the presenter's streams.
    val pickImageResultObserver: Observer<Observable<ImageResultWithPosition>>

    val locationObserver: Observer<LocationData>

    val createEventObserver: Observer<Unit>

    val createEventAnalyticsObservable: Observable<norlalin.Event>
    val dateChooserObservable: Observable<Long>
    val endDateChooserObservable: Observable<Long>
    // The start and end time outputs skip the value the subject holds at subscription, so they
    // emit only values pushed later.
    val timeAndDateObservable: Observable<Long>
    val endTimeAndDateObservable: Observable<Long>
    val timeChooserObservable: Observable<Long>
    val endTimeChooserObservable: Observable<Long>

    // The same subjects as the private fields above, exposed so the view can push the currency,
    // the picked dates and the combined timestamps.
    val currencyObserver: Observer<String>
    val dateObserver: Observer<Long>
    val endDateObserver: Observer<Long>
    val timeAndDateObserver: Observer<Long>
    val endTimeAndDateObserver: Observer<Long>


    // Slot numbers run from 0 to 3. ImageResultWithPosition, ImagePathWithPosition and
    // removeImageSubject carry these numbers as plain ints.
    enum class ImagePosition private constructor(val position: Int) {

        COVER(0),
        FIRST(1),
        SECOND(2),
        THIRD(3)
    }

    // The two kinds of action a slot click can produce.
    enum class ImageAction {

        REQUEST,
        REMOVE
    }

    // For a position outside 0 to 3, imagePosition throws NoSuchElementException from first.
    data class ImageResultWithPosition(val images: List<FileResult>, val position: Int) {
        // The slot the images were picked for; position holds one of ImagePosition's numbers.
        val imagePosition: ImagePosition get() = ImagePosition.values().first { it.position == position }
    }

    // An image accepted for a slot: its file path, file name, MIME type and slot number.
    data class ImagePathWithPosition(val path: String, val name: String, val mimeType: String, val position: Int)

    data class PublicUrlWithPosition(val publicUrl: String, val position: Int)

    data class Size(val width: Int, val height: Int)

    // A chosen place; addressObservable reads its address, and the whole value is one input of
    // request data.
    data class LocationData(val address: String, val lat: Double, val lng: Double)

    data class ImageActionWithPosition(val imageAction: ImageAction, val imagePosition: ImagePosition)

    // imagesObservable merges its add and remove streams as Event values and scans them with
    // ApplyEventToSet, starting from an empty set.
    interface Event {

        fun apply(images: Set<ImagePathWithPosition>): Set<ImagePathWithPosition>
    }

    // Only bitmapSize is abstract; the other two members have default bodies built on it and on
    // FileResult.
    interface AndroidProvider {

        fun bitmapSize(file: File): EventCreatePresenter.Size

        // A file that does not decode to an image with both dimensions is rejected.
        fun toImagePathWithPosition(file: FileResult, position: ImagePosition): ImagePathWithPosition {
            // Example: a file whose bitmapSize is 800 by 0 throws IllegalStateException naming its
            // path, while an 800 by 600 file becomes an ImagePathWithPosition carrying the slot's
            // number.
            val size = bitmapSize(file.file)
            if (size.width == 0 || size.height == 0) {
                throw IllegalStateException("Could not get dimensions for file ${file.file.path}")
            }
            return ImagePathWithPosition(file.file.path, file.fileName, file.mimeType, position.position)
        }

        /**
         * Reads the path straight from the FileResult without opening the file.
         */
        fun filePath(file: FileResult): String = file.file.path
    }

    // The order of assignments matters: each stream is built from ones assigned above it, and
    // requestObservable has to exist before dispose connects it.
    init {
        this.uiScheduler = uiScheduler
        this.eventsDao = eventsDao
        this.googleStorageDao = googleStorageDao
        this.androidProvider = androidProvider
        this.currentLoggedInUserDao = currentLoggedInUserDao
        this.mapDao = mapDao
        this.nameObservable = nameObservable
        this.phoneObservable = phoneObservable
        this.descriptionObservable = descriptionObservable
        this.guestCountObservable = guestCountObservable
        this.ticketPriceObservable = ticketPriceObservable
        this.ticketCountObservable = ticketCountObservable
        this.privateEventClickObservable = privateEventClickObservable
        this.addClickObservable = addClickObservable
        this.navigationClickObservable = navigationClickObservable

        this.dateClickObservable = dateClickObservable
        this.endDateClickObservable = endDateClickObservable
        this.coverClickObservable = coverClickObservable
        this.firstImageClickObservable = firstImageClickObservable
        this.secondImageClickObservable = secondImageClickObservable
        this.thirdImageClickObservable = thirdImageClickObservable
        // The flatMap result is shared, so PickFileResultMapper runs once per pick no matter how
        // many subscribers attach.
        pickFileResult = pickImageResultSubject
                .flatMap(PickFileResultMapper)
                .publish().refCount()
        pickFileResultObservable = pickFileResult.switchMapRightWithEither(PickFileResultObservable(this))
        // Add events from picks and remove events are merged, then scan folds them with
        // ApplyEventToSet into the current set, starting from an empty set. startWith also emits
        // an empty set first. replay(1).refCount keeps one shared fold, so a late subscriber gets
        // the latest set.
        imagesObservable = Observable.merge<Event>(pickFileResultObservable.switchMap(EitherToImagesObservable)
                .map(ImageAddEventMapper),
                removeImageSubject.map(RemoveImageEventMapper))
                .scan(setOf<ImagePathWithPosition>(), ApplyEventToSet)
                .startWith(setOf<ImagePathWithPosition>()).replay(1).refCount()
        // replay(1) lets each slot view receive the current path as soon as it subscribes.
        coverImageObservable = imagesObservable.map(EventCreatePresenterCoverImageObservable1)
                .replay(1).refCount()
        firstImageObservable = imagesObservable.map(EventCreatePresenterFirstImageObservable1)
                .replay(1).refCount()
        secondImageObservable = imagesObservable.map(SecondImageMapper)
                .replay(1).refCount()
        thirdImageObservable = imagesObservable.map(ThirdImageFunction)
                .replay(1).refCount()
        // imagesObservable starts with an empty set, so these flags emit as soon as they are
        // subscribed. This gives the withLatestFrom calls below a value for the first click.
        coverPresentObservable = coverImageObservable.map(EventCreatePresenterCoverPresentObservable1)
        firstImagePresentObservable = firstImageObservable.map(EventCreatePresenterFirstImagePresentObservable1)
        secondImagePresentObservable = secondImageObservable.map(SecondImagePresentFilter)
        thirdImagePresentObservable = thirdImageObservable.map(ThirdImagePresentFunction)

        // Each slot's click Boolean is paired with that slot's latest presence flag. Any click
        // that arrives before the flag has emitted is dropped by withLatestFrom. The pairs are
        // filtered and mapped to an action for that slot, and share() lets requestImageObservable
        // and the subscription in dispose use one upstream subscription.
        imageActionObservable = Observable.merge<ImageActionWithPosition>(this.coverClickObservable
                .withLatestFrom(coverPresentObservable, EventCreatePresenterImageActionObservable1)
                .filter(PairFirst2)
                .map(PairSecond3)
                .map(CoverImageAction4),
                this.firstImageClickObservable
                        .withLatestFrom(firstImagePresentObservable, BooleanPairCombiner5)
                        .filter(PairFirst6)
                        .map(PairSecond7)
                        .map(FirstImageAction8),
                this.secondImageClickObservable
                        .withLatestFrom(secondImagePresentObservable, BooleanPairCombiner9)
                        .filter(EventCreatePresenterImageActionObservable10)
                        .map(EventCreatePresenterImageActionObservable11)
                        .map(EventCreatePresenterImageActionObservable12),
                this.thirdImageClickObservable
                        .withLatestFrom(thirdImagePresentObservable, EventCreatePresenterImageActionObservable13)
                        .filter(EventCreatePresenterImageActionObservable14)
                        .map(PairSecond15)
                        .map(ThirdImageAction16)).share()

        // Merges the click Booleans that pass each slot's NoPermissionsToast filter; these are the
        // same click streams that drive imageActionObservable.
        noPermissionsToastObservable = Observable.merge<Boolean>(this.coverClickObservable.filter(NoPermissionsToastFirst),
                this.firstImageClickObservable.filter(NoPermissionsToastSecond),
                this.secondImageClickObservable.filter(NoPermissionsToastThird),
                this.thirdImageClickObservable.filter(NoPermissionsToastFourth))

        // Actions kept by RequestImageFilter become the slot the view is asked to pick an image
        // for.
        requestImageObservable = imageActionObservable.filter(RequestImageFilter)
                .map(RequestImagePositionMapper)
        // scan seeds with false and skip(1) drops that seed, then startWith(false) emits the
        // initial state once. replay(1) hands the latest state to late subscribers such as request
        // data and addConfirmationDialogObservable.
        privateEventStateObservable = privateEventClickObservable.scan(false, PrivateEventStateCombiner)
                .skip(1)
                .startWith(false).replay(1).refCount()
        // combineLatest emits only after all five sources have emitted, so no request text exists
        // until the view pushes a currency through currencyObserver.
        requestTextObservable = Observable.combineLatest(nameObservable,
                guestCountObservable,
                ticketPriceObservable,
                ticketCountObservable,
                currencySubject,
                RequestTextCombiner)
        // Combines nine inputs and passes the result through validate. Because of startWith, the
        // latest value is Left(AllFieldsRequiredError) until every input has emitted, so a create
        // click made before then pairs with that error instead of being dropped by withLatestFrom.
        requestDataObservable = validate(Observable.combineLatest(requestTextObservable,
                descriptionTelephoneObservable,
                this.locationSubject,
                guestCountObservable,
                ticketPriceObservable,
                ticketCountObservable,
                timeAndDateSubject,
                endTimeAndDateSubject,
                privateEventStateObservable,
                RequestDataCombiner
        ))
                .startWith(Either.left(AllFieldsRequiredError()))

        // Each create signal takes the current image set and request data. With switchMap, a new
        // click abandons the request still running for the previous one. Results move to the UI
        // scheduler, and publish() shares them across all outputs once connected.
        requestObservable = createEventSubject.withLatestFrom(imagesObservable, requestDataObservable, RequestPairCombiner)
                .switchMap(RequestObservableMapper(this))
                .observeOn(this.uiScheduler)
                .publish()

        // event coordinates are rounded to four decimal places
        eventDaoObservable = locationProvider.currentLocationObservable()
                .switchMapRight(object : Function1<Location, Observable<EventsDao.LocationEventsDao>> {
                    override fun invoke(location: Location): Observable<EventsDao.LocationEventsDao> {
                        // The cast throws ClassCastException if the provider emits a Location that
                        // is not a LocationCoords.
                        val coords = location as LocationCoords
                        // Example: lat 52.229675 gives Math.round(522296.75) = 522297, which
                        // divided by 10000.0 is 52.2297; the rounded coordinates select the
                        // location events dao.
                        return Observable.just(eventsDao.locationEventsDao(
                                LocationCoords(
                                        Math.round(coords.lat * 10000.0) / 10000.0,
                                        Math.round(coords.lng * 10000.0) / 10000.0)))
                    }
                })
                .observeOn(this.uiScheduler)
        // connect() starts requestObservable here, during construction, so an output subscribed
        // later misses any result emitted before it attaches.
        dispose = CompositeDisposable(
                requestObservable.connect(),
                imageActionObservable.filter(EventCreatePresenterDispose1)
                        .subscribe(object : Consumer<ImageActionWithPosition> {
                            // Sends the slot number of each action kept by
                            // EventCreatePresenterDispose1 into removeImageSubject, which feeds
                            // the remove branch of imagesObservable.
                            override fun accept(imageActionWithPosition: ImageActionWithPosition) {
                                removeImageSubject.onNext(imageActionWithPosition.imagePosition.position)
                            }
                        }),

                successOrEmptyObservable(requestObservable)
                        .switchMap(object : Function<norlalin.Event, ObservableSource<*>> {
                            // For each successful create, builds a MapEvent from the event's id,
                            // location and private flag and subscribes to mapDao's
                            // newEventObservable for it; switchMap drops the previous map call
                            // when another event succeeds.
                            @Throws(Exception::class)
                            override fun apply(event: norlalin.Event): ObservableSource<*> {
                                return mapDao.newEventObservable
                                        .invoke(MapEvent.newBuilder()
                                                .setEventId(event.getId())
                                                .setLat(event.getLocation().getLat())
                                                .setLng(event.getLocation().getLng())
                                                .setPrivate(event.getPrivate())
                                                .build())
                            }
                        })
                        .subscribe(),

                (successOrEmptyObservable(requestObservable) - eventDaoObservable)
                        .switchMapRight(EventCreatePresenterDispose4)
                        .subscribe())

        // createEventObservable and setBankAccountObservable both start from add clicks combined
        // with the ticket price and the logged-in user's state. The only difference before
        // filtering is the fallback passed to mapRightOr: false here and true for the bank-account
        // branch.
        createEventObservable = ((addClickObservable - ticketPriceObservable) +
                currentLoggedInUserDao.currentLoggedInUserObservable
                        .mapRightOr(false, EventCreatePresenterCreateEventObservable1))
                .filter(EventCreatePresenterCreateEventObservable2)
                .map(EventCreatePresenterCreateEventObservable3)

        setBankAccountObservable = ((addClickObservable - ticketPriceObservable) +
                currentLoggedInUserDao.currentLoggedInUserObservable
                        .mapRightOr(true, BankAccountLoggedInFilter))
                .filter(BankAccountPairFilter)

        // Derived from createEventObservable and the private-event state through the reactive
        // minus operator.
        addConfirmationDialogObservable = createEventObservable - privateEventStateObservable

        // Both date clicks and location clicks close the keyboard.
        closeKeyboardObservable = Observable.merge(dateClickObservable, locationClickObservable)

        // Each request result goes through shakeCoverImageMapper, which is defined at the end of
        // the file.
        shakeCoverImageObservable = requestObservable
                .switchMap(shakeCoverImageMapper)



        addressObservable = locationSubject.map(EventCreatePresenterAddressObservable1)
        errorDialogObservable = errorOrEmptyObservable(requestObservable)
        // throttleLast on the UI scheduler passes only the last request state in each 100 ms
        // window. A state that is replaced within the same window never reaches
        // progressVisibilityObservable.
        progressObservable = progressVisibilityObservable(requestObservable.throttleLast(100, TimeUnit.MILLISECONDS, this.uiScheduler))
        displayEventCreatedToastObservable = requestObservable
                .switchMap(EventCreatePresenterDisplayEventCreatedToastObservable1)
        // The activity closes on navigation clicks as well as on whatever each request result maps
        // to.
        closeActivityObservable = Observable.merge(navigationClickObservable,
                requestObservable
                        .switchMap(EventCreatePresenterCloseActivityObservable1))

        pickImageResultObserver = pickImageResultSubject
        locationObserver = locationSubject
        createEventObserver = createEventSubject
        // Only the Right values of the request stream are passed on, for analytics.
        createEventAnalyticsObservable = requestObservable.onlyRight()

        // Both choosers read timeAndDateSubject, so each opens on the current start value.
        dateChooserObservable = dateClickObservable.withLatestFrom(timeAndDateSubject, EventCreatePresenterDateChooserObservable1)
        endDateChooserObservable = endDateClickObservable.withLatestFrom(timeAndDateSubject, EventCreatePresenterEndDateChooserObservable1)
        timeAndDateObservable = timeAndDateSubject.skip(1)
        endTimeAndDateObservable = endTimeAndDateSubject.skip(1)
        // A date picked through dateObserver goes straight on to the time chooser, and a date from
        // endDateObserver goes on to the end time chooser.
        this.timeChooserObservable = dateSubject
        this.endTimeChooserObservable = endDateSubject

        currencyObserver = currencySubject
        dateObserver = dateSubject
        endDateObserver = endDateSubject
        timeAndDateObserver = timeAndDateSubject
        endTimeAndDateObserver = endTimeAndDateSubject
    }
}

// Only a NoCoverImageError shakes the cover image; progress, other errors and the created event do not.
private val shakeCoverImageMapper = Function<Either<DefaultError, norlalin.Event>, Observable<Unit>> {
    // fold calls ShakeCoverImageErrorMapper on a Left error and ShakeCoverImageEventMapper on a
    // Right event.
    it.fold(ShakeCoverImageErrorMapper, ShakeCoverImageEventMapper)
}
