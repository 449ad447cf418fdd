/*
 * Shows one ticket by binding a presenter's observables to the views of a ticket details layout
 * and sending clicks back through Dagger-provided observables. A Dagger component is built lazily
 * from the application component and this activity. Its module turns intent extras, view clicks
 * and the QR view's height into presenter inputs, and supplies a QR creator that draws a bitmap
 * with ZXing. Subscriptions made in onCreate stay until onDestroy, while the logout dialog
 * subscription lives only between onResume and onPause. A map request from the presenter is
 * geocoded on an IO thread and then opened in a maps activity.
 */
package com.qualarel.norlalin.tickets

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView

import com.qualarel.dagger.ActivitySingleton
import com.qualarel.dagger.NetworkScheduler
import com.qualarel.errors.DefaultError
import com.qualarel.internals.NonJdkKeeper
import com.qualarel.reactive.setFrom
import com.qualarel.reactive.toEither
import com.qualarel.tickets.TicketDetailsPresenter
import com.qualarel.norlalin.MainApplication
import com.qualarel.norlalin.R
import com.qualarel.norlalin.conversations.ConversationActivity
import com.qualarel.norlalin.extensions.format
import com.qualarel.norlalin.extensions.logoutDialog
import com.qualarel.norlalin.extensions.toMessage
import com.qualarel.norlalin.extensions.tintCompat
import com.qualarel.norlalin.hostTutorial.UserFlagsStatusDao
import com.qualarel.norlalin.internal.CornerTransformation
import com.qualarel.norlalin.reactive.sizeObservable
import com.qualarel.norlalin.views.TicketDetailsView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.jakewharton.rxbinding2.support.v7.widget.navigationClicks
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.text

import dagger.BindsInstance
import dagger.Provides

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposables
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import javax.inject.Named

import org.funktionale.either.Either

import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.ByteMatrix
import com.google.zxing.qrcode.encoder.Encoder
import com.google.zxing.qrcode.encoder.QRCode

import norlalin.Location

class TicketDetailsActivity : AppCompatActivity() {

    /**
     * Built on first access, which happens in onCreate after setContentView. That order is needed
     * because several module providers call findViewById on this activity and would find no views
     * before the layout is set.
     */
    private val component: Component by lazy {
        DaggerTicketDetailsActivity_Component.builder()
                .mainComponent((application as MainApplication).component())
                .activity(this)
                .build()
    }
    /**
     * Holds every subscription made in onCreate and is disposed only in onDestroy.
     */
    private val disposable: SerialDisposable = SerialDisposable()
    /**
     * Holds only subscriptions that should run while the activity is resumed; onPause replaces its
     * content with an empty disposable.
     */
    private val resumeDisposable = SerialDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_ticket_details)
        val toolbar = findViewById<Toolbar>(R.id.ticket_details_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        findViewById<ProgressBar>(R.id.ticket_details_progress).tintCompat(Color.WHITE)

        // Every presenter output is bound here in one setFrom call, so all of them share the
        // lifetime of `disposable`. The ticket count text uses the pair's second value both to
        // choose the plural form and as a format argument: a pair of a name and 3 picks the form
        // for 3 and formats with the name and 3. The map stream uses switchMap, so a newer map
        // request drops a pending lookup. A failed geocode becomes an empty stream, so it opens
        // nothing and leaves later requests working.
        disposable.setFrom(
                component.presenter.progressVisibilityObservable
                        .subscribe(RxView.visibility(findViewById<ProgressBar>(R.id.ticket_details_progress))),
                component.presenter.errorObservable.subscribe {
                    // The error is turned into display text with the activity's resources before
                    // it is shown.
                    findViewById<TextView>(R.id.ticket_details_error)
                            .text = it.toMessage(resources)
                },
                component.presenter.errorVisibilityObservable
                        .subscribe(RxView.visibility(findViewById<TextView>(R.id.ticket_details_error))),
                component.presenter.contentVisibilityObservable
                        .subscribe(RxView.visibility(findViewById<TicketDetailsView>(R.id.ticket_details_view))),
                component.presenter.nameObservable
                        .subscribe(findViewById<TicketDetailsView>(R.id.ticket_details_view).name.text()),
                component.presenter.rawCodeObservable
                        .subscribe(findViewById<TicketDetailsView>(R.id.ticket_details_view).rawCode.text()),
                component.presenter.guestsDistanceObservable
                        .subscribe { findViewById<TicketDetailsView>(R.id.ticket_details_view).guestsDistance.text = it.format(resources) },
                component.presenter.datePriceObservable
                        .subscribe { findViewById<TicketDetailsView>(R.id.ticket_details_view).datePrice.text = it.format(resources, component.userFlagsStatusDao.getUserLocal(resources)) },
                component.presenter.addressObservable
                        .subscribe { findViewById<TicketDetailsView>(R.id.ticket_details_view).address
                                .text = getString(R.string.ticket_details_address_fmt, it)},
                component.presenter.hostNameObservable
                        .subscribe { findViewById<TicketDetailsView>(R.id.ticket_details_view).hostName.text = it },
                component.presenter.hostRatingObservable
                        .subscribe { findViewById<TextView>(R.id.ticket_details_rating)
                                .text = resources.getString(R.string.rating_fmt, it) },
                component.presenter.hostRatingObservable
                        .subscribe {
                            // The same rating stream is subscribed twice: once for the formatted
                            // text above and once here for the star bar.
                            findViewById<RatingBar>(R.id.ticket_details_rating_bar)
                                    .rating = it },
                component.presenter.hostReviewsObservable
                        .subscribe { findViewById<TextView>(R.id.ticket_details_reviews)
                                .text = getString(R.string.event_review_fmt, it) },
                component.presenter.countVisibilityObservable
                        .subscribe(RxView.visibility(findViewById<TicketDetailsView>(R.id.ticket_details_view).ticketCount)),

                component.presenter.myNameWithCountObservable
                        .subscribe { findViewById<TicketDetailsView>(R.id.ticket_details_view).ticketCount.text = resources
                                .getQuantityString(R.plurals.ticket_details_count_fmt, it.second, it.first, it.second) },
                component.presenter.coverUrlObservable
                        .subscribe { component.glide.load(it)
                                .apply(RequestOptions().transform(CornerTransformation(CornerTransformation.CornerType.TOP,
                                        resources.getDimensionPixelSize(R.dimen.round_corners_radius), 0f)))
                                .into(findViewById<TicketDetailsView>(R.id.ticket_details_view).cover) },
                component.presenter.hostAvatarUrlObservable
                        .subscribe { component.glide.load(it)
                                .apply(RequestOptions.circleCropTransform())
                                .into(findViewById<TicketDetailsView>(R.id.ticket_details_view).hostAvatar) },
                component.presenter.qrCodeObservable
                        .subscribe { findViewById<TicketDetailsView>(R.id.ticket_details_view).qrCode.setImageBitmap(it.element as Bitmap) },
                component.presenter.qrCodeProgressObservable
                        .subscribe(RxView.visibility(findViewById<TicketDetailsView>(R.id.ticket_details_view).qrCodeProgress)),
                component.presenter.openConversationObservable
                        .subscribe { (myId, hostId, ticketId, userAvatar, hostAvatar) ->
                            startActivity(
                                    ConversationActivity.newIntent(
                                            this,
                                            myId,
                                            hostId,
                                            ticketId,
                                            userAvatar,
                                            hostAvatar
                                    )
                            )
                        },
                component.presenter.closeActivityObservable
                        .subscribe { finish() },

                component.presenter.userClicksQrImage
                        .subscribe { findViewById<TicketDetailsView>(R.id.ticket_details_view).qrCode.visibility = View.GONE
                            // A click on the QR image swaps it for the raw code text. The reverse
                            // handler below swaps back, so one of the two views is shown after
                            // each click.
                            findViewById<TicketDetailsView>(R.id.ticket_details_view).rawCode.visibility = View.VISIBLE
                        },
                component.presenter.userClickRawCode
                        .subscribe { findViewById<TicketDetailsView>(R.id.ticket_details_view).rawCode.visibility = View.GONE
                            // A click on the raw code hides it and shows the QR image again.
                            findViewById<TicketDetailsView>(R.id.ticket_details_view).qrCode.visibility = View.VISIBLE },

                component.presenter.showMapObservable
                .switchMap { Observable.fromCallable { getLocationAddress((it.component2() as Location).lat, (it.component2() as Location).lng) }
                        .subscribeOn(Schedulers.io())
                        .onErrorResumeNext(Observable.empty<String>()) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { startMapView(it) })


    }

    /**
     * Receives the geocoded address, or the fallback coordinates, from the map stream in onCreate
     * on the main thread. The address is URI-encoded into a Maps search query, and the intent
     * names the maps app's activity explicitly instead of letting the system choose a handler.
     */
    fun startMapView(address: String) {
        var gmmIntentUri = Uri.parse("https://www.google.com/maps/search/?api=1&query=" + Uri.encode(address))
        var mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
        startActivity(mapIntent)
    }

    /**
     * Runs the geocoder synchronously on the calling thread and asks for at most one result,
     * returning its first address line, or the coordinates when no address is found.
     */
    fun getLocationAddress(latitude: Float, longitude: Float): String {
        // Uses the device's default locale, so the address line comes back in that locale's
        // format.
        var geocoder = Geocoder(this, Locale.getDefault())
        var address = geocoder.getFromLocation(latitude.toDouble(), longitude.toDouble(), 1)
        // A null or empty result list falls back to the raw coordinates; for example, 52.5f and
        // 13.4f give "52.5,13.4".
        return address?.firstOrNull()?.getAddressLine(0) ?: "$latitude,$longitude"

    }

    override fun onResume() {
        super.onResume()

        // Subscribed on every resume, so a logout error dialog is only shown while this activity
        // is in the foreground.
        resumeDisposable.setFrom(
                component.presenter.logoutErrorDialogObservable
                        .subscribe { this.logoutDialog(it) })
    }

    override fun onPause() {
        super.onPause()
        // Setting an empty disposable disposes the previous subscription, which stops logout
        // dialogs while paused without ending the onCreate subscriptions.
        resumeDisposable.set(Disposables.empty())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends all onCreate subscriptions, including any pending geocoding lookup.
        disposable.dispose()
    }

    /**
     * Activity-scoped graph that gets shared objects from the application component and
     * activity-bound objects from the nested module.
     */
    @dagger.Component(dependencies = arrayOf(MainApplication.Component::class),
            modules = arrayOf(Component.Module::class))
    @ActivitySingleton
    interface Component {

        val presenter: TicketDetailsPresenter
        val glide: RequestManager
        /**
         * Used in onCreate to get the user's local setting that formats the date and price text.
         */
        val userFlagsStatusDao: UserFlagsStatusDao

        @dagger.Component.Builder
        interface Builder {

            /**
             * Binds this activity into the graph, so every module provider below can take it as a
             * parameter.
             */
            @BindsInstance
            fun activity(activity: AppCompatActivity): Builder

            fun mainComponent(component: MainApplication.Component): Builder

            fun build(): Component
        }

        @dagger.Module
        class Module {

            @Provides
            fun context(activity: AppCompatActivity): Context {
                return activity
            }

            @ActivitySingleton
            @Provides
            fun glide(activity: AppCompatActivity): RequestManager {
                // Scoped to the component, so all image loads from this activity share one request
                // manager bound to the activity.
                return Glide.with(activity)
            }

            @Named("qrCodeSizeObservable")
            @Provides
            fun qrCodeSizeObservable(activity: AppCompatActivity): Observable<Int> {
                // Only the first size report of the QR image view is used, and its height becomes
                // the side length of the generated square bitmap.
                return activity.findViewById<TicketDetailsView>(R.id.ticket_details_view)
                        .qrCode
                        .sizeObservable()
                        .take(1)
                        .map { it.height }
            }

            @Named("ticketId")
            @Provides
            fun ticketId(activity: AppCompatActivity): String {
                // Reads the id that newIntent stored under the same key.
                return activity.intent.getStringExtra(EXTRA_TICKET_ID)
            }

            @Named("fromConversation")
            @Provides
            fun fromConversation(activity: AppCompatActivity): Boolean {
                // Defaults to false when the extra is absent.
                return activity.intent.getBooleanExtra(EXTRA_FROM_CONVERSATION, false)
            }


            /**
             * share() lets several subscribers use one click listener on the action button instead
             * of each one installing its own.
             */
            @Named("conversationClickObservable")
            @Provides
            fun conversationClickObservable(
                    activity: AppCompatActivity
            ): Observable<Unit> = activity
                    .findViewById<TicketDetailsView>(R.id.ticket_details_view)
                    .actionButton.clicks().share()

            @Named("qrImageClickObservable")
            @Provides
            fun qrImageClickObservable(
                    activity: AppCompatActivity
            ): Observable<Unit> = activity
                    .findViewById<TicketDetailsView>(R.id.ticket_details_view)
                    .qrCode.clicks().share()

            @Named("qrRawClickObservable")
            @Provides
            fun qrRawClickObservable(
                    activity: AppCompatActivity
            ): Observable<Unit> = activity
                    .findViewById<TicketDetailsView>(R.id.ticket_details_view)
                    .rawCode.clicks().share()

            /**
             * Up-arrow clicks from the toolbar set up in onCreate.
             */
            @Named("navigationClickObservable")
            @Provides
            fun navigationClickObservable(
                    activity: AppCompatActivity
            ): Observable<Unit> = activity
                    .findViewById<Toolbar>(R.id.ticket_details_toolbar).navigationClicks()

            @Named("addressClickObservable")
            @Provides
            fun addressClickObservable(
                    activity: AppCompatActivity
            ): Observable<Unit> = activity
                    .findViewById<TextView>(R.id.ticket_details_address).clicks().share()

            /**
             * Supplies the presenter's QR creator, which needs the network scheduler to run the
             * work and the context to resolve colors.
             */
            @Provides
            fun barcodeCreator(
                    @NetworkScheduler networkScheduler: Scheduler,
                    context: Context
            ) = object : TicketDetailsPresenter.QrCodeCreator {
                // Encoding and drawing run inside fromCallable on the network scheduler, so any
                // exception becomes an error of the stream. The return type places a DefaultError
                // on the left of the Either.
                override fun create(qrCode: String, size: Int): Observable<Either<DefaultError, NonJdkKeeper>> =
                    Observable.fromCallable {

                        val hintMap = HashMap<EncodeHintType, Any>()
                        hintMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
                        // Encodes at the highest error correction level. The hint map asks for the
                        // same level again.
                        val code = Encoder.encode(qrCode, ErrorCorrectionLevel.H, hintMap)

                        // White is passed as the module color and the primary color as the
                        // background, so the code is drawn as white modules on the primary color.
                        val image = qrCodeToBitmap(code, size,
                                Color.WHITE,
                                ContextCompat.getColor(context, R.color.colorPrimary))
                        // The bitmap is wrapped here, and onCreate reads it back through `element`
                        // and casts it to Bitmap.
                        return@fromCallable NonJdkKeeper(image)
                    }
                            .subscribeOn(networkScheduler).toEither()

                // Draws the QR modules in `color` on a `backgroundColor` square of `size` pixels
                private fun qrCodeToBitmap(
                        code: QRCode,
                        size: Int,
                        color: Int,
                        backgroundColor: Int
                ): Bitmap {
                    // A code without a matrix throws, which fromCallable turns into an error of
                    // the stream.
                    val byteMatrix: ByteMatrix = code.matrix ?: throw IllegalStateException()
                    val input = byteMatrix.width
                    val value = byteMatrix.height
                    // quiet zone of 4 modules on each side
                    val qrWidth = input + 8
                    val qrHeight = value + 8
                    // The output area is at least the matrix plus its quiet zone. For a 25×25
                    // matrix and size 300, qrWidth is 33 and outputWidth stays 300.
                    val outputWidth = Math.max(size, qrWidth)
                    val outputHeight = Math.max(size, qrHeight)
                    // Whole pixels per module: 300 / 33 gives 9. Integer division can leave spare
                    // pixels, which the padding spreads around the code.
                    val multiple = Math.min(
                            outputWidth / qrWidth,
                            outputHeight / qrHeight
                    )
                    // The matrix width is centered inside the output without its quiet zone: (300
                    // - 25 * 9) / 2 = 37 pixels, about the 4-module quiet zone at 9 pixels each.
                    val leftPadding = (outputWidth - input * multiple) / 2
                    // A var because it advances by one module per row and serves as the current
                    // row's top edge.
                    var topPadding = (outputHeight - value * multiple) / 2
                    // The bitmap is always size × size pixels with no alpha channel, so the
                    // background fill below makes it fully opaque.
                    val output = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565)
                    val canvas = Canvas(output)

                    val paint = Paint()
                    paint.color = backgroundColor
                    // Fills the whole square with the background color first, so the padding and
                    // unset modules show that color.
                    canvas.drawRect(0f, 0f, size.toFloat(), size.toFloat(), paint)

                    val paintQr = Paint()
                    paintQr.color = color
                    for (inputY in 0 until value) {
                        var outputX = leftPadding
                        for (inputX in 0 until input) {
                            // Only cells equal to 1 are painted; any other value leaves the
                            // background showing.
                            if (byteMatrix.get(inputX, inputY).toInt() == 1) {
                                canvas.drawRect(outputX.toFloat(), topPadding.toFloat(),
                                        (outputX + multiple).toFloat(), (topPadding + multiple).toFloat(), paintQr)
                            }
                            // Moves one module to the right after every cell, whether or not it
                            // was painted.
                            outputX += multiple
                        }
                        // Moves down one module after each row.
                        topPadding += multiple
                    }
                    return output
                }

            }
        }
    }

    companion object {

        /**
         * Intent extra keys shared by newIntent and the ticketId and fromConversation providers.
         */
        private val EXTRA_TICKET_ID = "extra_ticket_id"
        private val EXTRA_FROM_CONVERSATION = "extra_from_conversation"

        /**
         * ticketId is stored under its key and read back by the ticketId provider.
         */
        fun newIntent(context: Context, ticketId: String, fromConversation: Boolean = false): Intent {
            return Intent(context, TicketDetailsActivity::class.java)
                    .putExtra(EXTRA_TICKET_ID, ticketId)
                    .putExtra(EXTRA_FROM_CONVERSATION, fromConversation)
        }
    }
}
