/*
 * Models a priced itinerary as immutable values: a required pricing summary plus optional user
 * pricing, an optional significant price change and an optional tip config. Each summary holds a
 * total PricingInformation and a per-passenger list. Each PricingInformation carries its
 * commission as the AppCommission union of Fee, Tip, HideAll, or Unknown holding raw JSON. Values
 * are built through the static create factories, which the parcel readers also call, while Gson
 * goes through the typeAdapter methods. updateTipTotal returns a new ItineraryPricing with the tip
 * commission and totals replaced and all other parts reused.
 */
package com.eldevan.mountainview.booking.pricequote.api;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.booking.passengers.api.PassengerType;
import com.eldevan.mountainview.booking.passengers.api.Person;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.helpers.parcels.UnionTypeParcelConverter;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.UnionType;
import com.eldevan.mountainview.utils.Unions;

import java.math.BigDecimal;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.ParcelFactory;

@AutoValue
@Parcel(implementations = AutoValue_ItineraryPricing.class, value = Parcel.Serialization.VALUE)
public abstract class ItineraryPricing {

    public abstract PricingSummary pricing();

    public abstract Option<PricingSummary> userPricing();

    public abstract Option<SignificantPriceChange> priceChange();

    public abstract Option<AppTipConfig> tipConfig();

    /**
     * The parameter order here is the order in which ItineraryPricing$$Parcelable reads values
     * back, so a change to this signature means changing that reader too.
     */
    @ParcelFactory
    public static ItineraryPricing create(PricingSummary pricing,
                                          Option<PricingSummary> userPricing,
                                          Option<SignificantPriceChange> priceChange,
                                          Option<AppTipConfig> tipConfig) {
        return new AutoValue_ItineraryPricing(pricing, userPricing, priceChange, tipConfig);
    }

    /**
     * Option.none() is set as the default for the three optional properties, so JSON without them
     * still yields a value whose Options are empty; pricing gets no default.
     */
    public static TypeAdapter<ItineraryPricing> typeAdapter(Gson gson) {
        return new AutoValue_ItineraryPricing
            .GsonTypeAdapter(gson)
            .setDefaultPriceChange(Option.none())
            .setDefaultUserPricing(Option.none())
            .setDefaultTipConfig(Option.none());
    }

    /**
     * Only the commission and the grand total of each summary's total pricing change. The
     * per-passenger lists, priceChange and tipConfig are passed into the new value unchanged.
     */
    public ItineraryPricing updateTipTotal(AppTipConfig.AppTipChoice tip) {
        // The new total pricing keeps currency, base, taxes and subtotal. With tip text T and
        // total X from getText, its commission becomes Tip(T) and its grandTotal becomes X.
        PricingSummary updatedPricingSummary = PricingSummary.create(pricing().totalPricing().updateTipTotal((AppCommission.Tip.create(tip.getText().getTip())), tip.getText().getTotal()), pricing().pricingByPassenger());
        // The user summary is rebuilt only when userPricing is present and
        // Option.of(tip.getUserText()) holds a value. Its tip and total come from getUserText, not
        // getText.
        Option<PricingSummary> updatedUserPricingSummary = userPricing().flatMap(
            sum -> Option.of(tip.getUserText())
                .map(userText -> PricingSummary.create(sum.totalPricing().updateTipTotal(AppCommission.Tip.create(userText.getTip()), userText.getTotal()), sum.pricingByPassenger())));
        return create(updatedPricingSummary, updatedUserPricingSummary, priceChange(), tipConfig());
    }

    /**
     * The accessors list pricingByPassenger first, but create takes totalPricing first. The parcel
     * reader and other callers follow create's order.
     */
    @AutoValue
    @Parcel(implementations = AutoValue_ItineraryPricing_PricingSummary.class, value = Parcel.Serialization.VALUE)
    public static abstract class PricingSummary {

        public abstract List<PassengerPricing> pricingByPassenger();

        public abstract PricingInformation totalPricing();

        /**
         * This factory is used by the parcel reader and by updateTipTotal, which passes the
         * existing passenger list through unchanged.
         */
        @ParcelFactory
        public static PricingSummary create(PricingInformation totalPricing,
                                            List<PassengerPricing> pricingByPassenger) {
            return new AutoValue_ItineraryPricing_PricingSummary(totalPricing, pricingByPassenger);
        }

        public static TypeAdapter<PricingSummary> typeAdapter(Gson gson) {
            return new AutoValue_ItineraryPricing_PricingSummary.GsonTypeAdapter(gson);
        }

    }

    /**
     * Amounts are held as strings, so no arithmetic happens in this class; updateTipTotal takes a
     * ready-made total string rather than computing one.
     */
    @AutoValue
    @Parcel(implementations = AutoValue_ItineraryPricing_PricingInformation.class, value = Parcel.Serialization.VALUE)
    public static abstract class PricingInformation {

        public abstract String currency();

        public abstract String base();

        public abstract String taxes();

        public abstract String subtotal();

        /**
         * Any AppCommission union member may appear here, and it is parcelled through the
         * AppCommission converter.
         */
        public abstract AppCommission commission();

        public abstract String grandTotal();

        /**
         * The six parameters follow the same order as the parcel writer, which read() relies on
         * when it calls this factory.
         */
        @ParcelFactory
        public static PricingInformation create(String currency,
                                                String base,
                                                String taxes,
                                                String subtotal,
                                                AppCommission commission,
                                                String grandTotal) {
            return new AutoValue_ItineraryPricing_PricingInformation(currency,
                base,
                taxes,
                subtotal,
                commission,
                grandTotal);
        }

        public static TypeAdapter<PricingInformation> typeAdapter(Gson gson) {
            return new AutoValue_ItineraryPricing_PricingInformation.GsonTypeAdapter(gson);
        }

        /**
         * Returns a new value that keeps currency, base, taxes and subtotal and uses the given
         * commission and total; the receiver itself is not modified.
         */
        public PricingInformation updateTipTotal(AppCommission commission, String total) {
            return create(currency(), base(), taxes(), subtotal(), commission, total);
        }

    }

    /**
     * Pairs one Person and their PassengerType with that passenger's own PricingInformation and
     * optional e-ticket numbers.
     */
    @AutoValue
    @Parcel(implementations = AutoValue_ItineraryPricing_PassengerPricing.class, value = Parcel.Serialization.VALUE)
    public static abstract class PassengerPricing {

        public abstract Person person();

        public abstract PassengerType passengerType();

        public abstract PricingInformation pricing();

        public abstract Option<List<String>> eTicketNumbers();

        @ParcelFactory
        public static PassengerPricing create(Person person,
                                              PassengerType passengerType,
                                              PricingInformation pricing,
                                              Option<List<String>> eTicketNumbers) {
            return new AutoValue_ItineraryPricing_PassengerPricing(person,
                passengerType,
                pricing,
                eTicketNumbers);
        }

        /**
         * eTicketNumbers defaults to Option.none(), so a passenger entry without ticket numbers
         * still deserialises to an empty Option.
         */
        public static TypeAdapter<PassengerPricing> typeAdapter(Gson gson) {
            return new AutoValue_ItineraryPricing_PassengerPricing
                .GsonTypeAdapter(gson)
                .setDefaultETicketNumbers(Option.none());
        }

    }

    /**
     * A price change given as the string by, the BigDecimal byUsd, the string newValue, and a
     * PriceChangeDirection.
     */
    @AutoValue
    @Parcel(implementations = AutoValue_ItineraryPricing_SignificantPriceChange.class, value = Parcel.Serialization.VALUE)
    public static abstract class SignificantPriceChange {

        public abstract String by();

        /**
         * Unlike the other amounts in this file, byUsd is a BigDecimal, which the parcel wrapper
         * stores with writeSerializable.
         */
        public abstract BigDecimal byUsd();

        public abstract String newValue();

        public abstract PriceChangeDirection direction();

        @ParcelFactory
        public static SignificantPriceChange create(String by,
                                                    BigDecimal byUsd,
                                                    String newValue,
                                                    PriceChangeDirection direction) {
            return new AutoValue_ItineraryPricing_SignificantPriceChange(by,
                byUsd, newValue,
                direction);
        }

        public static TypeAdapter<SignificantPriceChange> typeAdapter(Gson gson) {
            return new AutoValue_ItineraryPricing_SignificantPriceChange.GsonTypeAdapter(gson);
        }

    }

    /**
     * The parcel wrapper stores these constants by name, so renaming one breaks reading parcels
     * written with the old name.
     */
    public static enum PriceChangeDirection {Increase, Decrease}

    /**
     * The converter named in the annotation routes all parcelling of this union through Converter,
     * while getUnionTypeGson supplies the JSON side.
     */
    @Parcel(converter = AppCommission.Converter.class)
    public static abstract class AppCommission implements UnionType {

        /**
         * Each asX passes its member class and this value to Unions.as and returns the resulting
         * Option.
         */
        public Option<Fee> asFee() {
            return Unions.as(Fee.class, this);
        }

        public Option<Tip> asTip() {
            return Unions.as(Tip.class, this);
        }

        public Option<HideAll> asHideAll() {
            return Unions.as(HideAll.class, this);
        }

        //region UnionType
        @Override
        public Class getUnionTypeClass() {
            // None of the members shown overrides this method, so Fee, Tip, HideAll and Unknown
            // all report AppCommission as their union class.
            return AppCommission.class;
        }

        /**
         * Unknown, which implements UnionTypeGson.UnknownMember, is passed separately from the
         * array of Fee, Tip and HideAll. A new member needs its class added to that array.
         */
        public static UnionTypeGson<AppCommission> getUnionTypeGson() {
            return new UnionTypeGson<AppCommission>(
                Unknown.class, AppCommission.class,
                new Class[]{Fee.class,
                    Tip.class,
                    HideAll.class});
        }
        //endregion

        @Parcel
        public static class Unknown extends AppCommission implements UnionTypeGson.UnknownMember {

            /**
             * Package-private so the Unknown parcel wrapper can read it directly; value() returns
             * the same element.
             */
            JsonElement json;

            /**
             * This constructor is also what the parcel reader calls with the JsonElement it reads
             * back.
             */
            @ParcelConstructor
            public Unknown(JsonElement json) {
                this.json = json;
            }

            @Override
            public JsonElement value() {
                return json;
            }

        }

        /**
         * Binds the generic union parcel converter to AppCommission.class; the AppCommission
         * wrapper creates a new instance for each write and read.
         */
        static final class Converter extends UnionTypeParcelConverter<AppCommission> {

            public Converter() {
                super(AppCommission.class);
            }

        }

        /**
         * Holds a single text string and is rebuilt from that string alone.
         */
        @AutoValue
        @Parcel(implementations = AutoValue_ItineraryPricing_AppCommission_Fee.class, value = Parcel.Serialization.VALUE)
        public static abstract class Fee extends AppCommission {

            public abstract String text();

            @ParcelFactory
            public static Fee create(String text) {
                return new AutoValue_ItineraryPricing_AppCommission_Fee(text);
            }

            public static TypeAdapter<Fee> typeAdapter(Gson gson) {
                return new AutoValue_ItineraryPricing_AppCommission_Fee.GsonTypeAdapter(gson);
            }
        }

        /**
         * Holds a single text string; updateTipTotal creates a Tip from the tip text it is given.
         */
        @AutoValue
        @Parcel(implementations = AutoValue_ItineraryPricing_AppCommission_Tip.class, value = Parcel.Serialization.VALUE)
        public static abstract class Tip extends AppCommission {

            public abstract String text();

            @ParcelFactory
            public static Tip create(String text) {
                return new AutoValue_ItineraryPricing_AppCommission_Tip(text);
            }

            public static TypeAdapter<Tip> typeAdapter(Gson gson) {
                return new AutoValue_ItineraryPricing_AppCommission_Tip.GsonTypeAdapter(gson);
            }

        }

        /**
         * Has no properties, so its parcel form is just an instance key and create() takes no
         * arguments.
         */
        @AutoValue
        @Parcel(implementations = AutoValue_ItineraryPricing_AppCommission_HideAll.class, value = Parcel.Serialization.VALUE)
        public static abstract class HideAll extends AppCommission {

            @ParcelFactory
            public static HideAll create() {
                return new AutoValue_ItineraryPricing_AppCommission_HideAll();
            }

            public static TypeAdapter<HideAll> typeAdapter(Gson gson) {
                return new AutoValue_ItineraryPricing_AppCommission_HideAll.GsonTypeAdapter(gson);
            }
        }

    }

}
