/*
 * Effects the cover page emits: either load details for a watch reference or report that data is
 * missing.
 */
package com.eldevan.mountainview.lodging.load.lodging.page

import com.eldevan.mountainview.lodging.watch.model.LodgingWatchReference

sealed class Effect {
    object MissingData : Effect()
    data class LoadData(val lodgingWatchReference: LodgingWatchReference) : Effect()
}
