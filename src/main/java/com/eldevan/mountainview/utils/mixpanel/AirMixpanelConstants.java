/*
 * Defines named String constants, plus a few int constants, so that other code can refer to a name
 * instead of repeating a literal. The top level holds general names, and the nested static classes
 * group further names under a prefix such as Seats, Dialog or RequestSelfServe. Every member is
 * static and final, with no methods and no instance state, so call order never matters. Each field
 * is set from a literal, which makes it a compile-time constant that javac copies into every class
 * that reads it; after a value is edited, those classes must be recompiled or they keep the old
 * text.
 */
package com.eldevan.mountainview.utils.mixpanel;

/**
 * No constructor is declared, so Java supplies a public no-argument one, but an instance would
 * carry no fields. Members are reached through the class name, for example
 * AirMixpanelConstants.Seats.EntryPoint.SeatsInlineEntryPoint. Because each value is a constant
 * expression, it can also serve as a case label in a switch on String.
 */
public class AirMixpanelConstants {

    /**
     * Values in this block use several spellings: PascalCase here, snake_case, camelCase, Title
     * Case with spaces, and one with a leading dollar sign. Nothing in this class converts between
     * them, so each literal has to be kept exactly as written. Changing case or spacing yields a
     * different string that String.equals will not match.
     */
    public static final String MAX_PAX = "MaxPAX";
    public static final String AIR_BOOKINGS_TOTAL = "air_bookings_total";
    public static final String PROGRAM_NAME = "program_name";
    public static final String SIGN_UP_RESPONSE_TYPE = "sign_up_response_type";
    public static final String SIGN_UP_DATE = "sign_up_date";
    public static final String DID_CRASH_ON_PREVIOUS_EXECUTION = "did_crash_on_previous_execution";
    public static final String FIRST_LAUNCH = "firstLaunch";
    public static final String BOOKING_DATE = "booking_date";
    public static final String ELAPSED_TIME_SINCE_BOOKING_IN_MINUTES = "elapsed_time_since_booking_in_minutes";
    public static final String MARKETING_CARRIER = "marketing_carrier";
    /**
     * The travelDates_ prefix joins camelCase parts with an underscore. This is a different string
     * from TRIP_TYPE's trip_type, so code comparing by value cannot use one in place of the other.
     */
    public static final String TRAVEL_DATES_TRIP_TYPE = "travelDates_tripType";
    /**
     * Holds "source", the same text as FlightList.WalletToggle.source. Java interns string
     * literals, so the two fields refer to one String object and compare equal even with ==.
     */
    public static final String SOURCE = "source";
    public static final String TRAVEL_DATES_DEPART_DATE = "travelDates_departDate";
    public static final String TRAVEL_DATES_RETURN_DATE = "travelDates_returnDate";
    public static final String NUMBER_OF_WATCHES_ALL = "numberOfWatches_all";
    public static final String SHELF_INDEX = "shelf_index";
    public static final String ITINERARY_SOURCE = "itinerary_source";
    /**
     * Declared as a value beside ITINERARY_SOURCE, but nothing in the class ties the two together;
     * the pairing exists only in the names.
     */
    public static final String ITINERARY_SOURCE_NORMAL = "Normal";
    /**
     * Holds the same text as Filter.Name.basicFare, so either name produces an identical string.
     */
    public static final String BASIC_FARE = "basicFare";
    public static final String CURRENCY = "currency";
    public static final String FROM_LINK = "from_link";
    public static final String TRIP_TYPE = "trip_type";
    public static final String FTC_ACTIVE_TOTAL = "ftc_active_total";
    public static final String SUBSCRIPTION_PROGRAM = "subscription_program";
    public static final String ERROR_MESSAGE = "error_message";
    /**
     * The EXCEPTION_* values are camelCase while most neighbouring values are snake_case, so a
     * caller assembling a name like exception_type by hand would not match these.
     */
    public static final String EXCEPTION_TYPE = "exceptionType";
    public static final String EXCEPTION_STACKTRACE = "exceptionStackTrace";
    public static final String EXCEPTION_MESSAGE = "exceptionMessage";
    public static final String REQUEST_URI = "requestUri";
    public static final String RETROFIT_URL = "retrofitURL";
    public static final String RETROFIT_BODY = "retrofitBody";
    public static final String RETROFIT_ERROR_TYPE = "retrofitErrorType";
    public static final String RETROFIT_EXCEPTION_CAUSE = "retrofitExceptionCause";
    /**
     * The field name leaves out Cause but the value keeps it: a lookup by literal must use
     * retrofitExceptionCauseMessage, not retrofitExceptionMessage.
     */
    public static final String RETROFIT_EXCEPTION_MESSAGE = "retrofitExceptionCauseMessage";
    /**
     * These four values are Title Case with a space between the words. Trimming, lowercasing or
     * replacing the space with an underscore produces a string that no constant here holds.
     */
    public static final String ORIGIN_AIRPORT = "Origin Airport";
    public static final String ONE_WAY = "One Way";
    public static final String ROUND_TRIP = "Round Trip";
    public static final String OPEN_JAW = "Open Jaw";
    /**
     * ADD holds "add", the same text as PAX_CHANGE_TRAVELER_DIRECTION_INCREASED, so the two are
     * one interned object. INCREASED, by contrast, holds "increased" and equals neither of them.
     */
    public static final String ADD = "add";
    public static final String EDIT = "edit";
    public static final String DELETE = "delete";
    /**
     * SUCCESS is "Success" and SUCCESS_LOWERCASED is "success". String.equals tells them apart,
     * while equalsIgnoreCase would treat them as one. The lowercase form is also held by
     * ScheduleChange.SUCCESS and RequestSelfServe.OtherRequests.Success.
     */
    public static final String SUCCESS = "Success";
    public static final String ERROR_VALUE = "ErrorValue";
    public static final String STATUS = "Status";
    public static final String NUMBER_OF_WATCHES = "numberOfWatches";
    public static final String RANK = "rank";
    public static final String LOCATOR = "locator";
    /**
     * The value is only "id", shorter than the field name suggests, so the literal that code sees
     * is two characters long.
     */
    public static final String TRAVELER_ID = "id";
    /**
     * Holds "traveler_type", the same text as PAX_CHANGED_TRAVELER_TYPE further down; both names
     * give the identical interned string.
     */
    public static final String TRAVELER_TYPE = "traveler_type";
    public static final String CHANGED_EMAIL = "changed_email";
    public static final String CHANGED_FIRSTNAME = "changed_firstname";
    public static final String CHANGED_LASTNAME = "changed_lastname";
    public static final String PASSPORT_REQUIRED = "passport_required";
    public static final String NATIONALITY_REQUIRED = "nationality_required";
    public static final String NATIONALITY_POPUP_TRIGGERED = "nationality_popup_triggered";
    public static final String FIELD = "field";
    /**
     * Holds "category", equal to Dialog.CATEGORY. Inside Dialog the simple name CATEGORY resolves
     * to Dialog's own field, which happens to carry the same text.
     */
    public static final String CATEGORY = "category";
    /**
     * Three distinct email strings live in this class: "email_Address" here with a capital A,
     * "email" in EMAIL_LOWERCASED, and "$email" in DOLLAR_EMAIL. None of them equals another.
     */
    public static final String EMAIL_ADDRESS = "email_Address";
    public static final String ORIGIN = "origin";
    public static final String DESTINATION = "destination";
    public static final String DEPART_DATE = "departDate";
    public static final String RETURN_DATE = "returnDate";
    public static final String DIRECTION = "direction";
    public static final String URL = "url";
    public static final String APPSFLYER_UID = "appsFlyer_uid";
    public static final String CURRENCY_NAME = "currency_name";
    public static final String CHANNEL = "channel";
    public static final String TOPIC_ID = "topicId";
    public static final String NAVIGATION_RIGHT_BUTTON = "navigation_right_button";
    public static final String POSITION = "position";
    public static final String REFERING_HOST = "referingHost";
    /**
     * A String holding the character zero, not a number. It equals only "0"; it never equals "00",
     * an empty string or an Integer, because String.equals returns false for a non-String
     * argument.
     */
    public static final String ZERO = "0";
    public static final String TIMEZONE = "timeZone";
    public static final String DESTINATION_ID = "destinationID";
    public static final String ORIGIN_ID = "originID";
    public static final String FIELD_CHANGES = "field_changes";
    /**
     * Kept separate from EMAIL_ADDRESS because the two differ in text, not only in case.
     */
    public static final String EMAIL_LOWERCASED = "email";
    /**
     * The dollar sign is part of the literal itself, and Java needs no escape for it inside double
     * quotes.
     */
    public static final String DOLLAR_EMAIL = "$email";
    public static final String BUTTON_NAME = "button_name";
    public static final String ORDER = "order";
    public static final String TAPPED_MORE_INFO = "tapped_more_info";
    public static final String INTERACTED_WITH_TIP = "interacted_with_tip";
    public static final String TIP_SELECTED = "tip_selected";
    public static final String TIP_OPTIONS = "tip_options";
    public static final String TIP_DEFAULT = "tip_default";
    public static final String TIP_GIVEN = "tip_given";
    public static final String TIP_IS_ON_BY_DEFAULT = "tip_default_on";
    public static final String LOCALE = "locale";
    public static final String FIRST_BOOKING_DATE = "first_booking_date";
    public static final String ADVERTISING_ID = "androidAdvertisingId";
    public static final String DEVICE_ID = "deviceID";
    public static final String FIRST_SEEN_DATE = "firstSeenDate";
    public static final String EXPERIMENTS = "experiments";
    public static final String DUPLICATE_TRAVELER = "DuplicateTraveler";
    public static final String TOO_MANY_SEATED_PASSENGERS = "TooManySeatedPassengers";
    public static final String WATCH_LOAD_ERROR = "WatchLoadError";
    public static final String PASSENGER_ERROR = "PassengerError";
    public static final String GET_HELP_SCREEN = "get_help_screen";
    public static final String SHOWN = "Shown";
    public static final String ITEMS = "items";
    public static final String PAYMENT_TYPE = "payment_type";
    public static final String CURRENT_PICTURE = "current_picture";
    public static final String PREVIOUS_PICTURE = "previous_picture";
    /**
     * Values in this stretch are bare lowercase words or camelCase joins; each stands alone and
     * does not combine with any other constant.
     */
    public static final String SIGNED_IN = "signed_in";
    public static final String REMIND = "Remind";
    public static final String AGENT_LOCATOR = "agent_locator";
    public static final String REFERER = "referer";
    public static final String BUTTON = "button";
    public static final String HOMEPAGE = "homepage";
    public static final String INCREASED = "increased";
    public static final String FROM = "from";
    public static final String CREDIT_CARD_NUMBER = "creditCardNumber";
    public static final String DEEP_LINK = "deepLink";
    public static final String ATTRIBUTED_CHANNEL = "attributedChannel";
    public static final String ATTRIBUTED_CAMPAIGN = "attributedCampaign";
    public static final String ATTRIBUTED_MEDIA_SOURCE = "attributedMediaSource";
    public static final String DEVICE_TYPE = "deviceType";
    public static final String TRIPS_SCREEN = "tripsScreen";
    /**
     * Title Case with spaces, like the Screen class values. It does not equal
     * Screen.ADD_PASSENGER_FORM, whose text is "Add Passenger".
     */
    public static final String ADD_OR_EDIT_PASSENGER = "Add or Edit Passenger";
    public static final String CREATE = "create";
    public static final String EXPANDED = "expanded";
    /**
     * The PAX_CHANGED_TRAVELER_TYPE_* values are four lowercase literals, one of which is written
     * seatedinfant with no separator. PAX_CHANGED_TRAVELER_TYPE itself repeats TRAVELER_TYPE's
     * text exactly.
     */
    public static final String PAX_CHANGED_TRAVELER_TYPE = "traveler_type";
    public static final String PAX_CHANGED_TRAVELER_TYPE_INFANT_ON_LAP = "infant";
    public static final String PAX_CHANGED_TRAVELER_TYPE_CHILD = "child";
    public static final String PAX_CHANGED_TRAVELER_TYPE_INFANT_IN_SEAT = "seatedinfant";
    public static final String PAX_CHANGED_TRAVELER_TYPE_ADULT = "adult";
    /**
     * The direction key is direction_change, and its two values are "add" and "subtract", not
     * "increased" or "decreased". A caller mapping a sign to a value must pick from these
     * literals: a positive change gives "add", a negative one gives "subtract".
     */
    public static final String PAX_CHANGE_TRAVELER_DIRECTION = "direction_change";
    public static final String PAX_CHANGE_TRAVELER_DIRECTION_INCREASED = "add";
    public static final String PAX_CHANGE_TRAVELER_DIRECTION_DECREASED = "subtract";
    public static final String SCREEN = "screen";
    public static final String HAS_FORECAST = "hasForecast";
    /**
     * The apostrophe and the space are part of the value. Java needs no escape for a single quote
     * inside a double-quoted literal.
     */
    public static final String DONT_SHOW = "Don't show";
    public static final String GREAT = "Great";
    public static final String NOT_GREAT = "Not Great";
    public static final String ICON = "icon";
    public static final String TRIP_DETAIL = "TripDetail";
    public static final String RATE = "Rate";
    public static final String SELECTED = "Selected";
    public static final String BOOKING = "Booking";
    public static final String PAYMENTS = "payments";
    public static final String PROFILE = "Profile";
    public static final String NO = "No";
    /**
     * Lowercase twin of SUCCESS. Keep both, since the two strings are not equal under
     * String.equals.
     */
    public static final String SUCCESS_LOWERCASED = "success";
    public static final String DISCOUNT_TOGGLE_SHOWN = "discount_toggle_shown";
    public static final String LAP_INFANT_MAX = "LapInfantMax";
    public static final String UNACCOMPANIED_MINOR = "UnaccompaniedMinor";
    public static final String OPEN_FROM_NOTIFICATION = "OpenFromNotification";
    public static final String NOTIFICATION_TOTAL = "notificationTotal";
    public static final String NOTIFICATION_ENABLED = "notification_enabled";
    public static final String FORECAST = "forecast";
    public static final String IS_RETRY = "is_retry";
    public static final String LAP = "lap";
    public static final String TRAVELER_PARTIAL_NAME = "partial_name";
    public static final String PREFERRED_ORIGIN = "preferredOrigin";
    public static final String PREFERRED_ORIGIN_CODE = "preferredOriginCode";
    public static final String PREFERRED_ORIGIN_ID = "preferredOriginId";
    public static final String MEMBERSHIP_NEW = "membership_new";
    public static final String ACTION = "action";
    /**
     * Contains a space, unlike most key-style values here, so it cannot be split or joined on
     * underscores.
     */
    public static final String BUILD_TYPE = "Build Type";
    public static final String CFAR_OFFER_OPTIONS = "cfar_offer_options";
    public static final String DELETE_TRAVELER = "Delete Traveler";
    public static final String EXPIRATION_DATE = "expirationDate";
    public static final String FARE_CLASS = "fare_class";
    public static final String FETCH_TRAVELERS = "Fetch Travelers";
    /**
     * The key list_type is paired by name with two capitalized values, Curated and General; only
     * the names link them.
     */
    public static final String FLIGHT_LIST_TYPE_KEY = "list_type";
    public static final String FLIGHT_LIST_TYPE_CURATED = "Curated";
    public static final String FLIGHT_LIST_TYPE_GENERAL = "General";
    public static final String ITINERARY_DETAILS = "ItineraryDetails";
    public static final String PRICE_CHANGE = "price_change";
    public static final String PROFILE_PICTURE = "profilePicture";
    public static final String READ = "read";
    public static final String RELIABLE_DATES = "reliable_dates";
    public static final String SELF_CHECKIN_LOCATOR_MISSING = "self_checkin_locator_missing";
    public static final String SHARING_TYPE = "SharingType";
    public static final String TAKEOVER_NAME = "takeover_name";

    // Installments screen
    public static final String INSTALLMENTS_SCREEN_SELECTED_ID = "installment_selected_id";
    /**
     * The INSTALLMENTS_SCREEN_SELECTED_* values all start with installment_selected_. The currency
     * constant's value reads installment_selected_total_currency, so the literal carries total_
     * even though the field name does not.
     */
    public static final String INSTALLMENTS_SCREEN_SELECTED_NUMBER = "installment_selected_number";
    public static final String INSTALLMENTS_SCREEN_SELECTED_MONTHLY_AMOUNT = "installment_selected_monthly_amount";
    public static final String INSTALLMENTS_SCREEN_SELECTED_TOTAL_AMOUNT = "installment_selected_total_amount";
    public static final String INSTALLMENTS_SCREEN_SELECTED_CURRENCY = "installment_selected_total_currency";
    public static final String INSTALLMENTS_SCREEN_SELECTED_KNOWN_INTEREST = "installment_selected_known_interest";

    // Membersip (Profiles/Frequent Flyer)
    public static final String FREQUENT_FLYER_MEMBERSHIP_COUNT = "frequent_flyer_membershipCount";
    /**
     * These values join a snake_case prefix to a camelCase suffix, for example
     * frequent_flyer_membershipAdds, so neither pure snake_case nor pure camelCase rebuilds them.
     */
    public static final String FREQUENT_FLYER_MEMBERSHIP_ADDS = "frequent_flyer_membershipAdds";
    public static final String FREQUENT_FLYER_MEMBERSHIP_EDITS = "frequent_flyer_membershipEdits";
    public static final String FREQUENT_FLYER_MEMBERSHIP_DELETES = "frequent_flyer_membershipDeletes";

    // Field Changes
    public static final String TRAVELER_FIELD_CHANGED_INCLUSIVE_GENDER = "Inclusive Gender";
    /**
     * Title Case with spaces. The frequent-flyer entry holds just "Frequent Flyer", shorter than
     * its field name, and the passport entries each hold two words.
     */
    public static final String TRAVELER_FIELD_CHANGED_GENDER = "Gender";
    public static final String TRAVELER_FIELD_CHANGED_NATIONALITY = "Nationality";
    public static final String TRAVELER_FIELD_CHANGED_MIDDLE_NAME = "Middle Name";
    public static final String TRAVELER_FIELD_CHANGED_BIRTHDAY = "Birthday";
    public static final String TRAVELER_FIELD_CHANGED_FREQUENT_FLYER_MEMBERSHIPS = "Frequent Flyer";
    public static final String TRAVELER_FIELD_CHANGED_PASSPORT_NUMBER = "Passport Number";
    public static final String TRAVELER_FIELD_CHANGED_PASSPORT_EXPIRATION = "Passport Expiration";
    public static final String TRAVELER_FIELD_CHANGED_FIRST_NAME = "First Name";
    public static final String TRAVELER_FIELD_CHANGED_LAST_NAME = "Last Name";

    /**
     * The last top-level field. Everything below sits in nested static classes, whose members are
     * referenced through the nested class name, for example
     * AirMixpanelConstants.Friends.ENTRY_POINT_KEY.
     */
    public static final String PRICE_FREEZE_SHOWN = "price_freeze_shown";

    /**
     * ENTRY_POINT_BOTTOM_NAVIGATION holds "tabbar", the same text as
     * Wallet.Source.HomeBottomNavigation, so the two names give one interned string.
     */
    public static class Friends {
        public static final String ENTRY_POINT_KEY = "trackingEntryPoint";
        public static final String ENTRY_POINT_BOTTOM_NAVIGATION = "tabbar";
        public static final String REQUEST_TYPE_KEY = "FriendsFlowRequest";
        public static final String REQUEST_TYPE_VIEW_FRIENDS = "ViewFriendsFlowRequest";
    }

    // Memory Info Profile
    public static class Memory {
        /**
         * These four keys only name quantities: the class stores no byte counts and does no unit
         * conversion.
         */
        public static final String TOTAL_MEMORY_IN_BYTES = "total_memory_in_bytes";
        public static final String FREE_MEMORY_IN_BYTES = "free_memory_in_bytes";
        public static final String MAX_MEMORY_IN_BYTES = "max_memory_in_bytes";
        public static final String TRIM_MEMORY_STATUS = "trim_memory_status";

        //      Event Properties
        public static final String TRIM_MEMORY_BACKGROUND = "TRIM_MEMORY_BACKGROUND";
        /**
         * Each value repeats its own field name exactly; for example, TRIM_MEMORY_MODERATE holds
         * "TRIM_MEMORY_MODERATE". Comparison with == is reliable only when both sides come from
         * literals; a string built at run time needs equals.
         */
        public static final String TRIM_MEMORY_COMPLETE = "TRIM_MEMORY_COMPLETE";
        public static final String TRIM_MEMORY_MODERATE = "TRIM_MEMORY_MODERATE";
        public static final String TRIM_MEMORY_RUNNING_CRITICAL = "TRIM_MEMORY_RUNNING_CRITICAL";
        public static final String TRIM_MEMORY_RUNNING_LOW = "TRIM_MEMORY_RUNNING_LOW";
        public static final String TRIM_MEMORY_RUNNING_MODERATE = "TRIM_MEMORY_RUNNING_MODERATE";
        public static final String TRIM_MEMORY_UI_HIDDEN = "TRIM_MEMORY_UI_HIDDEN";
    }

    // AirPriceDrop
    public static class AirPriceDrop {
        // ENTRY POINTS
        public static final String PRICE_DROP_ENTRY = "price_drop_entry";

        // Banners
        public static final String ITINERARY_BANNER = "itinerary_banner";
        /**
         * The banner values below are snake_case except those starting with oneScreen, which begin
         * in camelCase.
         */
        public static final String ITINERARY_ANCHORED_BANNER = "itinerary_anchored_banner";
        public static final String REVIEW_DETAILS_BANNER = "review_details_anchored_banner";
        public static final String REVIEW_DETAILS_BADGE = "review_details_banner";
        public static final String FLIGHTLIST_BANNER = "flight_list_banner";
        public static final String AWARENESS_BANNER = "price_drop_awareness";
        public static final String GENERAL = "general";
        public static final String GENERAL_BUY = "general_buy";
        public static final String FLIGHTLIST_SNIPPET = "flight_list_snippet";
        public static final String FREE_BUY_REC = "free_buy_rec";

        /**
         * PRICE_DROP_TYPE is a key, and the two lines after it hold values declared beside it;
         * nothing in the code binds them to that key.
         */
        public static final String PRICE_DROP_TYPE = "price_drop_type";
        public static final String PRICE_DROP_AWARENESS_BUY = "price_drop_awareness_buy";
        public static final String PREDICTION_BUY = "prediction_buy";

        public static final String FORECAST_COPY = "forecast_copy";
        /**
         * The value differs in wording from the field name, so callers must match the literal
         * collection_list_banner, and the next line likewise hotel_details_banner.
         */
        public static final String LODGING_LIST_BANNER = "collection_list_banner";
        public static final String LODGING_DETAIL_BANNER = "hotel_details_banner";
        public static final String HOTEL_GENERAL = "hotel_general_all";

        // Attach with price drop protection
        public static final String PRICE_DROP_ATTACHED = "price_drop_attached";

        // Event Properties
        public static final String PRICE_DROP_TAKEOVER_INFO = "info";
        /**
         * PRICE_DROP_TAKEOVER_INFO and PRICE_DROP_TAKEOVER_DISMISSED hold the bare words info and
         * dismissed, short enough to collide with any other constant using the same word.
         */
        public static final String PRICE_DROP_TAKEOVER_DISMISSED = "dismissed";
        public static final String INFO_SCREEN_TYPE = "info_screen_type";

        // OneScreen
        public static final String ONESCREEN_BANNER = "oneScreen_banner";
        /**
         * The oneScreen prefix matches the start of LaunchPage.OneScreen, but the strings
         * themselves are not equal.
         */
        public static final String ONESCREEN_TAKEOVER = "oneScreen_takeover";

    }

    // Positions
    public static class Position {
        /**
         * The class holds a single value, end; it is reached as Position.END.
         */
        public static final String END = "end";
    }

    /**
     * REQUEST_TYPE holds "request_type", the same text as RequestSelfServe.RequestType. The
     * PRODUCT_TYPE_* values are all lowercase.
     */
    public static class HelpCenter {
        public static final String UPCOMING_BOOKINGS_AIR = "upcoming_bookings_air";
        public static final String UPCOMING_BOOKINGS_HOTEL = "upcoming_bookings_hotel";
        public static final String UPCOMING_BOOKINGS_GROUND = "upcoming_bookings_ground";
        public static final String BOOKING_TYPE = "booking_type";
        public static final String ARTICLE_NAME = "article_name";
        public static final String ARTICLE_URL = "article_url";
        public static final String SEARCH_TEXT = "search_text";
        public static final String AIR_VIP_SUPPORT = "air_vip_support";
        public static final String PRODUCT_TYPE = "product_type";
        public static final String PRODUCT_TYPE_AIR = "air";
        public static final String PRODUCT_TYPE_HOTEL = "hotel";
        public static final String PRODUCT_TYPE_GROUND = "ground";
        public static final String PRODUCT_TYPE_FREEZE = "freeze";
        public static final String SHOWED_SUPPORT_BEAR = "showed_support_bear";
        public static final String ACTIVE_GHC_PFS = "active_ghc_pfs";
        public static final String EXCHANGED_GHC_PFS = "exchanged_ghc_pfs";
        public static final String EXPIRED_GHC_PFS = "expired_ghc_pfs";
        public static final String REQUEST_TYPE = "request_type";

        /**
         * These values are capitalized: BookingType.AIR is "Air" while PRODUCT_TYPE_AIR is "air".
         * So "Air".equals("air") is false, and the two sets cannot be used in place of each other.
         */
        public static class BookingType {
            public static final String AIR = "Air";
            public static final String HOTEL = "Hotel";
            public static final String GROUND = "Ground";
        }
    }

    /**
     * Four snake_case strings. CONVERSATIONAL_ASSISTANT and CONVERSATIONAL_ASSISTANT_ID differ
     * only by the _id suffix, so a prefix match on the first also matches the second.
     */
    public static class Dranebex {
        public static final String CHAT_NEW = "chat_new";
        public static final String CONVERSATION_ID = "conversation_id";
        public static final String CONVERSATIONAL_ASSISTANT = "conversational_assistant";
        public static final String CONVERSATIONAL_ASSISTANT_ID = "conversational_assistant_id";
    }

    /**
     * This class and the Badge and Banner classes each declare a field named NAME. Two
     * single-static imports of NAME from different classes in one file would not compile, so
     * qualified names such as Badge.NAME avoid that.
     */
    public static class AnnouncementRow {
        public static final String NAME = "announcement_row_name";
    }

    public static class Badge {
        public static final String NAME = "badge_name";
    }

    public static class Banner {
        public static final String NAME = "banner_name";
    }

    /**
     * Field identifiers here are PascalCase, unlike the UPPER_SNAKE names elsewhere, but the
     * values stay snake_case. The selected-seat keys come in three families (overall, outbound and
     * return), each with count, free, paid and seat-number variants, plus four price-total
     * variants.
     */
    public static class Seats {
        public static final String SeatsEntryPointName = "entry_point_name";
        public static final String SeatsPostBooking = "seats_postbooking";
        public static final String SeatsPostBookingAvailable = "seats_postbooking_available";
        public static final String SeatsSelectionAvailable = "seats_selection_available";
        public static final String SeatsSelectedSeats = "seats_selected_seats";
        public static final String SeatsSelectedCount = "seats_selected_count";
        public static final String SeatsSelectedFree = "seats_selected_free";
        public static final String SeatsSelectedPaid = "seats_selected_paid";
        public static final String SeatsSelectedSeatNumbers = "seats_selected_seat_numbers";
        public static final String SeatsSelectedOutboundCount = "seats_selected_outbound_count";
        public static final String SeatsSelectedOutboundFree = "seats_selected_outbound_free";
        public static final String SeatsSelectedOutboundPaid = "seats_selected_outbound_paid";
        public static final String SeatsSelectedOutboundSeatNumbers = "seats_selected_outbound_seat_numbers";
        public static final String SeatsSelectedReturnCount = "seats_selected_return_count";
        public static final String SeatsSelectedReturnFree = "seats_selected_return_free";
        public static final String SeatsSelectedReturnPaid = "seats_selected_return_paid";
        public static final String SeatsSelectedReturnSeatNumbers = "seats_selected_return_seat_numbers";
        public static final String SeatsSelectedPriceTotal = "seats_selected_price_total";
        public static final String SeatsSelectedPriceTotalCurrency = "seats_selected_price_total_currency";
        public static final String SeatsSelectedPriceTotalDisplay = "seats_selected_price_total_display";
        public static final String SeatsSelectedPriceTotalUsd = "seats_selected_price_total_usd";

        /**
         * The values inline and upsell are lowercase single words, meant for use with
         * SeatsEntryPointName only by naming.
         */
        public static class EntryPoint {
            public static final String SeatsInlineEntryPoint = "inline";
            public static final String SeatsUpsellEntryPoint = "upsell";
        }
    }

    /**
     * The source values are mostly lowercase snake_case, but SearchHotels is PascalCase, and
     * HomeBottomNavigation is "tabbar", matching Friends.ENTRY_POINT_BOTTOM_NAVIGATION.
     */
    public static class Wallet {
        public static class Source {
            public static final String FlightsSearch = "flights_search";
            public static final String Funnel = "funnel";
            public static final String HomeBottomNavigation = "tabbar";
            public static final String HomeScreenIcon = "homescreen_icon";
            public static final String Onboarding = "onboarding";
            public static final String SearchHotels = "SearchHotels";
            public static final String Settings = "settings";
            public static final String Takeover = "takeover";
        }
    }

    /**
     * Groups several nested classes. The Direction values Outbound and Return are capitalized,
     * whereas RequestSelfServe.ExchangeChoice uses lowercase outbound and inbound, so the two sets
     * never compare equal.
     */
    public static class FlightList {

        /**
         * Sort names are single capitalized words; each is used verbatim, with no ordering implied
         * by the declaration order.
         */
        public static class Sorts {
            public static final String Recommended = "Recommended";
            public static final String Price = "Price";
            public static final String Stops = "Stops";
            public static final String Arrival = "Arrival";
            public static final String Departure = "Departure";
            public static final String Duration = "Duration";
        }

        public static class Direction {
            public static final String Outbound = "Outbound";
            public static final String Return = "Return";
        }

        /**
         * Key holds view_type and List holds list. No other view types are declared here.
         */
        public static class ViewType {
            public static final String Key = "view_type";
            public static final String List = "list";
        }

        /**
         * The two keys differ only in their outbound_ or return_ prefix.
         */
        public static class SelectedSlice {
            public static final String OutboundShelfRatingKey = "outbound_shelf_rating";
            public static final String ReturnShelfRatingKey = "return_shelf_rating";
        }

        /**
         * SelectedDrawerShelfRating sits directly in FareUpgradeDrawers, while the Amenities keys
         * are nested one level deeper and are reached as
         * FareUpgradeDrawers.Amenities.LoadedAmenities.
         */
        public static class FareUpgradeDrawers {
            public static final String SelectedDrawerShelfRating = "selected_drawer_shelf_rating";

            public static class Amenities {
                public static final String LoadedAmenities = "loaded_amenities";
                public static final String ExpandedAmenitiesClass = "expandedAmenities_class";
                public static final String AmenitiesError = "amenities_error";
            }
        }

        /**
         * The field identifiers are lowercase and match their values. source equals the top-level
         * SOURCE, and flight_list equals Screen.FLIGHT_LIST; each pair shares one interned string.
         */
        public static class WalletToggle {
            public static final String isToggled = "isToggled";
            public static final String source = "source";
            public static final String flight_list = "flight_list";
        }

        /**
         * The two location keys start with sponsored_ and then switch to camelCase. The Location
         * values Pinned and InLine are PascalCase.
         */
        public static class SponsoredContent {
            public static final String ContentLocationOutbound = "sponsored_contentLocationOutbound";
            public static final String ContentLocationReturn = "sponsored_contentLocationReturn";

            public static class Location {
                public static final String Pinned = "Pinned";
                public static final String InLine = "InLine";
            }
        }
    }

    /**
     * The filter count keys use outbound and inbound prefixes, not return, unlike
     * FlightList.SelectedSlice's return_shelf_rating.
     */
    public static class Filter {
        public static final String OutboundFiltersCount = "outbound_filtersCount";
        public static final String InboundFiltersCount = "inbound_filtersCount";

        /**
         * Key names the property filterName; the remaining members are camelCase filter values,
         * and basicFare repeats the top-level BASIC_FARE text.
         */
        public static class Name {
            public static final String Key = "filterName";
            public static final String depTime = "depTime";
            public static final String arrTime = "arrTime";
            public static final String basicFare = "basicFare";
            public static final String flightDuration = "flightDuration";
            public static final String layoverDuration = "layoverDuration";
            public static final String stops = "stops";
            public static final String changeFee = "changeFee";
            public static final String shelf = "shelf";
            public static final String airline = "airline";
        }
    }

    /**
     * AlertId's value uses a capital ID ("alertID"), so a match against "alertId" fails.
     */
    public static class Watch {
        public static final String AlertId = "alertID";
        public static final String IsFirst = "is_first_watch";
        public static final String WatchingTrip = "watching_trip";

        public static class Source {
            public static final String ShoppingAuto = "forcedAutoWatch";
            public static final String WatchButton = "watchButton";
            public static final String ForcedFirstTrip = "forcedFirstTrip";
        }
    }

    /**
     * Homes holds "homes", the same text as Feature.Type.Homes, so the two names give one interned
     * string.
     */
    public static class Search {
        public static class Mode {
            public static final String Key = "search_mode";
            public static final String Homes = "homes";
            public static final String Flight = "flight";
        }
    }

    public static class Feature {

        /**
         * Modifiers are written both as static final and as final static. Java treats both orders
         * the same. SETTINGS holds "settings", equal to Wallet.Source.Settings.
         */
        public static class EntryType {
            public static final String Search = "Search";
            public static final String WatchesAndItineraries = "Watches and Itineraries";
            public final static String HOMESCREEN = "homescreen";
            public final static String HOMESCREEN_PRICE_FREEZE = "homescreenPriceFreeze";
            public final static String SETTINGS = "settings";
        }

        /**
         * Declared final, so it cannot be subclassed, unlike most of its sibling nested classes.
         * Key holds feature_type, and the other two members are its lowercase values.
         */
        public static final class Type {
            public final static String Key = "feature_type";
            public final static String Flights = "flights";
            public final static String Homes = "homes";
        }
    }

    /**
     * TYPE holds the generic word "type", the same text as Dialog.TYPE, Prompt.TYPE and
     * ResendEmail.ResendEmailType.
     */
    public static class Login {
        public static final String TYPE = "type";

        public final static class Type {
            public final static String LEGACY = "legacy";
            public final static String ONE_STEP = "onestep";
        }
    }

    /**
     * HomeTabBarItem holds "Home" with a capital H, and OneScreen holds camelCase "oneScreen".
     */
    public static class LaunchPage {
        public static final String HomeTabBarItem = "Home";
        public static final String OneScreen = "oneScreen";
    }

    /**
     * The upper-case fields are keys, and the nested Type, Button, Domain and Category classes
     * hold values. CATEGORY here repeats the top-level CATEGORY text.
     */
    public static class Dialog {
        public static final String TITLE = "title";
        public static final String CODE = "code";
        public static final String DOMAIN = "domain";
        public static final String CATEGORY = "category";
        public static final String PRIOR_MODAL_TYPE = "prior_modal_type";
        public static final String BUTTON_CHOICE = "button_choice";
        public static final String TYPE = "type";

        public final static class Type {
            /**
             * The type values mix initial case: serviceError starts lowercase while NetworkError
             * and ServerError start uppercase, so a case-sensitive comparison must use each
             * exactly.
             */
            public static final String SERVICE_ERROR = "serviceError";
            public static final String NETWORK_ERROR = "NetworkError";
            public static final String SERVER_ERROR = "ServerError";
            public static final String UPGRADE_REQUIRED_ERROR = "UpgradeRequired";
            public static final String COVID_TRAVEL_ALERT = "covidTravelAlertCancel";
            public static final String PREVIOUSLY_CANCELLED_SEGMENTS = "previouslyCanceledSegmentsCancelError";
        }

        public static final class Button {
            public static final String PRIMARY_BUTTON = "primary_button";
            public static final String SECONDARY_BUTTON = "secondary_button";
        }

        public static class Domain {
            public static final String AIR_BOOKING = "air_booking";
        }

        public static class Category {
            public static final String TROUBLE = "Trouble";
        }

    }

    /**
     * SUCCESS holds lowercase "success", unlike the top-level SUCCESS, which holds "Success"; the
     * same simple name maps to different text depending on which class qualifies it.
     */
    public static class ScheduleChange {
        public static final String ACCEPT = "accept";
        public static final String SUCCESS = "success";
        public static final String HAS_PROPOSED_ITINERARY = "has_proposed_itinerary";
        public static final String INCLUDED_ADDITIONAL_INFO = "included_additional_information";
        public static final String DEPARTING_TIME_SELECTED = "departing_time_selected";
        public static final String ARRIVAL_TIME_SELECTED = "arrival_time_selected";
    }

    /**
     * AGENT_LOCATOR and SCREEN repeat top-level values. Inside Prompt, the simple name Screen
     * refers to Prompt.Screen and not to the top-level Screen class, which needs qualifying as
     * AirMixpanelConstants.Screen there.
     */
    public static class Prompt {
        public static final String TYPE = "type";
        public static final String AGENT_LOCATOR = "agent_locator";
        public static final String RESPONSE = "response";
        public static final String RESPONSE_INDEX = "response_index";
        public static final String SCREEN = "screen";
        public static final String SCHEDULE_CHANGE_SEVERITY = "skch_severity";
        public static final String HAS_SCHEDULE_CHANGE = "has_skch";

        /**
         * Its only value equals Prompt.Type.SOMETHING_ELSE_TAKEOVER, so both names give one
         * interned string.
         */
        public static class Screen {
            public static final String SOMETHING_ELSE_TAKEOVER = "something_else_takeover";
        }

        public final static class Type {
            public static final String SCHEDULE_CHANGE_ALERT = "scheduleChangeAlert";
            public static final String SOMETHING_ELSE_TAKEOVER = "something_else_takeover";
        }

        public final static class Response {
            public static final String CLOSE = "Close";
            public static final String VIEW_ITINERARY = "View Itinerary";
            public static final String REPORT_SOMETHING_ELSE = "Report Something Else";
        }

        /**
         * The indexes are ints, with VIEW_ITINERARY at 0 and CLOSE at 1, the reverse of the order
         * in which Response declares them, so an index cannot be derived from declaration order.
         * Response.REPORT_SOMETHING_ELSE has no index here.
         */
        public static final class ResponseIndex {
            public static final int CLOSE = 1;
            public static final int VIEW_ITINERARY = 0;
        }

        public static final class ScheduleChangeSeverity {
            public static final String MAJOR = "Major";
            public static final String MINOR = "Minor";
        }
    }

    /**
     * Success and Failure are ints, 1 and 0, not booleans, so a boolean has to be mapped
     * explicitly, for example true gives 1.
     */
    public static class Result {
        public static final int Success = 1;
        public static final int Failure = 0;
    }

    /**
     * One identifier, Vip_Support_Viewed_Info, uses underscores while the rest are PascalCase; its
     * value follows the same vip_support_ prefix as the others.
     */
    public static class VipSupport {
        public static final String VipSupportPurchased = "vip_support_purchased";
        public static final String VipSupportAmount = "vip_support_amount";
        public static final String VipSupportCurrency = "vip_support_currency";
        public static final String VipSupportAmountUsd = "vip_support_amount_usd";
        public static final String VipSupportSelected = "vip_support_selected";
        public static final String VipSupportIsOnByDefault = "vip_support_default_on";
        public static final String Vip_Support_Viewed_Info = "vip_support_viewed_info";
    }

    /**
     * All four values share the ftc_ prefix.
     */
    public static class FTCRedemption {
        public static final String FTC_Amount = "ftc_amount";
        public static final String FTC_Currency = "ftc_currency";
        public static final String FTC_Penalty = "ftc_penalty";
        public static final String FTC_Active = "ftc_active";
    }

    public static class ChFarSelfServeRebooking {
        public static final String ChFarExerciseFlow = "chfar_exercise_flow";
    }

    /**
     * TakeoverName repeats the top-level TAKEOVER_NAME text. Return is lowercase "return", unlike
     * FlightList.Direction.Return. As in Prompt, the nested Screen here hides the top-level Screen
     * class within this class.
     */
    public static class MissedConnectionRebooking {
        public static final String TakeoverName = "takeover_name";
        public static final String Connection = "connection";
        public static final String RebookingFlow = "rebooking_flow";
        public static final String FlightListFilter = "rebooking_filter";
        public static final String Return = "return";

        public static class FlightListFilterType {
            public static final String Tomorrow = "tommorrow";
            public static final String Today = "today";
        }

        public static class TakeoverType {
            public static final String ReturnFlightInfo = "rebooking_return_flight_info";
            public static final String LearnMoreLuggage = "learn_more_luggage";
        }

        public static class Screen {
            public static final String WelcomeScreen = "rebooking_welcome_screen";
            public static final String ReviewDetailsScreen = "rebooking_review_details_screen";
            public static final String BookingConfirmation = "rebooking_booking_confirmation_screen";
        }
    }

    /**
     * CfarChoice holds "cfar_choice", the same text as RequestSelfServe.CfarChoice.
     */
    public static class Protection {
        public static final String CfarChoice = "cfar_choice";
        public static final String ChfarChoice = "chfar_choice";
        public static final String InsuranceChoice = "insurance_choice";

        /**
         * Accepted and Declined are ints while None is a String, so the three cannot share one
         * typed variable other than Object. An int compared to None with equals after boxing is
         * always false.
         */
        public static class Choice {
            public static final int Accepted = 1;
            public static final int Declined = 0;
            public static final String None = "";
        }
    }

    /**
     * Keys are snake_case, but AirlineMerchantOfRecord holds a capitalized "Airline".
     * ExchangeRequestType is "exchange", while ExchangeFTCRequestType later in the class is
     * "ftc_exchange".
     */
    public static class RequestSelfServe {
        public static final String RequestType = "request_type";
        public static final String Merchant = "merchant";
        public static final String CfarChoice = "cfar_choice";
        public static final String RebookingFee = "rebooking_fee";
        public static final String CfarCurrency = "cfar_currency";
        public static final String RebookingCurrency = "rebooking_currency";
        public static final String IsRefundable = "is_refundable";
        public static final String IsExchangeable = "is_exchangeable";
        public static final String RebookEligable = "rebook_eligible";
        public static final String ExchangeRequestType = "exchange";
        public static final String IsPartialFlown = "is_partly_flown";
        public static final String ReshopEligible = "reshop_eligible";
        public static final String ChangeDates = "change_dates";
        public static final String ChangeAirports = "change_airports";
        public static final String CfarOutcome = "cfar_outcome";
        public static final String AirlineMerchantOfRecord = "Airline";

        /**
         * TripDetails holds "resend_confirmation", so code matching the literal must use that text
         * rather than anything built from the field name.
         */
        public static class Request {
            public static final String Cancel = "cancel";
            public static final String MoreOptions = "more_options";
            public static final String ManageBooking = "manage_booking";
            public static final String RebookMissedConnection = "rebook_missed_connection";
            public static final String Other = "other";
            public static final String CfarCancel = "cfar_cancel";
            public static final String TripDetails = "resend_confirmation";
            public static final String Void = "void";
        }

        /**
         * Success holds "success", the same interned string as the top-level SUCCESS_LOWERCASED.
         */
        public static class OtherRequests {
            public static final String MoreOptionsType = "more_options_type";
            public static final String SomethingElseScreen = "something_else_screen";
            public static final String Success = "success";
        }

        /**
         * Values mix camelCase and Title Case with spaces: the four Exchange Trip values contain
         * spaces, while the pending, success and slice ones do not.
         */
        public static class ExchangeScreens {
            public static final String EXCHANGE_PENDING = "exchangePending";
            public static final String EXCHANGE_SUCCESS = "exchangeSuccess";
            public static final String EXCHANGE_SLICE = "TripExchangeSliceSelection";
            public static final String EXCHANGE_TRIP = "Exchange Trip";
            public static final String EXCHANGE_TRIP_SLICES = "Exchange Trip Slices";
            public static final String EXCHANGE_TRIP_SLICE_REVIEW = "Exchange Trip Review";
            public static final String EXCHANGE_TRIP_SLICE_ITINERARY = "Exchange Trip Review Itinerary";
            public static final String EXCHANGE_TRIP_SLICE_DETAILS = "Exchange Trip Slice Details";

            public static final String FTC_EXCHANGE_PENDING = "FTCTripExchange";
            public static final String FTC_EXCHANGE_SUCCESS = "FTCExchangeSuccess";
            public static final String FTC_TRIP_EXCHANGE = "FTCTripExchange";
            public static final String FTC_EXCHANGE_FAILURE = "FTCExchangeFailure";
        }

        /**
         * Manual and Automatic are lowercase values; nothing ties them to ExchangeSelectionMethod
         * except naming.
         */
        public static class ExchangeMethod {
            public static final String Manual = "manual";
            public static final String Automatic = "automatic";
        }

        /**
         * The values outbound and inbound are lowercase and differ from FlightList.Direction's
         * Outbound and Return.
         */
        public static class ExchangeChoice {
            public static final String Outbound = "outbound";
            public static final String Inbound = "inbound";
        }

        /**
         * These fields come after the nested classes, which Java allows; since each is a literal
         * constant, declaration order has no effect on their values. ExchangeTakeoverName repeats
         * the top-level TAKEOVER_NAME text.
         */
        public static final String ExchangeTakeoverName = "takeover_name";
        public static final String ExchangeTakeOverSize = "takeover_size";
        /**
         * The value fullScreen is camelCase, unlike the snake_case key it sits beside.
         */
        public static final String ExchangeTakeOverSizeFullScreen = "fullScreen";
        public static final String ExchangeDepartDate = "exchange_depart_date";
        public static final String ExchangeReturnDate = "exchange_return_date";
        public static final String ExchangeDepartCode = "exchange_depart_code";
        public static final String ExchangeReturnCode = "exchange_return_code";
        public static final String ExchangeChangeType = "change_type";
        public static final String ExchangeSelectionMethod = "selection_method";
        public static final String ExchangeOutbound = "exchange_outbound";
        public static final String ExchangeInbound = "exchange_inbound";
        public static final String ExchangeDatesChanged = "exchange_dates_changed";
        public static final String ExchangeAirportChanged = "exchange_airport_changed";
        public static final String ExchangeFareDifference = "exchange_fare_difference";
        public static final String ExchangeFTCRequestType = "ftc_exchange";
        public static final String ExchangeCurrency = "exchange_currency";
        public static final String ExchangeFee = "exchange_fee";
        public static final String ExchangeSelectionChoice = "selection_choice";
        /**
         * The two values here are camelCase. ExchangeModalType's text ends in Exchange, while
         * Dialog.Type.COVID_TRAVEL_ALERT ends in Cancel, so the two never compare equal.
         */
        public static final String ExchangeSelectionNameSegment = "exchangeReShopSegmentSelection";
        public static final String ExchangeModalType = "covidTravelAlertExchange";
        public static final String ExchangeShop = "exchange_shop";
        public static final String ExchangeOpenMethod = "open_method";
    }

    /**
     * The value repeats its field name exactly.
     */
    public static class PendingCancellations {
        public static final String CovidPendingCancelRequests = "CovidPendingCancelRequests";
    }

    public static class ManageBooking {
        public static final String ManageBookingScreen = "manageBookingScreen";
    }

    /**
     * ResendEmailType, ResendEmailScreen and ResendEmailResponse hold the same text as
     * Prompt.TYPE, Prompt.SCREEN and Prompt.RESPONSE, so each pair is one interned string.
     */
    public static class ResendEmail {
        public static final String ResendEmailScreenName = "resendEmailScreen";
        public static final String ResendEmailType = "type";
        public static final String ResendEmailScreen = "screen";
        public static final String ResendEmailResponse = "response";
        public static final String EmailChanged = "email_changed";
    }

    /**
     * Screen names are mostly Title Case with spaces. Checkout, scheduleChangeItinerary and
     * flight_list break that pattern, and SIMILAR_FLIGHTS_INBOUND holds the word Return rather
     * than Inbound.
     */
    public static class Screen {
        public static final String OUTBOUND_SCREEN = "Outbound Flight List";
        public static final String INBOUND_SCREEN = "Inbound Flight List";
        public static final String SIMILAR_FLIGHTS_OUTBOUND = "Similar Flights Outbound";
        public static final String SIMILAR_FLIGHTS_INBOUND = "Similar Flights Return";
        public static final String ChooseTravelers = "Choose Travelers";
        public static final String Checkout = "checkout";
        public static final String ChoosePayment = "Choose Payment";
        public static final String Itinerary = "Itinerary";
        public static final String Prediction = "Prediction";
        public static final String Forecast = "Forecast";
        /**
         * FLIGHT_LIST holds "flight_list", the same text as FlightList.WalletToggle.flight_list.
         */
        public static final String FLIGHT_LIST = "flight_list";
        public static final String ReviewDetails = "Review Details";
        public static final String ADD_PASSENGER_FORM = "Add Passenger";
        public static final String NEW_FREQUENT_FLYER_FORM = "Add New Membership";
        public static final String EDIT_FREQUENT_FLYER_FORM = "Edit Membership";
        public static final String EDIT_TRAVELER_FORM = "Add Passenger";
        public static final String ScheduleChangeItinerary = "scheduleChangeItinerary";

    }

}
