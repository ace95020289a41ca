/*
 * Checks the status of a payment session and opens new sessions through the injected
 * PaymentsProvider, running each network call on the IO dispatcher. The status check comes in two
 * forms: one polls until the session succeeds or an error occurs, and the other checks once. Both
 * reduce the provider's response to a Result<Unit>. The session-opening overloads convert the
 * provider's response with toBusinessModel.
 */
package com.eldevan.payments.managers

import com.eldevan.payments.api.PaymentsProvider
import com.eldevan.payments.api.model.OpenSessionStatusResponse
import com.eldevan.payments.api.model.SessionId
import com.eldevan.payments.model.ApmType
import com.eldevan.payments.model.OpenSessionStatus
import com.eldevan.payments.model.OpenSessionV2Parameters
import com.eldevan.payments.model.toBusinessModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class OpenSessionManager(private val paymentsProvider: PaymentsProvider) {
    // Polls until the session reports success, the request fails, or the retries run out.
    suspend fun getOpenSessionStatus(
        sessionId: String,
        provider: String,
        parameters: OpenSessionStatus.Parameters
    ): Result<Unit> {
        // With 45 attempts and a 2000 ms pause after each one, polling waits about 90 seconds in
        // total before the network time is added.
        repeat(MAX_TIMES_TO_RETRY) {
            withContext(Dispatchers.IO) {
                paymentsProvider.getOpenSessionStatus(
                    SessionId(sessionId, provider),
                    parameters.toApiParameters()
                )
            }.map {
                it.result
            }.let {
                // A response that is neither Success nor an error falls through to the delay and
                // the next attempt. Only an error from the call ends polling early.
                it.getOrNull().let { result ->
                    if (result is OpenSessionStatusResponse.Result.Success) {
                        return Result.success(Unit)
                    } else {
                        it.exceptionOrNull()?.let { exception -> return Result.failure(exception) }
                    }
                }
            }

            delay(WAIT_TIME_BETWEEN_RETRY_MS)
        }

        // Reached only when none of the attempts returned Success or an error.
        return Result.failure(IllegalStateException("Timed out waiting for pending session status to become success"))
    }

    suspend fun getOpenSessionStatusWithoutPolling(
        sessionId: String,
        provider: String,
        parameters: OpenSessionStatus.Parameters.SpreedlyCardParameters
    ): Result<Unit> {
        return withContext(Dispatchers.IO) {
            paymentsProvider.getOpenSessionStatus(
                SessionId(sessionId, provider),
                parameters.toApiParameters()
            )
        }.map {
            it.result
        }.let {
            // There is no retry here. Any result other than Success becomes a failure, carrying
            // the call's exception if one was raised and otherwise a new IllegalStateException.
            if (it.getOrNull() == OpenSessionStatusResponse.Result.Success) {
                return Result.success(Unit)
            } else {
                return Result.failure(
                    it.exceptionOrNull() ?: IllegalStateException("Open session isn't Success!")
                )
            }
        }
    }

    suspend fun openSessionV2(
        provider: String,
        type: ApmType,
        parameters: OpenSessionV2Parameters.AdyenParameters
    ): Result<com.eldevan.payments.model.OpenSessionV2> {
        // Converts the ApmType to its string value with toApiValue and passes it to the String
        // overload, so both overloads send the same request.
        return openSessionV2(
            provider = provider,
            paymentMethodType = type.toApiValue(),
            parameters = parameters
        )
    }

    suspend fun openSessionV2(
        provider: String,
        paymentMethodType: String,
        parameters: OpenSessionV2Parameters.AdyenParameters
    ): Result<com.eldevan.payments.model.OpenSessionV2> =
        withContext(Dispatchers.IO) {
            paymentsProvider.openSessionV2(
                provider,
                paymentMethodType,
                parameters.toApiParameters()
            )
        }.map {
            // Converts only a successful response into the business model. A failed call is
            // returned without this step.
            it.result.toBusinessModel()
        }


    companion object {
        private const val MAX_TIMES_TO_RETRY = 45
        private const val WAIT_TIME_BETWEEN_RETRY_MS = 2000L
    }
}
