/*
 * Binds a delegate's onDrawerSelected to a function of SelectedDrawerParams. Each call logs the
 * event, then looks up the pickable slice for the chosen fare and direction. It pairs that slice
 * with whether a fare upsell is available for the params' upgrade pricing. The pair is mapped
 * through the drawer-selected handler, and the resulting Maybe is queued on the delegate.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.itinerary.ConfirmItineraryViewModelDelegateExternalSyntheticLambda3
import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.PickableSlice
import com.eldevan.air.search.SlicePickerManager
import io.reactivex.Maybe
import io.reactivex.rxkotlin.zipWith
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.FunctionReferenceImpl

class NGSFlightListFragmentViewModelDelegateInitAmenities1112(
    delegate: NGSFlightListFragmentViewModelDelegate
) : FunctionReferenceImpl(
    1,
    delegate,
    NGSFlightListFragmentViewModelDelegate::class.java,
    "onDrawerSelected",
    "onDrawerSelected(Lcom/eldevan/air/search/flights/list/fragment/SelectedDrawerParams;)V",
    0
), Function1<SelectedDrawerParams, Unit> {

    override fun invoke(params: SelectedDrawerParams) {
        val delegate = receiver as NGSFlightListFragmentViewModelDelegate
        delegate.logger.d("User event - drawerSelected for $params")

        val fareId: Fare.Id = params.fareId
        val slicePickerManager: SlicePickerManager = delegate.slicePickerManager
        val sliceDirection: SliceDirection = delegate.sliceDirection
        val pickableSlice: Maybe<PickableSlice> = slicePickerManager.getPickableSlice(fareId, sliceDirection)
        val fareUpsellAvailable: Maybe<Boolean> =
            delegate.fareUpsellTakeoverManager.isFareUpsellAvailable(params.upgradePricing, sliceDirection)

        // The handler captures params, so the map step can use them together with the zipped slice
        // and upsell flag.
        val onDrawerSelected = NGSFlightListFragmentViewModelDelegateOnDrawerSelected1(delegate, params)
        // zipWith emits only when both Maybes emit; if either completes empty, the result is empty
        // and the handler is never applied.
        val drawerSelection = pickableSlice.zipWith(fareUpsellAvailable)
            .map(ConfirmItineraryViewModelDelegateExternalSyntheticLambda3(onDrawerSelected, 1))
            .subscribeOn(Schedulers.io())
        delegate.enqueue(drawerSelection)
    }
}
