/*
 * Defines the one-shot effects that the inbox view model sends to its fragment: new inbox rows, a
 * topic without a funnel, a detail request, a resolved funnel intent, a snackbar string resource
 * and an inbox failure payload.
 */
package com.eldevan.mountainview.fragments.homescreen.inbox

import android.content.Intent
import androidx.annotation.StringRes
import com.google.gson.JsonElement
import com.eldevan.launch.singlePageLaunch.ForwardTrackingContextLaunch
import com.eldevan.launch.singlePageLaunch.InboxFunnelPath
import com.eldevan.mountainview.models.inbox.InboxMessage
import com.eldevan.mountainview.models.inbox.SourceInboxFunnel
import com.eldevan.mountainview.utils.Option

object HomeScreenInboxView {
    sealed class Effect {
        data class UpdateInboxData(val topics: List<InboxMessage>) : Effect()
        object EmptyFunnel : Effect()
        /**
         * The view calls proceedToFunnel with a tracking context and a path. The delegate then
         * resolves the intent and sends it back as EnterFunnel.
         */
        data class SeeDetail(
            val sourceInboxFunnel: SourceInboxFunnel,
            val proceedToFunnel: (ForwardTrackingContextLaunch, InboxFunnelPath) -> kotlin.Unit
        ) : Effect()

        data class EnterFunnel(
            val inboxFunnelPath: InboxFunnelPath,
            val intent: Intent
        ) : Effect()

        data class SnackbarMessage(@StringRes val messgeId: Int) : Effect()

        data class InboxError(val failure: Option<JsonElement>) :
            HomeScreenInboxView.Effect()
    }
}
