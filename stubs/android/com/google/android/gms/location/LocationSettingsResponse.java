// Stand-in for Play services' LocationSettingsResponse: the answer that the location settings suit the requests.
package com.google.android.gms.location;

public final class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
