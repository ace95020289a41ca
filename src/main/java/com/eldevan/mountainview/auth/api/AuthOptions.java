package com.eldevan.mountainview.auth.api;

/**
 * Body of the email and password sign-in: the device and the credentials the user typed.
 */
public class AuthOptions {

    public final String deviceId;
    public final String email;
    public final String password;

    public AuthOptions(String deviceId, String email, String password) {
        this.deviceId = deviceId;
        this.email = email;
        this.password = password;
    }
}
