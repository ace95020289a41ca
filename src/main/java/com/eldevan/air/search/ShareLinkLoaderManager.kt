/*
 * Declares one call that turns a PreflightShareLinkFunnel into a Maybe of PreflightShareLink.
 */
package com.eldevan.air.search

import com.eldevan.air.api.share.model.PreflightShareLinkFunnel
import com.eldevan.air.search.models.PreflightShareLink

import io.reactivex.Maybe

interface ShareLinkLoaderManager {
    fun getShareLinkForItinerary(request: PreflightShareLinkFunnel): Maybe<PreflightShareLink>
}
