/*
 * Wraps one funnel under the single "funnel" key of the request body.
 */
package com.eldevan.air.api.share.model

import com.google.gson.annotations.SerializedName

data class PreflightShareLinkRequest(
	@SerializedName("funnel") val funnel: PreflightShareLinkFunnel,
)
