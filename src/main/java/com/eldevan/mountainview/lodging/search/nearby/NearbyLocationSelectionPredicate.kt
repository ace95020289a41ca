/*
 * Recognises interactions whose target identifier is the nearby location selection, and can be
 * passed directly wherever an (Interaction) -> Boolean filter is expected.
 */
package com.eldevan.mountainview.lodging.search.nearby

import com.eldevan.mountainview.lodging.ui.interactions.Interaction
import com.eldevan.mountainview.lodging.ui.interactions.NearbyLocationSelection

object NearbyLocationSelectionPredicate : (Interaction) -> Boolean {
    override fun invoke(interaction: Interaction): Boolean =
            interaction.target.identifier == NearbyLocationSelection
}
