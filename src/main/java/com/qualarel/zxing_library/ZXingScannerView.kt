// The app's QR scanner view: me.dm7's ZXingScannerView (served), with ResultHandler named through this class.
package com.qualarel.zxing_library

import android.content.Context

class ZXingScannerView(context: Context) : me.dm7.barcodescanner.zxing.ZXingScannerView(context) {

    interface ResultHandler : me.dm7.barcodescanner.zxing.ZXingScannerView.ResultHandler
}
