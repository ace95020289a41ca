/*
 * Turns nearby location options into picker rows, one per option in input order, each with an
 * optional thumbnail icon, a text label, an HTML sublabel and a click handler that hands the
 * option back to the caller.
 */
package com.eldevan.mountainview.lodging.search.mapper.nearby

import com.eldevan.autocomplete.LocationOption
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.getHtmlValue
import com.eldevan.databinding.getTextValue
import com.eldevan.mountainview.lodging.search.viewmodel.LocationPickerOptions

class NearbyDestinationMapperImpl : NearbyDestinationMapper {

    override fun map(
        nearbyDestinations: List<LocationOption>,
        onNearbyDestinationClicked: (LocationOption) -> Unit
    ) = nearbyDestinations.mapTo(ArrayList<LocationPickerOptions>(nearbyDestinations.size)) {
        // When an option has no thumbnail the icon is null; otherwise its string form becomes a
        // URL drawable.
        LocationPickerOptions.NearbyDestination(
            icon = it.thumbnail?.let { DrawableState.Value(DrawableResource.Url(it.toString(), null, null, null)) },
            name = it.label.getTextValue(),
            sublabel = it.sublabel.getHtmlValue(),
            onClick = {
                onNearbyDestinationClicked(it)
            }
        )
    }
}
