/*
 * Maps a SolutionsResponse to its Solutions through getSolutions; the non-null assertion throws a
 * NullPointerException when none are present.
 */
package com.eldevan.mountainview.air.search

import com.eldevan.air.api.prediction.SolutionsResponse
import com.eldevan.air.api.prediction.getSolutions
import com.eldevan.air.api.solutions.Solutions
import kotlin.jvm.internal.Lambda

internal object TripSolutionsLambda : Lambda<Solutions>(1),
    Function1<SolutionsResponse, Solutions> {
    override fun invoke(it: SolutionsResponse)
    : Solutions = it.getSolutions()!!
}
