/*
 * Wraps target as an RxJava Consumer that routes each emitted value by classId.
 */
package com.eldevan.mountainview.utils

import io.reactivex.functions.Consumer

class `SavedItem$$ExternalSyntheticLambda75`(@JvmField val target: Any?, @JvmField val classId: Int) : Consumer<Any> {
	// classId selects which captured callback handles the emitted value
	@Suppress("UNCHECKED_CAST")
	override fun accept(value: Any) {
		when (classId) {
			// Both casts throw ClassCastException if target isn't a SavedItem or the value isn't a
			// Throwable.
			0 -> SavedItem.`$r8$lambda$DUiXSZsBu5Ov2MGnYAJU9ECYTUo`(target as SavedItem, value as Throwable)
			else -> (target as (Any?) -> Any?).invoke(value)
		}
	}

}
