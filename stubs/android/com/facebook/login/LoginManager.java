// Stand-in for the Facebook SDK's LoginManager: no Facebook here; a login gives the token "fb-" + the user named by -Dnorlalin.facebookUser.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Collection;

public final class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    private CallbackManager callbackManager;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.setLoginCallback(callback);
        this.callbackManager = callbackManager;
    }

    /**
     * The outcome reaches the callback registered last, on the main thread, as a real login's would:
     * success with the token "fb-" + user (-Dnorlalin.facebookUser, default "tester"), or a cancel or
     * an error when -Dnorlalin.facebookLogin is "cancel" or "error".
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        final CallbackManager manager = callbackManager;
        new Handler(Looper.getMainLooper()).post(() -> {
            FacebookCallback<LoginResult> callback = manager == null ? null : manager.getLoginCallback();
            if (callback == null) {
                return;
            }
            String outcome = System.getProperty("norlalin.facebookLogin", "success");
            if (outcome.equals("cancel")) {
                callback.onCancel();
            } else if (outcome.equals("error")) {
                callback.onError(new FacebookException("Facebook login failed"));
            } else {
                String user = System.getProperty("norlalin.facebookUser", "tester");
                callback.onSuccess(new LoginResult(new AccessToken("fb-" + user)));
            }
        });
    }

    /** No session is kept here, so there is nothing to end. */
    public void logOut() {
    }
}
