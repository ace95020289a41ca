/*
 * Exposes KusResult's handle extension as a reusable function object.
 */
package com.eldevan.mountainview.services

import com.dranebex.core.models.KusResult

object StartNewConversationResultHandler : (KusResult<*>) -> Unit {
    override fun invoke(result: KusResult<*>) = result.handle()
}
