/*
 * Exception carrying a PollingError. Its code is exposed through CodedException, and a null
 * message prints nothing between the quotes.
 */
package com.eldevan.api

import com.eldevan.error.CodedException

class PollingErrorException(val pollingError: PollingError) :
    Exception("Polling failed with code '${pollingError.code}' and message '${pollingError.message ?: ""}'"),
    CodedException {
    override val code: String = pollingError.code
}
