// Stand-in for the Facebook SDK's AccessToken: the token a login gives, which the backend replacement accepts.
package com.facebook;

public final class AccessToken {
    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
