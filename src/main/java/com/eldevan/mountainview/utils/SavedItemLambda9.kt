/*
 * Forwards a nullable Parcel to a SavedItem method through java.util.function.Function, and a
 * non-Parcel value throws.
 */
package com.eldevan.mountainview.utils

import android.os.Parcel
import java.util.function.Function

class `SavedItem$$ExternalSyntheticLambda9` : Function<Any?, Any?> {
	override fun apply(value: Any?): Any? {
		return SavedItem.`$r8$lambda$V__0GGJZ0HtRxRSCiKkpW76a3tw`(value as Parcel?)
	}

}
