/*
 * Callbacks that the auth-flow screens use to hand results and navigation requests to their host,
 * which answers by swapping screens, storing credentials or finishing. The three finished
 * overloads separate success with tokens, a registration still in progress, and an error.
 */
package com.eldevan.mountainview.auth;

import com.eldevan.mountainview.auth.api.AuthenticationTokens;
import com.eldevan.mountainview.auth.api.Registration;

public interface AuthenticationFlowDelegate {
    void finished(AuthenticationTokens tokens);
    void verifyDevice(Registration registration);
    void moveToForgotPassword();
    void finishedForgotPasswordWithAuthenticationTokenAndUser(AuthenticationTokens tokens, String identifier);
    void finishedSendingVerificationSms(String userUuid, String phone, boolean forRegistration);
    void finishedSendingVerificationEmail(String userUuid, String emailAddress, boolean forRegistration);
    void finishResetPassword();
    void finished(Registration registration);
    void completeLogout();
    void finished(Throwable error);
    void cancel();
}
