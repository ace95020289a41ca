/*
 * Maps any failure to error data carrying null, ignoring the throwable's type and message.
 */
package com.eldevan.air.vi

import com.eldevan.air.api.prediction.SolutionsResponse

internal object FareRulesBreakdownErrorMapper : (Throwable) -> SolutionsResponse.ErrorData {
    override fun invoke(throwable: Throwable): SolutionsResponse.ErrorData {
        return SolutionsResponse.ErrorData(null)
    }
}
