/*
 * Acts as a state-reducer function split by classId. With 0, it stores an additional content
 * takeover in the homes details state and asks for the bottom sheet. With any other id, it starts
 * adding a lodging watch for the gallery and shows the button as UPDATING_ADDING. The delegate and
 * both captures are cast per branch, so their types must match the branch chosen.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

import androidx.compose.ui.Alignment
import com.eldevan.mountainview.homes.list.details.views.model.TakeoverData
import com.eldevan.mountainview.homes.model.content.AdditionalContentTakeover
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.viewmodel.CoverGalleryActivityViewModelDelegate
import com.eldevan.mountainview.lodging.impossiblyfast.list.getNightlyPriceValue
import com.eldevan.mountainview.lodging.views.watch.WatchButtonViewModel
import com.eldevan.mountainview.lodging.watch.model.Pricing
import com.eldevan.mountainview.lodging.watch.model.WatchState
import com.eldevan.mountainview.models.routereport.CalendarFunnelMapLambda
import com.eldevan.mountainview.models.routereport.ConfirmItineraryErrorLambda
import com.eldevan.mountainview.models.routereport.ConfirmItineraryLambda
import com.eldevan.payments.view.upc.WatchAddedLambda

class ShowAdditionalContentOrAddWatch(
    val delegate: Any,
    val firstCapture: Any?,
    val secondCapture: Any?,
    val classId: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // classId 0 opens the additional content takeover, any other id adds a lodging watch
        when (classId) {
            0 -> {
                val actualValue = value as HomesListDetailsViewModelDelegate.InnerState
                // The delegate is typed Any because each branch casts it to a different delegate
                // class.
                val homesDelegate = delegate as HomesListDetailsViewModelDelegate
                // The takeover gets the delegate's hide-bottom-sheet callback, and the
                // ShowBottomSheet effect is what brings the sheet on screen.
                return homesDelegate.withEffects(
                    actualValue.copy(
                        takeover = TakeoverData.AdditionalContent(
                            firstCapture as AdditionalContentTakeover,
                            secondCapture as Alignment.Horizontal,
                            homesDelegate.onHideBottomSheetClicked
                        )
                    ),
                    HomesListDetailsViews.Effect.ShowBottomSheet
                )
            }
            else -> {
                val previousState = value as CoverGalleryActivityViewModelDelegate.InnerState
                // If the lodging or its prices are null, price is null and Pricing is built with
                // null.
                val prices = previousState.lodging?.prices
                val price = prices?.let { getNightlyPriceValue(it) }
                val galleryDelegate = delegate as CoverGalleryActivityViewModelDelegate
                val pricing = Pricing(price)
                // This TravelDates is the lodging calendar type, not the homes search type.
                val dates = secondCapture as TravelDates
                val lodgingId = firstCapture as String
                // Success is mapped through WatchAddedLambda and failures through onErrorReturn,
                // both given the gallery delegate and lodging id, so an error becomes a value
                // instead of ending the stream.
                val watchRequest = galleryDelegate.lodgingWatchManager
                    .addWatch(lodgingId, dates, galleryDelegate.guestsSelection, pricing)
                    .map(CalendarFunnelMapLambda(3, WatchAddedLambda(2, galleryDelegate, lodgingId)))
                    .onErrorReturn(
                        ConfirmItineraryErrorLambda(3, ConfirmItineraryLambda(1, galleryDelegate, lodgingId))
                    )
                // The request goes to the delegate via enqueue, and this reducer returns at once
                // without waiting for its result.
                galleryDelegate.enqueue(watchRequest)
                val model = WatchButtonViewModel(WatchState.UPDATING_ADDING)
                // The returned state is a copy of previousState holding the UPDATING_ADDING
                // button.
                return galleryDelegate.asChange(previousState.copy(watchViewModel = model))
            }
        }
    }
}
