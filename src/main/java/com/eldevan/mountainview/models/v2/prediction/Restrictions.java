/*
 * Models the restrictions of a fare: penalties, detailed baggage, carry-on, seat selection, a list
 * of further restrictions, a brand tier and a summary, most held as Option. Each value type pairs
 * a Gson TypeAdapter factory, which fills members the JSON leaves out with Option.none() or
 * RestrictionsSymbol.Unknown, with a static create marked @ParcelFactory that the $$Parcelable
 * wrappers call after reading every field. FareWarningLevel and MaybeHasFee are unions: Gson picks
 * a variant through UnionTypeGson given the variant classes, and parcels go through a
 * UnionTypeParcelConverter. A create signature and its wrapper's read order must change together.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.content.Context;

import androidx.annotation.StringRes;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.helpers.parcels.UnionTypeParcelConverter;
import com.eldevan.mountainview.models.SafeEnum;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.ParcelFactory;

/**
 * Parcelled by value as AutoValue_Restrictions; rebuilding goes through create, so the wrapper has
 * to read every member before the object exists.
 */
@Parcel(implementations = AutoValue_Restrictions.class, value = Parcel.Serialization.VALUE)
public abstract class Restrictions {

    /**
     * All members but restrictionsWithInfo are Options that typeAdapter defaults to Option.none();
     * the list has no default.
     */
    abstract public Option<PenaltiesInfo> penaltiesInfo();
    abstract public Option<RestrictionWithInfo> detailBaggageInfo();
    abstract public Option<CarryOnInfo> carryOnInfo();
    abstract public Option<SeatSelectionInfo> seatInfo();
    abstract public List<RestrictionWithInfo> restrictionsWithInfo();
    abstract public Option<BrandType> brandType();
    abstract public Option<Summary> summary();

    /** True for a basic-economy brand, the fares the fare filter can leave out. */
    public boolean canFilter() {
        // An absent brandType maps to false through getOrElse, and so do UnknownBrand and every
        // tier but BasicEconomy.
        return brandType().map(b -> b == BrandType.BasicEconomy).getOrElse(false);
    }

    /** This version's answer holds no per-bag prices (detailBaggageInfo took their place), so none. */
    public Option<BaggageInfo> baggageInfo() {
        return Option.none();
    }

    public static TypeAdapter<Restrictions> typeAdapter(Gson gson){
        // Each setDefault call supplies Option.none() for a member the JSON leaves out, so those
        // accessors give an empty Option rather than null.
        return new AutoValue_Restrictions.GsonTypeAdapter(gson)
                .setDefaultPenaltiesInfo(Option.none())
                .setDefaultDetailBaggageInfo(Option.none())
                .setDefaultCarryOnInfo(Option.none())
                .setDefaultSeatInfo(Option.none())
                .setDefaultBrandType(Option.none())
                .setDefaultSummary(Option.none());
    }

    /**
     * The wrapper passes fields positionally, so the parameter order must stay the order
     * Restrictions$$Parcelable reads them: penalties, detail baggage, carry-on, seat, list, brand,
     * summary.
     */
    @ParcelFactory
    public static Restrictions create(Option<PenaltiesInfo> penaltiesInfo,
                                      Option<RestrictionWithInfo> detailBaggageInfo,
                                      Option<CarryOnInfo> carryOnInfo, Option<SeatSelectionInfo> seatInfo,
                                      List<RestrictionWithInfo> restrictionsWithInfo,
                                      Option<BrandType> brandType, Option<Summary> summary){
        return new AutoValue_Restrictions(penaltiesInfo, detailBaggageInfo, carryOnInfo, seatInfo,
                restrictionsWithInfo, brandType, summary);
    }

    /**
     * Each constant holds the string resource used to show the brand; its wrapper parcels only the
     * constant's name, so displayName comes from the constant itself after reading.
     */
    @Parcel(value = Parcel.Serialization.BEAN)
    public enum BrandType implements SafeEnum {
        BasicEconomy(R.string.basic_economy),
        Economy(R.string.economy),
        PremiumEconomy(R.string.premium_economy),
        Business(R.string.business),
        First(R.string.first_class),
        @SafeEnum.UnknownMember UnknownBrand(R.string.economy);

        /**
         * Set once by the constructor and read through getDisplayName; it is an Android string
         * resource id, to be resolved against a Context.
         */
        @StringRes private int displayName;

        @StringRes
        public int getDisplayName(){
            return displayName;
        }

        @ParcelConstructor
        BrandType(@StringRes int displayName){
            this.displayName = displayName;
        }
    }

    @Parcel
    public enum RestrictionsSymbol implements SafeEnum {
        Unknown,
        Unavailable,
        Included,
        Purchasable,
        ExtraPerk,
        @SafeEnum.UnknownMember UnknownSymbol
    }

    /**
     * A three-way union: Link carries a link string, Warn and Normal carry nothing. JSON goes
     * through FareWarningLevelTypeAdapter and parcels through Converter, both built on
     * FareWarningLevel.class.
     */
    @Deprecated
    @Parcel(value = Parcel.Serialization.FIELD,
            converter = Restrictions.FareWarningLevel.Converter.class
    )
    public static abstract class FareWarningLevel {

        public static class FareWarningLevelTypeAdapter extends UnionTypeGson<FareWarningLevel> {
            public FareWarningLevelTypeAdapter() {
                // The array lists the variant classes handed to UnionTypeGson; a new subclass is
                // not in it unless added here.
                super(FareWarningLevel.class, new Class[]{Link.class, Warn.class, Normal.class});
            }
        }

        @Parcel(
                value = Parcel.Serialization.VALUE,
                implementations = { AutoValue_Restrictions_FareWarningLevel_Link.class }
        )
        public static abstract class Link extends FareWarningLevel {
            public abstract String link();

            public static TypeAdapter<FareWarningLevel.Link> typeAdapter(Gson gson){
                return new AutoValue_Restrictions_FareWarningLevel_Link.GsonTypeAdapter(gson);
            }

            // Marked @ParcelFactory, so Restrictions$FareWarningLevel$Link$$Parcelable rebuilds a
            // link through this method.
            @ParcelFactory
            public static FareWarningLevel.Link create(String link){
                return new AutoValue_Restrictions_FareWarningLevel_Link(link);
            }
        }

        @Parcel(
                value = Parcel.Serialization.VALUE,
                implementations = { AutoValue_Restrictions_FareWarningLevel_Warn.class }
        )
        public static abstract class Warn extends FareWarningLevel {
            public static TypeAdapter<FareWarningLevel.Warn> typeAdapter(Gson gson){
                return new AutoValue_Restrictions_FareWarningLevel_Warn.GsonTypeAdapter(gson);
            }

            // Takes no arguments, so the Warn wrapper reads nothing after the key.
            @ParcelFactory
            public static FareWarningLevel.Warn create(){
                return new AutoValue_Restrictions_FareWarningLevel_Warn();
            }
        }

        @Parcel(
                value = Parcel.Serialization.VALUE,
                implementations = { AutoValue_Restrictions_FareWarningLevel_Normal.class }
        )
        public static abstract class Normal extends FareWarningLevel {
            public static TypeAdapter<FareWarningLevel.Normal> typeAdapter(Gson gson){
                return new AutoValue_Restrictions_FareWarningLevel_Normal.GsonTypeAdapter(gson);
            }

            @ParcelFactory
            public static FareWarningLevel.Normal create(){
                return new AutoValue_Restrictions_FareWarningLevel_Normal();
            }
        }

        /**
         * Each as-method narrows this value to one variant through Unions.as, yielding an Option
         * of that subclass.
         */
        public Option<Link> asLink() {
            return Unions.as(Link.class, this);
        }

        public Option<Warn> asWarn() {
            return Unions.as(Warn.class, this);
        }

        public Option<Normal> asNormal() {
            return Unions.as(Normal.class, this);
        }

        public static class Converter extends UnionTypeParcelConverter<FareWarningLevel> {
            /**
             * Hands the base class to UnionTypeParcelConverter;
             * Restrictions$FareWarningLevel$$Parcelable makes a new Converter for every write and
             * read.
             */
            public Converter () { super(FareWarningLevel.class); }
        }
    }

    @Parcel(
            value = Parcel.Serialization.VALUE,
            implementations = { AutoValue_Restrictions_RestrictionPricing.class }
    )
    public static abstract class RestrictionPricing {
        public static TypeAdapter<RestrictionPricing> typeAdapter(Gson gson) {
            // userFee defaults to Option.none() when the JSON leaves it out; fee gets no default.
            return new AutoValue_Restrictions_RestrictionPricing.GsonTypeAdapter(gson)
                    .setDefaultUserFee(Option.none());
        }

        @ParcelFactory
        public static RestrictionPricing create(String fee, Option<String> userFee) {
            return new AutoValue_Restrictions_RestrictionPricing(fee, userFee);
        }

        public abstract String fee();
        public abstract Option<String> userFee();
    }

    /**
     * A two-way union: HasFee wraps a RestrictionPricing and NoFee a message string, and both
     * answer message(), which PenaltyWithWarning shows.
     */
    @Parcel(value = Parcel.Serialization.FIELD,
            converter = Restrictions.MaybeHasFee.Converter.class
    )
    public static interface MaybeHasFee {
        public static class MaybeHasFeeTypeAdapter extends UnionTypeGson<MaybeHasFee> {
            public MaybeHasFeeTypeAdapter() {
                // The array lists the variant classes handed to UnionTypeGson for this union.
                super(MaybeHasFee.class, new Class[]{NoFee.class, HasFee.class});
            }
        }

        @Parcel(
                value = Parcel.Serialization.VALUE,
                implementations = { AutoValue_Restrictions_MaybeHasFee_HasFee.class }
        )
        public static abstract class HasFee implements MaybeHasFee {
            public static TypeAdapter<Restrictions.MaybeHasFee.HasFee> typeAdapter(Gson gson) {
                return new AutoValue_Restrictions_MaybeHasFee_HasFee.GsonTypeAdapter(gson);
            }

            @ParcelFactory
            public static Restrictions.MaybeHasFee.HasFee create(RestrictionPricing restrictionPricing) {
                return new AutoValue_Restrictions_MaybeHasFee_HasFee(restrictionPricing);
            }

            public abstract RestrictionPricing restrictionPricing();

            // Appends the user fee in parentheses when present: fee "$50" with userFee "$55" gives
            // "$50 ($55)", and an empty userFee gives "$50".
            @Override
            public String message() {
                return this.restrictionPricing().fee()
                        + this.restrictionPricing().userFee().map(userFee -> " (" + userFee + ")").getOrElse("");
            }
        }

        @Parcel(
                value = Parcel.Serialization.VALUE,
                implementations = { AutoValue_Restrictions_MaybeHasFee_NoFee.class }
        )
        public static abstract class NoFee implements MaybeHasFee {
            public static TypeAdapter<Restrictions.MaybeHasFee.NoFee> typeAdapter(Gson gson) {
                return new AutoValue_Restrictions_MaybeHasFee_NoFee.GsonTypeAdapter(gson);
            }

            @ParcelFactory
            public static Restrictions.MaybeHasFee.NoFee create(String message) {
                return new AutoValue_Restrictions_MaybeHasFee_NoFee(message);
            }

            // Unlike HasFee, whose message is built from its pricing, NoFee stores its message as
            // a property.
            @Override
            abstract public String message();
        }

        abstract public String message();

        public static class Converter extends UnionTypeParcelConverter<MaybeHasFee> {
            public Converter () { super(MaybeHasFee.class); }
        }
    }

    @Parcel(
            value = Parcel.Serialization.VALUE,
            implementations = { AutoValue_Restrictions_PenaltyWithWarning.class }
    )
    public static abstract class PenaltyWithWarning {
        public static TypeAdapter<PenaltyWithWarning> typeAdapter(Gson gson) {
            // symbol defaults to RestrictionsSymbol.Unknown when the JSON leaves it out; penalty
            // and fareWarningLevel get no default.
            return new AutoValue_Restrictions_PenaltyWithWarning.GsonTypeAdapter(gson)
                    .setDefaultSymbol(RestrictionsSymbol.Unknown);
        }

        @ParcelFactory
        public static PenaltyWithWarning create(MaybeHasFee penalty, FareWarningLevel fareWarningLevel, RestrictionsSymbol symbol) {
            return new AutoValue_Restrictions_PenaltyWithWarning(penalty, fareWarningLevel, symbol);
        }

        public String formatForCancelFee(Context context) {
            String message;
            // Only a HasFee penalty is wrapped in the cancel_fee_message string with its computed
            // message as the format argument; a NoFee or any other MaybeHasFee returns its message
            // unchanged.
            if (this.penalty() instanceof MaybeHasFee.HasFee) {
                message = context.getString(R.string.cancel_fee_message, this.penalty().message());
            } else {
                message = this.penalty().message();
            }
            return message;
        }

        public abstract MaybeHasFee penalty();
        public abstract FareWarningLevel fareWarningLevel();
        public abstract RestrictionsSymbol symbol();
    }

    @Parcel(
            value = Parcel.Serialization.VALUE,
            implementations = { AutoValue_Restrictions_PenaltiesInfo.class }
    )
    public static abstract class PenaltiesInfo {
        public static TypeAdapter<PenaltiesInfo> typeAdapter(Gson gson) {
            // Both penalties default to Option.none() when missing from the JSON.
            return new AutoValue_Restrictions_PenaltiesInfo.GsonTypeAdapter(gson)
                    .setDefaultChangePenalty(Option.none())
                    .setDefaultCancelPenalty(Option.none());
        }

        @ParcelFactory
        public static PenaltiesInfo create(Option<PenaltyWithWarning> changePenalty, Option<PenaltyWithWarning> cancelPenalty) {
            return new AutoValue_Restrictions_PenaltiesInfo(changePenalty, cancelPenalty);
        }

        public abstract Option<PenaltyWithWarning> changePenalty();
        public abstract Option<PenaltyWithWarning> cancelPenalty();
    }

    @Parcel(
            value = Parcel.Serialization.VALUE,
            implementations = { AutoValue_Restrictions_BaggageInfo.class }
    )
    public static abstract class BaggageInfo {
        public static TypeAdapter<BaggageInfo> typeAdapter(Gson gson) {
            // Both bag prices default to Option.none() and symbol to Unknown; the prices are
            // MaybeHasFee unions, so each may be a fee or a no-fee message.
            return new AutoValue_Restrictions_BaggageInfo.GsonTypeAdapter(gson)
                    .setDefaultFirstBagPrice(Option.none())
                    .setDefaultSecondBagPrice(Option.none())
                    .setDefaultSymbol(RestrictionsSymbol.Unknown);
        }

        @ParcelFactory
        public static BaggageInfo create(Option<MaybeHasFee> firstBagPrice, Option<MaybeHasFee> secondBagPrice, RestrictionsSymbol symbol) {
            return new AutoValue_Restrictions_BaggageInfo(firstBagPrice, secondBagPrice, symbol);
        }

        public abstract Option<MaybeHasFee> firstBagPrice();
        public abstract Option<MaybeHasFee> secondBagPrice();
        public abstract RestrictionsSymbol symbol();
    }

    @Parcel(
            value = Parcel.Serialization.VALUE,
            implementations = { AutoValue_Restrictions_SeatSelectionInfo.class }
    )
    public static abstract class SeatSelectionInfo {
        public static TypeAdapter<SeatSelectionInfo> typeAdapter(Gson gson){
            // Only symbol gets a default, Unknown; description and fareWarningLevel have none.
            return new AutoValue_Restrictions_SeatSelectionInfo.GsonTypeAdapter(gson)
                    .setDefaultSymbol(RestrictionsSymbol.Unknown);
        }

        @ParcelFactory
        public static SeatSelectionInfo create(String description,
                                        FareWarningLevel fareWarningLevel,
                                        RestrictionsSymbol symbol){
            return new AutoValue_Restrictions_SeatSelectionInfo(description, fareWarningLevel, symbol);
        }

        public abstract String description();
        public abstract FareWarningLevel fareWarningLevel();
        public abstract RestrictionsSymbol symbol();

    }

    @Parcel(
            value = Parcel.Serialization.VALUE,
            implementations = { AutoValue_Restrictions_CarryOnInfo.class }
    )
    public static abstract class CarryOnInfo {
        public static TypeAdapter<CarryOnInfo> typeAdapter(Gson gson){
            // As with SeatSelectionInfo, only symbol defaults, to Unknown.
            return new AutoValue_Restrictions_CarryOnInfo.GsonTypeAdapter(gson)
                    .setDefaultSymbol(RestrictionsSymbol.Unknown);
        }

        @ParcelFactory
        public static CarryOnInfo create(String description,
                                  FareWarningLevel fareWarningLevel,
                                  RestrictionsSymbol symbol){
            return new AutoValue_Restrictions_CarryOnInfo(description, fareWarningLevel, symbol);
        }

        public abstract String description();
        public abstract FareWarningLevel fareWarningLevel();
        public abstract RestrictionsSymbol symbol();
    }

    @Parcel(
            value = Parcel.Serialization.VALUE,
            implementations = { AutoValue_Restrictions_Summary.class }
    )
    public static abstract class Summary {
        // No defaults are set for title or body.
        public static TypeAdapter<Summary> typeAdapter(Gson gson){
            return new AutoValue_Restrictions_Summary.GsonTypeAdapter(gson);
        }

        @ParcelFactory
        public static Summary create(String title, String body){
            return new AutoValue_Restrictions_Summary(title, body);
        }

        public abstract String title();
        public abstract String body();
    }

}
