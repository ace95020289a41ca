/*
 * Holds a status and a Registration and exposes both through RegistrationProvider, so
 * FinishWithRegistrationCallback can pass the Registration on.
 */
package com.eldevan.mountainview.auth.api;

public class CodeVerificationResponse implements RegistrationProvider {

    String status;

    Registration registration;

    @Override
    public Registration getRegistration() {
        return registration;
    }

    @Override
    public String getStatus() {
        return status;
    }

}
