/*
 * Holds a cover fetch response, which may be null, together with the time it took.
 */
package com.eldevan.mountainview.lodging.load.lodging

import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingCoverViewFetchResponse

data class TimedCoverResponse(val timeTaken: Float, val response: LodgingCoverViewFetchResponse?)
