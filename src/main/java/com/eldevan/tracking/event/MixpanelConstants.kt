/*
 * Holds string constants for tracking, grouped by topic in nested objects so callers write paths
 * like Takeover.OpenMethod.MANUAL. Nothing here is computed or mutable; each value is a
 * compile-time string, and an inner object such as Takeover.Size or ViewDetails.Type sits beside
 * the key in its parent that bears the matching name.
 */
package com.eldevan.tracking.event

object MixpanelConstants {

    /**
     * Capitalized "Type", unlike SCREENSHOTABLE_TYPE and ViewDetails.TYPE, which are both
     * lowercase "type"; these strings differ by case only.
     */
    const val TYPE = "Type"
    const val DESCRIPTION = "Description"
    const val SCREENSHOTABLE_SCREEN = "screen"
    const val SCREENSHOTABLE_TITLE = "title"
    const val SCREENSHOTABLE_TYPE = "type"

    object RunningBunnyDialog
    {
        const val BUNNY_ID = "bunny_id"
        const val RUNTIME_MS = "runtime_ms"
        const val RUNTIME = "runtime"
        const val USER_REQUESTED_EXIT = "user_requested_exit"
        const val EXIT_BUTTON_SHOWN = "exit_button_shown"

        // Values are camelCase, unlike the snake_case keys of RunningBunnyDialog, and a constant's
        // name does not always match its value: SEAT_MAP is "pollingSeatMap" and
        // MULTICITY_FLIGHT_LIST is "multiCityToFlightList".
        object BunnyId
        {
           const val AIR_SHOP_PROTECTION_OFFERS = "airShopProtectionOffers"
           const val COMPLETE_BUY = "completeBuy"
           const val CREATE_PAYMENT_METHOD = "createPaymentMethod"
           const val REVIEW_DETAILS = "reviewDetails"
           const val OUTBOUND_FLIGHT_LIST = "outboundFlightList"
           const val INBOUND_FLIGHT_LIST = "inboundFlightList"
           const val MULTICITY_FLIGHT_LIST = "multiCityToFlightList"
           const val PRICE_QUOTE = "priceQuote"
           const val EXCHANGE_FLIGHT_LIST = "exchangeFlightList"
           const val REMOTE_UI_OVERLAY = "remoteUIOverlay"
           const val PAST_TRIPS = "pastTrips"
           const val CALENDAR_TO_PREDICTION = "calendarToPrediction"
           const val CHOOSE_DATES_TO_PREDICTION = "chooseDatesToPrediction"
           const val ENTERING_PREDICTION = "enteringPrediction"
           const val SEAT_MAP = "pollingSeatMap"
           const val LEGACY_HOP_CARD_LOAD_OVERLAY = "legacyHOPCardLoadOverlay"
           const val PRICE_FREEZE_FETCH_OFFER_FOR_ITINERARY = "priceFreezeFetchOfferForItinerary"
           const val AIR_VALIDATE_OFFER = "airValidateOffer"
        }
    }

    object Modal
    {
        const val NAME = "modal_name"
    }

    object Takeover
    {
        // NAME, TYPE and SIZE values carry a takeover_ prefix, while HAS_CLOSE_BUTTON and
        // OPEN_METHOD values do not.
        const val NAME = "takeover_name"
        const val TYPE = "takeover_type"
        const val HAS_CLOSE_BUTTON = "has_close_button"
        const val OPEN_METHOD = "open_method"
        const val SIZE = "takeover_size"

        object OpenMethod
        {
            const val AUTOMATIC = "automatic"
            const val MANUAL = "manual"
        }

        object Size
        {
            const val FULLSCREEN = "fullScreen"
        }
    }

    object ViewDetails
    {
        const val TYPE = "type"

        object Type
        {
            const val FS_TYPE = "flash_sale_info"
            const val DD_TYPE = "deal_drop_info"
        }
    }

    /**
     * Ten camelCase action strings; UNKNOWN_ERROR is just one more string in the set, with no
     * fallback logic attached here.
     */
    object DetailedServerErrorAction
    {
        const val EXTERNAL_URL = "externalURL"
        const val EDIT_PAX = "editPax"
        const val BACK_TO_FLIGHT_LIST = "backToFlightList"
        const val EMBEDDED_WEBVIEW = "embeddedWebview"
        const val DISMISS = "dismiss"
        const val REMOTE_UI = "remoteUI"
        const val LEGACY_SESSION_EXPIRED = "legacySessionExpired"
        const val OPEN_SUPPORT_CHAT = "openSupportChat"
        const val UPGRADE_REQUIRED = "upgradeRequired"
        const val UNKNOWN_ERROR = "unknownError"
    }

    /**
     * Unlike Takeover, the key RESTRICTION_TYPE and its snake_case values share one flat object,
     * the values told apart by the RESTRICTION_TYPE_ prefix on their names.
     */
    object Restrictions
    {
        const val RESTRICTION_TYPE = "restriction_type"
        const val RESTRICTION_TYPE_UNKNOWN = "unknown"
        const val RESTRICTION_TYPE_CARRY_ON = "carry_on"
        const val RESTRICTION_TYPE_BAGGAGE = "baggage"
        const val RESTRICTION_TYPE_CHANGE = "change"
        const val RESTRICTION_TYPE_CANCEL = "cancel"
        const val RESTRICTION_TYPE_SEAT_SELECTION = "seat_selection"
        const val RESTRICTION_TYPE_FARE_RULE = "fare_rule"
        const val RESTRICTION_TYPE_PERKS = "perks"
    }
}
