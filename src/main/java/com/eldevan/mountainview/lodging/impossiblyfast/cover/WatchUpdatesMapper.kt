/*
 * Combines a cover, a date selection and a watch list, received together as a Triple, into one
 * WatchUpdatesChange. The opaque shop request manager and the delegate are handed over as well.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.lodging.model.LodgingCover
import com.eldevan.mountainview.lodging.manager.SelectedLodgingOpaqueShopRequestManager
import com.eldevan.mountainview.lodging.watch.model.LodgingWatches

internal class WatchUpdatesMapper(
    private val opaqueShopRequestManager: SelectedLodgingOpaqueShopRequestManager,
    private val delegate: LodgingCoverViewModelDelegate
) : (Triple<LodgingCover, DateSelection, LodgingWatches>) -> Any {

    override fun invoke(watches: Triple<LodgingCover, DateSelection, LodgingWatches>): Any {
        // The constructor takes the watches before the dates, the reverse of their order in the
        // Triple.
        return WatchUpdatesChange(watches.first, opaqueShopRequestManager, delegate, watches.third, watches.second)
    }
}
