/*
 * Base loader for booking steps: it resolves the frozen price that the booking started from, then
 * runs the step's own source and turns that source's failures into BookingStepError values through
 * errorParser. The state starts as Loading with no frozen price. load then emits Loading, success
 * or failure states that carry the resolved price. Error handlers of the Action kind become
 * effects as soon as the failure arrives. DialogState handlers are drawn by unknownFailure as
 * dialogs, and their buttons enqueue or dispatch further effects. Every effect list built in this
 * class ends with Cancel, so each handled error also ends the loader.
 */
package com.eldevan.mountainview.air.book.steps.loader

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.air.pricefreeze.frozen.FrozenPricesManager
import com.eldevan.air.search.BookingExperimentsManager
import com.eldevan.common.loader.Effect
import com.eldevan.common.loader.Effect.AppUpdateRequested
import com.eldevan.common.loader.Effect.Cancel
import com.eldevan.common.loader.Effect.DomainEffect
import com.eldevan.common.loader.LoaderControlledError
import com.eldevan.common.loader.LoaderViewModelDelegate
import com.eldevan.common.loader.LoaderViewModelDelegate.InnerState
import com.eldevan.common.loader.toLoadableDataControlledError
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.databinding.getDrawable
import com.eldevan.error.DetailedServerException
import com.eldevan.ground.api.R
import com.eldevan.loadable.Failure
import com.eldevan.loadable.Loading
import com.eldevan.logger.Logger
import com.eldevan.mountainview.air.book.BookingContextManager
import com.eldevan.mountainview.air.book.steps.error.BookingStepErrorAbstractFactory
import com.eldevan.mountainview.air.book.steps.error.BookingStepErrorParser
import com.eldevan.mountainview.air.book.steps.error.errors.BookingStepError
import com.eldevan.mountainview.air.book.steps.error.errors.BookingStepError.ErrorHandler.DialogState.Action
import com.eldevan.mountainview.air.book.steps.loader.BookingStepEffect.ContactSupportForPriceFreezeExerciseError
import com.eldevan.mountainview.air.book.steps.loader.BookingStepEffect.GetRefundPriceFreezeNoAvailability
import com.eldevan.mountainview.air.book.steps.loader.BookingStepEffect.OpenLink
import com.eldevan.mountainview.air.book.steps.loader.BookingStepEffect.OpenRemoteUi
import com.eldevan.mountainview.air.book.steps.loader.BookingStepEffect.PublishStateRemoteUILink
import com.eldevan.mountainview.air.book.steps.loader.BookingStepEffect.SkipSeatSelection
import com.eldevan.mountainview.air.toTravelersCount
import com.eldevan.mountainview.flight.search.context.StartingPoint
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith
import com.eldevan.utils.Option
import io.reactivex.Maybe
import java.util.HashMap

/**
 * Subclasses fix PARAMS and RESULT, supply the step's Maybe to load, and may switch on the
 * temporary authorization alert flag.
 */
abstract class BookingStepLoaderViewModelDelegate<PARAMS, RESULT>(
    protected val frozenPricesManager: FrozenPricesManager,
    protected val contextManager: BookingContextManager,
    protected val params: PARAMS,
    protected val bookingExperimentsManager: BookingExperimentsManager,
    private val errorParser: BookingStepErrorParser,
    private val logger: Logger
) : LoaderViewModelDelegate<BookingStepLoaderViewModelDelegate.WithBookingParams<PARAMS>, RESULT, BookingStepError, BookingStepEffect>(logger) {

    /**
     * Only read when building the error factory params inside load, so an override changes which
     * errors the parser produces, not how they are shown.
     */
    open val showTemporaryAuthorizationChargeAlertOnError: Boolean = false

    /**
     * Carries the step params through every loader state; frozenPrice stays null until load
     * resolves one, and also when there is none or the lookup failed.
     */
    data class WithBookingParams<PARAMS>(
        val params: PARAMS,
        val frozenPrice: FrozenPrice?
    )

    /**
     * Starts in Loading with a null frozen price; while loaderStatus still holds these params,
     * requestHelp takes its fallback and the refund dispatch yields null.
     */
    override val initialChange: Change<InnerState<WithBookingParams<PARAMS>, RESULT, BookingStepError>, Effect<WithBookingParams<PARAMS>, RESULT, BookingStepError, BookingStepEffect>> =
        InnerState<WithBookingParams<PARAMS>, RESULT, BookingStepError>(
            Loading(
                WithBookingParams(
                    params,
                    null
                )
            )
        ).asChange()

    /**
     * Resolves the frozen price first, then runs source and maps its failures through
     * errorParser.
     */
    fun load(source: Maybe<RESULT>) {
        // Resolve the frozen price of the starting point, if any, before loading the step
        val dataObservable = ((contextManager.startingPoint as? StartingPoint.FrozenPrice)
            ?.let {
                // The lookup runs only when the starting point is a FrozenPrice with a non-null
                // id; every other case goes straight to Maybe.just(Option.none).
                it.frozenPriceId?.let { frozenPriceId ->
                    frozenPricesManager.getFrozenPrice(frozenPriceId)
                        .map { frozenPrice -> Option(frozenPrice) }
                        .onErrorReturn { e ->
                            logger.e(Exception("Failed to load frozen price '${frozenPriceId.value}'", e))
                            // A failed lookup is logged and becomes Option.none, so the step still
                            // loads without a frozen price instead of failing.
                            Option.none
                        }
                }
            } ?: Maybe.just(Option.none))
            .flatMapObservable { frozenPrice ->
                val withBookingParams = WithBookingParams(params, frozenPrice.value)
                // source is the step's own load, not the frozen price stream.
                val errorObs = source
                    .doOnError { throwable -> logger.e("Booking step loader failed", throwable) }
                    .toLoadableDataControlledError(withBookingParams) {
                        // The parser gets the total travelers count from
                        // contextManager.passengers, the frozen price resolved for this load, and
                        // the alert flag, all read when the failure is mapped.
                        errorParser.process(
                            BookingStepErrorAbstractFactory.Params(
                                contextManager.passengers.toTravelersCount().total,
                                withBookingParams.frozenPrice,
                                showTemporaryAuthorizationChargeAlertOnError
                            ),
                            it
                        )
                    }
                errorObs
            }

        /**
         * takeUntil with a predicate emits the first non-loading item and then completes, so one
         * call yields exactly one success or failure after any Loading items.
         */
        dataObservable
            .takeUntil { IsNotLoading(it) }
            .processFromControlledError { loadableData ->
                (loadableData as? Failure<*, *>?)
                    ?.cause
                    ?.let { it as? LoaderControlledError.Unknown<BookingStepError> }
                    ?.cause
                    ?.errorHandler
                    ?.let { errorHandler ->
                        when (errorHandler) {
                            is BookingStepError.ErrorHandler.Action -> when (val type = errorHandler.type) {
                                is BookingStepError.ErrorHandler.Action.Type.OpenUrl -> {
                                    // An OpenUrl handler needs no dialog: the link opens at once,
                                    // with the same embedded flag the error carried, and the
                                    // loader is cancelled.
                                    listOf(
                                        DomainEffect(
                                            OpenLink(
                                                type.url,
                                                type.appEmbedded
                                            )
                                        ),
                                        Cancel
                                    )
                                }
                                is BookingStepError.ErrorHandler.Action.Type.RemoteUI -> {
                                    // Known remote UI links are published as state, others are opened directly
                                    val map = Gson().fromJson(
                                        type.link,
                                        HashMap::class.java
                                    ) as HashMap<*, *>
                                    // Only the last path segment of the "url" entry matters. For
                                    // example, "a/b/no-availability" gives "no-availability",
                                    // which maps to NoAvailability. A missing or non-string entry
                                    // gives null, and so does any other segment.
                                    val endPath = (map["url"] as? String)?.split("/")?.last()
                                    val linkType = when (endPath) {
                                        "no-availability" -> PublishStateRemoteUILink.LinkType.NoAvailability
                                        "too-many-passengers" -> PublishStateRemoteUILink.LinkType.Default
                                        else -> null
                                    }

                                    // Recognised links are published as state with their LinkType.
                                    // Any other link, including one with no usable url, falls
                                    // through to OpenRemoteUi.
                                    linkType?.let { publishedType ->
                                        listOf(
                                            DomainEffect(
                                                PublishStateRemoteUILink(
                                                    type.link,
                                                    publishedType
                                                )
                                            ),
                                            Cancel
                                        )
                                    }
                                    ?: listOf(
                                        DomainEffect(
                                            OpenRemoteUi(
                                                type.link
                                            )
                                        ),
                                        Cancel
                                    )
                                }
                            }
                            else -> null
                        }
                    }
                    ?: emptyList()
            }
    }

    /**
     * Bound to the Block dismissing type, so that button enqueues nothing and dispatches nothing.
     */
    val blockAction: () -> Unit = {}

    /**
     * The private helpers below are bound to dialog buttons through runWith. Each enqueues a
     * change that adds one domain effect followed by Cancel.
     */
    private fun noAvailabilityChangePassengers(trackable: DetailedServerException.ErrorActionTrackable) {
        enqueue {
            it.withEffects(DomainEffect(BookingStepEffect.NoAvailabilityChangePassengers(trackable)), Cancel)
        }
    }

    /**
     * The travelers count is read from contextManager when the button is clicked, not when the
     * dialog was built.
     */
    private fun changeFlight(clearCache: Boolean) {
        enqueue {
            it.withEffects(
                DomainEffect(
                    BookingStepEffect.ChangeFlight(
                        clearCache,
                        contextManager.passengers.toTravelersCount()
                    )
                ),
                Cancel
            )
        }
    }

    private fun getOpenSupportChat(supportChatAction: DetailedServerException.ErrorModal.ErrorAction.OpenSupportChat) {
        enqueue {
            it.withEffects(DomainEffect(BookingStepEffect.SupportChat(supportChatAction)), Cancel)
        }
    }

    private fun openLink(url: String, appEmbedded: Boolean) {
        enqueue {
            it.withEffects(DomainEffect(OpenLink(url, appEmbedded)), Cancel)
        }
    }

    private fun openRemoteUiLink(link: JsonObject) {
        enqueue {
            it.withEffects(DomainEffect(OpenRemoteUi(link)), Cancel)
        }
    }

    /**
     * Maps a dialog button model to a loader view action. DismissingAction types pick an
     * effect-producing handler, while DialogAction opens a second dialog.
     */
    private fun Action.toViewAction(params: WithBookingParams<PARAMS>): com.eldevan.common.loader.State.Action =
        when (this) {
            is BookingStepError.ErrorHandler.DialogState.Action.DialogAction -> com.eldevan.common.loader.State.Action(
                label,
                onClick = {
                    // Shows the deferred dialog as a new failure
                    enqueue {
                        // The follow-up dialog is shown by enqueueing a new Failure that wraps
                        // deferredDialogError. unknownFailure then renders it with the params that
                        // were captured when the first dialog was built.
                        InnerState(Failure(params, LoaderControlledError.Unknown(deferredDialogError))).asChange()
                    }
                }
            )
            is Action.DismissingAction -> com.eldevan.common.loader.State.Action(
                label,
                onClick = when (val type = type) {
                    is Action.DismissingAction.Type.EditPax -> (::noAvailabilityChangePassengers).runWith(
                        type
                    )
                    is Action.DismissingAction.Type.FlightList -> (::changeFlight).runWith(
                        type.clearCache
                    )
                    is Action.DismissingAction.Type.Help -> requestHelp
                    is Action.DismissingAction.Type.SupportChat -> (::getOpenSupportChat).runWith(
                        type.supportChatAction
                    )
                    is Action.DismissingAction.Type.Acknowledge -> cancel
                    is Action.DismissingAction.Type.PriceFreezeRefund -> getRefundForPriceFreezeNoAvailability
                    is Action.DismissingAction.Type.Block -> blockAction
                    is Action.DismissingAction.Type.ExternalUrl -> (::openLink).runWith(
                        type.url,
                        false
                    )
                    is Action.DismissingAction.Type.EmbeddedWebview -> (::openLink).runWith(
                        type.url,
                        true
                    )
                    is Action.DismissingAction.Type.RemoteUi -> (::openRemoteUiLink).runWith(
                        type.link
                    )
                    is Action.DismissingAction.Type.Upgrade -> openUpgradeAction
                    is Action.DismissingAction.Type.SkipSeatSelection -> skipSeatSelection
                }
            )
        }

    /**
     * Action handlers give Complete, because load has already turned them into effects.
     * DialogState handlers become a dialog whose cancel callback reuses the onClick of
     * cancelAction's view action. When the icon is not a DrawableState.Value, bunny_sad is drawn
     * instead.
     */
    override fun unknownFailure(
        innerState: InnerState<WithBookingParams<PARAMS>, RESULT, BookingStepError>,
        params: WithBookingParams<PARAMS>,
        cause: LoaderControlledError.Unknown<BookingStepError>
    ): com.eldevan.common.loader.State<BookingStepError> {
        return when (val errorHandler = cause.cause.errorHandler) {
            is BookingStepError.ErrorHandler.Action -> com.eldevan.common.loader.State.Complete
            is BookingStepError.ErrorHandler.DialogState -> dialog(
                cause = cause,
                title = TextState.Value(errorHandler.title),
                message = TextState.HtmlValue(errorHandler.message),
                positiveAction = errorHandler.positiveAction.toViewAction(params),
                negativeAction = errorHandler.negativeAction?.toViewAction(params),
                onCancel = errorHandler.cancelAction.toViewAction(params).onClick,
                icon = (errorHandler.icon as? DrawableState.Value)?.value
                    ?: R.drawable.bunny_sad.getDrawable(),
                theme = errorHandler.theme,
                harmonyColor = errorHandler.backgroundColor
            )
        }
    }

    /**
     * When the current params hold a frozen price, help goes to support for the price freeze
     * exercise error; otherwise requestHelpFallback supplies the plain RequestHelp effect.
     */
    protected val requestHelp = dispatch {
        loaderStatus
            ?.params
            ?.frozenPrice
            ?.let {
                withEffects(DomainEffect(ContactSupportForPriceFreezeExerciseError(it)), Cancel)
            }
            ?: requestHelpFallback()
    }

    /**
     * Without a frozen price, help is requested through the RequestHelp effect.
     */
    private fun InnerState<WithBookingParams<PARAMS>, RESULT, BookingStepError>.requestHelpFallback() =
        withEffects(DomainEffect(BookingStepEffect.RequestHelp), Cancel)

    /**
     * With no frozen price in the current params the block yields null rather than an effect list.
     */
    protected val getRefundForPriceFreezeNoAvailability = dispatch {
        loaderStatus
            ?.params
            ?.frozenPrice
            ?.let {
                withEffects(DomainEffect(GetRefundPriceFreezeNoAvailability(it)), Cancel)
            }
    }

    /**
     * Used for the Upgrade dismissing type; it emits the shared AppUpdateRequested effect instead
     * of a booking domain effect.
     */
    protected val openUpgradeAction = dispatch {
        withEffects(
            AppUpdateRequested,
            Cancel
        )
    }

    /**
     * Used for the SkipSeatSelection dismissing type; the domain effect is paired with Cancel like
     * every other handler here.
     */
    protected val skipSeatSelection = dispatch {
        withEffects(
            DomainEffect(SkipSeatSelection),
            Cancel
        )
    }
}
