/*
 * Routes self-serve requests for a booked itinerary to the matching screen, loader or coordinator
 * inside one host activity. SelfServeNavigatorImpl implements three navigator interfaces, and each
 * request ends in one of four ways: a dialog fragment is shown, the activity's content view is
 * replaced with a loader fragment, a coordinator is resolved from Koin (sometimes in a fresh
 * scope), or an activity is started through ActivityStarter. Cancellation first records forward
 * tracking data, then picks a CancellationType from the explicit method or from the itinerary's
 * own state. Every chat entry point builds a ChatPropertiesLoadingFragment and hands it to show,
 * which stamps it with contextId.
 */
package com.eldevan.mountainview.selfserve

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonObject
import com.eldevan.air.models.Itinerary as AirItinerary
import com.eldevan.air.selfserve.api.cancel.CancelQuoteData
import com.eldevan.help.HelpCenter
import com.eldevan.help.views.ghc.Scopes
import com.eldevan.logger.Logger
import com.eldevan.mountainview.activities.HopperAppCompatActivity
import com.eldevan.mountainview.activities.selfserve.TripCancelActivity
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ItineraryPricing
import com.eldevan.mountainview.air.selfserve.ScheduleChangeCoordinator
import com.eldevan.mountainview.air.selfserve.SelfServeNavigator
import com.eldevan.mountainview.air.selfserve.TripCancelCoordinator
import com.eldevan.mountainview.air.selfserve.cancellation.SelfServeCancelLoaderFragment
import com.eldevan.mountainview.air.selfserve.cancellation.cfar.CFarCancellationCoordinator
import com.eldevan.mountainview.air.selfserve.missedconnection.itineraryIdQualifier
import com.eldevan.mountainview.air.selfserve.chat.ChatPropertiesLoadingFragment
import com.eldevan.mountainview.air.selfserve.chat.ChatPropertiesLoadingFragment.Companion.forAirItinerary
import com.eldevan.mountainview.air.selfserve.chat.ChatPropertiesLoadingFragment.Companion.forProduct
import com.eldevan.mountainview.air.selfserve.exchange.TripExchangeCoordinator
import com.eldevan.mountainview.air.selfserve.flexdates.loader.FlexDatesSelfServeLoaderFragment
import com.eldevan.mountainview.air.selfserve.missedconnection.RebookingCoordinator
import com.eldevan.mountainview.helpcenter.AppHelpCenterCoordinator
import com.eldevan.mountainview.koin.Scopes as AppScopes
import com.eldevan.mountainview.launch.SinglePageLaunchActivity
import com.eldevan.mountainview.models.routereport.ItineraryNavigationTarget
import com.eldevan.mountainview.models.routereport.SelfServeMethod
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.models.v2.booking.itinerary.canVoid
import com.eldevan.mountainview.models.v2.booking.itinerary.preCancelTrackable
import com.eldevan.mountainview.models.v2.booking.itinerary.rebookingFlowType
import com.eldevan.mountainview.models.v2.booking.itinerary.rebookingItineraryId
import com.eldevan.mountainview.models.v2.selfserve.CancelFlow
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.remoteui.dranebex.SelfServeNavigator as RemoteUiSelfServeNavigator
import com.eldevan.mountainview.utils.Option
import com.eldevan.navigation.ActivityStarter
import com.eldevan.navigation.Navigator
import com.eldevan.navigation.getParentUuid
import com.eldevan.navigation.getUuid
import com.eldevan.priceFreeze.crossDomain.PriceFreezeSupportPhoneDialer
import com.eldevan.remote_ui.core.navigation.FlowSideEffect
import com.eldevan.remote_ui.navigation.loader.InitialLinkLoaderFragment
import com.eldevan.tracking.components.getScreenName
import com.eldevan.tracking.forward.ForwardTrackingStore
import java.util.UUID
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import org.parceler.Parcels

/**
 * The activity is the fragment-manager host and the Koin parameter for every coordinator resolved
 * here. contextId travels as "contextIdKey" in loader fragment arguments and in the trip-cancel
 * intent.
 */
class SelfServeNavigatorImpl(
    private val forwardTrackingStore: ForwardTrackingStore,
    private val contextId: String,
    private val activity: AppCompatActivity,
    private val activityStarter: ActivityStarter,
    private val logger: Logger,
    private val helpCenter: HelpCenter,
    private val priceFreezeSupportPhoneDialer: PriceFreezeSupportPhoneDialer,
) : SelfServeNavigator, RemoteUiSelfServeNavigator, Navigator {

    override fun openKnowledgeBase() {
        helpCenter.displayHome(false)
    }

    override fun openNavigationTargetForItinerary(
        itinerary: Itinerary,
        navigationTarget: ItineraryNavigationTarget,
        method: SelfServeMethod?,
    ) {
        // Only six targets lead anywhere; InstallmentSchedule, HelpSection, PostBookingMarketplace
        // and Unknown only log an error.
        when (navigationTarget) {
            ItineraryNavigationTarget.Change -> {
                // Only the Chfar method opens the flex-dates loader. Any other method, including
                // null, goes to the trip exchange page.
                if (method == SelfServeMethod.Chfar) {
                    val flexLoader = FlexDatesSelfServeLoaderFragment()
                    val bundle = Bundle()
                    bundle.putString(FlexDatesSelfServeLoaderFragment.ITINERARY_ID_PARAM, itinerary.id)
                    flexLoader.arguments = bundle
                    // The itinerary id reaches the loader only through this argument bundle, so it
                    // must be set before show.
                    flexLoader.show(activity.supportFragmentManager, "flexDatesSelfServeLoader")
                } else {
                    TripExchangeCoordinator.get(activity, AirItinerary.Id(itinerary.id)).navigator
                        .showTripExchangePage()
                }
            }
            // Credit reuses the exchange coordinator for the same itinerary but opens the FTC
            // page, passing the raw id string as well.
            ItineraryNavigationTarget.Credit -> {
                TripExchangeCoordinator.get(activity, AirItinerary.Id(itinerary.id))
                    .navigator.showFTCExchangePage(itinerary.id)
            }
            ItineraryNavigationTarget.Cancel -> {
                // Tracking is stored before the cancellation type is chosen, so it is recorded for
                // every cancel route. It is keyed by this activity's uuid and its parent uuid.
                forwardTrackingStore.putForwardTrackingInfo(
                    activity.getUuid(),
                    activity.getParentUuid(),
                    "com.eldevan.mountainview.air.selfserve.CANCELLATION",
                    itinerary.preCancelTrackable,
                )
                // Chfar is only logged, not rejected: it falls into the else branch below and the
                // type is derived from the itinerary.
                if (method == SelfServeMethod.Chfar) {
                    logger.e("chfar selfServeMethod is not supported for cancel selfServeType")
                }

                // Without an explicit cancel method, the type is derived from the itinerary itself
                val cancellationType = when (method) {
                    SelfServeMethod.Void -> CancellationType.VOID
                    SelfServeMethod.NonVoid -> CancellationType.NON_VOID
                    SelfServeMethod.Cfar -> CancellationType.CFAR
                    else -> {
                        // Check order decides ties. A cancel link plus a RemoteUI cancel flow wins
                        // even if the trip is voidable. With a link but another flow, a voidable
                        // trip gives VOID. A non-voidable trip with a Cfar ancillary gives CFAR,
                        // and anything else gives NON_VOID.
                        if (itinerary.supportLinks?.cancel != null && itinerary.selfServe.cancelFlow == CancelFlow.RemoteUI) {
                            CancellationType.REMOTE_UI
                        } else if (itinerary.canVoid()) {
                            CancellationType.VOID
                        } else {
                            // One ancillary of type Cfar anywhere in the total pricing ancillaries
                            // is enough to make the trip CFAR-eligible.
                            val isCfarEligible = itinerary.itineraryPricing.pricing.totalPricing.ancillaries.values
                                .any { it.ancillaryType == ItineraryPricing.AppAncillaryType.Cfar }
                            if (isCfarEligible) {
                                CancellationType.CFAR
                            } else {
                                CancellationType.NON_VOID
                            }
                        }
                    }
                }

                // VOID has no branch of its own, so it reaches the else loader together with any
                // other remaining type.
                when (cancellationType) {
                    // Resolved from the global Koin context with no qualifier, with the activity
                    // as its only parameter, then started with the wrapped itinerary id.
                    CancellationType.NON_VOID -> KoinJavaComponent.get(TripCancelCoordinator::class.java, null) {
                        parametersOf(activity)
                    }.start(AirItinerary.Id(itinerary.id))

                    // The cancel link is read again here; if it is null, nothing is shown. An
                    // explicit method never yields REMOTE_UI, so this branch is reached only after
                    // the link was seen non-null.
                    CancellationType.REMOTE_UI -> itinerary.supportLinks?.cancel?.let {
                        val remoteUiLoader = InitialLinkLoaderFragment.newInstance(it)
                        // Replacing android.R.id.content puts the loader over the activity's whole
                        // content view. commit is asynchronous, so the fragment is not attached
                        // when this method returns.
                        activity.supportFragmentManager.beginTransaction()
                            .replace(android.R.id.content, remoteUiLoader, "CancelV2RemoteUI")
                            .commit()
                    }

                    CancellationType.CFAR -> {
                        // The rebooking id is declared in a new cfarCancellation scope under
                        // itineraryIdQualifier, so the coordinator's dependencies in that scope
                        // can resolve it. The scope id is random, so each call gets its own scope.
                        val rebookingId = itinerary.rebookingItineraryId()
                        val scope = GlobalContext.get().koin
                            .createScope(UUID.randomUUID().toString(), AppScopes.cfarCancellation)
                        scope.declare(rebookingId, itineraryIdQualifier)
                        scope.get<CFarCancellationCoordinator> { parametersOf(activity) }
                            .navigator.startCfarCancellationLoader()
                    }
                    else -> {
                        // The loader gets the full itinerary with a null second argument, and
                        // contextId is added to its arguments before the transaction.
                        val cancelLoader = SelfServeCancelLoaderFragment
                            .newInstance(itinerary, null)
                            .arguments { putString("contextIdKey", contextId) }
                        activity.supportFragmentManager.beginTransaction()
                            .replace(android.R.id.content, cancelLoader, "selfServeCancelLoaderFragment")
                            .commit()
                    }
                }
            }
            ItineraryNavigationTarget.RebookConnection -> {
                // Both the rebooking id and the flow type come from extension functions on the
                // itinerary, not from the navigation request.
                RebookingCoordinator.get(
                    activity,
                    itinerary.rebookingItineraryId(),
                    itinerary.rebookingFlowType(),
                ).start()
            }
            ItineraryNavigationTarget.ScheduleChange -> {
                // A new scheduleChange scope with a random id is created on each call, and the
                // coordinator receives the whole itinerary rather than only its id.
                val scope = GlobalContext.get().koin
                    .createScope(UUID.randomUUID().toString(), AppScopes.scheduleChange)
                scope.get<ScheduleChangeCoordinator> { parametersOf(activity) }.start(itinerary)
            }
            ItineraryNavigationTarget.InstallmentSchedule -> logger.e("Unhandled itinerary navigation target $navigationTarget")
            ItineraryNavigationTarget.HelpSection -> logger.e("Unhandled itinerary navigation target $navigationTarget")
            ItineraryNavigationTarget.PostBookingMarketplace -> logger.e("Unhandled itinerary navigation target $navigationTarget")
            ItineraryNavigationTarget.Unknown -> logger.e("Unhandled itinerary navigation target $navigationTarget")
        }
    }

    override fun callPriceFreezeCustomerSupport() {
        priceFreezeSupportPhoneDialer.call()
    }

    override fun openGlobalHelpCenter(remoteLink: JsonObject) {
        // Each call opens a separate help-center scope under a random id, and the coordinator gets
        // this activity. The remote link JSON is forwarded unchanged to the decision-tree entry
        // point.
        val uuid = UUID.randomUUID().toString()
        GlobalContext.get().koin.createScope(uuid, Scopes.helpCenter).get<AppHelpCenterCoordinator> { parametersOf(activity) }
            .onOpenBookingHelpCenterDecisionTree(remoteLink)
    }

    override fun openMissedConnectionRebookingChat(itineraryId: String) {
        // The missed-connection and ChFar rebooking chats share the same start message resource
        // and differ only in the event name.
        val dranebexEventName = activity.getString(R.string.dranebex_selfserve_rebook_start_message)
        show(forAirItinerary(itineraryId = itineraryId, "air_missed_connection_rebook_error", dranebexEventName))
    }

    override fun openChFarRebookingFailedChat(itineraryId: String) {
        val dranebexEventName = activity.getString(R.string.dranebex_selfserve_rebook_start_message)
        show(forAirItinerary(itineraryId = itineraryId, "air_chfar_cancel_error", dranebexEventName))
    }

    override fun openCfarVoidPurchaseFailureChat(itineraryId: String) {
        // The void-purchase and CFAR-cancel failure chats each load their own start message
        // resource; only the event name and message change between them.
        val dranebexEventName = activity.getString(R.string.dranebex_cfar_void_purchase_failure_start_message)
        show(
            forAirItinerary(
                itineraryId = itineraryId,
                "air_cfar_void_purchase_error",
                dranebexEventName,
            ),
        )
    }

    override fun openCFarCancellationFailureChat(itineraryId: String) {
        val dranebexEventName = activity.getString(R.string.dranebex_cfar_cancel_failure_start_message)
        show(
            forAirItinerary(
                itineraryId = itineraryId,
                "air_cfar_cancel_error",
                dranebexEventName,
            ),
        )
    }

    override fun openAirItineraryOtherRequest(itineraryId: String) {
        // This is the only air chat opened with an empty initial message instead of a string
        // resource.
        show(forAirItinerary(itineraryId = itineraryId, "air_other_request", ""))
    }

    override fun openRemoteUiChat(
        eventName: String,
        dranebexProperties: JsonObject,
        initialMessage: String,
        key: FlowSideEffect.Dranebex.ProductKey?,
    ) {
        // The activity's screen name is passed as context, and the assistant id is null. The
        // conversational assistant below instead passes an empty message and a real assistant id.
        show(forProduct(dranebexProperties, key, eventName, initialMessage, getScreenName(activity), null))
    }

    override fun openRemoteUiConversationalAssistant(
        eventName: String,
        dranebexProperties: JsonObject,
        assistantId: String,
        key: FlowSideEffect.Dranebex.ProductKey?,
    ) {
        show(forProduct(dranebexProperties, key, eventName, "", getScreenName(activity), assistantId))
    }

    /**
     * Every chat loader shares the tag "ChatPropertiesLoader" and gets contextId under
     * "contextIdKey" before it is shown as a dialog.
     */
    fun show(fragment: ChatPropertiesLoadingFragment) {
        fragment
            .arguments { putString("contextIdKey", contextId) }
            .show(activity.supportFragmentManager, "ChatPropertiesLoader")
    }

    override fun openTripCancel(itinerary: Itinerary, sessionId: String, allowed: CancelQuoteData.Allowed) {
        // The cancellation deadline is optional. The "Until" extra is added only when it is
        // present, so the receiver must handle it being absent.
        val option = Option.of(allowed.until)
        // The itinerary is wrapped with Parceler for the intent, and its id is also sent on its
        // own under "ItineraryId".
        val intent = Intent(activity, TripCancelActivity::class.java)
            .putExtra("Itinerary", Parcels.wrap(itinerary))
            .putExtra("SessionKey", sessionId)
            .putExtra("ItineraryId", itinerary.id)
        option.foreach { cancelUntil ->
            intent.putExtra("Until", cancelUntil)
        }
        // contextId is added after the optional "Until" extra, so it is present whether or not a
        // deadline exists.
        intent.putExtra("contextIdKey", contextId)
        activityStarter.startActivity(intent, null)
    }

    override fun openTripCancelResult(itinerary: Itinerary, success: Boolean) {
        // The result intent targets SinglePageLaunchActivity and carries the success flag and the
        // wrapped itinerary under the TripCancel keys. It is started with null options, like the
        // cancel screen.
        val intent = HopperAppCompatActivity.popIntent(activity, SinglePageLaunchActivity::class.java)
            .putExtra("TripCancelSuccess", success)
            .putExtra("TripCancelItinerary", Parcels.wrap(itinerary))
        activityStarter.startActivity(intent, null)
    }
}
