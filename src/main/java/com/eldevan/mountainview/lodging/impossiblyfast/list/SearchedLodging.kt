/*
 * Immutable summary of a lodging search: id, found count, address and an optional room link.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.lodging.model.RoomRemoteUILink

data class SearchedLodging(
    val id: String,
    val foundLodgings: Int,
    val address: String,
    val link: RoomRemoteUILink?
)
