/*
 * A function whose classId picks one of three jobs: 0 hands the value to
 * LoaderViewModelDelegate.mapValue, 1 tests whether a State is State.Loading, and any other id
 * acts on an AppState. In that last branch, if the credential store reports an empty access token,
 * the branch clears the stored tokens, erases every logged-in saved item and the user item, and
 * clears the shared UserSelection.
 */
package com.eldevan.common.loader

import com.eldevan.air.search.flights.filter.State
import com.eldevan.mountainview.AppState
import com.eldevan.mountainview.auth.store.CredentialStoreV2
import com.eldevan.mountainview.booking.UserSelection
import com.eldevan.mountainview.utils.SavedItem

import org.koin.java.KoinJavaComponent

class LoaderViewModelDelegateLambda10(val classId: Int) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        return when (classId) {
            0 -> LoaderViewModelDelegate.mapValue(it)
            1 -> (it as State) is State.Loading
            else -> (it as AppState).let { appState: AppState ->
                // Without an access token, all data belonging to a logged-in session is cleared
                if (KoinJavaComponent.get<CredentialStoreV2>(CredentialStoreV2::class.java).fetchAccessToken().isEmpty) {
                    val logoutTokens = KoinJavaComponent.get<CredentialStoreV2>(CredentialStoreV2::class.java)
                    logoutTokens.clearTokens()
                    for (savedItem in SavedItem.loggedInItems.value) {
                        savedItem.erase()
                    }
                    SavedItem.User.value.erase()
                    UserSelection.sharedInstance.clear()
                }
                // The branch returns Unit whether or not anything was cleared, and the AppState
                // value itself is not read.
                Unit
            }
        }
    }
}
