/*
 * Picks the home-screen header content from three experiment flags and emits it as a stream. Each
 * new combination of flag values is mapped to one content source. The price-drop case also depends
 * on the price-drop manager's offer stream.
 */
package com.eldevan.mountainview.launch.header

import com.eldevan.designsystem.ContentModelProvider
import com.eldevan.designsystem.ContentfulArrangement
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.launch.singlePageLaunch.header.HeaderExperimentManager
import com.eldevan.launch.singlePageLaunch.header.SinglePageHeaderManager
import com.eldevan.priceintel.model.pricedrop.PriceDropManager

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

class SinglePageHeaderManagerImpl(private val experimentsManager: HeaderExperimentManager,
                                  private val contentProvider: ContentModelProvider,
                                  private val priceDropManager: PriceDropManager) : SinglePageHeaderManager {

    override fun getOneScreenHeader(): Observable<ContentModelData.HomeScreenHeader> {
        // combineLatest emits nothing until all three flag streams have emitted once. Because
        // flatMap is used, a stream started for an earlier flag combination can keep emitting
        // after the flags change.
        return Observables.combineLatest(
            experimentsManager.isCorporatePilotExperienceAvailable(),
            experimentsManager.isPriceDropProtectionAvailable(),
            experimentsManager.isHopperTreesAvailable()
        ).flatMap {

            val (hasRiderPilot, hasPriceDrop, hasHopperTrees) = it
            // Priority is fixed: corporate pilot beats price drop, which beats trees; e.g. flags
            // (true, true, false) give the corporate pilot arrangement.
            if (hasRiderPilot) {
                contentProvider.getContentfulExperiment(ContentfulArrangement.HomeScreenCorporatePilotHeaderArrangement)
            } else if (hasPriceDrop) {
                // The header is emitted only after a non-null offer has arrived, and again on each
                // later offer or content update. The offer value itself is dropped.
                Observables.combineLatest(
                    priceDropManager.getPriceDropOffer().filter { it.value != null }.map { it.value!! }.map { it },
                    contentProvider.getContentfulExperiment(ContentfulArrangement.HomeScreenPriceDropHeaderArrangement)).flatMap {
                    Observable.just(it.second)
                }
            } else if (hasHopperTrees) {
                contentProvider.getContentfulExperiment(ContentfulArrangement.HomeScreenHeaderArrangement)
            } else {
                // With all three flags false, no header is emitted for that combination.
                Observable.empty<ContentModelData.HomeScreenHeader>()
            }
        }

    }

}
