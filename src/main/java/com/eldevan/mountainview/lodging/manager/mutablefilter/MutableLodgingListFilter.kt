/*
 * Contract for filters whose configuration changes over time, exposed as configuration and
 * filter-function streams plus reset and tracking.
 */
package com.eldevan.mountainview.lodging.manager.mutablefilter

import com.google.gson.JsonElement
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import io.reactivex.Observable

interface MutableLodgingListFilter<T : MutableFilterConfiguration> {

	val configurationObservable: Observable<T>

	val filterFunctionObservable: Observable<(Lodging) -> Boolean>

	fun reset()

	fun getTracking(): JsonElement
}
