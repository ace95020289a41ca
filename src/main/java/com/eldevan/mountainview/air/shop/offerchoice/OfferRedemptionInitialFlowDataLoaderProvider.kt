/*
 * Builds a new InitialFlowDataLoader on each call from the link's initial state and the held Gson
 * instance.
 */
package com.eldevan.mountainview.air.shop.offerchoice

import com.google.gson.Gson
import com.eldevan.remote_ui.actions.InitialFlowDataLoader
import com.eldevan.remote_ui.core.models.RemoteUILink

class OfferRedemptionInitialFlowDataLoaderProvider(
    private val link: RemoteUILink,
    private val gson: Gson
) : Function0<InitialFlowDataLoader> {
    override fun invoke(): InitialFlowDataLoader =
        InitialFlowDataLoader(link.initialState, gson)
}
