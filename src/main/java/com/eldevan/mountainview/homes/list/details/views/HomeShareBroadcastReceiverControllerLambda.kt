package com.eldevan.mountainview.homes.list.details.views

import com.eldevan.tracking.event.ContextualMixpanelWrapper

/**
 * Adds the given properties, serialized to a JSON tree with the controller's Gson, to a tracking event.
 */
internal class HomeShareBroadcastReceiverControllerLambda(
    private val controller: HomeShareBroadcastReceiverController,
    private val properties: Any?
) : (ContextualMixpanelWrapper) -> Any? {

    /**
     * Properties are serialized when this is invoked, not when it is built, so later changes are
     * included.
     */
    override fun invoke(wrapper: ContextualMixpanelWrapper): Any? =
        wrapper.putAll(controller.gson.toJsonTree(properties))
}
