/*
 * Turns one page of lodging results into map markers, each labelled with a price text, and folds
 * them into the map's inner state. When invoked with the current InnerState, it builds the marker
 * list and pushes the selected-or-first marker to the delegate's selectedOrFirstObs. It then asks
 * the delegate for the new state, which holds the markers and the exact-match selection.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment

import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.getTextValue
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingPagedData
import com.eldevan.mountainview.lodging.impossiblyfast.model.HopperBadge
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.utils.Option

class PageUpdateStateReducer(
    private val lodgingList: LodgingPagedData,
    private val delegate: MapViewModelDelegate,
    private val walletToggle: Boolean,
    private val isTeamBuyEnabled: Boolean,
    private val selectedID : Option<String>,
) : (MapViewModelDelegate.InnerState) -> Change<MapViewModelDelegate.InnerState, MapViewModelMvi.Effect> {
    override fun invoke(innerState: MapViewModelDelegate.InnerState): Change<MapViewModelDelegate.InnerState, MapViewModelMvi.Effect> {

        // Lodgings whose prices are null are dropped, so they get no marker and can never be
        // selected or chosen as first.
        val lst = lodgingList.getContent().filter { it.prices != null }.map {lodgingSmall ->

            val prices = if (isTeamBuyEnabled && lodgingSmall.bookWithFriendsPrice != null) {
                lodgingSmall.bookWithFriendsPrice
            } else {
                lodgingSmall.prices
            }

            // walletToggle picks which nightly figure is shown; a null chosen price or text falls
            // to the sold-out branch below.
            val lodgingPrice = if (walletToggle) {
                prices?.nightlyPrice
            } else {
                prices?.priceWithoutCarrotCashNightly
            }

            val competitorPrice = prices?.savings?.competitorPrice?.nightlyPrice

            val maybeHopperPick = lodgingSmall.badges?.find { it.type == HopperBadge.Type.HopperPick }
            val isHopperPick = maybeHopperPick != null

            // Example: a price with valueInUsd 0.0 and a competitor nightly price gives an HTML
            // pair, the competitor text struck through followed by the lodging text; with no
            // competitor price, only the lodging text shows.
            val priceText: TextState = when {
                // SOLD-OUT
                lodgingPrice?.text == null -> getTextValue(R.string.sold_out)
                // FREE!
                lodgingPrice.valueInUsd == 0.0 -> if (competitorPrice != null) TextState.HtmlValue(
                    R.string.strikethrough_and_normal_text,
                    listOf(
                        TextResource.FormatArg.GeneralArg(competitorPrice.text),
                        TextResource.FormatArg.GeneralArg(lodgingPrice.text)
                    )
                ) else getTextValue(lodgingPrice.text)
                // normal
                else -> getTextValue(lodgingPrice.text)
            }

            // A HopperPick badge changes only the marker type; both branches pass the same fields.
            val lodgingMap = if (isHopperPick) {
                LodgingMark.HopperPickMark(
                    lodgingSmall.name,
                    lodgingSmall.id,
                    lodgingSmall.uniqueId,
                    lodgingSmall.location.type,
                    lodgingSmall.location.lat,
                    lodgingSmall.location.lon,
                    priceText
                )
            } else {
                LodgingMark.GeneralMark(
                    lodgingSmall.name,
                    lodgingSmall.id,
                    lodgingSmall.uniqueId,
                    lodgingSmall.location.type,
                    lodgingSmall.location.lat,
                    lodgingSmall.location.lon,
                    priceText
                )
            }
            lodgingMap
        }

        // Emitted before the new state is built: the marker whose uniqueId matches selectedID,
        // else the first marker, else Option.none for an empty list.
        delegate.selectedOrFirstObs.onNext((lst.firstOrNull {  it.uniqueId == selectedID.value} ?: lst.firstOrNull())?.let { Option(it) } ?: Option.none)

        // Unlike the emitted value, the selection stored here has no fallback to the first marker,
        // so it is null when nothing matches.
        return delegate.getNewInnerState(
            innerState,
            lst,
            lst.firstOrNull {  it.uniqueId == selectedID.value },
            innerState.googleMap,
            innerState.searchCoordinates,
            null
        )
    }
}
