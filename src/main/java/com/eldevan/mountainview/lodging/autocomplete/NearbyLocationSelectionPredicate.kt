/*
 * Returns true only when the interaction's target identifier equals NearbyLocationSelection; every
 * other interaction yields false.
 */
package com.eldevan.mountainview.lodging.autocomplete

import com.eldevan.mountainview.lodging.ui.interactions.Interaction
import com.eldevan.mountainview.lodging.ui.interactions.NearbyLocationSelection

internal object NearbyLocationSelectionPredicate : (Interaction) -> Boolean by { interaction: Interaction ->
    interaction.target.identifier == NearbyLocationSelection
}
