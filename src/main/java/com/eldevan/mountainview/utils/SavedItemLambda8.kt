/*
 * Adapts a SavedItem method to an RxJava Function, casting each value to AlertResponse before the
 * call.
 */
package com.eldevan.mountainview.utils

import com.eldevan.mountainview.models.alerts.AlertResponse
import io.reactivex.functions.Function

class `SavedItem$$ExternalSyntheticLambda8` : Function<Any, Any> {
	override fun apply(value: Any): Any {
		return SavedItem.`$r8$lambda$WQMWPPSqdrkGW1uykn5lqWqwGEE`(value as AlertResponse)
	}

}
