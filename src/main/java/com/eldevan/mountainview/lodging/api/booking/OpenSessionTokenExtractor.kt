/*
 * Takes the token string out of an open-session response's sessionToken.
 */
package com.eldevan.mountainview.lodging.api.booking

import com.eldevan.mountainview.lodging.api.booking.session.model.OpenSessionResponse

internal object OpenSessionTokenExtractor : (OpenSessionResponse) -> String {
    override fun invoke(response: OpenSessionResponse) =
            response.sessionToken.token
}
