/*
 * Maps a Regions value to its regions property, typed as Any?.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.mountainview.models.region.Regions

object RegionsMapper : Function1<Regions, Any?> {
    override fun invoke(regions: Regions) = regions.regions
}
