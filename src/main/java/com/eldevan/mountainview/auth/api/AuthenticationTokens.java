/*
 * Holds a login response read from JSON by Gson: a status, an error list, a user id string and a
 * nested credentials object with access and refresh tokens and an expiry. Both the outer object
 * and the nested Credentials answer getCredentials, so code that needs tokens can accept either
 * one through CredentialsProvider.
 */
package com.eldevan.mountainview.auth.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.UUID;

public class AuthenticationTokens implements CredentialsProvider, LoginResult {

    protected String status;

    protected Credentials credentials;

    @SerializedName("user_id")
    protected String userId;

    protected List<String> errors;

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public Credentials getCredentials() {
        return credentials;
    }

    @Override
    public List<String> getErrors() {
        return errors;
    }

    /**
     * Parses the user_id string again on each call; UUID.fromString throws
     * IllegalArgumentException for a malformed id and NullPointerException when the field was
     * absent.
     */
    public UUID getUserUuid() {
        return UUID.fromString(userId);
    }

    public static class Credentials implements CredentialsProvider {

        @SerializedName("access_token")
        protected String accessToken;

        @SerializedName("refresh_token")
        protected String refreshToken;

        @SerializedName("access_token_expiration_time")
        protected long expiration;


        public String getAccessToken() {
            return accessToken;
        }

        public String getRefreshToken() {
            return refreshToken;
        }

        public long getExpiration() {
            return expiration;
        }

        /**
         * Reads the stored expiry as seconds and multiplies in long arithmetic, so 1500 becomes
         * 1500000 ms without int overflow.
         */
        public long getExpirationMillis() {
            return expiration * 1000;
        }

        @Override
        public Credentials getCredentials() {
            return this;
        }

    }

}
