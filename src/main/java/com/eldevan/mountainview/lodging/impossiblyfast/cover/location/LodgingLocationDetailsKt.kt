/*
 * Maps a LodgingCoverDetails onto the parcelable LodgingLocationDetails, copying address and
 * description and taking coordinates and type from its location.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.location

import com.eldevan.mountainview.lodging.lodging.model.LodgingCoverDetails

internal fun LodgingCoverDetails.toLocationDetails(): LodgingLocationDetails {
    return LodgingLocationDetails(
        address = this.address,
        locationDescription = this.locationDescription,
        lat = this.location.lat,
        lng = this.location.lon,
        locationType = this.location.type,
    )
}
