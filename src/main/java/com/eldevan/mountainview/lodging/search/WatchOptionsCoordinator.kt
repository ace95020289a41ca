/*
 * Handles a request to remove the lodging watch identified by the given reference.
 */
package com.eldevan.mountainview.lodging.search

import com.eldevan.mountainview.lodging.watch.model.LodgingWatchReference

interface WatchOptionsCoordinator {

    fun onLodgingWatchRemoval(lodgingWatchReference: LodgingWatchReference)

}
