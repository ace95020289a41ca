/*
 * Streams the Variant from which TDTManagerImpl builds a countdown tile.
 */
package com.eldevan.launch.singlePageLaunch.tile

import io.reactivex.Observable

interface TDTExperimentManager {
    val tdtVariant: Observable<Variant>
}
