/*
 * Models an error hit during a booking step: it pairs the server error code and its cause with a
 * tracking payload and a handler that says how the UI reacts. A handler is either a direct action
 * (open a URL or a remote UI link) or a dialog state with title, message, buttons, icon and theme.
 * A dialog button either dismisses the dialog with a typed follow-up, whose tracking id feeds
 * analytics, or leads on to another booking step error. The companion builds the standard button
 * set, and its labels and follow-up depend on whether a frozen price is present.
 */
package com.eldevan.mountainview.air.book.steps.error.errors

import com.google.gson.JsonObject
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.ThemeResource
import com.eldevan.databinding.getDrawable
import com.eldevan.error.DetailedServerException
import com.eldevan.mountainview.air.book.steps.error.BookingStepErrorAbstractFactory
import com.eldevan.mountainview.air.book.steps.error.errors.BookingStepError.ErrorHandler.DialogState
import com.eldevan.mountainview.air.book.steps.error.errors.BookingStepError.ErrorHandler.DialogState.Action.DismissingAction
import com.eldevan.mountainview.play.R
import com.eldevan.tracking.event.DefaultTrackable

/**
 * Subclasses supply the tracking payload and the handler, and serverErrorCode is reported as the
 * "code" tracking property.
 */
abstract class BookingStepError(val serverErrorCode: String, val cause: Throwable) {

    abstract val errorSpecificTrackable: DefaultTrackable
    abstract val errorHandler: ErrorHandler

    sealed class ErrorHandler {
        /**
         * Handler that acts without a dialog, and its Type picks between opening a URL and
         * following a remote UI link.
         */
        data class Action(val type: Type) : ErrorHandler() {
            sealed class Type {
                data class OpenUrl(
                    val url: String,
                    val appEmbedded: Boolean
                ) : Type()

                data class RemoteUI(
                    val link: JsonObject,
                ) : Type()
            }
        }

        /**
         * Defaults give a cancel action with an empty label that acknowledges with no tracking id,
         * the bunny_sad drawable and the stacked error dialog theme, and backgroundColor defaults
         * to null.
         */
        data class DialogState(
            val title: TextResource,
            val message: TextResource,
            val positiveAction: Action,
            val negativeAction: Action?,
            val cancelAction: Action = DismissingAction(TextResource.Value(""), DismissingAction.Type.Acknowledge(null)),
            val icon: DrawableState = DrawableState.Value(com.eldevan.ground.api.R.drawable.bunny_sad.getDrawable()),
            val theme: ThemeResource = ThemeResource.Id(com.eldevan.remote_ui.R.style.MountainViewMaterialDialog_Error_Stacked),
            val backgroundColor: ColorResource? = null
        ) : ErrorHandler() {

            /**
             * The buttons in display order: the third one, when given, is the cancel action.
             */
            constructor(
                title: TextResource,
                message: TextResource,
                actionButton: Action,
                secondaryActionButton: Action?,
                tertiaryActionButton: Action? = null,
                image: DrawableState? = null,
                theme: ThemeResource? = null
            ) : this(
                title,
                message,
                actionButton,
                secondaryActionButton,
                tertiaryActionButton ?: DismissingAction(TextResource.Value(""), DismissingAction.Type.Acknowledge(null)),
                image ?: DrawableState.Value(com.eldevan.ground.api.R.drawable.bunny_sad.getDrawable()),
                theme ?: ThemeResource.Id(com.eldevan.remote_ui.R.style.MountainViewMaterialDialog_Error_Stacked)
            )

            /**
             * The tracking ids of the positive and negative actions are read by
             * BookingStepErrorTrackable.
             */
            sealed class Action(val label: TextResource, val trackingId: String?) {

                // Button that leads to another booking step error instead of a follow-up type, so
                // its tracking id is always null.
                class DialogAction(
                    label: TextResource,
                    val deferredDialogError: BookingStepError,
                ) : Action(label, null)

                // The tracking id is copied from actionType when the action is built, so the
                // action and its type report the same id.
                class DismissingAction(
                    text: TextResource,
                    actionType: Type
                ) : Action(text, actionType.trackingId) {

                    val type: Type = actionType

                    /**
                     * Each subtype names what follows after the dialog closes, and its tracking id
                     * is fixed when it is built.
                     */
                    sealed class Type(final override val trackingId: String?) : DetailedServerException.ErrorActionTrackable {
                        class ExternalUrl(trackingId: String?, val url: String) : Type(trackingId)
                        class EmbeddedWebview(trackingId: String?, val url: String) : Type(trackingId)
                        class RemoteUi(trackingId: String?, val link: JsonObject) : Type(trackingId)
                        /**
                         * The tracking id comes from the wrapped support chat action and not from
                         * a separate parameter.
                         */
                        class SupportChat(
                            val supportChatAction: DetailedServerException.ErrorModal.ErrorAction.OpenSupportChat
                        ): Type(supportChatAction.trackingId)

                        class EditPax(trackingId: String? = null) : Type(trackingId)
                        class Upgrade(trackingId: String? = null) : Type(trackingId)
                        class SkipSeatSelection(trackingId: String? = null) : Type(trackingId)
                        class PriceFreezeRefund(trackingId: String? = null) : Type(trackingId)
                        class Acknowledge(trackingId: String? = null) : Type(trackingId)
                        class FlightList(val clearCache: Boolean, trackingId: String? = null) : Type(trackingId)
                        class Help(trackingId: String? = null) : Type(trackingId)
                        class Block(trackingId: String? = null) : Type(trackingId)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Returns the positive, back and cancel actions. With a frozen price, the first and third
         * use the got_it label with Acknowledge and the second uses call_customer_support. Without
         * one, they use close_dialog with FlightList(clearCache = false) and help. The second
         * always uses Help, and no tracking ids are set here.
         */
        internal fun getDefaultActions(params: BookingStepErrorAbstractFactory.Params): Triple<DialogState.Action.DismissingAction, DialogState.Action.DismissingAction, DialogState.Action.DismissingAction> {
            val frozenPrice = params.frozenPrice

            val positiveLabel = frozenPrice?.let { TextResource.Id(R.string.got_it) }
                ?: TextResource.Id(com.eldevan.remote_ui.R.string.close_dialog)
            val positiveTrackingId = frozenPrice?.let { DismissingAction.Type.Acknowledge(null) }
                ?: DismissingAction.Type.FlightList(false, null)

            val backLabel = frozenPrice?.let { TextResource.Id(R.string.call_customer_support) } ?: TextResource.Id(R.string.help)
            // The first and third are separate instances built from the same label and type.
            return Triple(
                first = DismissingAction(positiveLabel, positiveTrackingId),
                second = DismissingAction(backLabel, DismissingAction.Type.Help(null)),
                third = DismissingAction(positiveLabel, positiveTrackingId)
            )
        }
    }
}
