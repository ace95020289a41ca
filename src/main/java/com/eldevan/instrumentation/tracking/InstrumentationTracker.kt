/*
 * Reports how long an API call took, in milliseconds, for one URL.
 */
package com.eldevan.instrumentation.tracking

interface InstrumentationTracker {

    fun trackApiCallTime(timeMs : Int, apiUrl : String)
}
