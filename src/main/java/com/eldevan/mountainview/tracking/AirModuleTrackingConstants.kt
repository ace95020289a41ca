/*
 * Holds string keys and values for analytics event properties, grouped by area. Top-level
 * constants are property names. Nested objects cover screens, feature entry types, sharing,
 * takeovers, banners, modal dialogs, price freeze and cross-sell. Some nested objects hold more
 * property keys; others hold the set of values for one key, as Screen does for SCREEN. Because
 * these are compile-time constants, call sites receive the literal strings, so changing a value
 * changes what is tracked from then on.
 */
package com.eldevan.mountainview.tracking

import androidx.annotation.Keep

@Keep
object AirModuleTrackingConstants {
    /**
     * Property keys; the nested Screen object holds values for SCREEN.
     */
    const val SCREEN: String = "screen"
    const val SOURCE: String = "source"
    const val TAKEOVER_NAME: String = "takeover_name"
    const val DEAL: String = "deal"
    const val BOOKED: String = "booked"
    const val EXCLUDE_BASIC_FARES: String = "exclude_basic_fares"

    @Keep
    object Screen {
        /**
         * Screen names sent as values; Dialog.SCREEN below is the same key string as the top-level
         * SCREEN.
         */
        const val SEARCH: String = "Search"
        const val FLIGHT_LIST: String = "Flight List"
        const val CONFIRM_ITINERARY: String = "Itinerary Confirmation"
        const val PRICE_FREEZE_ITINERARY: String = "Price Freeze Itinerary"
        const val PREDICTION: String = "Prediction"
        const val CALENDAR: String = "Calendar"
        const val CAROUSEL: String = "Carousel"
        const val PRICE_FREEZE_MISSION_CONTROL = "Price Freeze Mission Control"
    }

    @Keep
    object Feature {
        @Keep
        object EntryType {
            /**
             * Key is the property name itself; the constants after it are the entry types sent
             * under it.
             */
            const val Key: String = "feature_entry_type"
            const val SELF_SERVE_CHANGE: String = "selfServeChange"
            const val HOMESCREEN_SEARCH: String = "homescreenSearch"
            const val HOMESCREEN_WATCH: String = "homeScreenWatch"
            const val HOMESCREEN_PRICE_FREEZE: String = "homescreenPriceFreeze"
            const val SHARED_CONFIRM_ITINERARY: String = "sharedConfirmItinerary"
            const val UNKNOWN: String = "unknown"
        }
    }

    @Keep
    object Share {
        /**
         * Extra property keys attached to sharing events.
         */
        const val TIME: String = "time"
        const val FLIGHT_SHARE_GUID: String = "flight_share_guid"
        const val FLIGHT_SHARE_URL: String = "flight_share_url"
    }

    @Keep
    object Takeover {
        /**
         * Same string as the top-level TAKEOVER_NAME.
         */
        const val NAME: String = "takeover_name"
        const val OPEN_METHOD: String = "open_method"
        const val SIZE: String = "takeover_size"
        const val HAS_CLOSE_BUTTON: String = "has_close_button"

        @Keep
        object Size {
            /**
             * Size values for takeovers.
             */
            const val FULLSCREEN: String = "fullScreen"
            const val PARTIAL: String = "partialcreen"
        }

        @Keep
        object OpenMethod {
            /**
             * How a takeover was opened: by itself or by the user.
             */
            const val AUTOMATIC: String = "automatic"
            const val MANUAL: String = "manual"
        }
    }

    @Keep
    object Banner {
        const val NAME: String = "banner_name"
    }

    @Keep
    object Dialog {
        /**
         * Dialog property keys; the nested Type, ButtonChoice and Button objects hold value sets.
         */
        const val TYPE: String = "type"
        const val CATEGORY: String = "category"
        const val SCREEN: String = "screen"
        const val BUTTON: String = "button"
        const val BUTTON_CHOICE: String = "button_choice"
        const val BUTTON_CHOICE_UNSUPPORTED: String = "button_choice_unsupported"
        const val PRIOR_MODAL_TYPE: String = "prior_modal_type"
        const val DESCRIPTION: String = "description"
        const val CODE: String = "code"
        const val DOMAIN: String = "domain"

        @Keep
        object Type {
            const val EXCESSIVE_ACTIVITY: String = "ExcessiveActivity"
            const val CARD_DECLINED: String = "CardDeclined"
            const val SERVER_ERROR: String = "ServerError"
            const val MAXIMUM_PRICE_INCREASE_REACHED: String = "MaximumPriceIncreaseReached"
            const val FALLBACK_ERROR_ALERT: String = "FallbackError"
            const val PF_NO_SIMILAR_FLIGHTS: String = "PFNoAvailNoSimilarFlights"
            const val PF_SIMILAR_FLIGHTS: String = "PFNoAvailSimilarFlight"
            const val PF_EXPIRED: String = "PFNoAvailExpired"
            const val NETWORK_ERROR: String = "NetworkError"
            const val SESSION_CLOSED: String = "SessionClosed"
            const val SESSION_EXPIRED: String = "SessionExpired"
            const val NO_AVAILABILITY: String = "NoAvailability"
            const val SEATS_SELECTION_UNKNOWN_ERROR: String = "SeatsSelectionUnknownError"
            const val NO_LAP_INFANT_DISCOUNT: String = "NoLapInfantDiscount"
            const val MALFORMED_REDRESS_NUMBER: String = "MalformedRedressNumber"
            const val UPGRADE_REQUIRED_ERROR: String = "UpgradeRequired"
            const val TEMPORARY_AUTH_INFO = "temporaryAuthInfo"
        }

        @Keep
        object ButtonChoice {
            /**
             * The button the user chose in a dialog, or none.
             */
            const val BUTTON_CHOICE_NONE: String = "none"
            const val BUTTON_CHOICE_PRIMARY: String = "primary"
            const val BUTTON_CHOICE_SECONDARY: String = "secondary"
        }

        @Keep
        object Button {
            /**
             * Names for up to four dialog buttons.
             */
            const val PRIMARY_BUTTON: String = "primary_button"
            const val SECONDARY_BUTTON: String = "secondary_button"
            const val THIRD_BUTTON: String = "third_button"
            const val FOURTH_BUTTON: String = "fourth_button"
        }
    }

    object PriceFreeze {
        const val EntryScreen: String = "entry_screen"
        /**
         * Refers to TAKEOVER_NAME, so the two keys always hold the same string.
         */
        const val TakeoverName: String = AirModuleTrackingConstants.TAKEOVER_NAME
        const val PriceFreezeFlow: String = "price_freeze_flow"
        const val PriceFreezeShown: String = "price_freeze_shown"
        const val EntryPoint: String = "price_freeze_entry"
        const val PurchaseErrorType: String = "FareLockError"
    }

    @Keep
    object AirXSell {
        /**
         * Same string as Feature.EntryType.Key.
         */
        const val ENTRY_TYPE = "feature_entry_type"
    }
}
