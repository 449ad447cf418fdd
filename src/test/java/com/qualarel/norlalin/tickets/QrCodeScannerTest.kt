/*
 * Robolectric tests of the host's QR ticket scanner, each using a real ticket made with enrol. A
 * test opens the scanner with a shadowed back camera, then drives decoding by handing synthetic
 * NV21 frames with a generated QR code to the camera's preview callback. camera() has to run
 * before any frame is sent. It waits for the scanner's CameraPreview, fires the surface callbacks
 * with a surface over a SurfaceTexture, and reaches the Camera through the scanner view's private
 * wrapper field. Other helpers type codes by hand through the toolbar dialog and read the snackbar
 * and the vibrator shadow. The tests cover a successful scan, empty and wrong typed codes with the
 * following five-second wait, and the camera permission flow.
 */
package com.qualarel.norlalin.tickets

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.PixelFormat
import android.graphics.SurfaceTexture
import android.graphics.drawable.ColorDrawable
import android.hardware.Camera
import android.os.Vibrator
import android.support.v4.content.ContextCompat
import android.support.v7.widget.Toolbar
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.qualarel.norlalin.AppTest
import com.qualarel.norlalin.R
import com.qualarel.norlalin.TestHost
import com.qualarel.norlalin.qr.QrCodeDialog
import com.qualarel.norlalin.qr.QrCodeScannerActivity
import me.dm7.barcodescanner.core.BarcodeScannerView
import me.dm7.barcodescanner.core.CameraPreview
import me.dm7.barcodescanner.core.CameraWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera

@RunWith(RobolectricTestRunner::class)
class QrCodeScannerTest : AppTest() {

    /** The host with the camera permission and a back camera (mounted at 90°, as on phones) opens the scanner. */
    private fun openScanner(host: String, cameraGranted: Boolean = true): QrCodeScannerActivity {
        TestHost.signIn(host)
        // Registers camera 0 as back-facing with orientation 90 in the camera shadow, so the
        // scanner has a back camera to open.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK; orientation = 90 })
        // Without this grant the scanner must request CAMERA, which the permission test relies on.
        if (cameraGranted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        return TestHost.launch(QrCodeScannerActivity.newIntent(RuntimeEnvironment.getApplication()), QrCodeScannerActivity::class.java)
    }

    /** Waits for the scanner view to open the camera and show its preview, whose surface the display then creates. */
    private fun QrCodeScannerActivity.camera(): Camera {
        // The scanner view is the first child of the qr_scanner container.
        val scanner = findViewById<ViewGroup>(R.id.qr_scanner).getChildAt(0) as BarcodeScannerView
        // Depth-first search through nested view groups for the first CameraPreview; returns null
        // if there is none.
        fun preview(group: ViewGroup): CameraPreview? = (0 until group.childCount).map { group.getChildAt(it) }
                .map { it as? CameraPreview ?: (it as? ViewGroup)?.let(::preview) }.firstOrNull { it != null }
        // Waits for a laid-out preview, since its width and height are passed to surfaceChanged.
        TestHost.waitUntil { (preview(scanner)?.width ?: 0) > 0 }
        val preview = preview(scanner)!!
        val holder = shadowOf(preview).fakeSurfaceHolder
        // Delegates everything to the fake holder except getSurface, which returns a Surface over
        // SurfaceTexture(0).
        val display = object : SurfaceHolder by holder {
            private val surface = Surface(SurfaceTexture(0))
            override fun getSurface() = surface
        }
        // Iterates over a copy of the callbacks, then calls created before changed, the order a
        // real surface reports them.
        holder.callbacks.toList().forEach {
            it.surfaceCreated(display)
            it.surfaceChanged(display, PixelFormat.RGBA_8888, preview.width, preview.height)
        }
        // mCameraWrapper is private in BarcodeScannerView, so reflection opens it to reach the
        // Camera whose preview callback the tests invoke.
        val wrapper = BarcodeScannerView::class.java.getDeclaredField("mCameraWrapper").apply { isAccessible = true }
        return (wrapper.get(scanner) as CameraWrapper).mCamera
    }

    /** What the camera sees when a QR code of [text] is held in front of it: an NV21 preview frame. */
    private fun Camera.frameOf(text: String): ByteArray {
        val width = parameters.previewSize.width
        val height = parameters.previewSize.height
        // The QR square's side is half the preview's shorter edge; a 640x480 preview, for example,
        // gives a 240-pixel code.
        val side = Math.min(width, height) / 2
        val qr = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side)
        // NV21 holds width*height luma bytes followed by width*height/2 interleaved chroma bytes,
        // which is 460800 bytes for 640x480.
        return ByteArray(width * height * 3 / 2) {
            // x and y are relative to the centred square; for 640x480 with side 240, it starts at
            // column 200 and row 120.
            val x = it % width - (width - side) / 2
            val y = it / width - (height - side) / 2
            when {
                // Chroma bytes of 128 carry no colour, so the frame is greyscale.
                it >= width * height -> 128.toByte()
                // Luma is 16 for dark modules and 235 elsewhere, the video-range black and white.
                x in 0 until side && y in 0 until side && qr[x, y] -> 16
                else -> 235.toByte()
            }
        }
    }

    /**
     * Finds the snackbar's text through the decor view; this is null while no snackbar is shown.
     */
    private fun QrCodeScannerActivity.snackbar(): TextView? = window.decorView.findViewById(android.support.design.R.id.snackbar_text)

    /**
     * The vibrator shadow records the length of the last vibration.
     */
    private val QrCodeScannerActivity.vibrator get() = shadowOf(getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)

    /**
     * Opens manual entry from the toolbar menu, waits until the QrCodeDialog fragment's dialog is
     * showing, types code and presses OK. It returns the dialog so callers can inspect it.
     */
    private fun QrCodeScannerActivity.typeCode(code: String): QrCodeDialog {
        findViewById<Toolbar>(R.id.qr_scanner_toolbar).menu.performIdentifierAction(R.id.menu_enter_code, 0)
        var dialog: QrCodeDialog? = null
        TestHost.waitUntil { dialog = supportFragmentManager.fragments.filterIsInstance<QrCodeDialog>().firstOrNull(); dialog?.dialog?.isShowing == true }
        dialog!!.dialog.findViewById<EditText>(R.id.dialog_qr_code_content).setText(code)
        dialog!!.dialog.findViewById<View>(R.id.dialog_qr_code_ok).performClick()
        return dialog!!
    }

    @Test
    fun hostScansAGuestsTicketWithTheCameraAndCloses() {
        val ticket = enrol("t10-scan-guest", "t10-scan-host")
        // The event's host opens the scanner, so the guest's ticket belongs to an event of this
        // host.
        val scanner = openScanner("t10-scan-host")
        val camera = scanner.camera()

        // Feeds one frame that carries the guest's ticket code.
        shadowOf(camera).invokePreviewCallback(camera.frameOf(ticket.code))
        val popup = scanner.findViewById<View>(R.id.qr_success_popup)
        TestHost.waitUntil { popup.visibility == View.VISIBLE }
        TestHost.waitUntil { scanner.snackbar()?.text?.toString() == "Ticket scanned" }
        // A valid scan shows the popup, a snackbar and a 500 ms vibration.
        assertEquals(500L, scanner.vibrator.milliseconds)
        popup.performClick()
        assertEquals(View.INVISIBLE, popup.visibility)

        val toolbar = scanner.findViewById<Toolbar>(R.id.qr_scanner_toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        assertTrue(scanner.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
    }

    @Test
    fun emptyCodeIsRefusedAndAfterAWrongCodeTheNextScanWaitsFiveSeconds() {
        val ticket = enrol("t10-code-guest", "t10-code-host")
        val scanner = openScanner("t10-code-host")
        val camera = scanner.camera()

        // An empty entry shows the error and keeps the dialog open, so the same dialog takes the
        // wrong code below.
        val dialog = scanner.typeCode("")
        val error = dialog.dialog.findViewById<TextView>(R.id.dialog_qr_code_error)
        assertEquals("This field cannot be empty", error.text.toString())
        assertEquals(View.VISIBLE, error.visibility)
        assertTrue(dialog.dialog.isShowing)

        // start is taken just before the wrong code is sent and is the reference for the
        // five-second check.
        val start = System.currentTimeMillis()
        dialog.dialog.findViewById<EditText>(R.id.dialog_qr_code_content).setText("no-such-ticket")
        dialog.dialog.findViewById<View>(R.id.dialog_qr_code_ok).performClick()
        TestHost.waitUntil { scanner.snackbar()?.text?.toString() == "This QR code is not a valid ticket" }
        // The snackbar's own view is two parents above its text, and its red background marks the
        // error.
        assertEquals(ContextCompat.getColor(scanner, R.color.red), ((scanner.snackbar()!!.parent.parent as View).background as ColorDrawable).color)

        // The camera keeps seeing the guest's code; it is sent once 5 s have passed since the wrong one.
        val popup = scanner.findViewById<View>(R.id.qr_success_popup)
        // Sends the frame again on every poll, for up to 20 s, until the popup shows. The time
        // check below then requires that no scan was accepted within 5 s of the wrong code.
        TestHost.waitUntil(20000) { shadowOf(camera).invokePreviewCallback(camera.frameOf(ticket.code)); popup.visibility == View.VISIBLE }
        assertTrue(System.currentTimeMillis() - start >= 5000)
    }

    @Test
    fun cameraPermissionIsAskedAgainFromTheGrantButtonAndTheScannerShowsOnceGranted() {
        // Without the grant, the scanner asks for CAMERA on its own.
        val scanner = openScanner("t10-perm-host", cameraGranted = false)
        val overlay = scanner.findViewById<View>(R.id.qr_code_overlay)
        val grant = scanner.findViewById<View>(R.id.qr_code_permission_error_grant)
        TestHost.waitUntil { shadowOf(scanner).lastRequestedPermission != null }
        val asked = shadowOf(scanner).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        // The denial is delivered directly; the overlay goes away and the grant button appears.
        scanner.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(View.GONE, overlay.visibility)
        assertEquals(View.VISIBLE, grant.visibility)

        grant.performClick()
        // Identity comparison: a new request object means the grant button asked again.
        TestHost.waitUntil { shadowOf(scanner).lastRequestedPermission !== asked }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // Answers with the first request's code and permissions; after the grant the overlay shows
        // and the button hides.
        scanner.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        TestHost.waitUntil { overlay.visibility == View.VISIBLE }
        assertEquals(View.GONE, grant.visibility)
    }
}
