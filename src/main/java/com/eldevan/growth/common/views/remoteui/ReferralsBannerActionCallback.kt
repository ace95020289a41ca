/*
 * Runs the action of the current referrals banner data through the remote UI environment's
 * callbacks, passing the stored JSON data along.
 */
package com.eldevan.growth.common.views.remoteui

import androidx.compose.runtime.MutableState
import com.google.gson.JsonObject
import com.eldevan.growth.common.api.ReferralsBannerData
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment

internal class ReferralsBannerActionCallback(
    private val environment: RemoteUIEnvironment,
    private val data: JsonObject,
    private val referralsBannerDataState: MutableState<ReferralsBannerData>
) : () -> Unit {

    override fun invoke() {
        // The state value is read when invoked, not at construction, so the latest action runs.
        environment.callbacks.perform(
            referralsBannerDataState.value.action,
            null,
            data
        )
    }
}
