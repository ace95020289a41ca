/*
 * String keys and values for event properties, gathered in one class of public static final
 * fields. AppAlertTrackable uses TYPE and DESCRIPTION as keys. The string, not the field name, is
 * what ends up in a context map, so editing a value changes the stored property while renaming a
 * field does not.
 */
package com.eldevan.mountainview.utils.mixpanel;

public class MixpanelConstants {
    /**
     * Same string as EMAIL_LOWERCASED, so both write one map key. Putting both on an event keeps
     * only the later value, because put replaces existing entries.
     */
    public static final String PROFILE_EMAIL = "email";
    /**
     * The three PREFERRED_ORIGIN fields differ only by suffix. ORIGIN, ORIGIN_ID and
     * ORIGIN_AIRPORT further down are different strings again, so each reaches the map as its own
     * property.
     */
    public static final String PREFERRED_ORIGIN = "preferredOrigin";
    public static final String PREFERRED_ORIGIN_ID = "preferredOriginId";
    public static final String PREFERRED_ORIGIN_CODE = "preferredOriginCode";
    /**
     * A string, not a number: passed to put, it is stored as a String, unlike the
     * ParcelableBigDecimal values that putAll(JsonObject) makes from JSON numbers.
     */
    public static final String ZERO = "0";
    public static final String TIMEZONE = "timeZone";
    public static final String ERROR_VALUE = "ErrorValue";
    /**
     * AppAlertTrackable uses this as its type key. The capital T makes it a different key from
     * SCREENSHOTABLE_TYPE, which is lowercase, because HashMap keys match exactly.
     */
    public static final String TYPE = "Type";
    /**
     * EXCEPTION_MESSAGE and EXCEPTION_TYPE are plain camelCase keys. ContextualErrorEvent holds a
     * Throwable but does not put either of them itself.
     */
    public static final String EXCEPTION_MESSAGE = "exceptionMessage";
    public static final String EXCEPTION_TYPE = "exceptionType";
    public static final String LOCALE = "locale";
    public static final String BOOKING = "Booking";
    public static final String HOMEPAGE = "homepage";
    public static final String BOOKING_FAIL = "BookingFail";
    public static final String ORDER = "order";
    public static final String CREDIT_CARD_NUMBER = "creditCardNumber";
    public static final String EXPIRATION_DATE = "expirationDate";
    public static final String PROFILE = "Profile";
    public static final String EMAIL = "Email";
    public static final String EMAIL_LOWERCASED = "email";
    public static final String NOTIFICATION_TOTAL = "notificationTotal";
    /**
     * SUCCESS and SUCCESS_LOWERCASED differ only in case, so they are two separate strings in a
     * map. The same holds for CANCEL and RESTRICTION_TYPE_CANCEL.
     */
    public static final String SUCCESS = "Success";
    public static final String STATUS = "Status";
    public static final String FIRST_NAME = "firstName";
    public static final String LAST_NAME = "lastName";
    public static final String DESTINATION_ID = "destinationID";
    public static final String BOOKING_DATE = "booking_date";
    public static final String CHANNEL = "channel";
    public static final String ORIGIN_ID = "originID";
    public static final String DIRECTION = "direction";
    public static final String METHOD = "method";
    public static final String BE_FILTER = "BEFilter";
    public static final String BE_FILTER_TOGGLE="Flights_BEToggle";
    public static final String DEVICE_ID = "deviceID";
    public static final String DEVICE_TYPE = "deviceType";
    public static final String FROM = "from";
    /**
     * ROUND_TRIP, OPEN_JAW and ONE_WAY hold spaced, capitalised text, while TRIP_TYPE further down
     * is snake_case. Any comparison with stored values must use the exact spacing and case.
     */
    public static final String ROUND_TRIP = "Round Trip";
    public static final String CURRENCY_NAME = "currency_name";
    public static final String LAP_INFANT_MAX = "LapInfantMax";
    /**
     * READ, EDIT, CREATE, ADD and DELETE are short lowercase words spread through the class.
     * Because they are so generic, they match any other constant or key with the same text.
     */
    public static final String READ = "read";
    public static final String EDIT = "edit";
    public static final String RELIABLE_DATES = "reliable_dates";
    public static final String FORECAST = "forecast";
    /**
     * Contains a space and an apostrophe, and both are kept exactly as written whenever the string
     * is stored.
     */
    public static final String DONT_SHOW = "Don't show";
    public static final String REMIND = "Remind";
    public static final String TRIPS_SCREEN = "tripsScreen";
    /**
     * NUMBER_OF_WATCHES and NUMBER_OF_WATCHES_ALL are separate keys; the second differs only by
     * its _all suffix.
     */
    public static final String NUMBER_OF_WATCHES = "numberOfWatches";
    public static final String NUMBER_OF_WATCHES_ALL = "numberOfWatches_all";
    public static final String WATCH_BUTTON = "watchButton";
    public static final String FIRST_SEEN_DATE = "firstSeenDate";
    public static final String CALENDAR = "Calendar";
    public static final String TAPPED_MORE_INFO = "tapped_more_info";
    public static final String MAX_PAX = "MaxPAX";
    public static final String CODE_EXPIRED = "CodeExpired";
    public static final String CREATE = "create";
    public static final String CHANGED_FILTERS = "changedFilters";
    public static final String ROUTE_REPORT = "routeReport";
    public static final String FILTER_RECOMMENDATION = "FilterRecommendation";
    public static final String RATE = "Rate";
    public static final String OPEN_FROM_NOTIFICATION = "OpenFromNotification";
    public static final String TRIP_FILTER = "tripFilter";
    public static final String WATCH_TILE = "watchTile";
    public static final String REQUEST_URI = "requestUri";
    public static final String ACTION = "action";
    public static final String ALERT_ID = "alertID";
    public static final String FOR_SOCIAL = "for_social";
    public static final String TOPIC_ID = "topicId";
    public static final String INCREASED = "increased";
    public static final String GREAT = "Great";
    public static final String NOT_GREAT = "Not Great";
    public static final String SELECTED = "Selected";
    /**
     * The string's wording differs from the field name, so search by the string when tracing where
     * this key ends up.
     */
    public static final String ADVERTISING_ID = "androidAdvertisingId";
    public static final String FEATURE = "feature";
    public static final String HAS_FORECAST = "hasForecast";
    public static final String TRIP_TYPE = "trip_type";
    public static final String PRICE_CHANGE = "price_change";
    public static final String OPEN_JAW = "Open Jaw";
    public static final String ONE_WAY = "One Way";
    /**
     * Holds a space and capitals, so as a key it must be matched exactly.
     */
    public static final String BUILD_TYPE = "Build Type";
    public static final String SNACKBAR = "snackbar";
    /**
     * The five RETROFIT_ strings are camelCase. RETROFIT_EXCEPTION_MESSAGE stores
     * retrofitExceptionCauseMessage, so its string and field name do not line up word for word.
     */
    public static final String RETROFIT_BODY = "retrofitBody";
    public static final String RETROFIT_URL = "retrofitURL";
    public static final String RETROFIT_ERROR_TYPE = "retrofitErrorType";
    public static final String RETROFIT_EXCEPTION_CAUSE = "retrofitExceptionCause";
    public static final String RETROFIT_EXCEPTION_MESSAGE = "retrofitExceptionCauseMessage";
    public static final String ERROR_MESSAGE = "error_message";
    public static final String EMAIL_ADDRESS = "email_Address";
    public static final String FROM_LINK = "from_link";
    public static final String RETURN_DATE = "returnDate";
    public static final String SHOWN = "Shown";
    /**
     * RANK, RANK_FROM and RANK_TO are three separate snake_case keys.
     */
    public static final String RANK = "rank";
    public static final String RANK_FROM = "rank_from";
    public static final String RANK_TO = "rank_to";
    public static final String DEEP_LINK = "deepLink";
    public static final String BOOKING_DEEP_LINK = "BookingDeepLink";
    public static final String APPSFLYER_UID = "appsFlyer_uid";
    public static final String FIRST_LAUNCH = "firstLaunch";
    public static final String BOOKED = "booked";
    /**
     * Most fields from here to LOGIN_VERIFICATION_ERROR hold PascalCase strings. IS_FOR_LOGIN,
     * PASSPORT_REQUIRED, NATIONALITY_REQUIRED and NATIONALITY_POPUP_TRIGGERED are the snake_case
     * exceptions.
     */
    public static final String DUPLICATE_TRAVELER = "DuplicateTraveler";
    public static final String NETWORK_ERROR = "NetworkError";
    public static final String INBOX_LOAD_ERROR = "InboxLoadError";
    public static final String SHARING_TYPE = "SharingType";
    public static final String SESSION_EXPIRED = "SessionExpired";
    public static final String TRIPS_LOAD_ERROR = "TripsLoadError";
    public static final String WATCH_LOAD_ERROR = "WatchLoadError";
    public static final String IS_FOR_LOGIN = "for_login";
    public static final String PASSPORT_REQUIRED = "passport_required";
    public static final String NO_AVAILABILITY = "NoAvailability";
    public static final String NATIONALITY_REQUIRED = "nationality_required";
    public static final String TOO_MANY_SEATED_PASSENGERS = "TooManySeatedPassengers";
    public static final String NATIONALITY_POPUP_TRIGGERED = "nationality_popup_triggered";
    public static final String SOCIAL_LOGIN_ERROR = "SocialLoginError";
    public static final String REGISTRATION_ERROR = "RegistrationError";
    public static final String LOGIN_VERIFICATION_ERROR = "LoginVerificationError";
    public static final String PASSENGER_ERROR = "PassengerError";
    public static final String PROFILE_ERROR = "ProfileLoadError";
    public static final String UNKNOWN_LOAD_ERROR = "UnknowLoadError";
    public static final String EXCESSIVE_ACTIVITY = "ExcessiveActivity";
    public static final String EXCLUDE_BASIC_FARES = "exclude_basic_fares";
    public static final String BOOKINGS_TOTAL = "bookings_total";
    public static final String DEAL = "deal";
    /**
     * The field name and its string differ: the map receives available, not a
     * notification-prefixed key.
     */
    public static final String NOTIFICATION_AVAILABILITY = "available";
    public static final String ITINERARY_SOURCE = "itinerary_source";
    public static final String MONTHS_SHOWN = "monthsShown";
    public static final String DEPARTURE = "departure";
    public static final String LOGIN_ERROR = "LoginError";
    public static final String NO_LAP_INFANT_DISCOUNT = "NoLapInfantDiscount";
    public static final String LAP = "lap";
    public static final String UNACCOMPANIED_MINOR = "UnaccompaniedMinor";
    public static final String CANCEL = "Cancel";
    /**
     * TIP_GIVEN, TIP_DEFAULT and TIP_OPTIONS share the tip_ prefix in their strings but are not
     * adjacent in the class. Each is its own key.
     */
    public static final String TIP_GIVEN = "tip_given";
    /**
     * The three ATTRIBUTED_ fields and REFERING_HOST sit together, and all their strings are
     * camelCase.
     */
    public static final String ATTRIBUTED_CHANNEL = "attributedChannel";
    public static final String ATTRIBUTED_CAMPAIGN = "attributedCampaign";
    public static final String REFERING_HOST = "referingHost";
    public static final String ATTRIBUTED_MEDIA_SOURCE = "attributedMediaSource";
    public static final String TIP_DEFAULT = "tip_default";
    public static final String TIP_OPTIONS = "tip_options";
    public static final String SEND_FEEDBACK = "Send Feedback";
    public static final String PAYMENT_TYPE = "payment_type";
    public static final String SUGGESTED_FILTER = "suggestedFilter";
    public static final String FILTERS_APPLIED = "filters_applied";
    public static final String AVERAGE_BUY_FEE = "averageBuyFee";
    public static final String TARGET_EXCHANGE_RATE = "targetExchangeRate";
    public static final String BASIC_FARE = "basicFare";
    public static final String EXPERIMENTS = "experiments";
    public static final String SIGN_UP_DATE = "sign_up_date";
    public static final String SOURCE = "source";
    public static final String SIGN_UP_RESPONSE_TYPE = "sign_up_response_type";
    public static final String AGENT_LOCATOR = "agent_locator";
    public static final String WATCHING_TRIP = "watching_trip";
    public static final String DESCRIPTION = "Description";
    public static final String CHANGED_EMAIL = "changed_email";
    public static final String CHANGED_FIRSTNAME = "changed_firstname";
    public static final String CHANGED_LASTNAME = "changed_lastname";
    public static final String FIELD_CHANGES = "field_changes";
    public static final String FIELD = "field";
    /**
     * The eight TRAVELER_FIELD_CHANGED_ strings are spaced Title Case words, unlike FIELD and
     * FIELD_CHANGES above, which are snake_case.
     */
    public static final String TRAVELER_FIELD_CHANGED_FIRST_NAME = "First Name";
    public static final String TRAVELER_FIELD_CHANGED_LAST_NAME = "Last Name";
    public static final String TRAVELER_FIELD_CHANGED_MIDDLE_NAME = "Middle Name";
    public static final String TRAVELER_FIELD_CHANGED_BIRTHDAY = "Birthday";
    public static final String TRAVELER_FIELD_CHANGED_NATIONALITY = "Nationality";
    public static final String TRAVELER_FIELD_CHANGED_GENDER = "Gender";
    public static final String TRAVELER_FIELD_CHANGED_PASSPORT_EXPIRATION = "Passport Expiration";
    public static final String TRAVELER_FIELD_CHANGED_PASSPORT_NUMBER = "Passport Number";
    public static final String TRAVELER_TYPE = "traveler_type";
    /**
     * Holds just id, the most generic key in this class. Any other put of an id key into the same
     * context overwrites it, since put replaces existing entries.
     */
    public static final String TRAVELER_ID = "id";
    public static final String ADD_OR_EDIT_PASSENGER = "Add or Edit Passenger";
    public static final String DELETE_TRAVELER = "Delete Traveler";
    public static final String ADD = "add";
    public static final String DELETE = "delete";
    public static final String MARKETING_CARRIER = "marketing_carrier";
    public static final String FORCED_FIRST_TRIP = "forcedFirstTrip";
    /**
     * FLIGHT_LIST_TYPE_KEY is the only field whose name marks it as a key. General and Curated
     * share its prefix, while FLIGHT_LIST_CAROUSEL_SHOWN stores carousel_shown, which has no
     * list_type prefix.
     */
    public static final String FLIGHT_LIST_TYPE_GENERAL = "General";
    public static final String FLIGHT_LIST_TYPE_KEY = "list_type";
    public static final String FLIGHT_LIST_TYPE_CURATED = "Curated";
    public static final String FLIGHT_LIST_CAROUSEL_SHOWN = "carousel_shown";
    public static final String SELF_CHECKIN_LOCATOR_MISSING = "self_checkin_locator_missing";
    public static final String FLIGHT = "flight";
    public static final String CURRENT_PICTURE = "current_picture";
    public static final String PREVIOUS_PICTURE = "previous_picture";
    public static final String FETCH_TRAVELERS = "Fetch Travelers";
    public static final String BASE_CURRENCY = "baseCurrency";
    public static final String CARD_DECLINED = "CardDeclined";
    public static final String ORIGIN_AIRPORT = "Origin Airport";
    public static final String RESPONSE_COPY = "response_copy";
    public static final String LOCATOR = "locator";
    public static final String CURRENCY = "currency";
    public static final String DEPART_DATE = "departDate";
    public static final String DESTINATION = "destination";
    /**
     * The leading dollar sign makes this a separate key from PROFILE_EMAIL, EMAIL and
     * EMAIL_LOWERCASED.
     */
    public static final String DOLLAR_EMAIL = "$email";
    public static final String ELAPSED_TIME_SINCE_BOOKING_IN_MINUTES = "elapsed_time_since_booking_in_minutes";
    public static final String FACEBOOK = "Facebook";
    /**
     * FAIR_BEAR_SCREEN stores a lowercase snake_case string, while the three screen-type fields
     * after it hold capitalised words joined by an underscore.
     */
    public static final String FAIR_BEAR_SCREEN = "fair_bear_screen";
    public static final String FAIR_BEAR_SCREEN_TYPE_DETAILS = "Fare_Details";
    public static final String FAIR_BEAR_SCREEN_TYPE_FILTER = "Fare_Filter";
    public static final String FAIR_BEAR_SCREEN_TYPE_UPGRADE = "Fare_Upgrade";
    public static final String FIRST_BOOKING_DATE = "first_booking_date";
    public static final String FLIGHTS = "Flights";
    public static final String GOOGLE = "Google";
    public static final String INCORRECT_CODE = "CodeWrong";
    public static final String NO = "No";
    public static final String ORIGIN = "origin";
    /**
     * The four PAX_ and five PQ_ fields keep their prefixes inside their strings. The PQ strings
     * keep the upper-case PQ, and the PAX strings are all lowercase.
     */
    public static final String PAX_ADULTS = "pax_adults";
    public static final String PAX_CHILDREN = "pax_children";
    public static final String PAX_INFANTS = "pax_infants";
    public static final String PAX_TOTAL = "pax_total";
    public static final String PQ_BASE_TOTAL = "PQ_base_total";
    public static final String PQ_CURRENCY = "PQ_currency";
    public static final String PQ_FEE_TOTAL = "PQ_fee_total";
    public static final String PQ_TAX_TOTAL = "PQ_tax_total";
    public static final String PQ_TOTAL_AMOUNT = "PQ_total_amount";
    public static final String PROFILE_PICTURE = "profilePicture";
    public static final String REASON = "reason";
    public static final String REFERER = "referer";
    /**
     * The eight RESTRICTION_TYPE_ fields after this one hold lowercase snake_case strings. One of
     * them, cancel, differs from CANCEL only in case.
     */
    public static final String RESTRICTION_TYPE = "restriction_type";
    public static final String RESTRICTION_TYPE_BAGGAGE = "baggage";
    public static final String RESTRICTION_TYPE_CANCEL = "cancel";
    public static final String RESTRICTION_TYPE_CARRY_ON = "carry_on";
    public static final String RESTRICTION_TYPE_CHANGE = "change";
    public static final String RESTRICTION_TYPE_FARE_RULE = "fare_rule";
    public static final String RESTRICTION_TYPE_PERKS = "perks";
    public static final String RESTRICTION_TYPE_SEAT_SELECTION = "seat_selection";
    public static final String RESTRICTION_TYPE_UNKNOWN = "unknown";
    /**
     * The three SCREENSHOTABLE_ strings drop the prefix and are bare lowercase words. In one
     * context, screen, title and type collide with any other key of the same text.
     */
    public static final String SCREENSHOTABLE_SCREEN = "screen";
    public static final String SCREENSHOTABLE_TITLE = "title";
    public static final String SCREENSHOTABLE_TYPE = "type";
    public static final String SERVER_ERROR = "ServerError";
    public static final String SIGNED_IN = "signed_in";
    public static final String SUCCESS_LOWERCASED = "success";
    /**
     * The field is prefixed TRAVELER_, but the stored string is only partial_name.
     */
    public static final String TRAVELER_PARTIAL_NAME = "partial_name";
}
