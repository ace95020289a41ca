/*
 * Lists the one-off events of the upgrade takeover: keeping the current fare, upgrading to another
 * slice selection, and the takeover being viewed. Each event carries tracking properties.
 */
package com.eldevan.air.search.upgradetakeover

import com.eldevan.air.search.coordinator.CoordinatorSliceSelection
import com.eldevan.tracking.event.Trackable

internal sealed class Effect {

    data class KeepFareTapped(
        val sliceSelection: CoordinatorSliceSelection,
        val trackingProperties: Trackable,
    ) : Effect()

    data class UpgradeFareTapped(
        val upgradedSliceSelection: CoordinatorSliceSelection,
        val trackingProperties: Trackable,
    ) : Effect()

    /**
     * Only hashCode and toString are overridden, so the generated equals still compares all three
     * properties.
     */
    data class TakeoverViewed(
        val trackingProperties: Trackable,
        val primaryButton: String,
        val secondaryButton: String,
    ) : Effect() {
        // Buttons come first in hashing and text form, ahead of the tracking properties
        override fun hashCode(): Int =
            (primaryButton.hashCode() * 31 + secondaryButton.hashCode()) * 31 + trackingProperties.hashCode()

        override fun toString(): String =
            "TakeoverViewed(primaryButton=$primaryButton, secondaryButton=$secondaryButton, trackingProperties=$trackingProperties)"
    }
}
