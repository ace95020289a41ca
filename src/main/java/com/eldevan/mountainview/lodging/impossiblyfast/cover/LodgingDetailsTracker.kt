/*
 * Declares tracking hooks for lodging cover interactions, and every method returns Unit. Extending
 * WatchTracker puts watch events on the same tracker. Most hooks take only ids, flags or
 * positions. loadedCover and onCoverFailedToLoad report the outcome of a load, each with a Period
 * and an Interaction.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall
import com.eldevan.mountainview.lodging.lodging.model.CoverSection
import com.eldevan.mountainview.lodging.pricefreeze.PriceFreezeOffer
import com.eldevan.mountainview.lodging.tracking.LodgingTrackable
import com.eldevan.mountainview.lodging.tracking.PriceSmallTrackable
import com.eldevan.mountainview.lodging.tracking.WatchTracker
import com.eldevan.mountainview.lodging.ui.interactions.Interaction
import com.eldevan.mountainview.lodging.watch.model.WatchState
import com.eldevan.tracking.event.DefaultTrackable
import com.eldevan.tracking.event.Trackable
import java.util.LinkedHashMap
import org.joda.time.Period

interface LodgingDetailsTracker : WatchTracker {
    fun tappedEnterBookingFlow(lodgingId: String, offerId: String)

    fun tappedLodgingRecommendation(lodging: LodgingTrackable?, price: PriceSmallTrackable?)

    fun viewedRecommendationGrid(recommendationPosition: Int, extraRecommendations: List<LodgingSmall>)

    fun viewedCover()

    fun tappedMoreReviews()

    fun tappedCarousel()

    fun tappedMapCard()

    fun tappedAmenities()

    fun tappedAboutProperty()

    /**
     * The out-projected LinkedHashMap accepts any key and value types, for example
     * LinkedHashMap<String, String>. Implementations can read entries but cannot insert any
     * non-null values.
     */
    fun trackLodgingShared(
        lodgingProperties: LinkedHashMap<out Any?, out Any?>,
        defaultTrackable: DefaultTrackable
    )

    fun onToggledWalletDiscounts(toggledOn: Boolean)

    fun imageFocused(watchState: WatchState)

    /**
     * The trackable, perks, interaction and timeToLoad parameters are nullable, so a success can
     * be reported without timing or a triggering interaction.
     */
    fun loadedCover(
        trackable: Trackable?,
        percentSaved: Float,
        isHopperPick: Boolean,
        perks: List<String>?,
        isTeam: Boolean,
        interaction: Interaction?,
        timeToLoad: Period?
    )

    /**
     * Unlike loadedCover, this method requires both the interaction and timeToLoad, and it carries
     * a Throwable along with the reason string.
     */
    fun onCoverFailedToLoad(
        reason: String,
        error: Throwable,
        interaction: Interaction,
        timeToLoad: Period
    )

    fun onShareTapped()
    
    fun viewedCoverSection(section: CoverSection, index: Int)

    /**
     * type is a bare Int with no declared constants, and the offer may be null while the lodging
     * id is required.
     */
    fun onTappedLodgingPriceFreeze(type: Int, priceFreezeOffer: PriceFreezeOffer?, lodgingId: String)
}
