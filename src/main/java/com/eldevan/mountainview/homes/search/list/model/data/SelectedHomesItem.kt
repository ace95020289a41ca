/*
 * Bundles a chosen homes list item with its tracking data, stay length and list position.
 */
package com.eldevan.mountainview.homes.search.list.model.data

import com.eldevan.mountainview.homes.model.list.HomesListItem
import com.eldevan.tracking.event.Trackable

data class SelectedHomesItem(
    val item: HomesListItem,
    val trackingProperties: Trackable?,
    val stayDaysCount: Int,
    val index: Int,
)
