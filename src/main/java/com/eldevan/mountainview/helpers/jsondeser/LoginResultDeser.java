/*
 * Decides which LoginResult subtype a login response represents by trying shapes in order.
 * AuthenticationTokens is chosen when credentials are present. NewDevice or its nested
 * Registration is chosen when a registration is present. Otherwise the response is read as a plain
 * Registration. Each attempt re-reads the same JSON through the Gson context.
 */
package com.eldevan.mountainview.helpers.jsondeser;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.eldevan.mountainview.auth.api.AuthenticationTokens;
import com.eldevan.mountainview.auth.api.LoginResult;
import com.eldevan.mountainview.auth.api.NewDevice;
import com.eldevan.mountainview.auth.api.Registration;

import java.lang.reflect.Type;

public class LoginResultDeser implements JsonDeserializer<LoginResult> {
    @Override
    public LoginResult deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Gson fills only the fields it finds, so a non-null tokens object alone does not identify
        // a token response; the credentials check does.
        AuthenticationTokens tokens = context.deserialize(json, AuthenticationTokens.class);
        if (tokens != null && tokens.getCredentials() != null) {
            return tokens;
        }
        final NewDevice newDevice = context.deserialize(json, NewDevice.class);
        if (newDevice != null && newDevice.getRegistration() != null) {
            // Only the exact status "verify_device" returns the NewDevice; any other status
            // returns its nested Registration. getStatus() must be non-null here, since equals is
            // called on it.
            if (newDevice.getStatus().equals("verify_device")) {
                return newDevice;
            } else {
                return newDevice.getRegistration();
            }
        }
        // Fallback for JSON that carried neither credentials nor a registration.
        return context.deserialize(json, Registration.class);
    }
}
