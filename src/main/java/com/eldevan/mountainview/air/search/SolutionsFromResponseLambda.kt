/*
 * Exposes getSolutions as a function object and returns null when it does.
 * FareDetailsSolutionsLambda wraps the same value in an Option instead.
 */
package com.eldevan.mountainview.air.search

import com.eldevan.air.api.prediction.SolutionsResponse
import com.eldevan.air.api.prediction.getSolutions
import com.eldevan.air.api.solutions.Solutions

internal object SolutionsFromResponseLambda : Function1<SolutionsResponse, Solutions?> {

    override fun invoke(solutionsResponse: SolutionsResponse): Solutions? = solutionsResponse.getSolutions()
}
