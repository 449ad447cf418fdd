// Stand-in for Play services' Status: a status code and message, and the screen that can mend it, if any.
package com.google.android.gms.common.api;

import android.content.Intent;

public final class Status {
    private final int statusCode;
    private final String statusMessage;
    private final Intent resolution;

    public Status(int statusCode, String statusMessage, Intent resolution) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.resolution = resolution;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public Intent getResolution() {
        return resolution;
    }
}
