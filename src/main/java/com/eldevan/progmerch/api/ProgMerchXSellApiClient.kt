/*
 * Public contract for fetching lodging recommendations from plain strings. The request types that
 * carry those values stay internal to this module.
 */
package com.eldevan.progmerch.api

import com.eldevan.remote_ui.core.flow.Flow
import io.reactivex.Maybe

interface ProgMerchXSellApiClient {

    fun getLodgingRecommendations(entryType: String,
                                  airportCode: String,
                                  checkIn: String,
                                  checkOut: String?): Maybe<Flow>
}
