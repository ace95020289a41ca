/*
 * Builds the list of card items for one page of a fare carousel from the fare-detail item at a
 * fixed position in the parent view model's item stream. Each parent emission becomes an optional
 * FareClassFairBearItem, then trip-detail items, then a pricing item. The public methods pass user
 * actions straight through to the parent view model.
 */
package com.eldevan.mountainview.viewmodels

import com.eldevan.mountainview.extensions.toObservable

import io.reactivex.Observable

class FareClassViewModel(private val fareDetailsViewModel: FareDetailsViewModel, position: Int) {
	/**
	 * getOrNull means a position past the end of the list gives null instead of throwing; what the
	 * stream then emits depends on the toObservable extension.
	 */
	private val fareDetailItemObservable = fareDetailsViewModel.itemsObservable
		.flatMap { it.getOrNull(position).toObservable() }

	val itemsObservable: Observable<List<FareClassItem>> = fareDetailItemObservable.map { fareDetailItem ->
			val isMultiTicket = fareDetailItem.fare.filterOptions().isMultiTicket

			// An alternativeFare takes precedence, and fareOption is used only when
			// alternativeFare is null. If both are null, there is no fare-bear item, and
			// listOfNotNull drops it.
			val fareClassFairBearItem = fareDetailItem.alternativeFare?.let { alternativeFare ->
				FareClassItem.FareClassFairBearItem(fareDetailItem.fare, alternativeFare, fareDetailsViewModel.minimumLayoutHeightObservable, fareDetailItem.tripHasSingleFare)

			} ?: fareDetailItem.fareOption?.let { fareOption ->
				FareClassItem.FareClassFairBearItem(fareDetailItem.fare, fareOption, fareDetailItem.tripHasSingleFare, fareDetailsViewModel.minimumLayoutHeightObservable, fareDetailItem.isInUpgradeFareExperiment)
			}

			// Item order is fixed. For example, a multi-ticket trip with both slices and an
			// alternative fare yields four items: fare-bear, outbound, return, then pricing.
			listOfNotNull(
				fareClassFairBearItem,
				*tripDetails(isMultiTicket, fareDetailItem),
				FareClassItem.FareClassPricingItem(fareDetailItem.fare, fareDetailItem.tripController.selectedTrip.orNull, fareDetailItem.tripHasSingleFare)
			)
		}

	/**
	 * Emits true only while the parent's current position equals this page's position.
	 */
	val isCurrentPageObservable = fareDetailsViewModel.currentPositionObservable
		.map { it == position }

	fun setCarouselLayoutHeight(height: Int) {
		fareDetailsViewModel.setCarouselLayoutHeight(height)
	}

	fun openTripDetailsLink(link: String) {
		fareDetailsViewModel.openTripDetailsLink(link)
	}

	fun filterFaresFromFairBear() {
		fareDetailsViewModel.filterFaresFromFairBear()
	}

	fun didTapFareRestriction(type: TripDetailsFareRestrictionType) {
		fareDetailsViewModel.didTapFareRestriction(type)
	}


	// region Functions
	private fun tripDetails(isMultiTicket: Boolean, fareDetailItem: FareDetailItem): Array<FareClassItem> =
		if (isMultiTicket) {
			// Multi-ticket trips give up to two items. The outbound item uses the route
			// destination and the first sliced restriction; the return item uses the origin and
			// the last. A slice that is absent is skipped.
			listOfNotNull(
				fareDetailItem.tripController.outboundPickableSlice.orNull?.let { outboundSlice ->
					FareClassItem.FareClassTripDetailsItem(
						airlinesAndAirports = fareDetailItem.tripController.airlinesAndAirports,
						pickableSlice = outboundSlice,
						destination = fareDetailItem.tripController.route.destination.cityName,
						restrictions = fareDetailItem.fare.slicedRestrictions()
							.first(),
						type = FareClassItem.TripDetailsType.MultiTicketOutbound,
						onLinksClickAction = fareDetailsViewModel::openTripDetailsLink,
						onRestrictionsClickAction = fareDetailsViewModel::didTapFareRestriction
					)
				},
				fareDetailItem.tripController.inboundPickableSlice.orNull?.let { inboundSlice ->
					FareClassItem.FareClassTripDetailsItem(
						airlinesAndAirports = fareDetailItem.tripController.airlinesAndAirports,
						pickableSlice = inboundSlice,
						destination = fareDetailItem.tripController.route.origin.cityName,
						restrictions = fareDetailItem.fare.slicedRestrictions()
							.last(),
						type = FareClassItem.TripDetailsType.MultiTicketReturn,
						onLinksClickAction = fareDetailsViewModel::openTripDetailsLink,
						onRestrictionsClickAction = fareDetailsViewModel::didTapFareRestriction
					)
				})
		} else {
			// A single-ticket trip gives at most one item. It is built from the last selected
			// slice, has no destination, and carries the whole fare's restrictions.
			listOfNotNull(
				fareDetailItem.tripController.lastSelectedSlice.orNull?.map { slice, _ ->
					FareClassItem.FareClassTripDetailsItem(
						airlinesAndAirports = fareDetailItem.tripController.airlinesAndAirports,
						pickableSlice = slice,
						destination = null,
						restrictions = fareDetailItem.fare.restrictions(),
						type = FareClassItem.TripDetailsType.NormalTrip,
						onLinksClickAction = fareDetailsViewModel::openTripDetailsLink,
						onRestrictionsClickAction = fareDetailsViewModel::didTapFareRestriction
					)
				})
		}.toTypedArray()
	// endregion
}
