/*
 * Maps lodging navigation actions from the remote UI onto the app's lodging screens. consume picks
 * a handler by action type. The details and search handlers start existing coordinators from the
 * activity. The cancellation and price-freeze handlers build a fragment, put the flow's contextId
 * in its arguments and swap it into the activity's content view. Date ranges arrive as JSON
 * strings and are parsed with the injected Gson. Private extension functions convert each action
 * into the reference its screen takes.
 */
package com.eldevan.mountainview.remoteui.lodging

import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.eldevan.ktx.exhaustive
import com.eldevan.mountainview.lodging.api.travelDates
import com.eldevan.mountainview.lodging.api.lodging.model.StayDates
import com.eldevan.mountainview.lodging.api.lodging.model.toTravelDates
import com.eldevan.mountainview.lodging.cancel.ConfirmCancellationLoaderFragment
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint
import com.eldevan.mountainview.lodging.details.LodgingCoverCoordinator
import com.eldevan.mountainview.lodging.freeze.exercise.ExercisePriceFreezeReference
import com.eldevan.mountainview.lodging.pricefreeze.exercise.ExercisePriceFreezeDialog
import com.eldevan.mountainview.lodging.pricefreeze.purchase.PurchasePriceFreezeDialog
import com.eldevan.mountainview.lodging.search.SearchHotelsCoordinator
import com.eldevan.mountainview.lodging.watch.model.LodgingWatchReference
import com.eldevan.mountainview.remoteui.LodgingScreenController
import com.eldevan.navigation.Navigator
import com.eldevan.remote_ui.core.models.lodging.PurchasePriceFreezeReference
import com.eldevan.remote_ui.core.navigation.NavigationAction

class LodgingFlowNavigator(
    private val contextId: String,
    private val activity: FragmentActivity,
    private val gson: Gson,
) : LodgingScreenController, Navigator {

    /**
     * These tags are attached when fragments replace the content view, so findFragmentByTag can
     * locate those fragments later.
     */
    companion object {
        private const val EXERCISE_PRICE_FREEZE_TAG = "ExercisePriceFreezeTag"
        private const val PURCHASE_PRICE_FREEZE_TAG = "PurchasePriceFreezeTag"
        private const val CONFIRM_CANCELLATION_TAG = "ConfirmCancellation"
    }

    override fun consume(action: NavigationAction.Lodging) {
        when (action) {
            is NavigationAction.Lodging.Details -> openLodgingDetails(action)
            is NavigationAction.Lodging.Search -> openHotelList(action)
            is NavigationAction.Lodging.Exercise -> exercisePriceFreeze(action)
            is NavigationAction.Lodging.PurchasePriceFreeze -> purchasePriceFreeze(action)
            is NavigationAction.Lodging.Cancellation -> cancelReservation(action)
        }.exhaustive
    }

    /**
     * The contextId goes under the same "contextIdKey" that FlowLoaderConfigurator writes, so the
     * cancellation screen gets this flow's scope id. replace removes the fragments already in
     * android.R.id.content, and commit only schedules the transaction, so the fragment appears
     * after it runs.
     */
    private fun cancelReservation(action: NavigationAction.Lodging.Cancellation) {
        arguments(ConfirmCancellationLoaderFragment.newInstance(action.token)) {
            putString("contextIdKey", contextId)
        }.let { fragment ->
            activity.supportFragmentManager
                .beginTransaction()
                .replace(android.R.id.content, fragment, CONFIRM_CANCELLATION_TAG)
                .commit()
        }
    }

    /**
     * Only the lodging id and the travel dates come from the action. The two null arguments and
     * the Unknown entry point are fixed for every details action.
     */
    private fun openLodgingDetails(action: NavigationAction.Lodging.Details) {
        val lodgingWatchReference = action.toLodgingWatchReference()

        LodgingCoverCoordinator.start(
            activity,
            lodgingWatchReference.travelDates,
            lodgingWatchReference.logdingId,
            null,
            null,
            LodgingSearchEntryPoint.Unknown,
        )
    }

    /**
     * The entry point is named after the action's featureEntryType, the display text seeds the
     * search, and the start and end days come from the parsed dateRange.
     */
    private fun openHotelList(action: NavigationAction.Lodging.Search) {
        // dateRange is parsed as StayDates JSON and converted to travel dates. Malformed JSON
        // makes Gson throw here, before any screen opens.
        val dates = action.toStayDates().toTravelDates()
        SearchHotelsCoordinator.launchFromRemoteUi(
            sourceAct = activity,
            searchEntryPoint = LodgingSearchEntryPoint.Named(action.featureEntryType),
            initialSearch = action.display,
            startDate = dates.startDay,
            endDate = dates.endDay,
            dialogTag = EXERCISE_PRICE_FREEZE_TAG,
        )
    }

    /**
     * The exercise reference is passed to the dialog as an object. The purchase flow below passes
     * its reference as JSON instead.
     */
    private fun exercisePriceFreeze(action: NavigationAction.Lodging.Exercise) {
        arguments(
            ExercisePriceFreezeDialog.newInstance(
                reference = action.toReference(),
            )
        ) {
            putString("contextIdKey", contextId)
        }.let { fragment ->
            activity.supportFragmentManager
                .beginTransaction()
                .replace(android.R.id.content, fragment, EXERCISE_PRICE_FREEZE_TAG)
                .commit()
        }
    }

    private fun purchasePriceFreeze(action: NavigationAction.Lodging.PurchasePriceFreeze) {
        arguments(
            PurchasePriceFreezeDialog.newInstance(
                host = action.host,
                serializedData = gson.toJson(action.toReference())
            )
        ) {
            putString("contextIdKey", contextId)
        }.let { fragment ->
            activity.supportFragmentManager
                .beginTransaction()
                .replace(android.R.id.content, fragment, PURCHASE_PRICE_FREEZE_TAG)
                .commit()
        }
    }

    private fun NavigationAction.Lodging.Details.toLodgingWatchReference(): LodgingWatchReference {
        // Only the travel dates of the parsed stay dates are kept, and they are paired with the
        // lodging id.
        val stayDates = gson.fromJson(dateRange, StayDates::class.java)
        return LodgingWatchReference(
            logdingId = lodgingId,
            travelDates = stayDates.travelDates
        )
    }

    private fun NavigationAction.Lodging.Search.toStayDates(): StayDates {
        return gson.fromJson(this.dateRange, StayDates::class.java)
    }

    /**
     * Copies the four request, payment and action fields one to one. purchasePriceFreeze then
     * serializes the result.
     */
    private fun NavigationAction.Lodging.PurchasePriceFreeze.toReference(): PurchasePriceFreezeReference {
        return PurchasePriceFreezeReference(
            opaqueRequest = this.opaqueRequest,
            paymentID = this.paymentID,
            confirmAction = this.confirmAction,
            failureAction = this.failureAction
        )
    }

    /**
     * The quote request and the entry type are copied as they are. The cancellation information is
     * mapped field by field, with voucherId renamed to cancellationVoucherId, and it stays null
     * when the action has none.
     */
    private fun NavigationAction.Lodging.Exercise.toReference(): ExercisePriceFreezeReference {
        return ExercisePriceFreezeReference(
            opaqueQuoteRequest = this.opaqueQuoteRequest,
            bookingEntryType = this.bookingEntryType,
            cancellationInformation = this.cancellationInformation?.let { info ->
                ExercisePriceFreezeReference.CancellationInformation(
                    cancellationLink = info.cancellationLink,
                    cancellationVoucherId = info.voucherId,
                    depositAmount = info.depositAmount
                )
            }
        )
    }
}
