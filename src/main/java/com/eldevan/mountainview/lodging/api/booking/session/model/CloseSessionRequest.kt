package com.eldevan.mountainview.lodging.api.booking.session.model

import com.google.gson.annotations.SerializedName

/**
 * @property sessionId The id of the current session id you want to close.
 */
class CloseSessionRequest(
    @SerializedName("token") val sessionId: String
) : BaseSessionRequest(request = AppSessionRequestResponse.CLOSE)
