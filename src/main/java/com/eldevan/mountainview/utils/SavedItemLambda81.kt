/*
 * Adapts a SavedItem method to an RxJava Function, casting each value to GroundBookingsResponse
 * before the call.
 */
package com.eldevan.mountainview.utils

import com.eldevan.ground.api.GroundBookingsResponse
import io.reactivex.functions.Function

class `SavedItem$$ExternalSyntheticLambda81` : Function<Any, Any> {
	override fun apply(value: Any): Any {
		return SavedItem.`$r8$lambda$WeVPifecIawbgkzPyMOiHNM2REg`(value as GroundBookingsResponse)
	}

}
