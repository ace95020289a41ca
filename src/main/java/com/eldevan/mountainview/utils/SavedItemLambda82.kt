/*
 * Forwards each value, cast to a nullable Parcel, to a SavedItem method as a
 * java.util.function.Function.
 */
package com.eldevan.mountainview.utils

import android.os.Parcel
import java.util.function.Function

class `SavedItem$$ExternalSyntheticLambda82` : Function<Any?, Any?> {
	override fun apply(value: Any?): Any? {
		return SavedItem.`$r8$lambda$cbncG1k6GEcin19usgtNkzWsf0k`(value as Parcel?)
	}

}
