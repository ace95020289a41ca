/*
 * Supplies the single-page home header content as an observable stream of header models.
 */
package com.eldevan.launch.singlePageLaunch.header

import com.eldevan.hopper_ui.api.ContentModelData

import io.reactivex.Observable

interface SinglePageHeaderManager {
    val oneScreenHeader: Observable<ContentModelData.HomeScreenHeader>
}
