// Stand-in for Play services' ResolvableApiException: a failure the user can mend on the screen its Status names.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.IntentSender;

public class ResolvableApiException extends ApiException {
    public ResolvableApiException(Status status) {
        super(status);
    }

    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        activity.startActivityForResult(getStatus().getResolution(), requestCode);
    }
}
