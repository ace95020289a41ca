/*
 * Groups one homes list's page, refinements, banners, stay day count and label type into one
 * immutable value. Only header and entryPoints may be null.
 */
package com.eldevan.mountainview.homes.search.list.model.data

import com.eldevan.mountainview.homes.model.promotion.Banners
import com.eldevan.remote_ui.core.flow.Flow

data class HomesList(
    val id: String,
    val page: HomesListPage,
    val locationLabelType: LocationLabelType,
    val header: HomesListHeader?,
    val refinements: Refinements,
    val stayDaysCount: Int,
    val banners: Banners,
    val entryPoints: Flow?
)
