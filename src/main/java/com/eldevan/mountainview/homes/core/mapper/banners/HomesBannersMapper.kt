/*
 * Contract for splitting an optional list of tapable announcement banners into a Banners model.
 */
package com.eldevan.mountainview.homes.core.mapper.banners

import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.mountainview.homes.model.promotion.Banners

interface HomesBannersMapper {
    fun map(contentModels: List<PossiblyTapable<ContentModelData.Component.AnnouncementBanner, Action>>?): Banners
}
