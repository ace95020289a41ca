// Loopback stand-in for the app's travel backend, not the real server: the self-serve cancellation of a booked flight (POST /api/v2/selfserve/cancel), its fare rules and change request (POST /api/v2/fareRules, /api/v2/exchangeRequest) and the answer to a schedule change (POST /api/v2/scheduleChange/userAction), built from the app's own self-serve models.
package com.eldevan.stub.backend

import com.eldevan.air.selfserve.api.schedulechange.ScheduleChangeUserActionRequest
import com.eldevan.air.selfserve.api.schedulechange.ScheduleChangeUserActionResponse
import com.eldevan.air.selfserve.api.cancel.CancelOutcome
import com.eldevan.air.selfserve.api.cancel.CancelQuoteData
import com.eldevan.air.selfserve.api.cancel.CancelSessionServiceState
import com.eldevan.air.selfserve.api.cancel.SelfServeCancelRequest
import com.eldevan.air.selfserve.api.cancel.SelfServeCancelResponse
import com.eldevan.air.selfserve.api.exchange.ExchangeResponse
import com.eldevan.air.selfserve.api.selfserve.FareRuleResponseContents
import com.eldevan.air.selfserve.api.selfserve.FareRulesRequest
import com.eldevan.air.selfserve.api.selfserve.FareRulesResponse
import com.eldevan.air.selfserve.api.selfserve.FareRulesScenario
import com.eldevan.api.Polling
import com.google.gson.Gson
import com.google.gson.JsonElement
import org.joda.time.LocalDate
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Self-serve answers of the stand-in backend. POST /api/v2/fareRules answers a trip's fare rules and
 * POST /api/v2/exchangeRequest takes a request to change it. POST /api/v2/selfserve/cancel takes a
 * SelfServeCancelRequest: OpenRequest opens a cancel session for the itinerary (its token),
 * PollCancellationQuote quotes it as allowed until [CANCEL_DAYS] days from today, PerformRequest
 * starts the cancellation and ResultRequest tells its outcome: succeeded for a session opened here,
 * failed for any other key.
 */
internal object SelfserveAnswers {

    /** The app's Gson setup (HopperGson) when it is in the build, else a plain Gson. */
    private val gson: Gson = runCatching {
        Class.forName("com.eldevan.mountainview.apis.HopperGson").getMethod("getDefaultGson").invoke(null) as Gson
    }.getOrElse { Gson() }

    /** Open cancel sessions: token to itinerary id. */
    private val sessions = ConcurrentHashMap<String, String>()

    /** The answer's payload, or null when this stand-in doesn't serve the call. */
    fun answer(call: BackendAnswers.Call): JsonElement? = when (call.method to call.path.trimEnd('/')) {
        "POST" to "/api/v2/selfserve/cancel" -> cancel(call)
        "POST" to "/api/v2/fareRules" -> fareRules(call)
        "POST" to "/api/v2/exchangeRequest" -> exchangeRequest(call)
        "POST" to "/api/v2/scheduleChange/userAction" -> scheduleChangeUserAction(call)
        else -> null
    }

    private fun cancel(call: BackendAnswers.Call): JsonElement {
        val response: SelfServeCancelResponse = when (val request = gson.fromJson(call.body, SelfServeCancelRequest::class.java)) {
            is SelfServeCancelRequest.OpenRequest -> {
                val token = UUID.nameUUIDFromBytes("cancel-${request.itineraryId}".toByteArray()).toString()
                sessions[token] = request.itineraryId
                SelfServeCancelResponse.OpenResponse(CancelSessionServiceState.Valid(token))
            }
            is SelfServeCancelRequest.PollCancellationQuote -> SelfServeCancelResponse.CancelQuotePollResponse(
                if (sessions.containsKey(request.key)) Polling.Success<CancelQuoteData>(CancelQuoteData.Allowed(LocalDate.now().plusDays(CANCEL_DAYS).toString()))
                else Polling.Success<CancelQuoteData>(CancelQuoteData.NotAllowed(canContactSupport = true))
            )
            is SelfServeCancelRequest.PerformRequest -> SelfServeCancelResponse.CancelPerformResponse
            is SelfServeCancelRequest.ResultRequest -> SelfServeCancelResponse.CancelPerformPollResponse(
                Polling.Success<CancelOutcome>(if (sessions.remove(request.key) != null) CancelOutcome.Succeeded else CancelOutcome.Failed)
            )
        }
        return gson.toJsonTree(response, SelfServeCancelResponse::class.java)
    }

    /**
     * The fare rules of a booked flight (a FareRulesRequest of type CANCEL or EXCHANGE): a ticketed,
     * exchangeable, non-refundable fare whose change costs [CHANGE_FEE] euros, changed by dates and
     * airports only; a request without itinerary or locator gets an error.
     */
    private fun fareRules(call: BackendAnswers.Call): JsonElement {
        val request = gson.fromJson(call.body, FareRulesRequest::class.java)
        val response = if (request.itineraryId.isBlank() || request.locator.isBlank()) FareRulesResponse(listOf("unknown itinerary"), null)
        else FareRulesResponse(null, FareRuleResponseContents(
            isTicketless = false,
            cancelPenalty = FareRuleResponseContents.CancelPenalty(CHANGE_FEE, "EUR", isExchangeable = true, isRefundable = false, formattedAmount = "€$CHANGE_FEE.00"),
            mobileExchange = false, isMOR = true, scenario = FareRulesScenario.NON_CFAR_NFC, trackingProperties = null
        ))
        return gson.toJsonTree(response)
    }

    /**
     * A request to change a booked flight to other dates or airports (an ExchangeRequest): taken
     * when it names the booking's locator ("pnr") and itinerary.
     */
    private fun exchangeRequest(call: BackendAnswers.Call): JsonElement {
        val body = call.body.asJsonObject
        val named = listOf("pnr", "itineraryId").all { body.get(it)?.takeIf { v -> v.isJsonPrimitive }?.asString?.isNotBlank() == true }
        return gson.toJsonTree(ExchangeResponse(named))
    }

    /**
     * The user's answer to a schedule change (a ScheduleChangeUserActionRequest, accept or deny):
     * taken for a flight of the user's with a schedule change (its itinerary id), else an error.
     */
    private fun scheduleChangeUserAction(call: BackendAnswers.Call): JsonElement {
        val request = gson.fromJson(call.body, ScheduleChangeUserActionRequest::class.java)
        val errors = if (TripsAnswers.hasScheduleChange(request.scheduleChangeId)) null else listOf("no schedule change for this itinerary")
        return gson.toJsonTree(ScheduleChangeUserActionResponse(errors))
    }

    /** The change fee of the fare rules, in whole euros. */
    private const val CHANGE_FEE = 50

    /** Days from today that a quoted cancellation stays allowed. */
    private const val CANCEL_DAYS = 1
}
