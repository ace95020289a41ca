/*
 * Builds the map screen's state for the paginated lodging list by turning lodging listings and
 * homes cross-sell offers into map markers. Several Rx streams (the lodging list, experiment
 * flags, the wallet toggle and the cross-sell flow) are each mapped to functions that take the
 * current InnerState and return a Change, and those functions are enqueued. Map callbacks handed
 * out in the Initialize effect feed the GoogleMap instance and its readiness back the same way.
 * mapState then picks Empty, Loaded or Initializing from the accumulated InnerState.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list.map

import com.google.android.gms.maps.GoogleMap
import com.eldevan.mountainview.homes.cross.sell.HomesCrossSellManager
import com.eldevan.mountainview.homes.cross.sell.model.HotelsListCrossSellData
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingListManager
import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingMarker
import com.eldevan.mountainview.lodging.impossiblyfast.list.WalletToggleManager
import com.eldevan.mountainview.lodging.impossiblyfast.model.HopperBadge
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable
import java.util.Optional

class PaginatedMapViewModelDelegate(
    lodgingListManager: LodgingListManager,
    lodgingExperimentsManager: LodgingExperimentsManager,
    walletToggleManager: WalletToggleManager,
    private val homesCrossSellManager: HomesCrossSellManager
) : BaseMviDelegate<PaginatedMapViewModelDelegate.InnerState, MapViewModelMvi.State, MapViewModelMvi.Effect>() {

    init {
        // Rebuilds markers whenever any of the three sources emits. The reducer reads
        // isHopperPicksEnabled from the state it is applied to, so a later flag change alone does
        // not restyle markers until one of these sources emits again.
        Observables.combineLatest(
            lodgingListManager.listObservable,
            lodgingExperimentsManager.isLodgingTotalPriceVariant,
            walletToggleManager.walletToggle
        ).map { (data, isLodgingTotalPriceVariant, walletToggle) ->
            { innerState: InnerState ->
                val priceMarkers =
                    data.content.filter { it.prices != null }.mapIndexed { i, small ->
                        small.toMapMarker(
                            // Show on maps only first 15 lodgings with prices
                            i < 15,
                            innerState.isHopperPicksEnabled,
                            isLodgingTotalPriceVariant,
                            walletToggle
                        )
                    }

                // Priceless lodgings always get showPrice false and are appended after all priced
                // ones, so marker order differs from data.content when the two kinds interleave.
                val pricelessMarkers = data.content.filter { it.prices == null }.map { small ->
                    small.toMapMarker(
                        false,
                        innerState.isHopperPicksEnabled,
                        isLodgingTotalPriceVariant,
                        walletToggle
                    )
                }

                // Replaces the whole lodging marker list on each emission and leaves
                // homesCrossSellMarkers untouched.
                asChange(innerState.copy(list = priceMarkers + pricelessMarkers))
            }
        }.enqueue()

        // Only stores the flag; markers are rebuilt by the combined stream above.
        lodgingExperimentsManager
            .isLodgingHopperPicksEnabled
            .map { enabled ->
                { innerState: InnerState ->
                    asChange(innerState.copy(isHopperPicksEnabled = enabled))
                }
            }.enqueue()

        listenForHomesCrossSellMarkers(lodgingExperimentsManager)
    }

    /**
     * Storing the map is what lets mapState move from Initializing to Loaded once a list exists.
     */
    private val onMapCreated: (GoogleMap) -> Unit = {
        enqueue { innerState ->
            asChange(innerState.copy(googleMap = it))
        }
    }
    /**
     * Ignores the map argument and only marks the map as prepared, which Loaded passes through.
     */
    private val onMapPrepared: (GoogleMap) -> Unit = {
        enqueue { innerState ->
            asChange(innerState.copy(prepared = true))
        }
    }
    /**
     * Leaves state unchanged and only emits MapClicked.
     */
    private val onClickMapArea: () -> Unit = {
        enqueue { innerState ->
            withEffects(innerState, MapViewModelMvi.Effect.MapClicked)
        }
    }

    /**
     * Starts with no markers, prepared false, no map and Hopper picks off, and hands the three
     * callbacks to the view through Initialize.
     */
    override val initialChange: Change<InnerState, MapViewModelMvi.Effect>
        get() = withEffects(
            InnerState(listOf(), listOf(), false, null),
            MapViewModelMvi.Effect.Initialize(
                onMapCreated,
                onMapPrepared,
                onClickMapArea
            )
        )

    data class InnerState(
        val list: List<LodgingMarker>,
        val homesCrossSellMarkers: List<LodgingMarker.HomesMarker>,
        val prepared: Boolean,
        val googleMap: GoogleMap?,
        val isHopperPicksEnabled: Boolean = false
    )

    /**
     * Picks one of five marker kinds. With Hopper picks on, a priced lodging with a HopperPick
     * badge gives HopperPickMarker, without the badge GeneralMarker, and otherwise DotMarker; with
     * Hopper picks off it gives LegacyTextMarker or LegacyDotMarker.
     */
    fun LodgingSmall.toMapMarker(
        showPrice: Boolean,
        isHopperPickEnabled: Boolean,
        isTotalPriceExp: Boolean,
        showWalletDiscounts: Boolean
    ): LodgingMarker {

        // The wallet toggle chooses between the discounted prices and the priceWithoutCarrotCash
        // fields; null prices give null.
        val totalPrice = if (showWalletDiscounts) prices?.totalPrice else prices?.priceWithoutCarrotCashTotal
        val nightlyPrice = if (showWalletDiscounts) prices?.nightlyPrice else prices?.priceWithoutCarrotCashNightly

        // The experiment picks total or nightly text; a null here forces a dot marker even when
        // showPrice is true.
        val price: String? = if (isTotalPriceExp) totalPrice?.text else nightlyPrice?.text

        return if(isHopperPickEnabled) {
            if (showPrice && price != null) {
                // Null badges count as no HopperPick badge.
                val isHopperPick = badges?.any { it.type == HopperBadge.Type.HopperPick } == true
                if(isHopperPick) {
                    LodgingMarker.HopperPickMarker(
                        lat = this.location.lat,
                        lng = this.location.lon,
                        price = price
                    )
                } else {
                    LodgingMarker.GeneralMarker(
                        lat = this.location.lat,
                        lng = this.location.lon,
                        price = price
                    )
                }
            } else LodgingMarker.DotMarker(
                lat = this.location.lat,
                lng = this.location.lon
            )
        } else {
            if (showPrice && price != null) {
                LodgingMarker.LegacyTextMarker(
                    lat = this.location.lat,
                    lng = this.location.lon,
                    price = price
                )
            } else LodgingMarker.LegacyDotMarker(
                lat = this.location.lat,
                lng = this.location.lon
            )
        }
    }

    override fun mapState(innerState: InnerState): MapViewModelMvi.State {
        val googleMap = innerState.googleMap
        // Order matters: an empty list yields Empty even when a map exists, so homes markers alone
        // never show; Loaded draws lodging markers first, then homes markers.
        return when {
            // Until the first list arrives, show the empty state.
            innerState.list.isEmpty() -> MapViewModelMvi.State.Empty(googleMap)
            // We have a datalist and usable google map instance, show the map.
            googleMap != null -> MapViewModelMvi.State.Loaded(
                innerState.list + innerState.homesCrossSellMarkers,
                innerState.prepared,
                googleMap
            )
            // We still need the google map instance to continue.
            else -> MapViewModelMvi.State.Initializing
        }
    }

    private fun listenForHomesCrossSellMarkers(lodgingExperimentsManager: LodgingExperimentsManager) {
        // Optional carries an absent cross-sell value through the Rx stream, which cannot emit
        // null; the flow is converted to an Observable and subscribed on the IO scheduler.
        val crossSellObservable = homesCrossSellManager.crossSellForHotelsList
            .map {
                Optional.ofNullable(it)
            }
            .asObservable()
            .subscribeOn(Schedulers.io())
        // Re-maps homes prices whenever either the cross-sell data or the total price variant
        // changes.
        Observables.combineLatest(crossSellObservable, lodgingExperimentsManager.isLodgingTotalPriceVariant)
            .map { (data: Optional<HotelsListCrossSellData>, isTotalPriceExp) ->
                { innerState: InnerState ->
                    val homesMarkers = data
                        .map {
                            // An empty Optional yields an empty list, clearing any earlier homes
                            // markers; each listing's price is total or per night by the
                            // experiment.
                            it.listings.map { item ->
                                LodgingMarker.HomesMarker(
                                    lat = item.lat,
                                    lng = item.lon,
                                    price = if (isTotalPriceExp) item.totalPrice else item.pricePerNight
                                )
                            }
                        }.orElseGet { listOf() }
                    asChange(innerState.copy(homesCrossSellMarkers = homesMarkers))
                }
            }
            .enqueue()
    }
}
