/*
 * Holds filter sections and sort, each nullable both as an Experimental wrapper and inside it.
 */
package com.eldevan.mountainview.homes.search.list.api.model.response

import com.google.gson.annotations.SerializedName
import com.eldevan.api.Experimental

data class FiltersResponse(
    @SerializedName("sections")
    val sections: Experimental<List<Section>?>?,
    @SerializedName("sort")
    val sort: Experimental<Sort?>?
)
