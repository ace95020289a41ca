/*
 * Builds analytics events for modal alerts from a LoaderControlledError, one for the alert being
 * shown and one for the button the user picked. Known errors get fixed values, while Unknown
 * errors pass their cause to mapper lambdas supplied by the caller.
 */
package com.eldevan.mountainview.tracking.modal

import com.eldevan.common.loader.LoaderControlledError
import com.eldevan.error.HttpServerException
import com.eldevan.tracking.event.Trackable

fun <ERROR> LoaderControlledError<out ERROR>.toModalChoiceTrackerEvent(
    buttonChoice: ModalAlertChoiceTrackerEvent.ButtonChoice,
    trackingLocation: String?,
    errorToButtonTrackingId: (ERROR) -> String?
): ModalAlertChoiceTrackerEvent {
    // Only Unknown errors consult the mapper, so a Known error always yields an event with a null
    // button tracking id.
    val buttonTrackingId = when(this) {
        is LoaderControlledError.Known -> null
        is LoaderControlledError.Unknown -> errorToButtonTrackingId(cause)
    }
    return ModalAlertChoiceTrackerEvent(buttonChoice, trackingLocation, buttonTrackingId)
}

fun <ERROR> LoaderControlledError<out ERROR>.toModalTrackerEvent(
    trackingScreen: String?,
    trackingPage: String?,
    trackingFlow: String?,
    errorToType: (ERROR) -> String,
    errorToTrackable: (ERROR) -> Trackable? = { null },
    errorToCode: (ERROR) -> String? = { null },
    errorToCategory: (ERROR) -> ModalAlertTrackerEvent.Category = { ModalAlertTrackerEvent.Category.Trouble }
): ModalAlertTrackerEvent {
    val type = when (this) {
        is LoaderControlledError.Known.NetworkFailureError -> "NetworkError"
        is LoaderControlledError.Known.UpgradeRequiredError -> "UpgradeRequired"
        is LoaderControlledError.Unknown -> {
            // An Unknown error that converts to an HttpServerException is labelled "ServerError"
            // before the caller's errorToType is tried, so the mapper never sees server failures.
            if (castToThrowableOrNull() is HttpServerException) {
                "ServerError"
            } else {
                errorToType(cause)
            }
        }
    }
    val trackable = if (this is LoaderControlledError.Unknown) errorToTrackable(cause) else null
    // Known errors get Category.Trouble, the same value the default errorToCategory returns.
    val category = if (this is LoaderControlledError.Unknown) errorToCategory(cause) else ModalAlertTrackerEvent.Category.Trouble
    val code = if (this is LoaderControlledError.Unknown) errorToCode(cause) else null
    return ModalAlertTrackerEvent(null, trackingScreen, category, type, code, trackingPage, trackingFlow, trackable)
}
