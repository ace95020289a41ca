/*
 * Supplies a Registration and a status, so FinishWithRegistrationCallback can accept any response
 * that carries one.
 */
package com.eldevan.mountainview.auth.api;

public interface RegistrationProvider {

    Registration getRegistration();
    String getStatus();

}
