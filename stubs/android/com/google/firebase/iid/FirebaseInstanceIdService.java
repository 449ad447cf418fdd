// Stand-in for Firebase's FirebaseInstanceIdService: no Firebase here to announce a new token; onTokenRefresh is for the app to override.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {
    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
