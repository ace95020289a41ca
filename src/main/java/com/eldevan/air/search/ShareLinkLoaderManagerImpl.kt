/*
 * Requests a share link for an itinerary funnel by wrapping it in a PreflightShareLinkRequest, and
 * keeps only the deferred link from the response.
 */
package com.eldevan.air.search

import com.eldevan.air.api.share.AirShareApi
import com.eldevan.air.api.share.model.PreflightShareLinkFunnel
import com.eldevan.air.api.share.model.PreflightShareLinkRequest
import com.eldevan.air.search.models.PreflightShareLink

import io.reactivex.Maybe

class ShareLinkLoaderManagerImpl(@JvmField val api: AirShareApi) : ShareLinkLoaderManager {

    override fun getShareLinkForItinerary(request: PreflightShareLinkFunnel): Maybe<PreflightShareLink> {
        // An empty or failed Maybe from getShareItineraryLink passes through map unchanged.
        return api.getShareItineraryLink(PreflightShareLinkRequest(request))
            .map { PreflightShareLink(it.deferred) }
    }

}
