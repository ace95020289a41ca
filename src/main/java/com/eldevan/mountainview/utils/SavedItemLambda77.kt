/*
 * Wraps target as an RxJava Function whose mapping is chosen by classId: 0 calls a SavedItem
 * method, and any other value invokes target and casts its result.
 */
package com.eldevan.mountainview.utils

import com.eldevan.air.api.book.BookingSessionCartApiResponse
import com.eldevan.priceFreeze.crossDomain.GetAllPriceFreezesDomainResponse
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class `SavedItem$$ExternalSyntheticLambda77`(@JvmField val target: Any?, @JvmField val classId: Int) : Function<Any, Any> {
	// classId selects which captured mapping is applied to the value
	@Suppress("UNCHECKED_CAST")
	override fun apply(value: Any): Any {
		return when (classId) {
			// The value must be a Boolean here, or the cast throws.
			0 -> SavedItem.`$r8$lambda$ZNxSKOa1XYZlN7ZNM9Fu0haFJc0`(target as SavedItem, value as Boolean)
			1 -> (target as (Any?) -> Any?).invoke(value) as ObservableSource<*>
			2 -> (target as (Any?) -> Any?).invoke(value) as BookingSessionCartApiResponse.Open
			// This cast checks only that the result is a one-argument function, not its parameter
			// or return types.
			3 -> (target as (Any?) -> Any?).invoke(value) as (Any?) -> Any?
			4 -> (target as (Any?) -> Any?).invoke(value) as (Any?) -> Any?
			else -> (target as (Any?) -> Any?).invoke(value) as GetAllPriceFreezesDomainResponse
		}
	}

}
