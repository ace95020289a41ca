/*
 * Holds one page of home list items with optional tracking data, a nullable next-page token and a
 * required session token.
 */
package com.eldevan.mountainview.homes.search.list.model.data

import com.eldevan.mountainview.homes.model.list.HomesListItem
import com.eldevan.tracking.event.Trackable

data class HomesListPage(
    val homesItems: List<HomesListItem>,
    val trackingProperties: Trackable?,
    val nextPageToken: String?,
    val sessionToken: String
)
