package com.eldevan.mountainview.hopperui

import com.google.gson.JsonElement
import com.eldevan.funnel.FunnelSource
import com.eldevan.hopper_ui.api.Action

/**
 * Platform specific class to navigate the user to a specific screen.
 */
interface ContentModelNavigator : com.eldevan.hopper_ui.model.ContentModelNavigator {

    /**
     * Shows the generic small takeover.
     */
    fun openSmallTakeover()

    fun openInformationTakeover()

    /**
     * Shows the price drop takeover.
     */
    fun openPriceDropTakeover()

    fun openWalletOnboarding()

    fun openWallet()

    /**
     * Open a funnel provided as a raw JSON object.
     */
    fun openFunnel(json: JsonElement, source: FunnelSource)

    /**
     * Opens the component carried by the action, keeping its tracking properties.
     */
    fun presentContent(action: Action.PresentContent)

}
