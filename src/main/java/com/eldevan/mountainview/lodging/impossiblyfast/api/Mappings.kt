/*
 * Converts lodging API response models into the app's domain models: slim lodging cards,
 * booked-lodging covers, prices and savings, reviews, badges, sorting options, filter definitions
 * and their saved selections. Every function is a stateless top-level mapper. The larger ones,
 * getLodgingSmall and getLodgingCoverExtra, call the smaller ones for nested parts, so a change to
 * a shared mapper such as getLocation, getStarRating or getHopperBadge reaches both. Wrapped
 * optional parts are unwrapped with getSuccessValue and become null when no value comes back.
 * Saved filter selections arrive as a JSON object keyed by filter id and are decoded entry by
 * entry with Gson, which skips entries that fail to parse.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.eldevan.api.getSuccessValue
import com.eldevan.growth.common.api.toDomainModel
import com.eldevan.mountainview.lodging.api.booking.quote.model.AppReservedLodgingData
import com.eldevan.mountainview.lodging.api.lodging.converter.getAmenityGroup
import com.eldevan.mountainview.lodging.api.lodging.converter.getPopularAmenity
import com.eldevan.mountainview.lodging.api.lodging.converter.getPrice
import com.eldevan.mountainview.lodging.api.lodging.converter.toLocationType
import com.eldevan.mountainview.lodging.api.lodging.model.AmenityDisplay
import com.eldevan.mountainview.lodging.api.lodging.model.AppLodgingData
import com.eldevan.mountainview.lodging.api.lodging.model.AppLodgingInformationSection
import com.eldevan.mountainview.lodging.api.lodging.model.AppLodgingLocation
import com.eldevan.mountainview.lodging.api.lodging.model.AppReviews
import com.eldevan.mountainview.lodging.api.lodging.model.Content
import com.eldevan.mountainview.lodging.api.lodging.model.DiscountType
import com.eldevan.mountainview.lodging.api.lodging.model.LodgingStarRating
import com.eldevan.mountainview.lodging.api.lodging.model.MediaAssetType
import com.eldevan.mountainview.lodging.api.lodging.model.PropertyKind
import com.eldevan.mountainview.lodging.api.lodging.model.ReviewCategoryType
import com.eldevan.mountainview.lodging.api.lodging.model.Section
import com.eldevan.mountainview.lodging.api.lodging.model.Sort
import com.eldevan.mountainview.lodging.debug.LodgingDebugExt
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.AdvertisedDiscount
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.AppPropertyKind
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.AppSlimLodging
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.Badge
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.BadgeType
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.HotelPromotionBrandingType
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.PromotionDetailResponse
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.Refinement
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.RefinementSelections
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.SavingsType
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.SlimLodgingPrice
import com.eldevan.mountainview.lodging.impossiblyfast.model.AdDiscount
import com.eldevan.mountainview.lodging.impossiblyfast.model.Bandwidth
import com.eldevan.mountainview.lodging.impossiblyfast.model.ChartMode
import com.eldevan.mountainview.lodging.impossiblyfast.model.Color
import com.eldevan.mountainview.lodging.impossiblyfast.model.CompetitorPrice
import com.eldevan.mountainview.lodging.impossiblyfast.model.FetchInitiator
import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterContent
import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterOption
import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterSelections
import com.eldevan.mountainview.lodging.impossiblyfast.model.HopperBadge
import com.eldevan.mountainview.lodging.impossiblyfast.model.Kernel
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingLocationSlim
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingPricesSmall
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingRefinementSelections
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall
import com.eldevan.mountainview.lodging.impossiblyfast.model.PlacedBadge
import com.eldevan.mountainview.lodging.impossiblyfast.model.PromotionDetail
import com.eldevan.mountainview.lodging.impossiblyfast.model.ReviewSummary
import com.eldevan.mountainview.lodging.impossiblyfast.model.SavingsKind
import com.eldevan.mountainview.lodging.impossiblyfast.model.SingleChoice
import com.eldevan.mountainview.lodging.impossiblyfast.model.SortDisplayStyle
import com.eldevan.mountainview.lodging.impossiblyfast.model.Sorting
import com.eldevan.mountainview.lodging.impossiblyfast.model.SortingOption
import com.eldevan.mountainview.lodging.impossiblyfast.model.XAxis
import com.eldevan.mountainview.lodging.impossiblyfast.model.YAxis
import com.eldevan.mountainview.lodging.lodging.model.CashbackItem
import com.eldevan.mountainview.lodging.lodging.model.LodgingAmenities
import com.eldevan.mountainview.lodging.lodging.model.LodgingCover
import com.eldevan.mountainview.lodging.lodging.model.LodgingCoverDetails
import com.eldevan.mountainview.lodging.lodging.model.LodgingInfoItem
import com.eldevan.mountainview.lodging.lodging.model.LodgingInformationSection
import com.eldevan.mountainview.lodging.lodging.model.LodgingInformationSection.LodgingInfoSectionCategory
import com.eldevan.mountainview.lodging.lodging.model.LodgingKind
import com.eldevan.mountainview.lodging.lodging.model.LodgingReviewCategory
import com.eldevan.mountainview.lodging.lodging.model.LodgingReviewComment
import com.eldevan.mountainview.lodging.lodging.model.LodgingReviews
import com.eldevan.mountainview.lodging.lodging.model.StarRating
import com.eldevan.mountainview.lodging.lodging.model.TripAdvisorCategoryType
import com.eldevan.mountainview.lodging.tracking.LodgingTrackable
import com.eldevan.mountainview.lodging.tracking.PriceSmallTrackable
import com.eldevan.mountainview.lodging.views.slider.bucketed.ChartBucket
import com.eldevan.mountainview.lodging.views.slider.bucketed.ChartSelectablePoint


/**
 * The when lists every DiscountType value without an else. Adding a value to that type therefore
 * stops this from compiling until a branch is added. The price is converted by the shared getPrice
 * extension.
 */
fun getAdDiscount(discount: AdvertisedDiscount) = AdDiscount(
    type = when (discount.discountType) {
        DiscountType.CARROT_CASH -> AdDiscount.Type.CarrotCash
        DiscountType.HOPPER_DISCOUNT -> AdDiscount.Type.HopperDiscount
        DiscountType.UNKNOWN -> AdDiscount.Type.Unknown
    },
    price = discount.price.getPrice()
)

/**
 * Copies the number of the two parameterised bandwidth kinds across. RuleOfThumb carries no value.
 * This is reached only from getFilterContent, and only when the chart's bandwidth unwraps to a
 * value.
 */
private fun getBandwidth(bandwidth: Content.Chart.ChartBandwidth): Bandwidth = when (bandwidth) {
    is Content.Chart.ChartBandwidth.AbsoluteValue -> Bandwidth.AbsoluteValue(
        bandwidth.value
    )
    is Content.Chart.ChartBandwidth.FractionOfRange -> Bandwidth.FractionOfRange(
        bandwidth.fraction
    )
    is Content.Chart.ChartBandwidth.RuleOfThumb -> Bandwidth.RuleOfThumb
}

fun getCashbackItem(item: com.eldevan.mountainview.lodging.api.lodging.model.CashbackItem) =
    CashbackItem(item.image.toDomainModel(), item.text)

private fun getChartBucket(bucket: Content.Chart.Bucket) = ChartBucket(
    count = bucket.count, value = bucket.value
)

/**
 * This mapper is public because the RefinementSelections overload of getFilterSelections also uses
 * it. A chart's content and its saved selection therefore share one mode mapping.
 */
fun getChartMode(mode: Content.Chart.Mode) = when (mode) {
    Content.Chart.Mode.Unknown -> ChartMode.Unknown
    Content.Chart.Mode.Range -> ChartMode.Range
}

/**
 * tag holds the whole API selection point, so later code can still reach fields that are not
 * copied into label, token and value.
 */
private fun getChartSelectablePoint(point: Content.Chart.SelectionPoint) = ChartSelectablePoint(
    label = point.label, token = point.token, value = point.value, tag = point
)

/**
 * Has one branch per Content subtype, and the result is returned, so the when must stay
 * exhaustive. For charts, bandwidth, kernel and both axes each become null when absent or when
 * getSuccessValue yields nothing. For ChoiceGroup, default is the first choice whose token equals
 * content.default: with tokens a and b and default "b" it is choice b, and with no match it is
 * null. Radio needs at least one choice, because its default is first(), which throws on an empty
 * list.
 */
private fun getFilterContent(content: Content) = when (content) {
    is Content.Chart -> FilterContent.ChartContent(
        buckets = content.buckets.map { getChartBucket(it) },
        selectablePoints = content.selectionPoints.map { getChartSelectablePoint(it) },
        chartMode = getChartMode(content.mode),
        bandwidth = content.bandwidth?.getSuccessValue()?.let { getBandwidth(it) },
        kernel = content.kernel?.getSuccessValue()?.let { getKernel(it) },
        xAxis = content.xAxis?.getSuccessValue()?.let { getXAxis(it) },
        yAxis = content.yAxis?.getSuccessValue()?.let { getYAxis(it) })
    is Content.Selection -> FilterContent.ListChoice(
        options = content.choices.map { getSingleChoice(it) }, max = content.maxDisplay
    )
    is Content.ChoiceGroup -> FilterContent.MultipleChoice(
        options = content.choices.map { getSingleChoice(it) },
        default = content.choices.firstOrNull { it.token == content.default }?.let { getSingleChoice(it) }
    )
    is Content.SliderExperimental -> FilterContent.SliderExperimental(
        min = content.min, max = content.max
    )
    is Content.StepperExperimental -> FilterContent.StepperExperimental(
        min = content.min, max = content.max, icon = content.icon
    )
    is Content.Radio -> FilterContent.RadioChoice(
        options = content.choices.map { getSingleChoice(it) },
        default = getSingleChoice(content.choices.first())
    )
}

/**
 * Returns null instead of an option when the section has no content or its content yields no
 * success value. The section's id and label are copied only when content is present.
 */
fun getFilterOption(section: Section) = section.content?.getSuccessValue()?.let { content ->
    FilterOption(
        content = getFilterContent(content), id = section.id, label = section.label
    )
}

/**
 * Copies sort unchanged and decodes the wrapped selection JSON through the Gson overload below. A
 * missing or unsuccessful selection gives an empty list rather than null. fetchInitiator is passed
 * through untouched.
 */
fun getFilterSelections(refinement: Refinement, gson: Gson, fetchInitiator: FetchInitiator): LodgingRefinementSelections {
    return LodgingRefinementSelections(
        refinement.sort, refinement.selection?.getSuccessValue()
            ?.let { getFilterSelections(it, gson) }
            ?: emptyList(),

        fetchInitiator
    )
}

/**
 * This overload takes the icon-based AppLodgingData.Badge. The overload taking Badge maps by badge
 * type instead, and Kotlin picks between them by argument type.
 */
fun getHopperBadge(badge: AppLodgingData.Badge) =
    HopperBadge(type = getHopperBadgeType(badge.icon), text = badge.text)

/**
 * Only Generic carries data: its raw text and badge colours are wrapped in Color. Bare names match
 * singleton cases and is-checks match class cases, so changing a case between object and class
 * means changing its branch here.
 */
fun getHopperBadgeHotelPromotionBrandingType(type: HotelPromotionBrandingType) = when (type) {
    HotelPromotionBrandingType.Stars -> HopperBadge.HotelPromotionBrandingType.Stars
    is HotelPromotionBrandingType.Unknown -> HopperBadge.HotelPromotionBrandingType.Unknown
    is HotelPromotionBrandingType.Generic -> HopperBadge.HotelPromotionBrandingType.Generic(textColor = Color(type.textColor),
        badgeColor = Color(type.badgeColor))
    HotelPromotionBrandingType.ZeroBranding -> HopperBadge.HotelPromotionBrandingType.ZeroBranding
}

/**
 * DEAL maps to RecommendedHotelSavings. Every icon other than DEAL and PICK falls through else to
 * Unknown, so new icon values still compile and show as Unknown.
 */
fun getHopperBadgeType(icon: AppLodgingData.Badge.Icon) = when (icon) {
    AppLodgingData.Badge.Icon.DEAL -> HopperBadge.Type.RecommendedHotelSavings
    AppLodgingData.Badge.Icon.PICK -> HopperBadge.Type.HopperPick
    else -> HopperBadge.Type.Unknown
}

/**
 * Maps the three kernels one to one with no else branch.
 */
private fun getKernel(kernel: Content.Chart.Kernel) = when (kernel) {
    Content.Chart.Kernel.Epanechnikov -> Kernel.Epanechnikov
    Content.Chart.Kernel.Gaussian -> Kernel.Guassian
    Content.Chart.Kernel.Unknown -> Kernel.Unknown
}

/**
 * Latitude and longitude come straight from coordinates, and the type comes from the
 * toLocationType converter. Both the slim card and the booked cover use this.
 */
fun getLocation(location: AppLodgingLocation) = LodgingLocationSlim(
    lat = location.coordinates.lat,
    lon = location.coordinates.lon,
    type = location.appLodgingLocation.toLocationType()
)

/**
 * Each popular amenity and amenity group is converted by the converter extensions, keeping the
 * server's order.
 */
fun getLodgingAmenities(display: AmenityDisplay) = LodgingAmenities(
    popular = display.popular.map { it.getPopularAmenity() },
    categories = display.categories.map { it.getAmenityGroup() }
)

/**
 * Returns null unless both lodgingData and lodgingDetail are present. The booked cover sets
 * prices, wallet content, both selection links and the shop request to null, and
 * hasBookWithFriendsPrice to false. Video media assets are left out of imageUrls. Tracking takes
 * its rating from the review score, sets starRating to null and uses JsonNull as the properties.
 */
fun getLodgingCoverExtra(data: AppReservedLodgingData) =
    data.lodgingData?.let { lodgingData ->
        data.lodgingDetail?.let { lodgingDetail ->
            LodgingCover.Booked(
                id = lodgingData.id,
                name = lodgingData.name,
                details = with(lodgingDetail) {
                    // Inside with(lodgingDetail), address, description, amenities,
                    // additionalInformation, locationDescription, reviews and banners resolve to
                    // lodgingDetail. Kind, location and badges are read explicitly from
                    // lodgingData.
                    LodgingCoverDetails(
                        kind = getLodgingKind(lodgingData.propertyKind),
                        address = address,
                        location = getLocation(lodgingData.location),
                        description = description,
                        amenities = getLodgingAmenities(amenities),
                        additionalInformation = additionalInformation.map {
                            // Each additional-information section is mapped in order, and its
                            // category is read from the data.
                            getLodgingInfoSection(
                                it
                            )
                        },
                        locationDescription = locationDescription,
                        reviews = reviews?.let { getLodgingReviews(it) },
                        badges = lodgingData.badges?.map { getHopperBadge(it) },
                        banners = banners
                    )
                },
                starRating = getStarRating(lodgingData.starRating),
                prices = null,
                hasBookWithFriendsPrice = false,
                walletContent = null,
                imageUrls = lodgingData.media.filterNot { it.lodgingMediaAsset == MediaAssetType.VIDEO }
                    .map { it.url },
                highlights = lodgingData.highlights,
                roomSelectionLink = null,
                offerSelectionLink = null,
                trackingProperties = LodgingTrackable(
                    starRating = null,
                    tripAdvisorRating = lodgingData.reviews?.score?.value,
                    trackingProperties = JsonNull.INSTANCE
                ),
                opaqueShopRequest = null,
                phoneNumber = data.phoneNumber
            )
        }
    }

/**
 * with(section) makes title and items refer to the section. Any category other than
 * ImportantInformation and Policy becomes Unknown through else.
 */
fun getLodgingInfoSection(section: AppLodgingInformationSection) = with(section) {
    LodgingInformationSection(category = when (section.category) {
        AppLodgingInformationSection.AppSectionCategory.ImportantInformation -> LodgingInfoSectionCategory.ImportantInformation
        AppLodgingInformationSection.AppSectionCategory.Policy -> LodgingInfoSectionCategory.Policy
        else -> LodgingInfoSectionCategory.Unknown
    }, title = title, items = items.map {
        // Each item keeps only its title and text.
        LodgingInfoItem(
            title = it.title, text = it.text
        )
    })
}

/**
 * Unlike getLodgingInfoSection, this does not read the category from the data. The caller chooses
 * it, so the same TitleTextGroup can be filed under any category.
 */
fun getLodgingInformationSection(
    group: AppLodgingData.TitleTextGroup, category: LodgingInfoSectionCategory
) = with(group) {
    LodgingInformationSection(category = category,
        title = title,
        items = items.map { LodgingInfoItem(title = it.title, text = it.text) })
}

/**
 * This overload maps PropertyKind, and the AppPropertyKind overload below gives the same three
 * LodgingKind values.
 */
fun getLodgingKind(kind: PropertyKind) = when (kind) {
    PropertyKind.HOME -> LodgingKind.HOME
    PropertyKind.HOTEL -> LodgingKind.HOTEL
    PropertyKind.Unknown -> LodgingKind.UNKNOWN
}

/**
 * Converts one price block. A missing advertisedDiscounts becomes an empty list and a missing
 * taxesNotIncluded becomes false. savings is null when price.savings is null. trackable exists
 * only when tracking properties are present. Nightly and total amounts are converted separately
 * through getPrice.
 */
fun getLodgingPricesSmall(price: SlimLodgingPrice) = LodgingPricesSmall(
    nightlyPrice = price.price.nightly.getPrice(),
    totalPrice = price.price.total.getPrice(),
    adDiscounts = price.advertisedDiscounts?.map { getAdDiscount(it) } ?: emptyList(),
    savings = price.savings?.let {
    // The web prices and competitorPrice both come from comparablePrice, so they are null
    // together. type drops unknown kinds through mapNotNull, so [BetterDeal, Unknown] gives
    // [BetterDeal]. A null includedSavings leaves type null rather than empty.
    com.eldevan.mountainview.lodging.impossiblyfast.model.Savings(savingsNightlyPrice = it.savingsAmount.nightly.getPrice(),
        savingsTotalPrice = it.savingsAmount.total.getPrice(),
        savingsWebNightlyPrice = it.comparablePrice?.nightly?.getPrice(),
        savingsWebTotalPrice = it.comparablePrice?.total?.getPrice(),
        type = it.includedSavings?.mapNotNull { getSavingsKind(it) },
        competitorPrice = it.comparablePrice?.let {
            CompetitorPrice(
                nightlyPrice = it.nightly.getPrice(), totalPrice = it.total.getPrice()
            )
        })
},
    trackable = price.trackingProperties?.let { PriceSmallTrackable(it) },
    nightlyPriceColor = price.price.nightlyColor,
    taxesNotIncluded = price.taxesNotIncluded ?: false,
    priceWithoutCarrotCashNightly = price.priceWithoutCarrotCash.nightly.getPrice(),
    priceWithoutCarrotCashTotal = price.priceWithoutCarrotCash.total.getPrice(),
)

/**
 * The summary's score, qualifier and count are lifted to the top level. Each category score and
 * each comment score is unwrapped from its value field, and the order of categories and comments
 * is kept.
 */
fun getLodgingReviews(reviews: AppReviews) = LodgingReviews(
    score = reviews.summary.score,
    qualifier = reviews.summary.qualifier,
    reviewCount = reviews.summary.reviewCount,
    categories = reviews.categories.map { category ->
        LodgingReviewCategory(
            type = getTripAdvisorCategoryType(category.categoryName),
            score = category.score.value
        )
    },
    comments = reviews.comments.map { comment ->
        LodgingReviewComment(
            text = comment.text,
            author = comment.author,
            created = comment.created,
            score = comment.score.value,
            title = comment.title
        )
    })

/**
 * Builds one search-result card. Prices, cashback, distance, the book-with-friends price, the
 * review summary and the badge fields are null when their source is absent. Video assets are
 * excluded from imageUrls. promotionDetail is always built. The two tracking property sets from
 * the prices and the lodging's own set are merged by the debug helper. underTaxesAndFeesText and
 * prominentTotalPriceVariant are always null.
 */
fun getLodgingSmall(lodging: AppSlimLodging) = LodgingSmall(
    uniqueId = lodging.uniqueId,
    name = lodging.lodging.name,
    id = lodging.lodging.id,
    kind = getLodgingKind(lodging.lodging.propertyKind),
    starRating = getStarRating(lodging.lodging.starRating),
    location = getLocation(lodging.lodging.location),
    prices = lodging.price?.let { getLodgingPricesSmall(it) },
    cashbackItem = lodging.cashbackItem?.let { getCashbackItem(it) },
    imageUrls = lodging.lodging.media.filterNot { it.lodgingMediaAsset == MediaAssetType.VIDEO }
        .map { it.url },
    badges = lodging.lodging.badges?.map { getHopperBadge(it) },
    highlights = lodging.lodging.highlights,
    reviewSummary = lodging.lodging.reviews?.let { ReviewSummary(it.score.value, it.reviewsCount, it.qualifier) },
    coverFetchToken = lodging.coverFetchToken,
    trackable = lodging.trackingProperties?.let {
        // Built only when lodging-level tracking properties exist. Unlike the booked cover, this
        // fills starRating from the lodging's rating.
        LodgingTrackable(
            starRating = lodging.lodging.starRating.toInt(),
            tripAdvisorRating = lodging.lodging.reviews?.score?.value,
            trackingProperties = it
        )
    },
    promotionDetail = getPromotionDetail(lodging.promotionDetailResponse) ,
    distance = lodging.distance?.getSuccessValue(),
    bookWithFriendsPrice = lodging.bookWithFriendsPrice?.getSuccessValue()?.let(::getLodgingPricesSmall),
    overlayBadges = lodging.lodging.positionedBadges?.overlay?.map {
        // Overlay badges keep only text and background colour. The no-wallet list is read from its
        // own field, and either list can be null on its own.
        PlacedBadge(
            text = it.text, backgroundColor = it.backgroundColor
        )
    },
    noWalletOverlayBadges = lodging.lodging.positionedBadges?.overlayWithoutCarrotCash?.map {
        PlacedBadge(text = it.text, backgroundColor = it.backgroundColor)
    },
    savingsBadge = lodging.lodging.positionedBadges?.savings?.let {
        // The savings badge is a single badge, not a list, and it has its own no-wallet
        // counterpart below.
        PlacedBadge(
            text = it.text, backgroundColor = it.backgroundColor
        )
    },
    noWalletSavingsBadge = lodging.lodging.positionedBadges?.savingsWithoutCarrotCash?.let { b ->
        PlacedBadge(text = b.text, backgroundColor = b.backgroundColor)
    },
    trackingProperties = LodgingDebugExt.combineDebugTrackingProperties(
        lodging.trackingProperties,
        lodging.price?.trackingProperties,
        lodging.bookWithFriendsPrice?.getSuccessValue()?.trackingProperties
    ),
    underTaxesAndFeesText = null,
    prominentTotalPriceVariant = null
)

/**
 * Always returns a PromotionDetail, even for a null response. In that case all three fields are
 * null, so callers must test the fields rather than the object.
 */
fun getPromotionDetail(response: PromotionDetailResponse?) =
    PromotionDetail(promotionNotice = response?.promotionNotice, promotionMessage = response?.promotionMessage, opaqueTrackingData = response?.opaqueTrackingData)

/**
 * Unknown maps to null, which lets mapNotNull in getLodgingPricesSmall drop it from the savings
 * kinds.
 */
private fun getSavingsKind(type: SavingsType) = when(type) {
    SavingsType.BetterDeal -> SavingsKind.BetterDeal
    SavingsType.BundleDeal -> SavingsKind.BundleDeal
    SavingsType.CarrotCash -> SavingsKind.CarrotCash
    SavingsType.HopperPickDeal -> SavingsKind.HopperPickDeal
    SavingsType.Unknown -> null
}


/**
 * Label and token are passed by position, in that order.
 */
private fun getSingleChoice(choice: Content.Choice) = SingleChoice(choice.label, choice.token)

/**
 * The Sheet presentation is shown as a bottom sheet.
 */
private fun getSortDisplayStyle(presentation: Content.Presentation) = when (presentation) {
    Content.Presentation.Segmented -> SortDisplayStyle.Segmented
    Content.Presentation.Sheet -> SortDisplayStyle.BottomSheet
    Content.Presentation.Unknown -> SortDisplayStyle.Unknown
}

/**
 * Options keep their label and token in server order. The default sort token is copied raw and is
 * not checked against the options.
 */
fun getSorting(sort: Sort) = Sorting(
    options = sort.choices.map { SortingOption(it.label, it.token) },
    defaultSortToken = sort.default,
    style = getSortDisplayStyle(sort.presentation)
)

/**
 * NOT_AVAILABLE and UNKNOWN both become NOT_AVAILABLE, so the domain value cannot tell them apart.
 */
fun getStarRating(rating: LodgingStarRating) = when (rating) {
    LodgingStarRating.ONE -> StarRating.ONE
    LodgingStarRating.TWO -> StarRating.TWO
    LodgingStarRating.THREE -> StarRating.THREE
    LodgingStarRating.FOUR -> StarRating.FOUR
    LodgingStarRating.FIVE -> StarRating.FIVE
    LodgingStarRating.NOT_AVAILABLE, LodgingStarRating.UNKNOWN -> StarRating.NOT_AVAILABLE
}

/**
 * Maps the seven review categories one to one with no else branch.
 */
fun getTripAdvisorCategoryType(type: ReviewCategoryType) = when (type) {
    ReviewCategoryType.Service -> TripAdvisorCategoryType.Service
    ReviewCategoryType.Location -> TripAdvisorCategoryType.Location
    ReviewCategoryType.Cleanliness -> TripAdvisorCategoryType.Cleanliness
    ReviewCategoryType.Value -> TripAdvisorCategoryType.Value
    ReviewCategoryType.SleepQuality -> TripAdvisorCategoryType.SleepQuality
    ReviewCategoryType.Rooms -> TripAdvisorCategoryType.Rooms
    ReviewCategoryType.Unknown -> TripAdvisorCategoryType.Unknown
}

/**
 * Only Logarithmic carries data, its maxAmplitude.
 */
private fun getXAxis(axis: Content.Chart.XAxis) = when (axis) {
    Content.Chart.XAxis.Linear -> XAxis.Linear
    is Content.Chart.XAxis.Logarithmic -> XAxis.Logarithmic(axis.maxAmplitude)
}

/**
 * Only Root carries data, its exponent.
 */
private fun getYAxis(axis: Content.Chart.YAxis) = when (axis) {
    Content.Chart.YAxis.Linear -> YAxis.Linear
    is Content.Chart.YAxis.Root -> YAxis.Root(axis.exponent)
}

/**
 * This overload takes the Badge model and maps by badgeType rather than by icon.
 */
fun getHopperBadge(badge: Badge) =
    HopperBadge(type = getHopperBadgeType(badge.badgeType), text = badge.text)

/**
 * Promoted nests the branding mapping. Any data on the Unknown case is discarded.
 */
fun getHopperBadgeType(type: BadgeType) = when (type) {
    BadgeType.HopperPick -> HopperBadge.Type.HopperPick
    BadgeType.RecommendedHotelSavings -> HopperBadge.Type.RecommendedHotelSavings
    is BadgeType.Unknown -> HopperBadge.Type.Unknown
    is BadgeType.Promoted -> HopperBadge.Type.Promoted(
        getHopperBadgeHotelPromotionBrandingType(
            type.hotelPromotionBrandingType
        )
    )
}

/**
 * key, the JSON property name, becomes the identifier for every variant. A list selection always
 * starts collapsed, and a chart keeps both its minimum and maximum tokens.
 */
fun getFilterSelections(selections: RefinementSelections, key: String) = when (selections) {
    is RefinementSelections.Chart -> FilterSelections.ChartFilterSelections(
        identifier = key, chartMode = getChartMode(selections.mode), maximumToken = selections.maximum, minimumToken = selections.minimum
    )
    is RefinementSelections.Choice -> FilterSelections.ChoiceSelections(
        identifier = key, selectedToken = selections.selected
    )
    is RefinementSelections.Selection -> FilterSelections.ListSelection(
        identifier = key, expanded = false, selections = selections.selected
    )
    is RefinementSelections.RadioSelection -> FilterSelections.RadioSelection(
        identifier = key,
        selectedToken = selections.selected
    )
}


/**
 * Gives the same result as the PropertyKind overload, for the slim-lodging property kind.
 */
fun getLodgingKind(kind: AppPropertyKind): LodgingKind = when (kind) {
    AppPropertyKind.Home -> LodgingKind.HOME
    AppPropertyKind.Hotel -> LodgingKind.HOTEL
    AppPropertyKind.Unknown -> LodgingKind.UNKNOWN
}

/**
 * Expects a JSON object whose properties map a filter id to one encoded selection. An array, a
 * primitive or JsonNull gives an empty list. For example, with properties "price" and "stars"
 * where only "price" parses, the result holds one selection with identifier "price".
 */
fun getFilterSelections(element: JsonElement, gson: Gson): List<FilterSelections> {

    // as? yields null for a non-object element, and the elvis operator returns early.
    val jsonObject = (element as? JsonObject) ?: return emptyList()
    val result = mutableListOf<FilterSelections>()
    // Gson's JsonObject keeps insertion order, so the results follow the order in which the
    // properties appeared.
    val keys = jsonObject.keySet()
    for (key in keys) {
        // next is declared inside the loop, so a failed entry leaves it null rather than holding
        // the previous key's selection.
        var next: FilterSelections? = null
        try {
            // Decoding goes through the Gson instance the caller passes in, so the type adapters
            // registered on it decide how each value is read. Malformed values raise
            // JsonParseException or a subclass of it.
            val selection =
                gson.fromJson(jsonObject.get(key), RefinementSelections::class.java)
            // Uses the property name as the selection's identifier.
            next = getFilterSelections(selection, key)
        }
        // Entries that fail to parse are skipped
        catch (ignored: JsonParseException) {
        }
        // Only entries that decoded reach the result.
        if (next != null) result += next
    }

    return result
}
