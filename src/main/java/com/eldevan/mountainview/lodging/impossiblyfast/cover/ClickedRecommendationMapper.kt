/*
 * Maps a clicked recommended lodging to a ClickedRecommendationChange bound to the delegate,
 * without reading any current state here.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall

internal class ClickedRecommendationMapper(private val delegate: LodgingCoverViewModelDelegate) : (LodgingSmall) -> Any {
    override fun invoke(lodging: LodgingSmall): Any = ClickedRecommendationChange(delegate, lodging)
}
