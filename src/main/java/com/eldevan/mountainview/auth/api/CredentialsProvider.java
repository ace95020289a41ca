/*
 * Lets callers take token Credentials from either a full login response or from the Credentials
 * object itself.
 */
package com.eldevan.mountainview.auth.api;

public interface CredentialsProvider {

    public AuthenticationTokens.Credentials getCredentials();

}
