/*
 * Extracts the flow from a response's solutions. The result is null when getSolutions returns
 * null.
 */
package com.eldevan.mountainview.air.search

import com.eldevan.air.api.prediction.SolutionsResponse
import com.eldevan.air.api.prediction.getSolutions

object SolutionsFlowLambda : Function1<SolutionsResponse, Any?> {

    override fun invoke(response: SolutionsResponse) = response.getSolutions()?.flow
}
