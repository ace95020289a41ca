package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.utils.Option

class `LodgingMapViewModelDelegate$listenToSelectedLodgingToHideOrShowBottomSheet$1`(
    private val delegate: LodgingMapViewModelDelegate,
) : (Pair<Option<*>, *>) -> Any {
    override fun invoke(params: Pair<Option<*>, *>): Any {
        // Only the Option half of the pair is used; the second element is ignored.
        val first = params.first
        return `LodgingMapViewModelDelegate$listenToSelectedLodgingToHideOrShowBottomSheet$1$1`(first, delegate)
    }
}
