/*
 * Holds the single selection string each Result carries under "parameters".
 */
package com.eldevan.mountainview.homes.autocomplete.api.model.response

import com.google.gson.annotations.SerializedName

data class SearchParameters(@SerializedName("selection") val selection: String)
