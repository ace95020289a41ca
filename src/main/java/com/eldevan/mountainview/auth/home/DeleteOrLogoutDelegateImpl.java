/*
 * Logs out by clearing tokens in the store from a replaceable CredentialStoreProvider, then
 * erasing every saved item registered as logged-in data.
 */
package com.eldevan.mountainview.auth.home;

import com.eldevan.mountainview.utils.SavedItem;

public class DeleteOrLogoutDelegateImpl implements DeleteOrLogoutDelegate {

    CredentialStoreProvider credentialStoreProvider;

    public DeleteOrLogoutDelegateImpl(CredentialStoreProvider provider) {
        credentialStoreProvider = provider;
    }

    @Override
    public void completeLogout() {
        // The provider must be non-null here; setProvider may swap it before logout runs.
        credentialStoreProvider.getStore().clearTokens();
        // Every SavedItem in loggedInItems is erased, so values tied to the signed-in user are
        // removed along with the tokens.
        for (SavedItem<?> item : SavedItem.loggedInItems.getValue()) {
            item.erase();
        }
    }

    @Override
    public CredentialStoreProvider getProvider() {
        return credentialStoreProvider;
    }

    @Override
    public void setProvider(CredentialStoreProvider credentialStoreProvider) {
        this.credentialStoreProvider = credentialStoreProvider;
    }


}
