/*
 * Reacts to a scheduled booking by polling the purchase-lodging endpoint for one session and
 * turning the poll result into a purchase success.
 */
package com.eldevan.mountainview.lodging.api

import com.eldevan.mountainview.lodging.api.booking.quote.model.PollBookingResponse
import com.eldevan.mountainview.lodging.api.booking.quote.model.ScheduleBookingResponse
import com.eldevan.mountainview.lodging.booking.model.PurchaseResponse
import com.eldevan.mountainview.lodging.util.Poller
import com.eldevan.mountainview.lodging.util.PollingPolicy
import io.reactivex.MaybeSource
import java.util.concurrent.TimeUnit

/**
 * The delay goes to PollingPolicy in seconds, while client and sessionId are handed to
 * SessionPollSource, which issues each poll request.
 */
internal class PollForPurchase(private val delay: Long, private val client: LodgingBookingStoreApiClientImpl, private val sessionId: String): (ScheduleBookingResponse) -> MaybeSource<out PurchaseResponse> {
    /**
     * Poller wraps SessionPollSource under that policy, and whatever response poll() emits is
     * mapped through PollResponseToSuccess.
     */
    override fun invoke(it: ScheduleBookingResponse): MaybeSource<out PurchaseResponse> =

            Poller(SessionPollSource(client, sessionId), PollingPolicy(delay, TimeUnit.SECONDS)).poll().map (PollResponseToSuccess as (PollBookingResponse) -> PurchaseResponse.PurchaseSuccess)
}
