/*
 * Gson fills this response from the JSON keys "sections" and "sort". Either field is null when its
 * key is missing.
 */
package com.eldevan.mountainview.lodging.api.lodging.model

import com.google.gson.annotations.SerializedName
import com.eldevan.api.Experimental

data class ImpossiblyFastFiltersResponse(
    @SerializedName("sections") val sections: Experimental<List<Section>>?,
    @SerializedName("sort") val sort: Experimental<Sort>?
)
