/*
 * Converts a button from a server-sent error modal into a dismissing dialog action for the booking
 * error handler. The button text is wrapped as a text value, and its action subtype picks the
 * matching action type, which mostly carries the tracking id plus any URL or link. The JVM name
 * annotation fixes the class name that Java callers see.
 */
@file:JvmName("DetailedServerErrorErrorKt")

package com.eldevan.mountainview.air.book.steps.error.errors

import com.eldevan.databinding.TextResource
import com.eldevan.error.DetailedServerException
import com.eldevan.mountainview.air.book.steps.error.errors.BookingStepError.ErrorHandler

/**
 * Every branch returns a dismissing action. Unknown actions fall back to Acknowledge, just like
 * Dismiss. BackToFlightList always passes false as its first argument. OpenSupportChat hands over
 * the whole action object rather than picking out its fields.
 */
fun DetailedServerException.ErrorModal.ErrorButton.toView() = ErrorHandler.DialogState.Action.DismissingAction(
    text = TextResource.Value(text),
    type = when (val action = action) {
        is DetailedServerException.ErrorModal.ErrorAction.Dismiss ->
            ErrorHandler.DialogState.Action.DismissingAction.Type.Acknowledge(action.trackingId)
        is DetailedServerException.ErrorModal.ErrorAction.ExternalURL ->
            ErrorHandler.DialogState.Action.DismissingAction.Type.ExternalUrl(action.trackingId, action.url)
        is DetailedServerException.ErrorModal.ErrorAction.EmbeddedWebview ->
            ErrorHandler.DialogState.Action.DismissingAction.Type.EmbeddedWebview(action.trackingId, action.url)
        is DetailedServerException.ErrorModal.ErrorAction.RemoteUi ->
            ErrorHandler.DialogState.Action.DismissingAction.Type.RemoteUi(action.trackingId, action.link)
        is DetailedServerException.ErrorModal.ErrorAction.BackToFlightList ->
            ErrorHandler.DialogState.Action.DismissingAction.Type.FlightList(false, action.trackingId)
        is DetailedServerException.ErrorModal.ErrorAction.EditPax ->
            ErrorHandler.DialogState.Action.DismissingAction.Type.EditPax(action.trackingId)
        is DetailedServerException.ErrorModal.ErrorAction.OpenSupportChat ->
            ErrorHandler.DialogState.Action.DismissingAction.Type.SupportChat(action)
        is DetailedServerException.ErrorModal.ErrorAction.Upgrade ->
            ErrorHandler.DialogState.Action.DismissingAction.Type.Upgrade(action.trackingId)
        is DetailedServerException.ErrorModal.ErrorAction.Unknown ->
            ErrorHandler.DialogState.Action.DismissingAction.Type.Acknowledge(action.trackingId)
    },
)
