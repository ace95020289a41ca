/*
 * Collects string constants for modal alerts: error-type identifiers first, then label strings.
 * The values mix camelCase, snake_case and PascalCase, so anything comparing against them must use
 * these exact strings rather than a normalized form. The two auto-reject constants differ in both
 * value and casing.
 */
package com.eldevan.mountainview.lodging.modaldialog

object ModalErrorType {

    const val MODAL_ALERT_ERROR_TYPE_PAYMENT = "paymentError"
    const val MODAL_ALERT_ERROR_TYPE_NETWORK = "network_failed"
    const val MODAL_ALERT_ERROR_TYPE_AUTO_REJECT = "fraudReject"
    const val MODAL_ALERT_FRAUD_AUTO_REJECT_ERROR_TYPE = "FraudAutoReject"
    const val HOMES_STAY_TOO_LONG = "homesStayTooLong"
    const val NO_HOMES_IN_AVAILABILITIES_MATCHING_FILTERS = "noHomesInAvailabilitiesMatchingFilters"
    const val HOTEL_STAY_TOO_LONG = "hotelStayTooLong"
    const val HOTEL_COVER_ERROR = "hotelCoverError"
    const val HOTEL_TECHNICAL_ONLY = "hotelTechnicalOnly"
    const val HOTEL_TECHNICAL_ISSUES = "hotelTechnicalIssues"
    const val NO_HOTELS_IN_AVAILABILITIES_MATCHING_FILTERS = "noHotelsInAvailabilitiesMatchingFilters"
    const val CARROT_CASH_PARITY_STRIKETHROUGH = "carrotCashParityStrikethrough"
    const val LODGING_LOCATION_FETCH_ERROR = "lodgingLocationFetchError"
    const val HOTEL_WATCH_DELETE_ERROR = "hotelWatchDeleteError"
    const val POST_QUOTE_ERROR = "hotel_pq_error"
    const val UNKNOWN_ERROR = "UnknownError"

    /**
     * These three hold label strings rather than error-type identifiers.
     */
    const val MODAL_ALERT_URL_LABEL = "url"
    const val MODAL_ALERT_PRICE_FREEZE_FLOW_LABEL = "price_freeze_flow"
    const val MODAL_ALERT_MODAL_TYPE_LABEL = "modal_type"
}
