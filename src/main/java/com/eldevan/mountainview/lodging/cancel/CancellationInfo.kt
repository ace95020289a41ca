/*
 * Pairs cancellation details with a Gson JsonObject that may be null.
 */
package com.eldevan.mountainview.lodging.cancel

import com.google.gson.JsonObject

data class CancellationInfo(val cancellationDetails: CancellationDetails, val remoteUiLink: JsonObject?) {
}
