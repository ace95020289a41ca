/*
 * Supplies the CredentialStore that logout code clears tokens from.
 */
package com.eldevan.mountainview.auth.home;

import com.eldevan.mountainview.auth.store.CredentialStore;

public interface CredentialStoreProvider {

    CredentialStore getStore();
}
