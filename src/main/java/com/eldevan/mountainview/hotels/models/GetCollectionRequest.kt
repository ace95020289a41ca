/*
 * Names the collection to fetch for a trip between two regions over given stay dates.
 */
package com.eldevan.mountainview.hotels.models

import com.eldevan.mountainview.models.region.RegionId

data class GetCollectionRequest(val origin: RegionId,
                                val destination: RegionId,
                                val dates: StayDates,
                                val collectionId: String)
