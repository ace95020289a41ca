/*
 * Carries a server-supplied error as a RuntimeException with the title, body, code and severity to
 * show, plus an optional ErrorHandler that says how to present it. The handler is either a modal
 * built from ErrorModal, whose buttons each pair text with an ErrorAction, or a direct jump to
 * remote UI, an embedded webview or an external URL. Severity and ErrorHandler each keep an
 * Unknown case that wraps an Opaque value, so inputs outside the known cases can still be
 * represented.
 */
package com.eldevan.error

import com.google.gson.JsonObject
import com.eldevan.Opaque
import com.eldevan.hopper_ui.model.level1.Illustration
import com.eldevan.tracking.event.Trackable

/**
 * Used for error modals with additional details from the server
 *
 * @property code The error code from the backend
 * @property errorHandler What kind of things are available for this error
 * @property trackingSource The source reported when tracking this error
 */
class DetailedServerException(
    val title: String,
    val body: String,
    override val code: String,
    val severity: Severity,
    message: String,
    val errorHandler: ErrorHandler?,
    val trackingSource: String?
) : RuntimeException(message), CodedException {

    // Let's keep this a small subset of ErrorAction's trackingId
    interface ErrorActionTrackable {
        /**
         * Nullable because the first five actions pass through whatever id their caller gives,
         * including null.
         */
        val trackingId: String?
    }

    /**
     * Only the primary button is required; illustration, background, secondary button and tracking
     * properties may all be null.
     */
    data class ErrorModal(
        val illustration: Illustration?,
        val illustrationBackground: String?,
        val primaryButton: ErrorButton,
        val secondaryButton: ErrorButton?,
        val trackingProperties: Trackable?
    ) {
        // to differentiate buttons when building analytics
        sealed class ErrorAction(override val trackingId: String?) : ErrorActionTrackable {
            class Upgrade(trackingId: String?) : ErrorAction(trackingId)

            class EditPax(trackingId: String?) : ErrorAction(trackingId)

            class Dismiss(trackingId: String?) : ErrorAction(trackingId)

            class Unknown(trackingId: String?) : ErrorAction(trackingId)

            class BackToFlightList(trackingId: String?) : ErrorAction(trackingId)

            /**
             * From here on, each action fixes its trackingId to a constant, whatever target it
             * carries.
             */
            class EmbeddedWebview(val url: String) : ErrorAction("embeddedWebview")

            class ExternalURL(val url: String) : ErrorAction("externalURL")

            class RemoteUi(val link: JsonObject) : ErrorAction("remoteUI")

            /**
             * The chat action is the only one that bundles several fields, and only its product
             * key is optional.
             */
            class OpenSupportChat(
                val funnelType: String,
                val dranebexAttributes: JsonObject,
                val initialMessages: List<String>,
                val productKey: ProductKey?
            ) : ErrorAction("openSupportChat") {
                data class ProductKey(
                    val productId: String,
                    val productType: String
                )
            }

        }

        data class ErrorButton(val text: String, val action: ErrorAction)
    }

    sealed class Severity {
        object Warning : Severity()
        object Fatal : Severity()

        /**
         * Keeps the unrecognised value rather than failing.
         */
        data class Unknown(val value: Opaque) : Severity()
    }

    sealed class ErrorHandler {
        data class ModalBox(val errorModal: ErrorModal) : ErrorHandler()
        data class RemoteUi(val link: JsonObject) : ErrorHandler()
        data class EmbeddedWebview(val url: String) : ErrorHandler()
        data class ExternalURL(val url: String) : ErrorHandler()
        /**
         * Keeps the unrecognised handler value rather than dropping it.
         */
        data class Unknown(val value: Opaque) : ErrorHandler()
    }
}
