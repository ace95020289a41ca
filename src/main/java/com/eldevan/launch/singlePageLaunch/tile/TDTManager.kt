/*
 * Streams TDT tiles; TDTManagerImpl emits none once the countdown end passes.
 */
package com.eldevan.launch.singlePageLaunch.tile

import io.reactivex.Observable

interface TDTManager {
    fun getTile(): Observable<TDTTile>
}
