/*
 * Exposes a SavedItem method as a java.util.function.Function, with the value cast to a nullable
 * GroundParcelable.CarRentals.
 */
package com.eldevan.mountainview.utils

import com.eldevan.ground.parcelable.GroundParcelable
import java.util.function.Function

class `SavedItem$$ExternalSyntheticLambda83` : Function<Any?, Any?> {
	override fun apply(value: Any?): Any? {
		return SavedItem.`$r8$lambda$lzR4lvOoW_hiXqo4iW4_yCOERAU`(value as GroundParcelable.CarRentals?)
	}

}
