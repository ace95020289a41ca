/*
 * Login response variant carrying status, errors, a Registration and credentials.
 * LoginRegistrationCallback passes its Registration to verifyDevice when the status is
 * verify_device.
 */
package com.eldevan.mountainview.auth.api;

import java.util.List;

public class NewDevice implements RegistrationProvider, LoginResult {

    AuthenticationTokens.Credentials credentials;

    protected String status;

    protected Registration registration;

    List<String> errors;

    /**
     * Not part of CredentialsProvider, because this class does not implement that interface;
     * callers need a NewDevice reference to reach it.
     */
    public AuthenticationTokens.Credentials getCredentials() {
        return credentials;
    }

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public Registration getRegistration() {
        return registration;
    }

    @Override
    public List<String> getErrors() {
        return errors;
    }

}
