package com.eldevan.mountainview.lodging.api.booking.session.model

/**
 * @property request The type of request (always [AppSessionRequestResponse.OPEN]).
 */
class OpenSessionRequest : BaseSessionRequest(request = AppSessionRequestResponse.OPEN)
