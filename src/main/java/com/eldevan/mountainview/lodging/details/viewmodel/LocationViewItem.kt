/*
 * Bundles display text for a place's name, address and description with its location details and
 * the callback to run on click.
 */
package com.eldevan.mountainview.lodging.details.viewmodel

import com.eldevan.databinding.TextState
import com.eldevan.mountainview.lodging.details.location.model.LodgingLocationDetails

data class LocationViewItem(val name: String, val address: TextState, val description: TextState,
                            val location: LodgingLocationDetails,
                            val onClick: () -> Unit)
