/*
 * Shows a dialog with a co-host QR code image and its text, and copies the text to the clipboard
 * when it is clicked. onCreateDialog inflates the layout and builds a Dagger subcomponent from the
 * hosting activity, binding the fragment arguments and the inflated view. It then subscribes to
 * the presenter's code, QR image and text-click streams and hands those subscriptions, together
 * with the presenter's dispose, to one SerialDisposable that onDestroy empties. The Module reads
 * the event id from the arguments and derives click and size streams from the same view. Its
 * QrCodeCreator encodes the string with high error correction and paints the modules into a square
 * bitmap on the network scheduler.
 */
package com.qualarel.norlalin.coHost

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.support.annotation.ColorInt
import android.support.v4.app.DialogFragment
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.qualarel.co_host.CoHostPresenter
import com.qualarel.dagger.FragmentSingleton
import com.qualarel.dagger.NetworkScheduler
import com.qualarel.errors.DefaultError
import com.qualarel.internals.NonJdkKeeper
import com.qualarel.reactive.empty
import com.qualarel.reactive.setFrom
import com.qualarel.reactive.toEither
import com.qualarel.norlalin.R
import com.qualarel.norlalin.reactive.sizeObservable
import com.qualarel.norlalin.views.SquareImage
import com.jakewharton.rxbinding2.view.clicks

import dagger.BindsInstance
import dagger.Provides

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.SerialDisposable

import javax.inject.Named

import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.Encoder
import com.google.zxing.qrcode.encoder.QRCode

import org.funktionale.either.Either

class CoHostDialog : DialogFragment() {

    private val disposable = SerialDisposable()

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The parent is null because the AlertDialog below hosts the view, and the SuppressLint
        // covers that inflation warning.
        val view = LayoutInflater.from(activity).inflate(R.layout.dialod_co_host_layout, null)

        // The cast throws if the activity does not implement Provider, and `arguments!!` throws if
        // the fragment was built without arguments, as newInstance always sets them.
        val subcomponent = (activity as Subcomponent.Builder.Provider)
                .provideCoHostDialog()
                .arguments(arguments!!)
                .view(view)
                .build()

        disposable.setFrom(
                subcomponent.presenter.dispose,
                subcomponent.presenter.coHostCodeObservable.subscribe {
                    view.findViewById<TextView>(R.id.co_host_qr_text_view).text = it.qrCode
                    view.findViewById<TextView>(R.id.co_host_qr_text_view).visibility = View.VISIBLE
                },
                subcomponent.presenter.qrCodeObservable!!.subscribe {
                    val qrCodeImage = view.findViewById<SquareImage>(R.id.co_host_qr_image_view)
                    // A Left result gives a null bitmap here, yet the progress view is still
                    // hidden and the image and text are still shown.
                    qrCodeImage.setImageBitmap(it.component2()?.let { it.element as Bitmap })
                    view.findViewById<RelativeLayout>(R.id.progress).visibility = View.GONE
                    view.findViewById<SquareImage>(R.id.co_host_qr_image_view).visibility = View.VISIBLE
                    view.findViewById<TextView>(R.id.co_host_qr_text_view).visibility = View.VISIBLE
                },
                subcomponent.presenter.userClicksQrText
                        .subscribe {
                            // The copied value is whatever the text view shows at click time,
                            // under the label "text".
                            val clipboard = context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                            val clip = ClipData.newPlainText("text", view.findViewById<TextView>(R.id.co_host_qr_text_view).text)
                            clipboard?.primaryClip = clip
                        }

        )

        return AlertDialog.Builder(activity!!)
                .setView(view)
                .create()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.empty()
    }

    @FragmentSingleton
    @dagger.Subcomponent(modules = [(CoHostDialog.Subcomponent.Module::class)])
    interface Subcomponent {
        @dagger.Subcomponent.Builder
        interface Builder {

            fun build(): CoHostDialog.Subcomponent

            interface Provider {
                fun provideCoHostDialog(): CoHostDialog.Subcomponent.Builder
            }

            @BindsInstance
            fun view(@Named("dialogView") view: View): CoHostDialog.Subcomponent.Builder

            @BindsInstance
            fun arguments(args: Bundle): CoHostDialog.Subcomponent.Builder
        }

        val presenter: CoHostPresenter

        @dagger.Module
        class Module {

            @Provides
            @Named("coHostEventId")
            fun coHostEventId(args: Bundle): String = args.getString(EXTRA_SELECTED_EVENTID)!!

            @Provides
            @Named("qrTextClickObservable")
            fun qrTextClickObservable(@Named("dialogView") view: View): Observable<Unit> {
                // share() lets several subscribers use one underlying click listener on the view.
                return view.findViewById<TextView>(R.id.co_host_qr_text_view)
                        .clicks()
                        .share()
            }

            @Provides
            @Named("qrCodeImageSizeObservable")
            fun qrCodeImageSizeObservable(@Named("dialogView") view: View): Observable<Int> {
                // The QR size comes from the height of the first size emitted by the text view,
                // and take(1) ignores later layout changes.
                return (view.findViewById<TextView>(R.id.co_host_qr_text_view))
                        .sizeObservable()
                        .take(1)
                        .map{ it.height }
            }

            @Provides
            fun barcodeCreator(@NetworkScheduler networkScheduler: Scheduler, context: Context): CoHostPresenter.QrCodeCreator {
                return object : CoHostPresenter.QrCodeCreator {

                    /**
                     * fromCallable defers encoding until subscription, subscribeOn moves both
                     * encoding and drawing onto the network scheduler, and toEither turns the
                     * result into the Either the presenter expects.
                     */
                    override fun create(qrCode: String, size: Int): Observable<Either<DefaultError, NonJdkKeeper>> {
                        return Observable.fromCallable {
                            val hintsMap = HashMap<EncodeHintType, Any>()
                            // Level H is the highest QR error-correction level, so the code
                            // survives more damage but holds fewer characters per module.
                            hintsMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H)
                            val qrCodeData = Encoder.encode(qrCode, ErrorCorrectionLevel.H, hintsMap)
                            NonJdkKeeper(qrCodeToBitmap(qrCodeData, size, ContextCompat.getColor(context, R.color.colorPrimary), Color.WHITE))
                        }
                                .subscribeOn(networkScheduler)
                                .toEither()
                    }


                    private fun qrCodeToBitmap(qrCode: QRCode,
                                               desiredImageSize: Int,
                                               @ColorInt codeColor: Int,
                                               @ColorInt backgroundColor: Int): Bitmap {
                        // The matrix holds one byte per module, and a value of 1 marks a dark
                        // module.
                        val byteMatrix = qrCode.matrix ?: throw IllegalStateException()
                        val qrCodeWidth = byteMatrix.width
                        val qrCodeHeight = byteMatrix.height
                        val qrCodePaddingBorder = 0 // to add some padding around the QRCode

                        val widthWithBorder = qrCodeWidth + 2 * qrCodePaddingBorder
                        val heightWithBorder = qrCodeHeight + 2 * qrCodePaddingBorder
                        val desiredWidth = Math.max(desiredImageSize, widthWithBorder)
                        val desiredHeight = Math.max(desiredImageSize, heightWithBorder)
                        // Integer division picks the largest whole-pixel module size that fits: a
                        // 33-module code with a 200-pixel target gives 200/33 = 6, so the code
                        // spans 198 pixels and padding is (200 - 198)/2 = 1 on each side.
                        val qrCodeScaling = Math.min(desiredWidth / widthWithBorder, desiredHeight / heightWithBorder)
                        val padding = (desiredWidth - qrCodeWidth * qrCodeScaling) / 2
                        var ypadding = (desiredHeight - qrCodeHeight * qrCodeScaling) / 2
                        // The bitmap is desiredImageSize square, and Bitmap.createBitmap throws
                        // when that size is zero. RGB_565 has no alpha, which works here because
                        // the background is painted fully first.
                        val codeBitmap = Bitmap.createBitmap(desiredImageSize, desiredImageSize, Bitmap.Config.RGB_565)
                        val canvas = Canvas(codeBitmap)
                        val clearPaint = Paint()
                        clearPaint.setColor(backgroundColor)
                        val rectF = java.lang.Float.valueOf(desiredImageSize.toFloat())
                        canvas.drawRect(0f, 0f, rectF, rectF, clearPaint)
                        val codePaint = Paint()
                        codePaint.setColor(codeColor)
                        // One qrCodeScaling-sized square is drawn per dark module, with xpadding
                        // reset per row and advanced per column and ypadding advanced per row.
                        for (y in 0 until qrCodeHeight) {
                            var xpadding = padding
                            for (x in 0 until qrCodeWidth) {
                                if (byteMatrix.get(x, y).toInt() == 1) {
                                    canvas.drawRect(xpadding.toFloat(), ypadding.toFloat(),
                                            (xpadding + qrCodeScaling).toFloat(), (ypadding + qrCodeScaling).toFloat(), codePaint)
                                }
                                xpadding += qrCodeScaling
                            }
                            ypadding += qrCodeScaling
                        }
                        return codeBitmap
                    }

                }
            }
        }
    }

    companion object {
        private val EXTRA_SELECTED_EVENTID = "extra_selected_eventID"
        /**
         * The event id is stored under EXTRA_SELECTED_EVENTID, which is the only argument the
         * Module reads back.
         */
        fun newInstance(eventID: String = ""): CoHostDialog {
            val fragment = CoHostDialog()
            val args = Bundle()
            args.putString(EXTRA_SELECTED_EVENTID, eventID)
            fragment.arguments = args
            return fragment
        }
    }
}
