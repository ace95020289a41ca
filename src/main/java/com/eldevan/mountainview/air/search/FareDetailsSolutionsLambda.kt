/*
 * Wraps the solutions from a response in an Option. When getSolutions returns null, the result is
 * Option.none, so downstream code receives an explicit empty value instead of null.
 */
package com.eldevan.mountainview.air.search

import com.eldevan.air.api.prediction.SolutionsResponse
import com.eldevan.air.api.prediction.getSolutions
import com.eldevan.air.api.solutions.Solutions
import com.eldevan.utils.Option

internal object FareDetailsSolutionsLambda : Function1<SolutionsResponse, Option<Solutions>> {

    override fun invoke(solutionsResponse: SolutionsResponse): Option<Solutions> =
            solutionsResponse.getSolutions()?.let { Option(it) } ?: Option.none
}
