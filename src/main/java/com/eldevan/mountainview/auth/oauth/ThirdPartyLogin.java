/*
 * Describes one provider's login: validity, email, raw token, provider name, and a wrapper sent to
 * the server.
 */
package com.eldevan.mountainview.auth.oauth;

public interface ThirdPartyLogin {

    boolean isValid();

    String getEmail();

    String getAuthenticationToken();

    interface ThirdPartyLoginWrapper {

    }

    ThirdPartyLoginWrapper toSerializableAsJson();

    String getProviderName();
}
