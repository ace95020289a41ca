/*
 * Turns Dranebex navigation actions from the remote UI into app navigation. consume picks a
 * handler by action type, and the contact-support handler passes the action's fields to the
 * self-serve navigator to open a chat.
 */
package com.eldevan.mountainview.remoteui.dranebex

import com.eldevan.ktx.exhaustive
import com.eldevan.mountainview.remoteui.DranebexScreenController
import com.eldevan.navigation.Navigator
import com.eldevan.remote_ui.core.navigation.FlowSideEffect
import com.eldevan.remote_ui.core.navigation.NavigationAction

class DranebexFlowNavigator(
    private val selfServeNavigator: SelfServeNavigator,
) : DranebexScreenController, Navigator {

    /**
     * Reading `.exhaustive` turns the when into an expression, so adding a Dranebex action type
     * fails to compile until it is handled here.
     */
    override fun consume(action: NavigationAction.Dranebex) {
        when (action) {
            is NavigationAction.Dranebex.ContactSupport -> onContactSupport(action)
            NavigationAction.Dranebex.OpenFAQ -> onOpenFAQ()
        }.exhaustive
    }

    private fun onContactSupport(action: NavigationAction.Dranebex.ContactSupport) {
        // Several initial messages are joined into one text with newlines, so ["Hi", "Late order"]
        // becomes "Hi\nLate order", and an empty list gives an empty string. The product key is
        // rebuilt as the side-effect type from its id and type, and it stays null when the action
        // has none.
        selfServeNavigator.openRemoteUiChat(
            funnelType = action.funnelType,
            message = action.initialMessages.joinToString("\n"),
            productKey = action.productKey?.let { FlowSideEffect.Dranebex.ProductKey(it.productId, it.productType) },
            dranebexAttributes = action.dranebexAttributes
        )
    }

    private fun onOpenFAQ() {
        TODO("Not Implemented")
    }

}
