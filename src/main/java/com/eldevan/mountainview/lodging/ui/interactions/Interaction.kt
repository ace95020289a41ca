/*
 * Defines the closed set of tracked user interactions. Each one carries a fixed name, an origin, a
 * target and its creation time, and belongs to either navigation or localized actions, which
 * decides its tracking name.
 */
package com.eldevan.mountainview.lodging.ui.interactions

import org.joda.time.DateTime

sealed class Interaction {
    abstract val name: String
    abstract val origin: InteractionOrigin
    abstract val target: InteractionTarget
    /**
     * Set to the current time when the instance is built, and durations are measured from it.
     * createdAt is not a constructor parameter, so a data class copy() gets a new timestamp.
     */
    val createdAt: DateTime = DateTime()

    /**
     * This when covers both sealed groups, so adding a third group will not compile until it is
     * given a name here.
     */
    fun getTrackingName() = when (this) {
        is Navigation -> "screen_navigation"
        is LocalizedActions -> "screen_action"
    }

    sealed class Navigation : Interaction() {
        data class OpenLodgingCover(
            override val origin: InteractionOrigin,
            override val target: InteractionTarget
        ) : Navigation() {
            override val name = "open_lodging_cover"
        }

        data class FetchLodgings(
            override val origin: InteractionOrigin,
            override val target: InteractionTarget
        ) : Navigation() {
            override val name = "fetch_lodgings"
        }

        data class FetchLodgingsNearby(
            override val origin: InteractionOrigin,
            override val target: InteractionTarget
        ) : Navigation() {
            override val name = "fetch_lodgings_nearby"
        }
    }

    sealed class LocalizedActions : Interaction() {
        data class SearchMapArea(
            override val origin: InteractionOrigin,
            override val target: InteractionTarget
        ) : LocalizedActions() {
            override val name = "search_map_area"
        }

        data class AddRemoveWatch(
            override val origin: InteractionOrigin,
            override val target: InteractionTarget
        ) : LocalizedActions() {
            override val name = "add_remove_watch"
        }
    }
}
