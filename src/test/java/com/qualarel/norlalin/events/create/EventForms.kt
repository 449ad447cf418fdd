package com.qualarel.norlalin.events.create

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.location.LocationManager
import android.net.Uri
import android.provider.MediaStore
import android.support.v4.app.FragmentActivity
import android.support.v7.app.AlertDialog
import android.support.v7.widget.Toolbar
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.location.places.ui.PlaceAutocompleteActivity
import com.qualarel.errors.DefaultError
import com.qualarel.norlalin.MainApplication
import com.qualarel.norlalin.R
import com.qualarel.norlalin.TestHost
import com.qualarel.norlalin.internal.PhotoSourceDialog
import com.qualarel.user.CurrentLoggedInUserDao
import io.reactivex.Observable
import java.awt.image.BufferedImage
import java.io.File
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
import norlalin.BankAccount
import norlalin.Event
import norlalin.EventParams
import norlalin.ImageParams
import norlalin.Location
import norlalin.PaymentProvider
import norlalin.VisitParams
import org.funktionale.either.Either
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** What the create and edit tests do on the event form: the host's device, photos, places and the toolbar. */
internal object EventForms {

    fun app() = RuntimeEnvironment.getApplication() as MainApplication

    fun grantCameraAndStorage() = shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /** Location allowed, GPS on and the device in Warsaw (the screens read events around it). */
    fun deviceInWarsaw() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(android.location.Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 52.2297
            longitude = 21.0122
            time = System.currentTimeMillis()
        })
    }

    /** Gives the signed-in user a bank account, as the payments screen does. */
    fun addBankAccount() {
        app().component().userDao().setBankAccount(BankAccount.newBuilder()
                .setBankAccountNumber("PL61109010140000071219812874").setBankCountryCode("PL").build())
                .filter { it.isRight() }.blockingFirst()
        app().component().currentLoggedInUserDao().updateHasBankAccount(true).blockingFirst()
    }

    /** The first successful answer of one of the app's DAO calls (they run on Rx io threads). */
    fun <T> answer(call: Observable<Either<DefaultError, T>>): T =
            call.filter { it.isRight() }.timeout(15, TimeUnit.SECONDS).blockingFirst().component2()!!

    /** A free event of the signed-in host in Warsaw, tomorrow, made through the app's EventsDao, with [photos] photos from the cover on. */
    fun hostedEvent(name: String, photos: Int = 1, endDaysLater: Int = 0): Event {
        val now = System.currentTimeMillis()
        return answer(app().component().eventsDao().newEvent(EventParams.newBuilder().setName(name).setDescription("Chapter one")
                .setLocation(Location.newBuilder().setLat(52.2297f).setLng(21.0122f).setAddress("Plac Defilad 1, Warszawa"))
                .setDate(now + 86_400_000).setEndDate(now + 93_600_000 + endDaysLater * 86_400_000L).setCurrency("PLN").setCapacity(8).setGuests(12)
                .addAllImages((0 until photos).map { ImageParams.newBuilder().setUrl(TestHost.backend.url() + "/files/$it.png").setPosition(it).build() })
                .build()))
    }

    /** The guest takes a ticket to the event (the app's EventsDao), then the host is signed in again. */
    fun sellTicket(guest: String, eventId: String, host: String) {
        TestHost.signIn(guest)
        answer(app().component().eventsDao().enrollToEvent(VisitParams.newBuilder().setEventId(eventId)
                .setPaymentProvider(PaymentProvider.FREE).setGuestCount(1).build()))
        TestHost.signIn(host)
    }

    /** The event as the backend now has it, read with the signed-in user's token. */
    fun eventOnServer(id: String): Event =
            app().component().eventsService().eventDetails(auth(), "9.0.0", id, 52.2297, 21.0122).blockingGet()

    /** The signed-in host's coming events as the backend has them. */
    fun hostedOnServer(): List<Event> =
            app().component().eventsService().myEvents(auth(), "9.0.0", "organized", 52.2297, 21.0122).blockingGet().eventsList

    private fun auth() = "Bearer " + (app().component().currentLoggedInUserDao().currentLoggedInUserObservable.blockingFirst()
            .component2() as CurrentLoggedInUserDao.LoggedInUserDao).data.token

    /** A real PNG of the given size on the device, as a gallery would hand it over (a file Uri). */
    fun galleryImage(name: String, width: Int = 40, height: Int = 30): Uri {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "$name.png")
        ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file)
        return Uri.fromFile(file)
    }

    /** Clicks the image slot, picks "gallery" in the PhotoSourceDialog and returns the gallery's image to the screen. */
    fun pickFromGallery(activity: FragmentActivity, slot: View, image: Uri) {
        slot.performClick()
        val dialog = photoSourceDialog(activity)
        dialog.dialog!!.findViewById<View>(R.id.photo_source_gallery).performClick()
        val request = TestHost.nextStarted(activity)
        check(request.action == Intent.ACTION_GET_CONTENT) { "not a gallery request: $request" }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(image))
        // copied off the main thread; shown once it is the slot's photo
        TestHost.waitUntil { (slot as ImageView).drawable != null }
    }

    /** Waits for the activity to start [type] (other starts, e.g. permission requests, are passed over). */
    fun nextStartedOf(activity: Activity, type: Class<out Activity>): Intent {
        var intent: Intent? = null
        TestHost.waitUntil {
            intent = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
            intent != null
        }
        return intent!!
    }

    /** A camera app on the device, which takes the photos the tests hand it. */
    fun installCamera() = shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(
            Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.camera"; name = "org.example.camera.Capture" } })

    /** Clicks the image slot, picks "camera" in the PhotoSourceDialog, and the camera writes its photo where the app asked. */
    fun takePhoto(activity: FragmentActivity, slot: View, width: Int = 40, height: Int = 30) {
        slot.performClick()
        photoSourceDialog(activity).dialog!!.findViewById<View>(R.id.photo_source_camera).performClick()
        val request = TestHost.nextStarted(activity)
        val output = request.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // the file the app shares under that content Uri (Robolectric can't close a provider's output stream)
        val file = RuntimeEnvironment.getApplication().filesDir.walk().single { it.name == output.lastPathSegment }
        ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file)
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null)
        TestHost.waitUntil { (slot as ImageView).drawable != null }
    }

    fun photoSourceDialog(activity: FragmentActivity): PhotoSourceDialog {
        var dialog: PhotoSourceDialog? = null
        TestHost.waitUntil {
            dialog = activity.supportFragmentManager.fragments.filterIsInstance<PhotoSourceDialog>().lastOrNull { it.dialog?.isShowing == true }
            dialog != null
        }
        return dialog!!
    }

    /** Clicks the address field and returns the place typed into the Places stand-in's picker to the screen. */
    fun pickPlace(activity: Activity, field: View, address: String, lat: Double, lng: Double) {
        field.performClick()
        val request = TestHost.nextStarted(activity)
        val picker = TestHost.launch(request, PlaceAutocompleteActivity::class.java)
        val fields = views(picker.window.decorView).filterIsInstance<EditText>()
        fields[0].setText(address)
        fields[1].setText(lat.toString())
        fields[2].setText(lng.toString())
        views(picker.window.decorView).filterIsInstance<Button>().single().performClick()
        shadowOf(activity).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    /** Clicks the date field and sets the day [daysAhead] from today and the time in the two pickers it opens. */
    fun pickDate(field: View, daysAhead: Int, hour: Int, minute: Int) {
        field.performClick()
        TestHost.waitUntil { ShadowDialog.getLatestDialog() is DatePickerDialog }
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, daysAhead) }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        TestHost.waitUntil { ShadowDialog.getLatestDialog() is TimePickerDialog }
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            updateTime(hour, minute)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        TestHost.waitUntil { true }
    }

    fun clickMenu(toolbar: Toolbar, itemId: Int) {
        TestHost.waitUntil { toolbar.menu.findItem(itemId) != null }
        toolbar.menu.performIdentifierAction(itemId, 0)
    }

    /** The next dialog (the app's support AlertDialogs) shown after the last one this returned. */
    fun nextDialog(): AlertDialog {
        TestHost.waitUntil { ShadowDialog.getLatestDialog().let { it is AlertDialog && it !== lastDialog && it.isShowing } }
        return (ShadowDialog.getLatestDialog() as AlertDialog).also { lastDialog = it }
    }

    private var lastDialog: Dialog? = null

    fun message(dialog: Dialog) = dialog.findViewById<TextView>(android.R.id.message).text.toString()

    fun views(view: View): List<View> = listOf(view) +
            if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
}
