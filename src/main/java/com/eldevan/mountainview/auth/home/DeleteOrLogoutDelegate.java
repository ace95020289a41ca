/*
 * Contract for finishing a logout, with a replaceable provider of the store to clear.
 */
package com.eldevan.mountainview.auth.home;

public interface DeleteOrLogoutDelegate {

    void completeLogout();
    CredentialStoreProvider getProvider();
    void setProvider(CredentialStoreProvider provider) ;

}
