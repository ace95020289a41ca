/*
 * Runs the share actions of the current gift card data through the remote UI environment's
 * callbacks, passing the stored JSON data along.
 */
package com.eldevan.growth.common.views.remoteui

import androidx.compose.runtime.MutableState
import com.google.gson.JsonObject
import com.eldevan.growth.common.api.GiftCardData
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment

internal class GiftCardShareCallback(
    private val environment: RemoteUIEnvironment,
    private val data: JsonObject,
    private val giftCardDataState: MutableState<GiftCardData>
) : () -> Unit {

    override fun invoke() {
        // The state is read on each call, so updated gift card data is used.
        environment.callbacks.perform(
            giftCardDataState.value.shareActions,
            null,
            data
        )
    }
}
