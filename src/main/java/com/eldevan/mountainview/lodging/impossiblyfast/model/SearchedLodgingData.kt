/*
 * Search result keyed by id, whose view-rooms link stays as raw, nullable Gson JSON.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.model

import com.google.gson.JsonElement

data class SearchedLodgingData(val id: String, val detail: SearchedLodgingDataDetails, val viewRoomsLink: JsonElement?, val opaqueShopRequest: String?)
