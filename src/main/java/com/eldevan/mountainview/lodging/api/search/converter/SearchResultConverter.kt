/*
 * Maps an autocomplete API Result onto a LocationOption, attaching a PlaceTrackable built from the
 * label only when tracking properties are present.
 */
package com.eldevan.mountainview.lodging.api.search.converter

import com.eldevan.autocomplete.LocationOption
import com.eldevan.autocomplete.api.Result
import com.eldevan.autocomplete.api.toDomainModel
import com.eldevan.mountainview.lodging.tracking.PlaceTrackable

fun Result.toLocationOption(): LocationOption {
    val id = this.id.toDomainModel()
    return LocationOption(
        this.label,
        this.subLabel,
        id,
        this.thumbnail,
        trackingProperties?.let { PlaceTrackable(this.label, it) }
    )
}
