/*
 * Adapts a SavedItem method to java.util.function.Function for nullable
 * HomesReservationsParcelable values.
 */
package com.eldevan.mountainview.utils

import com.eldevan.mountainview.homes.trip.summary.views.model.parcelable.HomesReservationsParcelable
import java.util.function.Function

class `SavedItem$$ExternalSyntheticLambda80` : Function<Any?, Any?> {
	override fun apply(value: Any?): Any? {
		// A null value passes through the cast as null.
		return SavedItem.`$r8$lambda$yo4E6hVz7dbN_f9WMUvp24Z6CYo`(value as HomesReservationsParcelable?)
	}

}
