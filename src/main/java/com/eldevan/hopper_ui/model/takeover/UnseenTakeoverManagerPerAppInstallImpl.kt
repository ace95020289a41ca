package com.eldevan.hopper_ui.model.takeover

import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.logger.Logger

/**
 * Tracks seen/unseen takeovers on a "per app install" basis (i.e. via [TakeoverSettingsProvider.takeoverSeenCount]).
 */
class UnseenTakeoverManagerPerAppInstallImpl(
    private val settingsProvider: TakeoverSettingsProvider,
    private val logger: Logger
) : UnseenTakeoverManager {

    /**
     * Only reads seen counts and records nothing, so calling this does not mark anything as seen.
     */
    override fun filterUnseenFrom(takeovers: List<ContentModelData.Component>?): List<ContentModelData.Component> {
        // A null list gives an empty list. Filtering keeps the original order of the remaining
        // items.
        return takeovers
            ?.filter {
                // Only a seen count of exactly zero keeps an item; any positive count drops it.
                val take: Boolean
                when(it) {
                    is ContentModelData.Component.InformationTakeover -> {
                        // only take this one if it hasn't been seen yet
                        take = it.uniqueId
                            ?.let { uid -> settingsProvider.takeoverSeenCount(uid) == 0 }
                            // If this information takeover has no unique ID, we have no way of knowing if we've shown it before,
                            // so don't show it (we need it to have a unique ID)
                            ?: run {
                                logger.w("Skipping content model ${it.javaClass.simpleName} because it does not have a TakeOver ID")
                                false
                            }
                    }
                    is ContentModelData.Component.SmallTakeover -> {
                        // only take this one if it hasn't been seen yet
                        take = settingsProvider.takeoverSeenCount(it.uniqueId) == 0
                    }
                    else -> {
                        // Only InformationTakeover and SmallTakeover can pass; every other
                        // component type is dropped.
                        take = false
                        logger.w("Skipping content model ${it.javaClass.simpleName} because it is not a recognized TakeOver component")
                    }
                }
                take
            }
            ?: emptyList()
    }
}
