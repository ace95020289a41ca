/*
 * Wraps the JSON "summaries" array, which Gson reads into a list of FilterSummary objects.
 */
package com.eldevan.mountainview.air.api.calendar

import com.google.gson.annotations.SerializedName

data class FiltersSummary(
    @SerializedName("summaries")
    val summaries: List<FilterSummary>,
)
