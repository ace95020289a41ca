/*
 * Supplies price-drop data to PriceDropManagerImpl from the cached home-screen models. The offer
 * stream pairs the latest saved models with the default links. It keeps only a free price-drop
 * offer and converts it, using the fine-print link as the disclaimer, and emits an empty Option in
 * every other case. The takeover action is a flight search turned into a funnel action.
 */
package com.eldevan.mountainview.launch.air.priceDrop

import com.eldevan.air.api.data.Link
import com.eldevan.air.api.intel.AppPriceDropOffer
import com.eldevan.air.models.intel.AirPriceDropOffer
import com.eldevan.air.models.intel.PriceDropCredit
import com.eldevan.cache.SavedItem
import com.eldevan.funnel.android.Funnel
import com.eldevan.hopper_ui.api.Action
import com.eldevan.mountainview.apis.HopperGson
import com.eldevan.mountainview.models.routereport.ProductSearch
import com.eldevan.mountainview.models.search.SearchDomain
import com.eldevan.mountainview.models.v2.DefaultLinks
import com.eldevan.mountainview.utils.saveditems.HomeScreenModelsParcelable
import com.eldevan.priceintel.model.pricedrop.PriceDropManagerImpl
import com.eldevan.tracking.event.trackable
import com.eldevan.utils.Option
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import kotlin.Lazy

class PriceDropOfferProviderImpl(savedItem: Lazy<SavedItem<HomeScreenModelsParcelable>>,
                                 val links: Observable<DefaultLinks>) : PriceDropManagerImpl.PriceDropProvider {

    /**
     * Kept Lazy, so the saved item is resolved only when a getter first reads value.
     */
    val savedItem: Lazy<SavedItem<HomeScreenModelsParcelable>> = savedItem

    /**
     * Each read builds a new combined stream. It first emits once both sources have emitted, then
     * again whenever either one emits.
     */
    override val priceDropOffer: Observable<Option<AirPriceDropOffer>>
        get() = Observable.combineLatest(savedItem.value.latestOptional, links,
                BiFunction<Option<HomeScreenModelsParcelable>,
                        DefaultLinks,
                        Option<AirPriceDropOffer>> { models: Option<HomeScreenModelsParcelable>, links: DefaultLinks ->
                    models.value?.models?.priceDropOffer
                            ?.let { it as? AppPriceDropOffer.AppFreePriceDrop }
                            ?.let {
                                // A missing PriceDropFinePrint link only makes the disclaimer
                                // null; the offer is still emitted.
                                it.toPriceDropOffer(
                                    links[Link.Kind.PriceDropFinePrint]?.link
                                )
                            }
                            ?.let { Option(it) }
                            ?: Option.none
                })

    override val priceDropTakeoverAction: Action
        get() {
            val productSearch = ProductSearch(SearchDomain.Flight(null), home = null)
            val gson = HopperGson.getDefaultGson()
            // The declared type is Funnel, so Gson serializes with its adapter for Funnel rather
            // than for ProductSearch.
            val jsonTree = gson.toJsonTree(productSearch, Funnel::class.java)
            return Action.Funnel(jsonTree, null)
        }
}

/**
 * Copies min and cap into PriceDropCredit by their usd and user values. Tracking properties are
 * wrapped in a trackable only when present and stay null otherwise.
 */
fun AppPriceDropOffer.AppFreePriceDrop.toPriceDropOffer(link: String?): AirPriceDropOffer =
    AirPriceDropOffer(
        min = PriceDropCredit(min.usd, min.user),
        cap = PriceDropCredit(cap.usd, cap.user),
        creditDuration = creditDuration,
        priceDropPeriod = priceDropPeriod,
        frequencyPerDay = frequencyPerDay,
        disclaimer = link,
        trackingProperties = this.trackingProperties?.let { trackable { putAll(it) } }
    )
