/*
 * Keeps regions in a parcelable map keyed by their id, built from a map or a list, and answers
 * lookups by id.
 */
package com.eldevan.mountainview.models.region

import android.os.Parcel
import android.os.Parcelable
import com.eldevan.api.data.Region
import com.eldevan.mountainview.utils.Option
import kotlinx.parcelize.Parcelize

@Parcelize
data class Regions(val regions: Map<Region.Id, Region>) : Parcelable {

    /**
     * Nulls are dropped, and when two regions share an id the later one in the list wins.
     */
    constructor(regions: List<Region?>) : this(regions
        .filterNotNull()
        .associateBy { it.id })

    fun forId(id: Region.Id): Option<Region> {
        // An unknown id gives null from the map, which goes to Option.of.
        return Option.of(regions[id])
    }

}
