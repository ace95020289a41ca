/*
 * A sealed call-to-action whose one case, RequestChange, wraps the action to run.
 */
package com.eldevan.selfserve.denyschedulechange

sealed class CallToActionDenyScheduleChange(open val execute: () -> Unit) {
    data class RequestChange(override val execute: () -> Unit) : CallToActionDenyScheduleChange(execute)
}
