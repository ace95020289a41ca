/*
 * Writes the context id and itinerary id into a given Bundle under fixed string keys, so a reader
 * must use the same key strings.
 */
package com.eldevan.mountainview.air.selfserve.cancellation.cfar.loader

import android.os.Bundle

internal class CFarCancellationLoaderArguments(
    private val contextId: String,
    private val itineraryId: String
) : (Bundle) -> Unit {
    override operator fun invoke(b: Bundle) {
        b.putString("contextIdKey", contextId)
        b.putString("itineraryId", itineraryId)
    }
}
