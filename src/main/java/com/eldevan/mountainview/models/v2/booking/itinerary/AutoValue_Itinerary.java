/*
 * Holds the concrete Itinerary value and converts it to and from JSON with Gson. The constructor
 * only forwards its twenty-six values to $AutoValue_Itinerary. GsonTypeAdapter looks up one
 * delegate adapter per property when it is built. Its write method emits every property under a
 * fixed JSON name in a fixed order. Its read method fills per-call locals seeded from the
 * adapter's default fields, overwrites each local whose key appears, skips unknown keys, and then
 * calls the constructor. The setDefault methods change state that every later read on the same
 * adapter instance starts from.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.air.api.solutions.AppBanner;
import com.eldevan.air.api.solutions.restrictions.Restrictions;
import com.eldevan.air.seats.AppSeats;
import com.eldevan.api.illustrations.Illustrations;
import com.eldevan.hopper_ui.api.Action;
import com.eldevan.hopper_ui.api.ContentModelData;
import com.eldevan.hopper_ui.api.PossiblyTapable;
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ItineraryPricing;
import com.eldevan.mountainview.booking.paymentmethods.api.SlimPaymentMethod;
import com.eldevan.mountainview.models.v2.TrackingProperties;
import com.eldevan.mountainview.models.v2.booking.selfserve.ActionsAvailability;
import com.eldevan.mountainview.utils.Option;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Final concrete value type that read builds; its one constructor hands every value, in
 * declaration order, to $AutoValue_Itinerary.
 */
final class AutoValue_Itinerary extends $AutoValue_Itinerary {

    /**
     * Package-private, so instances are built from this package, as in GsonTypeAdapter.read. The
     * parameter order is the contract read relies on when it passes its twenty-six locals
     * positionally.
     */
    AutoValue_Itinerary(
            final String id,
            final Itinerary.Status status,
            final ItinerarySlices itinerary,
            final ItineraryPricing itineraryPricing,
            final Option<MissedConnectionRebook> missedConnectionRebook,
            final SeatedPassengers passengers,
            final Option<Restrictions> restrictions,
            final Option<JsonObject> remoteUILink,
            final Option<SupportLinks> supportLinks,
            final Option<SlimPaymentMethod> payment,
            final TrackingProperties trackingProperties,
            final Option<HashMap<String, String>> attributionProperties,
            final List<Itinerary.SupportAction> availableSupportActions,
            final Option<AppBanner> banner,
            final DateTime expiration,
            final Option<DateTime> bookingDate,
            final ActionsAvailability selfServe,
            final Boolean isMultiTicket,
            final AdOffers adOffers,
            final Option<AppSeats> seats,
            final Option<Illustrations> illustration,
            final Option<ScheduleChange> scheduleChange,
            final Option<TravelCredit> travelCredit,
            final Option<ChatEligibility> chatEligibility,
            final Option<Itinerary.VIPSupportStatus> vipSupportStatus,
            final Option<List<PossiblyTapable<ContentModelData.Component.AnnouncementRow, Action>>> announcements) {
        // Forwards every argument positionally with no check or copy at this level, so a null
        // produced by read reaches the superclass unchanged.
        super(
                id,
                status,
                itinerary,
                itineraryPricing,
                missedConnectionRebook,
                passengers,
                restrictions,
                remoteUILink,
                supportLinks,
                payment,
                trackingProperties,
                attributionProperties,
                availableSupportActions,
                banner,
                expiration,
                bookingDate,
                selfServe,
                isMultiTicket,
                adOffers,
                seats,
                illustration,
                scheduleChange,
                travelCredit,
                chatEligibility,
                vipSupportStatus,
                announcements);
    }

    /**
     * Typed on Itinerary rather than the concrete class, so write accepts any Itinerary, while
     * read always produces an AutoValue_Itinerary. State comes in two groups: final delegate
     * adapters resolved once in the constructor, and mutable default fields that each read starts
     * from.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<Itinerary> {
        /**
         * One delegate per property, fixed for the adapter's life. Both write and read route a
         * property through its matching delegate, so that property's JSON form is whatever the
         * Gson instance supplies for the type.
         */
        private final TypeAdapter<String> idAdapter;
        private final TypeAdapter<Itinerary.Status> statusAdapter;
        private final TypeAdapter<ItinerarySlices> itineraryAdapter;
        private final TypeAdapter<ItineraryPricing> itineraryPricingAdapter;
        private final TypeAdapter<Option<MissedConnectionRebook>> missedConnectionRebookAdapter;
        private final TypeAdapter<SeatedPassengers> passengersAdapter;
        private final TypeAdapter<Option<Restrictions>> restrictionsAdapter;
        private final TypeAdapter<Option<JsonObject>> remoteUILinkAdapter;
        private final TypeAdapter<Option<SupportLinks>> supportLinksAdapter;
        private final TypeAdapter<Option<SlimPaymentMethod>> paymentAdapter;
        private final TypeAdapter<TrackingProperties> trackingPropertiesAdapter;
        private final TypeAdapter<Option<HashMap<String, String>>> attributionPropertiesAdapter;
        private final TypeAdapter<List<Itinerary.SupportAction>> availableSupportActionsAdapter;
        private final TypeAdapter<Option<AppBanner>> bannerAdapter;
        private final TypeAdapter<DateTime> expirationAdapter;
        private final TypeAdapter<Option<DateTime>> bookingDateAdapter;
        private final TypeAdapter<ActionsAvailability> selfServeAdapter;
        /**
         * Boxed Boolean, so isMultiTicket can be null, both as the default and after reading a
         * JSON null.
         */
        private final TypeAdapter<Boolean> isMultiTicketAdapter;
        private final TypeAdapter<AdOffers> adOffersAdapter;
        private final TypeAdapter<Option<AppSeats>> seatsAdapter;
        private final TypeAdapter<Option<Illustrations>> illustrationAdapter;
        private final TypeAdapter<Option<ScheduleChange>> scheduleChangeAdapter;
        private final TypeAdapter<Option<TravelCredit>> travelCreditAdapter;
        private final TypeAdapter<Option<ChatEligibility>> chatEligibilityAdapter;
        private final TypeAdapter<Option<Itinerary.VIPSupportStatus>> vipSupportStatusAdapter;
        /**
         * The leading underscore matches the _announcements() accessor and the
         * default_announcements field, while the JSON key is plain announcements in both write and
         * read.
         */
        private final TypeAdapter<Option<List<PossiblyTapable<ContentModelData.Component.AnnouncementRow, Action>>>> _announcementsAdapter;
        /**
         * Fallback values used for any key absent from the JSON. Every one starts null except the
         * support-action list.
         */
        private String defaultId = null;
        private Itinerary.Status defaultStatus = null;
        private ItinerarySlices defaultItinerary = null;
        private ItineraryPricing defaultItineraryPricing = null;
        private Option<MissedConnectionRebook> defaultMissedConnectionRebook = null;
        private SeatedPassengers defaultPassengers = null;
        private Option<Restrictions> defaultRestrictions = null;
        private Option<JsonObject> defaultRemoteUILink = null;
        private Option<SupportLinks> defaultSupportLinks = null;
        private Option<SlimPaymentMethod> defaultPayment = null;
        private TrackingProperties defaultTrackingProperties = null;
        private Option<HashMap<String, String>> defaultAttributionProperties = null;
        /**
         * Starts as an empty list rather than null, so an object without availableSupportActions
         * reads as having no actions. Collections.emptyList is immutable and is shared by every
         * result that falls back to it.
         */
        private List<Itinerary.SupportAction> defaultAvailableSupportActions = Collections.emptyList();
        private Option<AppBanner> defaultBanner = null;
        private DateTime defaultExpiration = null;
        private Option<DateTime> defaultBookingDate = null;
        private ActionsAvailability defaultSelfServe = null;
        private Boolean defaultIsMultiTicket = null;
        private AdOffers defaultAdOffers = null;
        private Option<AppSeats> defaultSeats = null;
        private Option<Illustrations> defaultIllustration = null;
        private Option<ScheduleChange> defaultScheduleChange = null;
        private Option<TravelCredit> defaultTravelCredit = null;
        private Option<ChatEligibility> defaultChatEligibility = null;
        private Option<Itinerary.VIPSupportStatus> defaultVipSupportStatus = null;
        /**
         * Governs the announcements key. Like the other defaults, it is passed to the constructor
         * as is, so a non-null default is the same reference in every result that lacks the key.
         */
        private Option<List<PossiblyTapable<ContentModelData.Component.AnnouncementRow, Action>>> default_announcements = null;

        /**
         * Resolves every delegate once from the supplied Gson, so later reads and writes do no
         * adapter lookups.
         */
        public GsonTypeAdapter(final Gson gson) {
            // Plain Class lookups are enough for non-generic types such as String and
            // ItinerarySlices.
            this.idAdapter = gson.getAdapter(String.class);
            this.statusAdapter = gson.getAdapter(Itinerary.Status.class);
            this.itineraryAdapter = gson.getAdapter(ItinerarySlices.class);
            this.itineraryPricingAdapter = gson.getAdapter(ItineraryPricing.class);
            // An anonymous TypeToken subclass keeps the full generic type,
            // Option<MissedConnectionRebook>, which a Class literal would erase to plain Option.
            // Without it, Gson could not choose an adapter for the wrapped type.
            this.missedConnectionRebookAdapter = gson.getAdapter(new TypeToken<Option<MissedConnectionRebook>>() {
            });
            this.passengersAdapter = gson.getAdapter(SeatedPassengers.class);
            this.restrictionsAdapter = gson.getAdapter(new TypeToken<Option<Restrictions>>() {
            });
            this.remoteUILinkAdapter = gson.getAdapter(new TypeToken<Option<JsonObject>>() {
            });
            this.supportLinksAdapter = gson.getAdapter(new TypeToken<Option<SupportLinks>>() {
            });
            this.paymentAdapter = gson.getAdapter(new TypeToken<Option<SlimPaymentMethod>>() {
            });
            this.trackingPropertiesAdapter = gson.getAdapter(TrackingProperties.class);
            this.attributionPropertiesAdapter = gson.getAdapter(new TypeToken<Option<HashMap<String, String>>>() {
            });
            // Keeping the element type means each list element is decoded as
            // Itinerary.SupportAction rather than as a generic map.
            this.availableSupportActionsAdapter = gson.getAdapter(new TypeToken<List<Itinerary.SupportAction>>() {
            });
            this.bannerAdapter = gson.getAdapter(new TypeToken<Option<AppBanner>>() {
            });
            this.expirationAdapter = gson.getAdapter(DateTime.class);
            this.bookingDateAdapter = gson.getAdapter(new TypeToken<Option<DateTime>>() {
            });
            this.selfServeAdapter = gson.getAdapter(ActionsAvailability.class);
            this.isMultiTicketAdapter = gson.getAdapter(Boolean.class);
            this.adOffersAdapter = gson.getAdapter(AdOffers.class);
            this.seatsAdapter = gson.getAdapter(new TypeToken<Option<AppSeats>>() {
            });
            this.illustrationAdapter = gson.getAdapter(new TypeToken<Option<Illustrations>>() {
            });
            this.scheduleChangeAdapter = gson.getAdapter(new TypeToken<Option<ScheduleChange>>() {
            });
            this.travelCreditAdapter = gson.getAdapter(new TypeToken<Option<TravelCredit>>() {
            });
            this.chatEligibilityAdapter = gson.getAdapter(new TypeToken<Option<ChatEligibility>>() {
            });
            this.vipSupportStatusAdapter = gson.getAdapter(new TypeToken<Option<Itinerary.VIPSupportStatus>>() {
            });
            // The token retains every nested level, an Option around a List of PossiblyTapable of
            // AnnouncementRow and Action, so each element is decoded with its own types.
            this._announcementsAdapter = gson.getAdapter(new TypeToken<Option<List<PossiblyTapable<ContentModelData.Component.AnnouncementRow, Action>>>>() {
            });
        }

        /**
         * Fluent setter: the value becomes the starting id for each later read, and returning this
         * lets several setDefault calls be chained.
         */
        public GsonTypeAdapter setDefaultId(final String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public GsonTypeAdapter setDefaultStatus(final Itinerary.Status defaultStatus) {
            this.defaultStatus = defaultStatus;
            return this;
        }

        public GsonTypeAdapter setDefaultItinerary(final ItinerarySlices defaultItinerary) {
            this.defaultItinerary = defaultItinerary;
            return this;
        }

        public GsonTypeAdapter setDefaultItineraryPricing(final ItineraryPricing defaultItineraryPricing) {
            this.defaultItineraryPricing = defaultItineraryPricing;
            return this;
        }

        public GsonTypeAdapter setDefaultMissedConnectionRebook(final Option<MissedConnectionRebook> defaultMissedConnectionRebook) {
            this.defaultMissedConnectionRebook = defaultMissedConnectionRebook;
            return this;
        }

        public GsonTypeAdapter setDefaultPassengers(final SeatedPassengers defaultPassengers) {
            this.defaultPassengers = defaultPassengers;
            return this;
        }

        public GsonTypeAdapter setDefaultRestrictions(final Option<Restrictions> defaultRestrictions) {
            this.defaultRestrictions = defaultRestrictions;
            return this;
        }

        public GsonTypeAdapter setDefaultRemoteUILink(final Option<JsonObject> defaultRemoteUILink) {
            this.defaultRemoteUILink = defaultRemoteUILink;
            return this;
        }

        public GsonTypeAdapter setDefaultSupportLinks(final Option<SupportLinks> defaultSupportLinks) {
            this.defaultSupportLinks = defaultSupportLinks;
            return this;
        }

        public GsonTypeAdapter setDefaultPayment(final Option<SlimPaymentMethod> defaultPayment) {
            this.defaultPayment = defaultPayment;
            return this;
        }

        public GsonTypeAdapter setDefaultTrackingProperties(final TrackingProperties defaultTrackingProperties) {
            this.defaultTrackingProperties = defaultTrackingProperties;
            return this;
        }

        public GsonTypeAdapter setDefaultAttributionProperties(final Option<HashMap<String, String>> defaultAttributionProperties) {
            this.defaultAttributionProperties = defaultAttributionProperties;
            return this;
        }

        /**
         * Passing null here replaces the empty-list fallback, so objects lacking the key would
         * then yield a null list.
         */
        public GsonTypeAdapter setDefaultAvailableSupportActions(final List<Itinerary.SupportAction> defaultAvailableSupportActions) {
            this.defaultAvailableSupportActions = defaultAvailableSupportActions;
            return this;
        }

        public GsonTypeAdapter setDefaultBanner(final Option<AppBanner> defaultBanner) {
            this.defaultBanner = defaultBanner;
            return this;
        }

        public GsonTypeAdapter setDefaultExpiration(final DateTime defaultExpiration) {
            this.defaultExpiration = defaultExpiration;
            return this;
        }

        public GsonTypeAdapter setDefaultBookingDate(final Option<DateTime> defaultBookingDate) {
            this.defaultBookingDate = defaultBookingDate;
            return this;
        }

        public GsonTypeAdapter setDefaultSelfServe(final ActionsAvailability defaultSelfServe) {
            this.defaultSelfServe = defaultSelfServe;
            return this;
        }

        public GsonTypeAdapter setDefaultIsMultiTicket(final Boolean defaultIsMultiTicket) {
            this.defaultIsMultiTicket = defaultIsMultiTicket;
            return this;
        }

        public GsonTypeAdapter setDefaultAdOffers(final AdOffers defaultAdOffers) {
            this.defaultAdOffers = defaultAdOffers;
            return this;
        }

        public GsonTypeAdapter setDefaultSeats(final Option<AppSeats> defaultSeats) {
            this.defaultSeats = defaultSeats;
            return this;
        }

        public GsonTypeAdapter setDefaultIllustration(final Option<Illustrations> defaultIllustration) {
            this.defaultIllustration = defaultIllustration;
            return this;
        }

        public GsonTypeAdapter setDefaultScheduleChange(final Option<ScheduleChange> defaultScheduleChange) {
            this.defaultScheduleChange = defaultScheduleChange;
            return this;
        }

        public GsonTypeAdapter setDefaultTravelCredit(final Option<TravelCredit> defaultTravelCredit) {
            this.defaultTravelCredit = defaultTravelCredit;
            return this;
        }

        public GsonTypeAdapter setDefaultChatEligibility(final Option<ChatEligibility> defaultChatEligibility) {
            this.defaultChatEligibility = defaultChatEligibility;
            return this;
        }

        public GsonTypeAdapter setDefaultVipSupportStatus(final Option<Itinerary.VIPSupportStatus> defaultVipSupportStatus) {
            this.defaultVipSupportStatus = defaultVipSupportStatus;
            return this;
        }

        /**
         * Named in the underscore form to match the field, though it governs the announcements
         * JSON key.
         */
        public GsonTypeAdapter setDefault_announcements(final Option<List<PossiblyTapable<ContentModelData.Component.AnnouncementRow, Action>>> default_announcements) {
            this.default_announcements = default_announcements;
            return this;
        }

        /**
         * Writes a null Itinerary as JSON null; otherwise emits all twenty-six properties in a
         * fixed order inside one object.
         */
        @Override
        public void write(final JsonWriter writer, final Itinerary object) throws IOException {
            if (object == null) {
                writer.nullValue();
                return;
            }
            // Each name call is paired with exactly one delegate write. For a null property value,
            // the delegate writes null, and JsonWriter's serializeNulls setting decides whether
            // the key appears in the output at all.
            writer.beginObject();
            writer.name("id");
            this.idAdapter.write(writer, object.id());
            writer.name("status");
            this.statusAdapter.write(writer, object.status());
            writer.name("itinerary");
            this.itineraryAdapter.write(writer, object.itinerary());
            writer.name("itineraryPricing");
            this.itineraryPricingAdapter.write(writer, object.itineraryPricing());
            writer.name("missedConnectionRebook");
            this.missedConnectionRebookAdapter.write(writer, object.missedConnectionRebook());
            writer.name("passengers");
            this.passengersAdapter.write(writer, object.passengers());
            writer.name("restrictions");
            this.restrictionsAdapter.write(writer, object.restrictions());
            writer.name("remoteUILink");
            this.remoteUILinkAdapter.write(writer, object.remoteUILink());
            writer.name("supportLinks");
            this.supportLinksAdapter.write(writer, object.supportLinks());
            writer.name("payment");
            this.paymentAdapter.write(writer, object.payment());
            writer.name("trackingProperties");
            this.trackingPropertiesAdapter.write(writer, object.trackingProperties());
            writer.name("attributionProperties");
            this.attributionPropertiesAdapter.write(writer, object.attributionProperties());
            writer.name("availableSupportActions");
            this.availableSupportActionsAdapter.write(writer, object.availableSupportActions());
            writer.name("banner");
            this.bannerAdapter.write(writer, object.banner());
            writer.name("expiration");
            this.expirationAdapter.write(writer, object.expiration());
            writer.name("bookingDate");
            this.bookingDateAdapter.write(writer, object.bookingDate());
            writer.name("selfServe");
            this.selfServeAdapter.write(writer, object.selfServe());
            writer.name("isMultiTicket");
            this.isMultiTicketAdapter.write(writer, object.isMultiTicket());
            writer.name("adOffers");
            this.adOffersAdapter.write(writer, object.adOffers());
            writer.name("seats");
            this.seatsAdapter.write(writer, object.seats());
            writer.name("illustration");
            this.illustrationAdapter.write(writer, object.illustration());
            writer.name("scheduleChange");
            this.scheduleChangeAdapter.write(writer, object.scheduleChange());
            writer.name("travelCredit");
            this.travelCreditAdapter.write(writer, object.travelCredit());
            writer.name("chatEligibility");
            this.chatEligibilityAdapter.write(writer, object.chatEligibility());
            writer.name("vipSupportStatus");
            this.vipSupportStatusAdapter.write(writer, object.vipSupportStatus());
            // The key is announcements while the value comes from _announcements(), matching the
            // announcements case in read.
            writer.name("announcements");
            this._announcementsAdapter.write(writer, object._announcements());
            writer.endObject();
        }

        /**
         * Returns null for a JSON null. Otherwise it reads one object whose keys may come in any
         * order and builds an AutoValue_Itinerary from what was found plus the defaults.
         */
        @Override
        public Itinerary read(final JsonReader reader) throws IOException {
            // Peeking first lets a null be consumed without starting an object, and nextNull is
            // required to advance past that token.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            // JsonReader throws IllegalStateException here if the next token is not an object
            // start, for example an array or a string.
            reader.beginObject();
            // Locals are copied from the default fields so that values parsed in this call never
            // overwrite the adapter's defaults. For example, with setDefaultIsMultiTicket(false)
            // and JSON {"id":"a"}, the result gets id a and isMultiTicket false, and the field
            // still holds false for the next read.
            String defaultId = this.defaultId;
            Itinerary.Status defaultStatus = this.defaultStatus;
            ItinerarySlices defaultItinerary = this.defaultItinerary;
            ItineraryPricing defaultItineraryPricing = this.defaultItineraryPricing;
            Option<MissedConnectionRebook> defaultMissedConnectionRebook = this.defaultMissedConnectionRebook;
            SeatedPassengers defaultPassengers = this.defaultPassengers;
            Option<Restrictions> defaultRestrictions = this.defaultRestrictions;
            Option<JsonObject> defaultRemoteUILink = this.defaultRemoteUILink;
            Option<SupportLinks> defaultSupportLinks = this.defaultSupportLinks;
            Option<SlimPaymentMethod> defaultPayment = this.defaultPayment;
            TrackingProperties defaultTrackingProperties = this.defaultTrackingProperties;
            Option<HashMap<String, String>> defaultAttributionProperties = this.defaultAttributionProperties;
            List<Itinerary.SupportAction> defaultAvailableSupportActions = this.defaultAvailableSupportActions;
            Option<AppBanner> defaultBanner = this.defaultBanner;
            DateTime defaultExpiration = this.defaultExpiration;
            Option<DateTime> defaultBookingDate = this.defaultBookingDate;
            ActionsAvailability defaultSelfServe = this.defaultSelfServe;
            Boolean defaultIsMultiTicket = this.defaultIsMultiTicket;
            AdOffers defaultAdOffers = this.defaultAdOffers;
            Option<AppSeats> defaultSeats = this.defaultSeats;
            Option<Illustrations> defaultIllustration = this.defaultIllustration;
            Option<ScheduleChange> defaultScheduleChange = this.defaultScheduleChange;
            Option<TravelCredit> defaultTravelCredit = this.defaultTravelCredit;
            Option<ChatEligibility> defaultChatEligibility = this.defaultChatEligibility;
            Option<Itinerary.VIPSupportStatus> defaultVipSupportStatus = this.defaultVipSupportStatus;
            Option<List<PossiblyTapable<ContentModelData.Component.AnnouncementRow, Action>>> default_announcements = this.default_announcements;
            // Loops until the object's closing brace. Each pass consumes one name and exactly one
            // value, which leaves the reader positioned for the next nextName call.
            while (reader.hasNext()) {
                final String name = reader.nextName();
                switch (name) {
                    // A repeated key is not an error: each occurrence is read and the last one
                    // wins, so id x followed by id y yields y.
                    case "id": {
                        // Gson's built-in String adapter turns a JSON null into null, so an
                        // explicit null overrides setDefaultId. A JSON number or boolean here is
                        // read back as its text.
                        defaultId = this.idAdapter.read(reader);
                        // continue moves on to the next key. Without it, control would fall
                        // through into the next case and try to read a second value for the same
                        // name.
                        continue;
                    }
                    case "status": {
                        defaultStatus = this.statusAdapter.read(reader);
                        continue;
                    }
                    case "itinerary": {
                        defaultItinerary = this.itineraryAdapter.read(reader);
                        continue;
                    }
                    case "itineraryPricing": {
                        defaultItineraryPricing = this.itineraryPricingAdapter.read(reader);
                        continue;
                    }
                    case "missedConnectionRebook": {
                        defaultMissedConnectionRebook = this.missedConnectionRebookAdapter.read(reader);
                        continue;
                    }
                    case "passengers": {
                        defaultPassengers = this.passengersAdapter.read(reader);
                        continue;
                    }
                    case "restrictions": {
                        defaultRestrictions = this.restrictionsAdapter.read(reader);
                        continue;
                    }
                    case "remoteUILink": {
                        defaultRemoteUILink = this.remoteUILinkAdapter.read(reader);
                        continue;
                    }
                    case "supportLinks": {
                        defaultSupportLinks = this.supportLinksAdapter.read(reader);
                        continue;
                    }
                    case "payment": {
                        defaultPayment = this.paymentAdapter.read(reader);
                        continue;
                    }
                    case "trackingProperties": {
                        defaultTrackingProperties = this.trackingPropertiesAdapter.read(reader);
                        continue;
                    }
                    case "attributionProperties": {
                        defaultAttributionProperties = this.attributionPropertiesAdapter.read(reader);
                        continue;
                    }
                    case "availableSupportActions": {
                        // Gson's collection adapter returns null for a JSON null, so an explicit
                        // null overrides the empty-list default.
                        defaultAvailableSupportActions = this.availableSupportActionsAdapter.read(reader);
                        continue;
                    }
                    case "banner": {
                        defaultBanner = this.bannerAdapter.read(reader);
                        continue;
                    }
                    case "expiration": {
                        // How the timestamp is parsed depends entirely on the adapter the Gson
                        // instance supplies for DateTime.
                        defaultExpiration = this.expirationAdapter.read(reader);
                        continue;
                    }
                    case "bookingDate": {
                        defaultBookingDate = this.bookingDateAdapter.read(reader);
                        continue;
                    }
                    case "selfServe": {
                        defaultSelfServe = this.selfServeAdapter.read(reader);
                        continue;
                    }
                    case "isMultiTicket": {
                        // Gson's built-in Boolean adapter also accepts a quoted string, parsing it
                        // with Boolean.parseBoolean. Any text other than true, ignoring case,
                        // therefore becomes false.
                        defaultIsMultiTicket = this.isMultiTicketAdapter.read(reader);
                        continue;
                    }
                    case "adOffers": {
                        defaultAdOffers = this.adOffersAdapter.read(reader);
                        continue;
                    }
                    case "seats": {
                        defaultSeats = this.seatsAdapter.read(reader);
                        continue;
                    }
                    case "illustration": {
                        defaultIllustration = this.illustrationAdapter.read(reader);
                        continue;
                    }
                    case "scheduleChange": {
                        defaultScheduleChange = this.scheduleChangeAdapter.read(reader);
                        continue;
                    }
                    case "travelCredit": {
                        defaultTravelCredit = this.travelCreditAdapter.read(reader);
                        continue;
                    }
                    case "chatEligibility": {
                        defaultChatEligibility = this.chatEligibilityAdapter.read(reader);
                        continue;
                    }
                    case "vipSupportStatus": {
                        defaultVipSupportStatus = this.vipSupportStatusAdapter.read(reader);
                        continue;
                    }
                    case "announcements": {
                        // The announcements key fills the local for the _announcements property.
                        default_announcements = this._announcementsAdapter.read(reader);
                        continue;
                    }
                    // Unknown keys are skipped together with their whole value, nested objects
                    // included, so extra fields do not break parsing.
                    default: {
                        reader.skipValue();
                        continue;
                    }
                }
            }
            // Consumes the closing brace, leaving the caller's reader just past this object, for
            // example ready for the next array element.
            reader.endObject();
            // No required-field check happens here: any key that is missing and has no default
            // passes null into the constructor.
            return new AutoValue_Itinerary(defaultId, defaultStatus, defaultItinerary, defaultItineraryPricing, defaultMissedConnectionRebook, defaultPassengers, defaultRestrictions, defaultRemoteUILink, defaultSupportLinks, defaultPayment, defaultTrackingProperties, defaultAttributionProperties, defaultAvailableSupportActions, defaultBanner, defaultExpiration, defaultBookingDate, defaultSelfServe, defaultIsMultiTicket, defaultAdOffers, defaultSeats, defaultIllustration, defaultScheduleChange, defaultTravelCredit, defaultChatEligibility, defaultVipSupportStatus, default_announcements);
        }
    }
}
