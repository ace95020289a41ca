/*
 * Holds one experiment entry (its name, a tracking name, the variable under test and the variant
 * received) as a value that Gson can map from JSON and Android can pass in a Parcel. Gson matches
 * JSON keys to the fields and to VariableName constants through @SerializedName. Parcelize
 * generates the Parcel code for the annotated classes. Variant and Resources are sealed
 * hierarchies whose Unknown members keep the raw JsonElement for shapes the code does not model,
 * and JsonElementParceler carries that element through a Parcel. Variable.supportedVariables
 * builds one Variable for each declared VariableName except the fallback constant.
 */
package com.eldevan.experiments

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum
import com.eldevan.api.parceler.JsonElementParceler
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.kotlin_serialization.UnknownMember
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * Data class equality and hashCode cover all four fields, so two entries that differ only in
 * trackingName count as different values. Parcelize generates writeToParcel and the CREATOR from
 * these constructor properties, so any field added here must itself be parcelable or be given a
 * TypeParceler.
 */
@Parcelize
data class Experiment(
        @SerializedName("name") val name: String,
        @SerializedName("trackingName") val trackingName: String,
        @SerializedName("variable") val variable: Variable,
        @SerializedName("variant") val variant: Variant
) : Parcelable {
    @Parcelize
    sealed class Variant : Parcelable {

        /**
         * A singleton with no fields: every Control reference is the same object, carrying no name
         * or resources.
         */
        object Control : Variant()

        /**
         * Silences the lint rule on enum entry naming, so entries can keep names that mirror their
         * wire strings.
         */
        @Suppress("EnumEntryName")
        enum class Name(val serializedName: String) {
            /**
             * serializedName holds the exact string for each entry, and it does not always equal
             * the constant's name. FlexDatesAndDestination carries "FlexibleDestinationsDates",
             * AvailableWithHotelCarousel carries "AvailableWithHorizontalScroll", AirXSellBanner
             * carries "Banner", AirXSellHotelWatch carries "HotelWatch" and CvvWhenSelectPayment
             * carries "CvvWhenSelectPaymentV2". Matching a received name against Name.name instead
             * of serializedName would miss those five. Renaming a constant leaves its string
             * unchanged.
             */
            Available("Available"),
            Baseline("Baseline"),
            AllOn("AllOn"),
            AllowsCancel01("AllowsCancel01"),
            AllowsCovidCancel01("AllowsCovidCancel01"),
            CovidChangeMessage("CovidChangeMessage"),
            StartOnDeals("StartOnDeals"),
            StartOnPrices("StartOnPrices"),
            August12Car("August12Car"),
            All("All"),
            Second("Second"),
            Third("Third"),
            Standard("Standard"),
            MergedPFLists("MergedPFLists"),
            BuyRecommendationV1("BuyRecommendationV1"),
            AvailableHighIntent("AvailableHighIntent"),
            AvailableMVP("AvailableMVP"),
            Carousel("Carousel"),
            Separate("Separate"),
            HopperPick("HopperPick"),
            Trees("Trees"),
            FlexDatesAndDestination("FlexibleDestinationsDates"),
            AvailableWithTakeover("AvailableWithTakeover"),
            AvailableWithHotelCard("AvailableWithHotelCard"),
            BackButtonConfirm("BackButtonConfirm"),
            BackButton24Hr("BackButton24Hr"),
            BackButtonConfirmAnd24Hr("BackButtonConfirmAnd24Hr"),
            AvailableWithHotelCarousel("AvailableWithHorizontalScroll"),
            Discount("Discount"),
            NoDiscount("NoDiscount"),
            InlinePredictionPrice("InlinePredictionPrice"),
            InlinePredictionNoPrice("InlinePredictionNoPrice"),
            InterceptPredictionPrice("InterceptPredictionPrice"),
            InterceptPredictionNoPrice("InterceptPredictionNoPrice"),
            ExpediaFormat("ExpediaFormat"),
            BookingFormat("BookingFormat"),
            WithoutBias("WithoutBias"),
            ChangeLabel("ChangeLabel"),
            AddIcons("AddIcons"),
            ChangeLabelAddIcons("ChangeLabelAddIcons"),
            ChangeLabelAddIconsAndSubtitle("ChangeLabelAddIconsAndSubtitle"),
            BannerOldCopy("BannerOldCopy"),
            BannerNewCopySave("BannerNewCopySave"),
            BannerNewCopyDeposit("BannerNewCopyDeposit"),
            AirXSellBanner("Banner"),
            AirXSellHotelWatch("HotelWatch"),
            Deals("Deals"),
            DealsStorefront("DealsStorefront"),
            NoDeals("NoDeals"),
            Production("Production"),
            CompleteBuy("CompleteBuy"),
            CalendarToPrediction("CalendarToPrediction"),
            CvvWhenSelectPayment("CvvWhenSelectPaymentV2"),
            AvailableMCPOnly("AvailableMCPOnly"),
            AvailableMCPAndViSavings("AvailableMCPAndViSavings"),
            UPCWithLegacyPaymentId("UPCWithLegacyPaymentId"),
            UPCWithUnifiedPaymentId("UPCWithUnifiedPaymentId"),
            UpdatedDetails("UpdatedDetails"),
            Checklist("Checklist"),
            AvailableNoBanners("AvailableNoBanners"),
            TeamBuy("TeamBuy"),
            PostRoomTeamBuy("PostRoomTeamBuy"),
            SearchOverhaulOnly("SearchOverhaulOnly"),
            SearchOverhaulPlusMC("SearchOverhaulPlusMC"),
            PreLoadHomeScreen("PreLoadHomeScreen"),
            LoadSearchScreen("LoadSearchScreen"),
            SecretDeals("SecretDeals"),
            SecretDealsPhone("SecretDealsPhone"),
            Treatment("Treatment"),
            VariantA("VariantA"),
            VariantB("VariantB"),
            VariantC("VariantC"),
            VariantD("VariantD"),
            VariantE("VariantE"),
            BelowTripExtras("BelowTripExtras"),
            AboveTripExtras("AboveTripExtras")
        }

        /**
         * The variant name is kept as a plain String rather than a Name constant, so any name the
         * server sends fits here, including names with no Name entry. Compare it with
         * Name.serializedName, for example "Banner" for AirXSellBanner. resources may be null,
         * which is a separate state from Resources.NoResources, so a check for no resources has to
         * handle both.
         */
        @Parcelize
        data class Named(
                @SerializedName("name") val name: String,
                @SerializedName("resources") val resources: Resources?
        ) : Variant()

        /**
         * JsonElement is a Gson type that does not implement Parcelable, so Parcelize needs
         * JsonElementParceler to write and read value.
         */
        @Parcelize
        @TypeParceler<JsonElement, JsonElementParceler>()
        /**
         * This fallback variant keeps the unparsed JSON in value to satisfy UnknownMember, so the
         * payload survives a trip through a Parcel and can still be inspected afterwards.
         */
        data class Unknown(
            override val value: JsonElement
        ) : Variant(), UnknownMember
    }

    sealed class Resources : Parcelable {

        /**
         * An explicit empty payload; it is a different value from a null resources field on Named.
         */
        @Parcelize
        object NoResources : Resources()

        /**
         * This uses the same JsonElementParceler arrangement as Variant.Unknown, needed because
         * JsonElement is not Parcelable.
         */
        @Parcelize
        @TypeParceler<JsonElement, JsonElementParceler>()
        /**
         * Holds resource JSON that matches none of the modeled shapes, keeping it whole instead of
         * dropping it.
         */
        data class Unknown(
            override val value: JsonElement
        ) : Resources(), UnknownMember

        /**
         * value is nullable, so a Text payload can exist with no string inside it; a present Text
         * does not guarantee there is text to show.
         */
        @Parcelize
        data class Text(
            @SerializedName("value") val value: String?
        ) : Resources()

        /**
         * ContentModel wraps a ContentModelData under the same "value" key that Text uses, so the
         * key alone does not tell the two apart; the subclass chosen for the JSON decides how
         * value is read.
         */
        @Parcelize
        data class ContentModel(
            @SerializedName("value") val value: ContentModelData
        ) : Resources()
    }

    enum class VariableName: SafeEnum {

        /**
         * The key "hotel_hopperpicksCoverGridAndroid" maps to a constant with a different prefix;
         * the extra spaces before the constant have no effect.
         */
        @SerializedName("hotel_hopperpicksCoverGridAndroid")    HMPHopperPickCoverGridAndroid,

        /**
         * Here the key and the constant name are identical, but most entries below do not follow
         * that pattern.
         */
        @SerializedName("EuropeHotelsRemoveOnboarding") EuropeHotelsRemoveOnboarding,
        @SerializedName("hotel_androidhopperpickUI") HotelAndroidHopperPickUI,
        @SerializedName("lodgingCalendarGuidance") LodgingCalendarGuidance,
        @SerializedName("tripSummary_schedChangeDiff") ScheduleChangeDiff,
        @SerializedName("covidChangeableFlightsArrangement") CovidChangeableFlightsArrangement,
        @SerializedName("noWatchesTakeoverArrangement") NoWatchesTakeoverArrangement,
        @SerializedName("lodgingListViewTakeoverArrangement") LodgingListViewTakeoverArrangement,
        @SerializedName("oneScreenFooterWithHotelAndFlightArrangement") OneScreenFooterWithHotelAndFlightArrangement,
        @SerializedName("oneScreenFooterNoHotelNoFlightsArrangement") OneScreenFooterNoHotelNoFlightsArrangement,
        @SerializedName("oneScreenFooterNoHotelOneRoundTripArrangement") OneScreenFooterNoHotelOneRoundTripArrangement,
        @SerializedName("oneScreenFooterNoHotelNextRoundTripArrangement") OneScreenFooterNoHotelNextRoundTripArrangement,
        @SerializedName("oneScreenFooterNoHotelNextOneWayArrangement") OneScreenFooterNoHotelNextOneWayArrangement,
        @SerializedName("oneScreenFooterStayTheNightArrangement") OneScreenFooterStayTheNightArrangement,
        /**
         * The constant reads SelfServer while the key reads selfServe; only the key has to match
         * incoming JSON.
         */
        @SerializedName("selfServe_ignoreExchangeVoidWindow") SelfServerIgnoreExchangeVoidWindow,
        @SerializedName("postBookingBunnyBundlePromptArrangement") PostBookingBunnyBundlePromptArrangement,
        @SerializedName("tripExchange_partialExchange") ExchangePartials,
        @SerializedName("lodging_skipCheckoutSteps") LodgingSkipCheckoutSteps,
        @SerializedName("lodging_autoWatchCover") LodgingsAutoWatchCover,
        @SerializedName("lodging_bigPriceTagV2") LodgingBigPriceTagV2,
        @SerializedName("lodging_dealOfTheDay_positioning") LodgingDealOfDayPositioning,

        @SerializedName("helpCenterArrangement") HelpCenterArrangement,
        @SerializedName("homeScreenHeaderArrangement") HomeScreenHeaderArrangement,
        @SerializedName("homeScreenPriceDropHeaderArrangement") HomeScreenPriceDropHeaderArrangement,
        /**
         * The constant drops the Arrangement suffix that the key
         * homeScreenPriceDropBannerArrangement keeps.
         */
        @SerializedName("homeScreenPriceDropBannerArrangement") HomeScreenPriceDropBanner,
        @SerializedName("homeScreenCorporatePilotHeaderArrangement") HomeScreenCorporatePilotHeaderArrangement,
        @SerializedName("homescreenConfigurableTabBar") HomescreenConfigurableTabBar,
        @SerializedName("oneStepSignUp") OneStepSignUp,
        @SerializedName("price_drop_protection_android") PriceDropProtectionAndroid,
        @SerializedName("price_drop_high_intent_android") PriceDropHighIntentAndroid,
        @SerializedName("lodging_priceDropAndroid") LodgingPriceDropAndroid,
        @SerializedName("authorizationOnFailureFlowAndroid") AuthorizationOnFailureFlowAndroid,
        @SerializedName("dealDropTile") DealDropTile,
        @SerializedName("GrowthConfigurableHomescreen") ConfigurableHomescreen,
        /**
         * The short key "TabBar" maps to GlobalHomeBottomNavigation, while "europe_tab_bar" on the
         * next line is a separate key with its own constant.
         */
        @SerializedName("TabBar") GlobalHomeBottomNavigation,
        @SerializedName("europe_tab_bar") EuropeHomeBottomNavigation,
        @SerializedName("HelpEntryBottomNavBar") HelpEntryBottomNavBar,
        @SerializedName("CxServiceCenterSmokeTest") CxServiceCenterSmokeTest,
        @SerializedName("lodging_priceFreezeSelfServeRefund") LodgingPriceFreezeSelfServeRefund,
        /**
         * The key "HomesEntry3" carries a numeric suffix the constant lacks; any other suffix in
         * incoming JSON would not match this entry.
         */
        @SerializedName("HomesEntry3") HomesEntryPointEnabled,
        @SerializedName("prediction_android_autoWatch") PredictionAndroidAutoWatch,
        /**
         * The key and the constant name share no words, so only this annotation links them.
         */
        @SerializedName("walmartCorporatePilot") CorporatePilotExperience,

        @SerializedName("appExp_bestPrice_android") BestPriceGuaranteeMVP,
        @SerializedName("cars_pbInsuranceAndroid") CarsPostBookingInsuranceAndroid,
        @SerializedName("cars_supplier_reviews") CarsSupplierReviewSmokeTest,
        @SerializedName("CarsFlexibleSaleUI") CarsFlexibleSaleUI,
        @SerializedName("cars_trees_search_banner") CarsTreesSearchBanner,
        @SerializedName("OneScreenSearchButtonStyleAndroid") UseSplitDesignButtonsForHomeScreen,
        @SerializedName("appExp_dealDrop_search") DealDropSearchScreen,
        @SerializedName("cars_package_suggestion") CarsPackageSuggestion,
        @SerializedName("cars_gas_giveaway") CarsGasGiveaway,

        @SerializedName("air_xsell_hotels_v0") AirXSellHotelsV0,
        @SerializedName("air_xsell_prediction") AirXSellPrediction,
        @SerializedName("air_flights_list_share") AirFlightListShare,
        @SerializedName("FlightsPrebookingItineraryShareAndroid") FlightsPrebookingItineraryShareAndroid,
        @SerializedName("air_flights_flow_back_button") AirFlightsFlowBackButton,

        /**
         * The key "GrowthLogin" maps to the constant SSO; searching for the key string is the way
         * to connect the two.
         */
        @SerializedName("GrowthLogin") SSO,
        @SerializedName("GrowthSocialOnboarding") GrowthSocialOnboarding,
        @SerializedName("platform_apacIndiaWhatsAppSignUpLink") PlatformWhatsAppSignUpLinkIN,
        @SerializedName("platform_WhatsAppSignUpLinkAU") PlatformWhatsAppSignUpLinkAU,
        @SerializedName("platform_WhatsAppSignUpLinkNZ") PlatformWhatsAppSignUpLinkNZ,
        @SerializedName("platform_WhatsAppSignUpLinkSG") PlatformWhatsAppSignUpLinkSG,
        @SerializedName("platform_WhatsAppSignUpLinkMY") PlatformWhatsAppSignUpLinkMY,
        @SerializedName("platform_WhatsAppSignUpLinkTH") PlatformWhatsAppSignUpLinkTH,
        @SerializedName("platform_WhatsAppSignUpLinkPH") PlatformWhatsAppSignUpLinkPH,
        @SerializedName("platform_WhatsAppSignUpLinkTW") PlatformWhatsAppSignUpLinkTW,
        @SerializedName("platform_WhatsAppSignUpLinkHK") PlatformWhatsAppSignUpLinkHK,

        @SerializedName("lodging_pf_intercept") LodgingPriceFreezeCartAbandonIntercept,
        @SerializedName("airPriceFreeze_cheaperSimilarFlightsAndroid") AirPriceFreezeCheaperSimilarFlightsAndroid,
        @SerializedName("AirPriceFreezeExerciseRefresh") AirPriceFreezeExerciseRefresh,
        @SerializedName("AirPriceFreezeExerciseReviewRedesign") AirPriceFreezeExerciseReviewRedesign,

        @SerializedName("car_package_homescreen") CarPackageHomeScreen,
        /**
         * LodgingTotalPriceSmokeTest, LodgingTotalPriceSmokeTestLatam and the later
         * LodgingTotalPriceSmokeTestApac are three separate variables with three different keys,
         * each matched on its own.
         */
        @SerializedName("emphasiseTotalPriceSmokeTest_android") LodgingTotalPriceSmokeTest,
        @SerializedName("emphasiseTotalPriceSmokeTestLatam") LodgingTotalPriceSmokeTestLatam,
        @SerializedName("currency_homogenization") CurrencyHomogenization,
        @SerializedName("payments_newPaymentPageImprovement") PaymentsNewPaymentPageImprovement,
        @SerializedName("HomesSharing") HomesSharing,

        @SerializedName("PaymentInstallmentsLatam") PaymentInstallmentsLatam,
        /**
         * InstallmentsAwarenessLatam here and InstallmentsLatamAwareness a few entries below are
         * distinct keys with distinct constants, and Gson treats them as unrelated.
         */
        @SerializedName("InstallmentsAwarenessLatam") InstallmentsAwarenessLatam,
        @SerializedName("MobileRequestInstallmentsLatam") MobileRequestInstallmentsLatam,
        @SerializedName("AskCvvCOP") AskCvvCOP,
        @SerializedName("InstallmentsLatamAwareness") InstallmentsLatamAwareness,
        @SerializedName("NationalIdStringLatam") NationalIdStringLatam,

        @SerializedName("lodging_priceFreezeAwareness") LodgingPriceFreezeAwareness,
        @SerializedName("LodgingPriceFreezeOverride") LodgingPriceFreezeOverride,
        @SerializedName("APACShowLodgingsWithEnhancedFiltersApp") APACShowLodgingsWithEnhancedFiltersApp,
        @SerializedName("StorefrontEntryPoint") StorefrontEntryPoint,
        @SerializedName("HopperViExclusiveFlightsAndroid") HopperViExclusiveFlightsAndroid,
        @SerializedName("VirtualInterlineRestrictionBreakdownAndroid") VirtualInterlineRestrictionBreakdownAndroid,
        @SerializedName("MCPBannerSliceDetails") MCPBannerSliceDetails,
        /**
         * The key carries V2 while the constant does not; the space before the closing parenthesis
         * is outside the string and does not change the key.
         */
        @SerializedName("LodgingShowFreeBreakfastV2" ) LodgingShowFreeBreakfast,
        @SerializedName("EuropeHotelsShowFreeBreakfast") EuropeHotelsShowFreeBreakfast,
        @SerializedName("LatamHotelsShowFreeBreakfast") LatamHotelsShowFreeBreakfast,
        @SerializedName("EuropeHotelsModalNetworkError") EuropeHotelsModalNetworkError,
        @SerializedName("EuropeAirFlighListRowDesign") EuropeAirFlighListRowDesign,
        @SerializedName("EuropeAirRemoveDuplicateFlight") EuropeAirRemoveDuplicateFlight,
        @SerializedName("LodgingEnhancedAutocomplete") LodgingEnhancedAutocomplete,
        @SerializedName("hmp_hopperPreferredSecretGiftV3Android") HMPHopperPreferredSecretGiftV3Android,
        @SerializedName("HelpCenterSearch") HelpCenterSearch,
        @SerializedName("hmp_hopperPreferredSecretGiftOnHotelsListAndroid") HMPSecretGiftOnHotelsListAndroid,
        @SerializedName("HomesAutocompleteShowPermissionBanner") HomesAutocompleteShowPermissionBanner,

        @SerializedName("platform_ApacSettingsAboutHopper") ApacSettingsAboutHopper,
        @SerializedName("platform_WhatsAppSignUpRefinement") WhatsAppSignUpRefinement,
        /**
         * ApacSettingsScreenRevamp and SettingsScreenRevamp below are separate variables whose
         * keys differ by the platform_Apac prefix.
         */
        @SerializedName("platform_ApacSettingsScreenRevamp") ApacSettingsScreenRevamp,
        @SerializedName("SettingsScreenRevamp") SettingsScreenRevamp,
        @SerializedName("platform_ApacSettingsTripsScreenRevamp") ApacSettingsTripsScreenRevamp,
        @SerializedName("Payments3DSAuthenticationAttempts") Payments3DSAuthenticationAttempts,
        @SerializedName("FlightsNewSearchScreenAndroid") FlightsNewSearchScreenAndroid,
        @SerializedName("flights_calendar_filter_android") FlightsCalendarFilterAndroid,
        @SerializedName("show_me_more_flights") FlightsShowMoreFlight,
        @SerializedName("flightSearchSessionBasedFilters_android") FlightSearchSessionBasedFilter,
        @SerializedName("flights_latency_improvements_android") FlightsLatencyImprovements,
        @SerializedName("hmp_carrotCashParityAndroid") HmpCarrotCashParityAndroid,
        @SerializedName("LatamOnboarding") LatamOnboarding,
        @SerializedName("GrowthAdsFullscreenApiRollout") GrowthAdsFullscreenApiRollout,
        @SerializedName("AirPaymentRequestAndroidCvv") AirPaymentRequestAndroidCvv,
        @SerializedName("HomesInFlightsBookingConfirmation") HomesInFlightsBookingConfirmation,
        @SerializedName("HomesInFlightsTripSummary") HomesInFlightsTripSummary,
        @SerializedName("EmphasiseTotalPriceSmokeTestApac") LodgingTotalPriceSmokeTestApac,
        @SerializedName("ApacLodgingAlwaysShowNightlyPriceTaxAndFeesIncluded") ApacLodgingAlwaysShowNightlyPriceTaxAndFeesIncluded,
        @SerializedName("HmpSearchAutocompleteLegibility") SearchAutocompleteLegibility,
        @SerializedName("HMPChargebacksImprovements") ChargebacksImprovements,
        @SerializedName("HMPMapParity") MapParity,
        @SerializedName("HMPLodgingCoverShareAndroid") LodgingCoverShareButton,
        /**
         * The key "HmpListUI" maps to NewListUI; the constant's name does not reveal its key.
         */
        @SerializedName("HmpListUI") NewListUI,
        @SerializedName("PaymentsAirUPC") PaymentsAirUPC,
        @SerializedName("PaymentsGPaySmoketestAndroid") PaymentsGPaySmoketestAndroid,
        @SerializedName("PaymentsHotelPMDiscoveryAndroid") PaymentsHotelPMDiscoveryAndroid,
        @SerializedName("PaymentsOpenSessionV2") PaymentsOpenSessionV2,
        @SerializedName("ProgMerchProdFeedHoldout") ProgMerchProdFeedHoldout,
        @SerializedName("TripsHubPBFlow") TripsHubPBFlow,
        @SerializedName("SuperAppXFlashSaleTab") SuperAppXFlashSaleTab,
        @SerializedName("SuperAppXStoreTab") SuperAppXStoreTab,
        @SerializedName("LootBoxStoreV2") LootBoxStoreV2,
        @SerializedName("HomesDisplayGuestSelector") HomesDisplayGuestSelector,
        @SerializedName("HomesDisplaySortButton") HomesDisplaySortButton,
        @SerializedName("HomesInHotelsList") HomesInHotelsList,
        @SerializedName("HomesInHotelsCover") HomesInHotelsCover,
        @SerializedName("ShowIncrementalInboundPrice") ShowIncrementalInboundPrice,
        @SerializedName("SuperAppXStoreNavigationButton") SuperAppXStoreNavigationButton,
        @SerializedName("SuperAppXProfileStoreEntry") SuperAppXProfileStoreEntry,
        @SerializedName("SuperAppXGrowthStoreV7") SuperAppXGrowthStoreV7,
        @SerializedName("TripsHubDisableUpcomingFlightsInHomeScreen") TripsHubDisableUpcomingFlightsInHomeScreen,
        @SerializedName("TripsHubDisableUpcomingHotelsInHomeScreen") TripsHubDisableUpcomingHotelsInHomeScreen,
        @SerializedName("TripsHubDisableUpcomingCarsInHomeScreen") TripsHubDisableUpcomingCarsInHomeScreen,
        @SerializedName("TripsHubDisableUpcomingHomesInHomeScreen") TripsHubDisableUpcomingHomesInHomeScreen,
        @SerializedName("TripsHubDisableFlightPriceFreezesInHomeScreen") TripsHubDisableFlightPriceFreezesInHomeScreen,
        @SerializedName("TripsHubDisableUpcomingHotelPriceFreezesInHomeScreen") TripsHubDisableUpcomingHotelPriceFreezesInHomeScreen,
        @SerializedName("TripsHubDisableUpcomingFlightWatchesInHomeScreen") TripsHubDisableUpcomingFlightWatchesInHomeScreen,
        @SerializedName("TripsHubDisableHotelFavoritesInHomeScreen") TripsHubDisableHotelFavoritesInHomeScreen,
        @SerializedName("SuperAppXHomeScreenHoldout") SuperAppXHomeScreenHoldout,
        @SerializedName("hmp_teamBuyTeamFormation") HMPTeamBuyTeamFormation,
        @SerializedName("hmp_teamBuyBookingV2") HMPTeamBuyBookingV2,
        @SerializedName("CxProductConciergeHotelSearch") CxProductConciergeHotelSearch,
        @SerializedName("EuropeHotelsPoliciesExpandable") EuropeHotelsPoliciesExpandable,
        @SerializedName("EuropePassengerFormOptionalFieldsCollapsible") EuropePassengerFormOptionalFieldsCollapsible,
        @SerializedName("EuropePassengerFormHighlightRequiredFields") EuropePassengerFormHighlightRequiredFields,

        @SerializedName("UserHomeCountry") UserHomeCountry,
        @SerializedName("ResetUserCurrencyIfUSD") ResetUserCurrencyIfUSD,

        @SerializedName("IepVariantToggleUI") IepVariantToggleUI,

        @SerializedName("ApacHomeScreenTabBarWithDeal") ApacHomeScreenTabBarWithDeal,
        /**
         * The key mentions both search overhaul and multi-city, yet the constant is
         * AirMultiCityAndroid, and FlightsMultiCityV2 below is a different variable.
         */
        @SerializedName("AirSearchOverhaulAndMultiCityAndroid") AirMultiCityAndroid,
        @SerializedName("FlightsMultiCityV2") FlightsMultiCityV2,
        @SerializedName("FlightsSearchAsyncEntrypoints") FlightsSearchAsyncEntrypoints,
        @SerializedName("RemoteUIFlightWatch") RemoteUIFlightWatch,
        @SerializedName("FlightsDiscountToggle") FlightsDiscountToggle,
        @SerializedName("PlatformAuthV2EditProfile") PlatformAuthV2EditProfile,
        @SerializedName("PlatformRemoteUIFallbackPhoneNumberAutofillWithDeprecatedApi") PlatformRemoteUIFallbackPhoneNumberAutofillWithDeprecatedApi,
        @SerializedName("PlatformRemoteUIJetpackCompose") PlatformRemoteUIJetpackCompose,
        @SerializedName("InternationalTransactionDisclaimer") InternationalTransactionDisclaimer,
        @SerializedName("ApacUobSgPromoCode") ApacUobSgPromoCode,
        @SerializedName("ConfirmFlightItineraryFunnel") ConfirmFlightItineraryFunnel,
        @SerializedName("MergeLodgingFlexibilityProducts") MergeLodgingFlexibilityProducts,
        @SerializedName("Payments3DSForAddingCards") Payments3DSForAddingCards,
        @SerializedName("RemoteUIImpressionEvents") RemoteUIImpressionEvents,
        /**
         * The constant orders its words as EntrySearchPoint, while the key reads entryPointSearch.
         */
        @SerializedName("lodging_priceFreezeEntryPointSearch") LodgingPriceFreezeEntrySearchPoint,
        @SerializedName("FlightListHeaderRedesignAndroid") FlightListHeaderRedesign,
        @SerializedName("FlightListTileRedesign") FlightListTileRedesign,
        @SerializedName("SwipeToPayVisibility") SwipeToPayVisibility,
        @SerializedName("FrequentFlyers") FrequentFlyers,
        @SerializedName("LodgingPriceFreezeAndroid") LodgingPriceFreezeAndroid,
        @SerializedName("LodgingPriceFreezeHomescreen") LodgingPriceFreezeHomescreen,

        @SafeEnum.UnknownMember
        UnknownMember
    }

    /**
     * Wraps a single VariableName. Because name has the enum type, a variable outside the enum can
     * be held here only as UnknownMember.
     */
    @Parcelize
    data class Variable(
            @SerializedName("name") val name: VariableName,
    ) : Parcelable {

        companion object {
            // One variable for every known name, leaving out the unknown fallback
            @JvmStatic
            val supportedVariables = VariableName.values().toList().minus(VariableName.UnknownMember).map { Variable(it) }
        }
    }
}
