/*
 * Sorts announcement banners by their component id into regular and promotion groups. A null list
 * gives null for both groups.
 */
package com.eldevan.mountainview.homes.core.mapper.banners

import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.mountainview.homes.model.promotion.Banners

class HomesBannersMapperImpl : HomesBannersMapper {
    override fun map(contentModels: List<PossiblyTapable<ContentModelData.Component.AnnouncementBanner, Action>>?): Banners {
        // Each group becomes null rather than an empty list when nothing matches, so an input that
        // holds only promotion banners leaves this group null.
        val banners =
            contentModels?.filter { it.component.uniqueId != PROMOTION_COMPONENT_UNIQUE_ID }
                ?.takeIf { it.isNotEmpty() }
        val promotionBanners =
            contentModels?.filter { it.component.uniqueId == PROMOTION_COMPONENT_UNIQUE_ID }
                ?.takeIf { it.isNotEmpty() }
        // The two groups partition the input by id, so every banner lands in exactly one of them
        // and keeps its original order.
        return Banners(banners, promotionBanners)
    }

    private companion object {
        const val PROMOTION_COMPONENT_UNIQUE_ID = "CCHomesPromotionBanner"
    }
}
