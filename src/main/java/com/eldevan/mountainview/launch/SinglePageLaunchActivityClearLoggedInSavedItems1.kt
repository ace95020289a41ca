package com.eldevan.mountainview.launch

import com.eldevan.mountainview.AppState
import com.eldevan.mountainview.auth.store.CredentialStoreV2
import com.eldevan.mountainview.booking.UserSelection
import com.eldevan.mountainview.utils.SavedItem
import org.koin.java.KoinJavaComponent

/**
 * When no access token is stored, clears the tokens and erases all logged-in saved items,
 * the saved user and the shared user selection.
 */
object SinglePageLaunchActivityClearLoggedInSavedItems1 : (AppState) -> Unit {
    override fun invoke(state: AppState) {
        // The store is fetched from Koin again for each call.
        if (KoinJavaComponent.get(CredentialStoreV2::class.java).fetchAccessToken().isEmpty) {
            KoinJavaComponent.get(CredentialStoreV2::class.java).clearTokens()
            // An empty loggedInItems erases nothing here, but the saved user and shared selection
            // are still cleared.
            SavedItem.loggedInItems.value.forEach { it.erase() }
            SavedItem.User.value.erase()
            UserSelection.getSharedInstance().clear()
        }
    }
}
