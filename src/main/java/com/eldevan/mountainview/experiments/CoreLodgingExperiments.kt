/*
 * Declares two lodging price freeze flags, each delivered as an Observable<Boolean> stream.
 */
package com.eldevan.mountainview.experiments

import io.reactivex.Observable

interface CoreLodgingExperiments {
    fun isLodgingPriceFreezeAvailable(): Observable<Boolean>
    fun isLodgingPriceFreezeHomescreenAvailable(): Observable<Boolean>
}
