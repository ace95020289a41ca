/*
 * Maps the DetailedServerError envelope onto DetailedServerException with one branch for each case
 * of its severity, handler and button action types. Nested values are converted by the private
 * extensions below. A ModalBox handler converts its modal, and the modal converts each of its
 * buttons. Unknown severities and handlers keep their raw value wrapped in Opaque, while an
 * unknown button action carries null.
 */
package com.eldevan.mountainview.api

import com.eldevan.Opaque
import com.eldevan.error.DetailedServerException
import com.eldevan.hopper_ui.api.level1.toManagerModel
import com.eldevan.tracking.event.trackable

/**
 * The exception an Error envelope is thrown as: the same title, body, code, severity, handler and
 * tracking source, with the body as the exception message.
 */
fun DetailedServerError.toException(): DetailedServerException = DetailedServerException(
    title = title,
    body = body,
    code = code,
    severity = when (val severity = severity) {
        // Warning and Fatal are matched by equality as single values. Unknown is matched by type
        // so its raw value can be read.
        DetailedServerError.Severity.Warning -> DetailedServerException.Severity.Warning
        DetailedServerError.Severity.Fatal -> DetailedServerException.Severity.Fatal
        is DetailedServerError.Severity.Unknown -> DetailedServerException.Severity.Unknown(Opaque(severity.value))
    },
    message = body,
    errorHandler = errorHandler?.toExceptionHandler(),
    trackingSource = trackingSource
)

/**
 * URLs and links are passed on unchanged. RemoteUI maps to RemoteUi.
 */
private fun DetailedServerError.ErrorHandler.toExceptionHandler(): DetailedServerException.ErrorHandler = when (this) {
    is DetailedServerError.ErrorHandler.EmbeddedWebview -> DetailedServerException.ErrorHandler.EmbeddedWebview(url)
    is DetailedServerError.ErrorHandler.ExternalURL -> DetailedServerException.ErrorHandler.ExternalURL(url)
    is DetailedServerError.ErrorHandler.ModalBox -> DetailedServerException.ErrorHandler.ModalBox(modal.toExceptionModal())
    is DetailedServerError.ErrorHandler.RemoteUI -> DetailedServerException.ErrorHandler.RemoteUi(link)
    is DetailedServerError.ErrorHandler.Unknown -> DetailedServerException.ErrorHandler.Unknown(Opaque(value))
}

/**
 * The primary button is always converted; the illustration and secondary button only when present.
 */
private fun DetailedServerError.ErrorModal.toExceptionModal(): DetailedServerException.ErrorModal =
    DetailedServerException.ErrorModal(
        illustration = illustration?.toManagerModel(),
        illustrationBackground = illustrationBackground,
        primaryButton = primaryButton.toExceptionButton(),
        secondaryButton = secondaryButton?.toExceptionButton(),
        // The server's tracking properties are passed on as they are.
        trackingProperties = trackingProperties?.let { properties -> trackable { putAll(properties) } }
    )

/**
 * The when binds the property to a local of the same name, so smart casts reach action.url,
 * action.link and the support chat fields.
 */
private fun DetailedServerError.ErrorModal.ErrorButton.toExceptionButton(): DetailedServerException.ErrorModal.ErrorButton {
    // The fixed actions carry no tracking id of their own in the envelope.
    val action = when (val action = action) {
        is DetailedServerError.ErrorModal.ErrorButtonAction.EmbeddedWebview -> DetailedServerException.ErrorModal.ErrorAction.EmbeddedWebview(action.url)
        is DetailedServerError.ErrorModal.ErrorButtonAction.ExternalURL -> DetailedServerException.ErrorModal.ErrorAction.ExternalURL(action.url)
        DetailedServerError.ErrorModal.ErrorButtonAction.Upgrade -> DetailedServerException.ErrorModal.ErrorAction.Upgrade(null)
        DetailedServerError.ErrorModal.ErrorButtonAction.BackToFlightList -> DetailedServerException.ErrorModal.ErrorAction.BackToFlightList(null)
        DetailedServerError.ErrorModal.ErrorButtonAction.Dismiss -> DetailedServerException.ErrorModal.ErrorAction.Dismiss(null)
        DetailedServerError.ErrorModal.ErrorButtonAction.EditPax -> DetailedServerException.ErrorModal.ErrorAction.EditPax(null)
        is DetailedServerError.ErrorModal.ErrorButtonAction.RemoteUI -> DetailedServerException.ErrorModal.ErrorAction.RemoteUi(action.link)
        is DetailedServerError.ErrorModal.ErrorButtonAction.Unknown -> DetailedServerException.ErrorModal.ErrorAction.Unknown(null)
        is DetailedServerError.ErrorModal.ErrorButtonAction.OpenSupportChat -> DetailedServerException.ErrorModal.ErrorAction.OpenSupportChat(
            funnelType = action.funnelType,
            dranebexAttributes = action.attributes,
            initialMessages = action.initialMessages,
            productKey = action.productKey?.let {
                // The product key is rebuilt from its id and type, or stays null when the envelope
                // has none.
                DetailedServerException.ErrorModal.ErrorAction.OpenSupportChat.ProductKey(it.productId, it.productType)
            }
        )
    }
    // The button text is kept as it is; only the action is converted.
    return DetailedServerException.ErrorModal.ErrorButton(text, action)
}
