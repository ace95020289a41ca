/*
 * Holds two small lambdas: one extracts the list from a Regions value, the other tests whether an
 * interaction's target is NearbyLocationSelection.
 */
package com.eldevan.mountainview.ground.rental

import com.eldevan.mountainview.lodging.ui.interactions.Interaction
import com.eldevan.mountainview.lodging.ui.interactions.NearbyLocationSelection
import com.eldevan.mountainview.models.region.Regions

internal val regionsSelector = { regions: Regions -> regions.regions }

internal val isNearbyLocationSelection = { interaction: Interaction ->
    interaction.target.identifier == NearbyLocationSelection
}
