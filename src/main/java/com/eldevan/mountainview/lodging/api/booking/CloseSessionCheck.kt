/*
 * Gives true only when a close-session response reports the CLOSE state.
 */
package com.eldevan.mountainview.lodging.api.booking

import com.eldevan.mountainview.lodging.api.booking.session.model.AppSessionRequestResponse
import com.eldevan.mountainview.lodging.api.booking.session.model.CloseSessionResponse

internal object CloseSessionCheck: (CloseSessionResponse) -> Boolean {
    /**
     * Any other value compares unequal, so the result is false.
     */
    override fun invoke(response: CloseSessionResponse) =
            response.sessionResponse == AppSessionRequestResponse.CLOSE
}
