package com.qualarel.norlalin.events.create

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.app.Dialog
import android.support.v4.app.FragmentActivity
import android.support.v7.app.AlertDialog
import android.support.v7.widget.Toolbar
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.google.android.gms.location.places.ui.PlaceAutocompleteActivity
import com.qualarel.norlalin.MainApplication
import com.qualarel.norlalin.R
import com.qualarel.norlalin.TestHost
import com.qualarel.norlalin.internal.PhotoSourceDialog
import norlalin.BankAccount
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** What the create and edit tests do on the event form: the host's device, photos, places and the toolbar. */
internal object EventForms {

    fun app() = RuntimeEnvironment.getApplication() as MainApplication

    fun grantCameraAndStorage() = shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /** Gives the signed-in user a bank account, as the payments screen does. */
    fun addBankAccount() {
        app().component().userDao().setBankAccount(BankAccount.newBuilder()
                .setBankAccountNumber("PL61109010140000071219812874").setBankCountryCode("PL").build())
                .filter { it.isRight() }.blockingFirst()
        app().component().currentLoggedInUserDao().updateHasBankAccount(true).blockingFirst()
    }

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
