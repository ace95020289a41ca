/*
 * Keeps a hidden-rates flag in a BehaviorSubject, seeded from the given filter. Each set or reset
 * publishes a new configuration, and distinctUntilChanged drops equal ones. Each emitted
 * configuration becomes a new filter lambda that calls acceptsLodging.
 */
package com.eldevan.mountainview.lodging.manager.mutablefilter

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.manager.filter.HiddenRatesLodgingListFilter
import io.reactivex.subjects.BehaviorSubject

/**
 * The parent gets false. The onlyHiddenRates override below reads the live flag from the subject
 * instead.
 */
class MutableHiddenRatesListFilter(filter: HiddenRatesLodgingListFilter) :
	HiddenRatesLodgingListFilter(false),
	MutableLodgingListFilter<MutableHiddenRatesFilterConfiguration> {

	private val configurationSubject = BehaviorSubject
		.createDefault(MutableHiddenRatesFilterConfiguration(filter.onlyHiddenRates))
	override val configurationObservable = configurationSubject.hide().distinctUntilChanged()
	override val filterFunctionObservable = configurationObservable.map { { lodging: Lodging -> acceptsLodging(lodging) } }

	/**
	 * Falls back to false when the subject holds no value.
	 */
	override val onlyHiddenRates: Boolean
		get() = configurationSubject.value?.onlyHiddenRates ?: false

	override fun reset() {
		configurationSubject.onNext(MutableHiddenRatesFilterConfiguration(false))
	}

	fun setOnlyHiddenRates(onlyHiddenRates: Boolean){
		configurationSubject.onNext(MutableHiddenRatesFilterConfiguration(onlyHiddenRates))
	}

	override fun getTracking(): JsonElement = JsonPrimitive(configurationSubject.value?.onlyHiddenRates)
}
