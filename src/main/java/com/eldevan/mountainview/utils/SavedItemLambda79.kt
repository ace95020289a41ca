/*
 * Adapts a SavedItem method to java.util.function.Function, passing the value on as a nullable
 * Parcel.
 */
package com.eldevan.mountainview.utils

import android.os.Parcel
import java.util.function.Function

class `SavedItem$$ExternalSyntheticLambda79` : Function<Any?, Any?> {
	override fun apply(value: Any?): Any? {
		return SavedItem.`$r8$lambda$irnJGpjPJyKpeZtU6R_N8wSEO_o`(value as Parcel?)
	}

}
