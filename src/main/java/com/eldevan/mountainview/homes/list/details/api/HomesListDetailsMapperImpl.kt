/*
 * Turns a homes details response, plus the caller's travel dates, optional main guest, optional
 * payment method and request id, into one HomesListDetails model. The map method builds the whole
 * model in a single expression. It hands images, rules, savings, banners and additional content to
 * injected mappers, and works out price breakdowns, room types and review dates inline. It calls
 * additionalInfo to pack the guest and payment method into the booking link's extra data, and
 * additionalInfo in turn calls getBrand to turn the payment type into a brand. Apart from the
 * injected collaborators, the class holds no state, so calls can come in any order.
 */
package com.eldevan.mountainview.homes.list.details.api

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.mountainview.booking.passengers.api.Person
import com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod
import com.eldevan.mountainview.homes.core.mapper.RelativeTimeFormatter
import com.eldevan.mountainview.homes.core.mapper.banners.HomesBannersMapper
import com.eldevan.mountainview.homes.list.details.api.model.response.HomesDetailsResponse
import com.eldevan.mountainview.homes.list.details.model.data.BookingLink
import com.eldevan.mountainview.homes.list.details.model.data.HomeManager
import com.eldevan.mountainview.homes.list.details.model.data.HomesListDetails
import com.eldevan.mountainview.homes.list.details.model.data.HomesRoom
import com.eldevan.mountainview.homes.list.details.model.data.UserHomeReview
import com.eldevan.mountainview.homes.model.api.model.mapper.getPopularAmenity
import com.eldevan.mountainview.homes.model.api.model.mapper.getPopularAmenityType
import com.eldevan.mountainview.homes.model.api.model.mapper.HomesImageMapper
import com.eldevan.mountainview.homes.model.api.model.mapper.HomesRuleMapper
import com.eldevan.mountainview.homes.model.api.model.mapper.HomesSavingsMapper
import com.eldevan.mountainview.homes.model.api.model.mapper.content.AdditionalContentMapper
import com.eldevan.mountainview.homes.model.api.model.response.location.toLocation
import com.eldevan.mountainview.homes.model.details.Rating
import com.eldevan.mountainview.homes.model.details.amenity.PopularAmenityType
import com.eldevan.mountainview.homes.model.price.PriceBreakdown
import com.eldevan.mountainview.homes.model.price.PriceDetails
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.payment.method.PaymentMethod.Brand
import com.eldevan.remote_ui.payment.toRemoteUIPaymentMethod
import com.eldevan.tracking.event.trackable
import org.joda.time.YearMonth
import org.json.JSONObject

class HomesListDetailsMapperImpl(
        private val rulesMapper: HomesRuleMapper,
        private val imageMapper: HomesImageMapper,
        private val savingsMapper: HomesSavingsMapper,
        private val gson: Gson,
        private val relativeTimeFormatter: RelativeTimeFormatter,
        private val bannersMapper: HomesBannersMapper,
        private val additionalContentMapper: AdditionalContentMapper,
) : Mapper {

    /**
     * The requestId is stored as indexInList, and stayDaysCount comes from travelDates.dayCount
     * rather than from the response.
     */
    override fun map(
            response: HomesDetailsResponse,
            travelDates: TravelDates,
            mainGuest: Person?,
            paymentMethod: PaymentMethod?,
            requestId: Int,
    ): HomesListDetails {
        // Room types fall back in order: first the room's own icon, when that chain gives a value;
        // else one type per bed type icon; else a single Unknown entry when bedTypes is also null.
        // Price details are built only when both booking and its price exist, and are null
        // otherwise. Each fee gets an id from its position, so the first two fees become
        // "fee#id#0" and "fee#id#1". A missing useProminentTotalPrice counts as false. A missing
        // checkout link becomes an empty JsonObject, and missing tracking properties are
        // serialized from an empty JSONObject.
        return HomesListDetails(
                id = response.listing.id,
                name = response.listing.name,
                description = response.detail.description,
                address = response.detail.address,
                neighborhood = response.listing.neighborhood,
                highlights = response.listing.highlights,
                maxGuests = response.listing.maxGuests,
                stayDaysCount = travelDates.dayCount,
                images = response.listing.media.mapIndexed { index, image ->
                    imageMapper.map(index, image, response.listing.id)
                },
                amenities = response.detail.amenities.popular.map { it.getPopularAmenity() },
                rooms = response.listing.roomConfigurations.map { roomConfig ->
                    HomesRoom(
                            title = roomConfig.name,
                            subtitle = roomConfig.description,
                            types = roomConfig.icon?.getPopularAmenityType()?.let { listOf(it) } ?: roomConfig.bedTypes?.map { it.icon.getPopularAmenityType() } ?: listOf(PopularAmenityType.Unknown),
                    )
                },
                rules = rulesMapper.map(response.listing, response.booking?.price),
                priceDetails = response.booking?.price?.let { price ->
                    PriceDetails(
                            pricePerNight = PriceBreakdown("price_per_night", price.nightly.text, price.nightly.valueInUsd),
                            total = PriceBreakdown("total", price.total.text, price.total.valueInUsd),
                            subTotal = PriceBreakdown("subtotal", price.subTotal.text, price.subTotal.valueInUsd),
                            fees = price.fees.fees.mapIndexed { i, fee -> PriceBreakdown("fee#id#%s".format(i), fee.price.text, fee.price.valueInUsd, fee.label, fee.description) },
                            savings = savingsMapper.map(price.savings),
                            banners = bannersMapper.map(price.banners),
                            useProminentTotalPrice = price.useProminentTotalPrice ?: false,
                    )
                },
                lat = response.listing.location.coordinates.lat,
                lon = response.listing.location.coordinates.lon,
                locationType = response.listing.location.locationType.toLocation(),
                bookingLink = BookingLink(
                        link = response.booking?.checkoutLink ?: JsonObject(),
                        additionalData = additionalInfo(mainGuest, paymentMethod),
                ),
                trackingProperties = trackable {
                    // The tracking value is passed through as it is, so a response without
                    // tracking properties hands null to putAll.
                    putAll(response.trackingProperties?.value)
                },
                manager = response.listing.manager?.let {
                    // The manager is present only when the listing has one, and any of its missing
                    // text fields becomes an empty string.
                    HomeManager(
                            imageUrl = it.imageUrl.orEmpty(),
                            title = it.title.orEmpty(),
                            subtitle = it.subtitle.orEmpty()
                    )
                },
                contactManagerFormUrl = response.listing.contactManagerFormUrl,
                rating = response.listing.rating?.let {
                    // The rating is null unless the listing carries one, and it keeps only the
                    // value and the count.
                    Rating(it.value, it.count) },
                banners = bannersMapper.map(response.detail.banners),
                reviews = response.detail.reviews.map { item ->
                    item.run {
                        // The arguments are positional, so their order must match the
                        // UserHomeReview constructor. Inside run, this is the review item, so the
                        // mapper's formatter is named with an explicit label. The published date
                        // is cut to a local date before it is formatted as relative time.
                        UserHomeReview(
                                id,
                                name,
                                rating,
                                text,
                                footer,
                                this@HomesListDetailsMapperImpl.relativeTimeFormatter.format(this.publishedDate.toLocalDate()),
                                profilePicture.assetUrl
                        )
                    }
                },
                serializedTrackingProperties = gson.toJson(response.trackingProperties?.value ?: JSONObject()),
                entryPoints = response.entryPoints,
                additionalContentData = additionalContentMapper.map(response.additionalContent),
                feedbackLink = response.listing.feedbackLink,
                indexInList = requestId,
        )
    }

    @Suppress("DEPRECATION")
    private fun additionalInfo(mainGuest: Person?, paymentMethod: PaymentMethod?): Map<String, Any> {
        // Keys are added only for non-null inputs, so with no guest and no payment method the
        // result is an empty map.
        val additionalInfo = HashMap<String, Any>()
        if (mainGuest != null) additionalInfo[MAIN_GUEST_JSON_KEY] = mainGuest
        if (paymentMethod != null) {
            // The stored payment method must have id, year, month, country, zip, first and last
            // name, createdAt and token set. If any of them is null, the !! throws a
            // NullPointerException and the whole map call fails. Year and month are turned into
            // Ints to build the expiry YearMonth. The result is then converted into its remote UI
            // form before it is stored.
            additionalInfo[PAYMENT_METHOD_JSON_KEY] = com.eldevan.payment.method.PaymentMethod(
                    com.eldevan.payment.method.PaymentMethod.Id(paymentMethod.id!!),
                    paymentMethod.getPartialNumber(),
                    getBrand(paymentMethod),
                    YearMonth(paymentMethod.year!!.toInt(), paymentMethod.month!!.toInt()),
                    paymentMethod.country!!,
                    paymentMethod.zip!!,
                    paymentMethod.firstName!!,
                    paymentMethod.lastName!!,
                    paymentMethod.createdAt!!,
                    paymentMethod.token!!,
            ).toRemoteUIPaymentMethod()
        }
        return additionalInfo
    }

    /**
     * Each payment Type maps to the Brand of the same name. Because this when is an expression
     * with no else branch, any new Type value needs a matching branch here before the code
     * compiles.
     */
    private fun getBrand(paymentMethod: PaymentMethod): Brand =
            when (paymentMethod.getType()) {
                PaymentMethod.Type.Alelo -> Brand.Alelo
                PaymentMethod.Type.Alia -> Brand.Alia
                PaymentMethod.Type.AmericanExpress -> Brand.AmericanExpress
                PaymentMethod.Type.Cabal -> Brand.Cabal
                PaymentMethod.Type.Carnet -> Brand.Carnet
                PaymentMethod.Type.Dankort -> Brand.Dankort
                PaymentMethod.Type.DinersClub -> Brand.DinersClub
                PaymentMethod.Type.Discover -> Brand.Discover
                PaymentMethod.Type.Elo -> Brand.Elo
                PaymentMethod.Type.JCB -> Brand.JCB
                PaymentMethod.Type.Maestro -> Brand.Maestro
                PaymentMethod.Type.MasterCard -> Brand.MasterCard
                PaymentMethod.Type.Naranja -> Brand.Naranja
                PaymentMethod.Type.Olimpica -> Brand.Olimpica
                PaymentMethod.Type.Sodexo -> Brand.Sodexo
                PaymentMethod.Type.Visa -> Brand.Visa
                PaymentMethod.Type.VR -> Brand.VR
                // Unknown payment types map to the Unknown brand instead of failing.
                PaymentMethod.Type.Unknown -> Brand.Unknown
            }

    /**
     * These are the keys under which additionalInfo stores the guest and the payment method in the
     * booking link's extra data.
     */
    private companion object {
        @Deprecated("")
        const val MAIN_GUEST_JSON_KEY = "guest"

        @Deprecated("")
        const val PAYMENT_METHOD_JSON_KEY = "paymentMethod"
    }
}
