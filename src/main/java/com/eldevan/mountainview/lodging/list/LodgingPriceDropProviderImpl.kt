/*
 * Supplies the lodging list's price-drop content from values fixed when the object is built: a
 * small takeover, a flat announcement banner and a price-drop offer. Each provider method wraps
 * one of these fields in an Option and emits it through Observable.just, so a subscriber gets one
 * present value and then completion. No state is shared between calls and no call order is
 * required.
 */
package com.eldevan.mountainview.lodging.list

import com.google.gson.JsonObject
import com.eldevan.air.models.intel.AirPriceDropOffer
import com.eldevan.air.models.intel.PriceDropCredit
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.level0.Icon
import com.eldevan.hopper_ui.api.level1.Illustration
import com.eldevan.priceintel.model.pricedrop.LodgingPriceDropManagerImpl
import com.eldevan.utils.Option
import io.reactivex.Observable

class LodgingPriceDropProviderImpl : LodgingPriceDropManagerImpl.LodgingPriceDropProvider {

    @JvmField
    val testTakeover = ContentModelData.Component.SmallTakeover(
        "453",
        "Savings even after you book with\n <color name=\"green\">Free Price Drop Guarantee!</color>",
        "Book any hotel today and get Carrot Cash back automatically if the price drops after you book.",
        Illustration(
            source = Illustration.Source.Local(name = "scene/newpricedropwithbadge"),
            contentMode = Illustration.ContentMode.scaleToFill
        ),
        button = null,
        secondaryButton = null,
        primaryButton = "Awesome, got it!",
        tracking = JsonObject().apply {
            // The tracking payload repeats the primary button text as a literal, so it does not
            // follow changes to primaryButton.
            addProperty("primary_button", "Awesome, got it!")
            addProperty("takeover_type", "HotelsPriceDropAwareness_all")
        }
    )

    @JvmField
    val testCoverBanner = ContentModelData.Component.FlatAnnouncementBanner(
        "454",
        null,
        "Free Price Drop Guarantee Included",
        null,
        Icon("system/pricedropprotection/solid", null),
        ContentModelData.Component.FlatAnnouncementBanner.Accessory.Info,
        "#60B955"
    )

    /**
     * Trip duration is capped at 31536000 seconds, which is 365 days, and the price-increase
     * window is 86400 * 10 = 864000 seconds, which is ten days; the claim time is given in days
     * instead.
     */
    @JvmField
    val priceDropDummyOffer: AirPriceDropOffer = AirPriceDropOffer(
        eligibleReward = PriceDropCredit(
            "US$5",
            null
        ),
        defaultReward = PriceDropCredit(
            "US$20",
            null
        ),
        maxEligibleTripDurationInSeconds = 31536000,
        maxPriceIncreaseInSeconds = 86400 * 10,
        timeToClaimCreditInDays = 4,
        infoLinkUrl = "https://www.travelapp.example/pricedropguarantee/details",
        nextResponseStartDateDaysOffset = null,
    )

    /**
     * The Option gets an explicit Component type argument so that the SmallTakeover matches the
     * wider declared return type.
     */
    override fun getPriceDropTakeover(): Observable<Option<ContentModelData.Component>> =
        Observable.just(Option<ContentModelData.Component>(testTakeover))

    override fun getPriceDropCoverBanner(): Observable<Option<ContentModelData.Component.FlatAnnouncementBanner>> =
        Observable.just(Option(testCoverBanner))

    /**
     * Every subscription receives the same field instance, because the offer is built once and not
     * per call.
     */
    override fun getPriceDropOffer(): Observable<Option<AirPriceDropOffer>> =
        Observable.just(Option(priceDropDummyOffer))

}
