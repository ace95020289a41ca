/*
 * Fetches VIP support pricing for three screens and passes through a support-state stream and its
 * setter. Each pricing getter checks its own experiment flag. When the flag is off, the getter
 * returns an empty Maybe. When it is on, the getter maps the API response into manager models,
 * logs any error and completes empty instead of failing. Support state is read and written only
 * through the context.
 */
package com.eldevan.help.vip

import com.eldevan.growth.common.api.toDomainModel
import com.eldevan.help.api.VipApi
import com.eldevan.help.asManagerModel
import com.eldevan.logger.Logger
import io.reactivex.Maybe
import io.reactivex.Observable

class VipSupportManagerImpl(
    private val context: VipSupportContext,
    private val api: VipApi,
    private val experimentManager: VipExperimentManager,
    private val logger: Logger
) : VipSupportManager {

    override fun getConfirmItineraryVipPricing(): Maybe<VipPricingConfirmItinerary> {
        return if (experimentManager.showVipOnConfirmItinerary) {
            // Each info row is converted with asManagerModel, and the result is copied into a new
            // ArrayList.
            api.confirmItineraryPricingInfo().map { it ->
                return@map VipPricingConfirmItinerary(
                    icon = it.icon,
                    title = it.title,
                    subtitle = it.subtitle,
                    acceptButton = it.acceptButton,
                    declineButton = it.declineButton,
                    infoRows = ArrayList(it.infoRows.map { it ->
                        return@map it.asManagerModel()
                    })
                )
            }.doOnError {
                // The error is logged before onErrorComplete swallows it. Subscribers then see an
                // empty completion, the same result as when the flag is off.
                logger.e("Failed to get vip pricing for confirm itinerary", it)
            }.onErrorComplete()
        } else {
            // With the flag off, the API is never called, and subscribers get completion with no
            // value.
            Maybe.empty<VipPricingConfirmItinerary>()
        }
    }

    override fun getFareDetailsVipPricing(): Maybe<VipPricingFareDetails> {
        return if (experimentManager.showVipOnFareDetails) {
            api.fareDetailsPricingInfo().map { pricingInfo ->
                return@map VipPricingFareDetails(
                    basicSupport = pricingInfo.basicSupport.asManagerModel(),
                    vipSupport = pricingInfo.vipSupport.asManagerModel()
                )
            }.doOnError {
                logger.e("Failed to get vip pricing for fare details", it)
            }.onErrorComplete()
        } else {
            Maybe.empty<VipPricingFareDetails>()
        }
    }

    override fun getReviewDetailsVipPricing(): Maybe<VipPricingReviewDetails> {
        return if (experimentManager.showVipOnReviewDetails) {
            api.reviewDetailsPricingInfo().map { it ->
                return@map VipPricingReviewDetails(
                    vipPricing = it.vipPricing,
                    icon = it.icon.toDomainModel(),
                    title = it.title,
                    details = ArrayList(it.details.map { it -> it.asManagerModel() }),
                    takeoverInfo = VipPricingReviewDetails.TakeoverInfo(
                        icon = it.takeoverInfo.icon.toDomainModel(),
                        title = it.takeoverInfo.title,
                        subtitle = it.takeoverInfo.subtitle,
                        infoRows = ArrayList(it.takeoverInfo.infoRows.map { it -> it.asManagerModel() }),
                        acceptButton = it.takeoverInfo.acceptButton,
                        declineButton = it.takeoverInfo.declineButton
                    ),
                    takeoverCta = it.takeoverButton
                )
            }.doOnError {
                logger.e("Failed to get vip pricing for review details", it)
            }.onErrorComplete()
        } else {
            Maybe.empty<VipPricingReviewDetails>()
        }
    }

    override fun getVipSupportState(): Observable<VipSupportState> = context.vipSupportState

    /**
     * VIP is defaulted only when merchandising v2 is unavailable. When v2 is available, this
     * returns false.
     */
    override fun shouldDefaultVip(): Boolean {
        return !experimentManager.isVipMerchandisingV2Available()
    }

    /**
     * The state is written to the same context that backs getVipSupportState.
     */
    override fun updateVipSupportState(state: VipSupportState) {
        context.setVipSupportState(state)
    }
}
