/*
 * One-off effects from a failed cancellation, such as asking for help.
 */
package com.eldevan.mountainview.air.cancellation

sealed class FailureEffect {
    data class RequestedHelp(val itineraryId: String) : FailureEffect()
}
