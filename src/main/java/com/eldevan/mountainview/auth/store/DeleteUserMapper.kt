/*
 * Ends the local session after the server deleted the account: it tracks a successful profile
 * deletion, clears the stored tokens and the saved user, adopts the new user id from the response,
 * then notifies logout listeners.
 */
package com.eldevan.mountainview.auth.store

import com.eldevan.mountainview.AppState
import com.eldevan.mountainview.models.v2.auth.DeleteUserResponse
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.mountainview.utils.mixpanel.MixpanelUtils
import com.eldevan.tracking.event.ContextualEventShell
import org.koin.java.KoinJavaComponent
import rx.functions.Func1
import java.util.UUID

class DeleteUserMapper(private val response: DeleteUserResponse) : Func1<AppState?, Void?> {

    override fun call(appState: AppState?): Void? {
        MixpanelUtils.basicTrack(
            (AirMixpanelEvent.DELETE_PROFILE.contextualize() as ContextualEventShell).apply {
                put("success", true)
            },
            UserStore.mixpanelProvider
        )
        KoinJavaComponent.get<CredentialStoreV2>(CredentialStoreV2::class.java).clearTokens()
        SavedItem.User.value.erase()
        // newId must be a valid UUID string, or UUID.fromString throws.
        UserStore.settings.setUserId(UUID.fromString(response.newId))
        // Listeners are notified last, so they see the tokens and saved user already cleared and
        // the new id set.
        UserStore.logoutSubject.onNext(null)
        return null
    }
}
