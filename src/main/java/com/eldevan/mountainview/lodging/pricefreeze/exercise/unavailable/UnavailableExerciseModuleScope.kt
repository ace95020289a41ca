/*
 * Holds a Koin string qualifier that tells apart the unavailable-exercise self-serve delegate
 * binding.
 */
package com.eldevan.mountainview.lodging.pricefreeze.exercise.unavailable

import org.koin.core.qualifier.StringQualifier

object UnavailableExerciseModuleScope {

    val unavailableSelfServeDelegate = StringQualifier("unavailableSelfServeDelegate")

}
