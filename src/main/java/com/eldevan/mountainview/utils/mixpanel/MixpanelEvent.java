package com.eldevan.mountainview.utils.mixpanel;

import java.util.Locale;

import rx.Observable;

/**
 * Analytics event names. toString() gives the name that is sent, so renaming a constant renames
 * the event, e.g. OPENED_SETTINGS is sent as "m1_opened_settings".
 */
public enum MixpanelEvent {
    LAUNCHED_APP,
    ONBOARDING_SWIPED,
    ONBOARDING_TAPPED_GET_STARTED,
    TAPPED_WATCH_HOME_SCREEN,
    REFRESHED_WATCHES,
    OPENED_MENU,
    OPENED_SETTINGS,
    OPENED_WATCH_TAB,
    OPENED_SEARCH_TAB,
    CHANGED_CURRENCY,
    LOADED_ROUTE_REPORT,
    CHOSE_ROUTE_DATES_FROM_CALENDAR,
    VIEWED_FORECAST,
    TRACK_FORECAST_LOAD,
    VIEWED_FLIGHT_LIST,
    VIEWED_WEBVIEW,
    TAPPED_TAB,
    SELECT_ORIGIN_AIRPORT,

    STARTED_ADD_WATCH_DIALOG,
    STARTED_REMOVE_WATCH_DIALOG,
    FINISHED_REMOVING_WATCH,
    FAILED_WATCH_ACTION,
    CANCELLED_WATCH_ACTION_BEFORE_CONFIRMATION,
    FINISHED_ADDING_WATCH,

    ENTERED_BOOKING_FLOW,
    VIEWED_SLICE,
    CONFIRMED_SLICE,
    EDIT_SLICE,

    VIEWED_TRIP_SUMMARY,
    TAPPED_RECOMENDATION,

    APP_OPENED_FROM_BROWSER, // used when the user opens the app from a weblink
    APP_OPENED_FROM_APP, // used when the user opens the app from another app
    GOOGLE_BOT_OPENED_APP, // used when a bot opens a deep link

    BAD_DEEP_LINK, // Used when a deep link we display does not lead back to our app
    GOOD_DEEP_LINK, // Used when a deep link we display does lead back to our app

    APPSFLYER_TIMEOUT, // used when the app is opened with an Appsflyer deeplink, but fails to contact the Appsflyer service in time to process it

    CHANGED_SORT_ORDER,

    NON_FATAL_EXCEPTION,

    // Booking Flow
    PRICE_QUOTE, // when we show the final price to the user
    FARE_DETAILS, //  when we show a breakdown of the prices of each leg of the trip
    REVIEW_DETAILS, // when we show all user entered information to them for final sanity check
    START_BUY, // when the user clicks the "finish" button to book
    COMPLETE_BUY, // when the order gets to the confirmed status
    BOOKING_CONFIRMATION, // when we show the user the order confirmation screen
    TRIP_DETAIL, // when we show the trip detail screen
    CHECKOUT,
    SIGN_OUT,

    // User Profile
    EDIT_PROFILE,
    SAVE_PROFILE,
    DELETE_PROFILE,
    SELECT_INFANT_SEAT,

    // Login and signup
    SIGN_UP,
    SELECT_LOGIN_METHOD,
    SUBMIT_LOGIN,
    VERIFY_DEVICE,
    RESEND_VERIFY_LOGIN,
    VERIFIED,
    COMPLETE_REGISTRATION,
    COMPLETE_LOGIN,
    VERIFY_LOGIN,

    // Payment
    PRICE_CHANGE,
    BANNER_ALERT,
    MODAL_ALERT,
    MODAL_ALERT_CHOICE,

    APP_OPENED_FROM_NON_GOOGLE_APP,

    TRUST_BUNNY,
    TAP_FAQ,
    VIEW_PENDING_FAQ,
    REQUESTED_NEW_PHONE_NUM,
    REQUESTED_PHONE_NUM_ERROR,
    RESEND_NEW_PHONE_NUM,
    CHANGED_PHONE_NUMBER,
    RESEND_FORGOT_PASSWORD,

    ATTRIBUTED_USER,

    RATINGS_PROMPT,
    RATINGS_GREAT,
    RATINGS_NOT_GREAT,

    STARTED_SHARING_CONTENT,
    VIEW_TAKEOVER,
    OPENED_SHARING_VIEW,
    FINISHED_SHARING_CONTENT,

    APPLIED_FILTERS,
    TAPPED_FILTERS,
    CLEAR_FILTERS,
    FILTER_CONTROL,

    FINISHED_UPDATING_WATCH,

    TAPPED_WEBVIEW,

    EDITED_SCANNED_FIELD,

    BOOKING_TYPE_SELECTED,

    // MountainView
    VIEW_TRIPS,
    VIEW_WATCHES,
    VIEW_NOTIFICATIONS,
    VIEW_SEARCH,
    TAPPED_PAST_TRIPS,
    TAPPED_UPCOMING_TRIPS,
    EDIT_SETTINGS,
    TAPPED_TRIP_TILE,
    TAPPED_SEARCH,
    TERMS_OF_SERVICE,
    PRIVACY_POLICY,
    CHANGE_CURRENCY,
    CHANGE_PASSWORD,

    VIEW_FULL_ITINERARY,
    VIEW_ITINERARY_RESTRICTIONS,
    VIEW_TRIP_TRAVELERS,

    SAW_TUTORIAL_HINT,

    TAPPED_CHECKIN_MANAGE_BOOKING,
    COPY_AND_GO_TO_AIRLINE_SITE,

    UNKNOWN_PROBLEM_IN_BOOKING,

    POSITIVE_NOTIFICATION_FEEDBACK,
    NEGATIVE_NOTIFICATION_FEEDBACK,
    NEUTRAL_NOTIFICATION_FEEDBACK,
    DISMISSED_IN_APP_NOTIFICATION,
    SELECTED_IN_APP_NOTIFICATION,

    BACK_BUTTON,
    BACK_BUTTON_PRESSED,

    COMPLETED_VARIABLE_FEE_SESSION,

    CHOSE_ROUTE_FROM_AIRPORT_SELECT,

    TAPPED_SEARCH_SUGGESTION,

    // Contact support
    CONTACT_SUPPORT,
    CONTACT_CHAT,
    CONTACT_EMAIL,
    CONTACT_PHONE,
    CHAT_INITIALIZED,
    CHAT_ERROR,
    LAUNCHED_PREBOOKING_CHAT,

    // in-app notifications
    OPENED_FROM_NOTIFICATION,
    FAILED_NOTIFICATION_LOAD,
    TRANSITIONED_FROM_NOTIFICATION,
    INBOX_ERROR,
    TAPPED_MESSAGE,
    MESSAGE_ACTION,

    VIEW_DESTINATION_LIST,
    SELECT_DESTINATION_FROM_LIST,

    VIEW_FLEX_CALENDAR,
    SELECT_FLEX_DATES,

    WRONG_PHONE_NUMBER,

    VIEWED_ACCOUNT_CREATION,
    SIGNUP_ONBOARDING_SWIPE,

    TAPPED_CANCEL_MY_TRIP,
    VIEWED_CANCELLATION_DETAILS_SCREEN,
    COMPLETE_CANCELLATION,
    VIEWED_CANCELLATION_CONFIRMATION,
    VIEWED_CANCELLATION_ERROR,
    VIEWED_BOOKING_TAKEOVER,
    DISMISSED_BOOKING_TAKEOVER,

    // Traveler flow
    SAVE_TRAVELER,
    DELETE_TRAVELER,
    NEW_TRAVELER,
    CHOOSE_TRAVELER, // When we initiate selection from Trip Detail
    VIEW_TRAVELERS, // When we initiate selection from Hamburger menu
    TRAVELER_DETAIL,

    // Payment flow
    NEW_PAYMENT,
    VIEW_PAYMENT, // When we initiate payment management from Hamburger menu
    SAVE_PAYMENT,
    CHOOSE_PAYMENT, // When we initiate selection from Trip Detail
    DELETE_PAYMENT,
    PAYMENT_CONFIRMATION_DETAILS,
    TAPPED_SCAN_PAYMENT,
    COMPLETED_SCAN_PAYMENT,
    CANCELLED_SCAN_PAYMENT,
    SIGN_UP_SHOW_SEND_TO_EMAIL,

    REGISTERED_FOR_REMOTE_NOTIFICATIONS,
    REGISTERED_FOR_REMOTE_NOTIFICATIONS_FAILED,

    NOTIFICATION_AVAILABILITY,

    TAPPED_CAROUSEL_SEE_ALL,
    SWIPED_CAROUSEL,

    TAPPED_VIEW_FULL_TRIP_DETAILS,

    VIEWED_POST_WATCH_FILTER,
    DISMISSED_FILTER_PROMPT,
    TAPPED_FILTER_PROMPT,

    VIEWED_FARE_CLASS,
    TAPPED_FARE_RESTRICTIONS,

    VIEWED_POST_BOOKING_FARE_UPGRADE_PROMPT,
    TAPPED_UPGRADE_ENTRY,

    EXITED_UPGRADE_PROMPT,

    TAPPED_USER_CHAT_RESPONSE,
    TAPPED_REQUEST_TEXT,
    TAPPED_REQUEST_UPGRADE,

    OPENED_POST_BOOKING_PROMPT,
    DISMISSED_POST_BOOKING_PROMPT,

    TAPPED_OUTBOUND_HEADER,

    CHANGED_NOTIF_SETTINGS,
    /**
     * The semicolon sits on its own line so new constants can be added above it with a trailing
     * comma.
     */
    ;

    @Override
    public String toString() {
        // Locale.US keeps the lowercasing the same on every device. Under a Turkish locale, for
        // example, "I" would lower to a dotless i and change the event name.
        return "m1_" + super.toString().toLowerCase(Locale.US);
    }

    /**
     * Each call builds a new ContextualMixpanelEvent. Observable.just then emits that same
     * instance to every subscriber.
     */
    public Observable<ContextualMixpanelEvent> toObservable() {
        return Observable.just(new ContextualMixpanelEvent(this));
    }

    public ContextualMixpanelWrapper contextualize() {
        // Each call returns a new wrapper, so properties put on one are never seen by another.
        return new ContextualMixpanelEvent(this);
    }
}
