package com.eldevan.mountainview.air.book.steps.error.errors

import com.eldevan.databinding.TextResource
import com.eldevan.mountainview.air.book.steps.error.BookingStepErrorAbstractFactory
import com.eldevan.tracking.event.DefaultTrackable
import com.eldevan.tracking.event.trackable
import com.eldevan.error.DetailedServerException

/**
 * Maps a server-described modal button to a dismissing dialog action, keeping each action's
 * tracking id. The label is the server's own text, so it goes in as a literal value, not a string
 * resource. The when must cover every ErrorAction subtype because it is used as an expression.
 * Unknown falls back to the same acknowledge behaviour as Dismiss. Back-to-list here never clears the
 * cached results, and support chat receives the whole action.
 */
fun DetailedServerException.ErrorModal.ErrorButton.toView(): BookingStepError.ErrorHandler.DialogState.Action.DismissingAction =
    BookingStepError.ErrorHandler.DialogState.Action.DismissingAction(
        text = TextResource.Value(text),
        actionType = when (val action = action) {
            is DetailedServerException.ErrorModal.ErrorAction.Dismiss -> BookingStepError.ErrorHandler.DialogState.Action.DismissingAction.Type.Acknowledge(
                action.trackingId
            )

            is DetailedServerException.ErrorModal.ErrorAction.ExternalURL -> BookingStepError.ErrorHandler.DialogState.Action.DismissingAction.Type.ExternalUrl(
                action.trackingId,
                action.url
            )

            is DetailedServerException.ErrorModal.ErrorAction.EmbeddedWebview -> BookingStepError.ErrorHandler.DialogState.Action.DismissingAction.Type.EmbeddedWebview(
                action.trackingId,
                action.url
            )

            is DetailedServerException.ErrorModal.ErrorAction.RemoteUi -> BookingStepError.ErrorHandler.DialogState.Action.DismissingAction.Type.RemoteUi(
                action.trackingId,
                action.link
            )

            is DetailedServerException.ErrorModal.ErrorAction.BackToFlightList -> BookingStepError.ErrorHandler.DialogState.Action.DismissingAction.Type.FlightList(
                clearCache = false,
                action.trackingId
            )

            is DetailedServerException.ErrorModal.ErrorAction.EditPax -> BookingStepError.ErrorHandler.DialogState.Action.DismissingAction.Type.EditPax(
                action.trackingId
            )

            is DetailedServerException.ErrorModal.ErrorAction.OpenSupportChat -> BookingStepError.ErrorHandler.DialogState.Action.DismissingAction.Type.SupportChat(
                action
            )

            is DetailedServerException.ErrorModal.ErrorAction.Upgrade -> BookingStepError.ErrorHandler.DialogState.Action.DismissingAction.Type.Upgrade(
                action.trackingId
            )

            is DetailedServerException.ErrorModal.ErrorAction.Unknown -> BookingStepError.ErrorHandler.DialogState.Action.DismissingAction.Type.Acknowledge(
                trackingId = action.trackingId
            )
        }
    )

/**
 * An error the server described itself. A modal box becomes a dialog with the server's title,
 * body and buttons; a link, web page or remote UI handler opens that destination; without a
 * handler the server's title and body are shown with the default buttons.
 */
class DetailedServerErrorError(
    val params: BookingStepErrorAbstractFactory.Params,
    serverErrorCode: String,
    val detailedServerException: DetailedServerException
) : BookingStepError(serverErrorCode, detailedServerException) {

    override val errorSpecificTrackable: DefaultTrackable = trackable {
        put("type", "DetailedServerError")
        put("title", detailedServerException.title)
    }

    override val errorHandler: ErrorHandler =
        when (val handler = detailedServerException.errorHandler) {
            is DetailedServerException.ErrorHandler.ModalBox -> ErrorHandler.DialogState(
                title = TextResource.Value(detailedServerException.title),
                message = TextResource.Value(detailedServerException.body),
                positiveAction = handler.errorModal.primaryButton.toView(),
                negativeAction = handler.errorModal.secondaryButton?.toView()
            )
            is DetailedServerException.ErrorHandler.ExternalURL ->
                ErrorHandler.Action(ErrorHandler.Action.Type.OpenUrl(handler.url, appEmbedded = false))
            is DetailedServerException.ErrorHandler.EmbeddedWebview ->
                ErrorHandler.Action(ErrorHandler.Action.Type.OpenUrl(handler.url, appEmbedded = true))
            is DetailedServerException.ErrorHandler.RemoteUi ->
                ErrorHandler.Action(ErrorHandler.Action.Type.RemoteUI(handler.link))
            is DetailedServerException.ErrorHandler.Unknown, null -> with(getDefaultActions(params)) {
                ErrorHandler.DialogState(
                    title = TextResource.Value(detailedServerException.title),
                    message = TextResource.Value(detailedServerException.body),
                    positiveAction = first,
                    negativeAction = second,
                    cancelAction = third
                )
            }
        }
}
