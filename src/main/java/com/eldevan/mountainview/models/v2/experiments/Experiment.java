/*
 * Describes an experiment value made of a name, a tracking name, a Variable and a Variant, along
 * with two union types, Variant and Resources, each with an Unknown member that holds raw JSON.
 * Concrete values are AutoValue classes built through static create factories, which Parceler
 * calls because they are marked @ParcelFactory; Gson type adapters come from the same AutoValue
 * classes. Each union is parcelled through a converter built on UnionTypeParcelConverter and
 * parsed through UnionTypeGson, which is given the Unknown class, the base class and the known
 * members. A Named variant carries Resources, so values nest as Experiment, then Variant, then
 * Named, then Resources.
 */
package com.eldevan.mountainview.models.v2.experiments;

import com.google.common.collect.Sets;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.helpers.parcels.UnionTypeParcelConverter;
import com.eldevan.mountainview.models.SafeEnum;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.UnionType;
import com.eldevan.mountainview.utils.Unions;

import java.util.Set;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.ParcelFactory;

/**
 * implementations ties this abstract type to its AutoValue class, and VALUE serialization means
 * the wrapper reads fields through the accessors below and rebuilds through create.
 */
@Parcel(implementations = AutoValue_Experiment.class, value = Parcel.Serialization.VALUE)
public abstract class Experiment {

    public abstract String name();

    public abstract String trackingName();

    public abstract Variable variable();

    public abstract Variant variant();

    /**
     * Gson gets its adapter from the AutoValue class; the Gson instance is passed in so nested
     * types such as Variable and Variant can use their own adapters.
     */
    public static TypeAdapter<Experiment> typeAdapter(Gson gson) {
        return new AutoValue_Experiment.GsonTypeAdapter(gson);
    }

    /**
     * Used when reading a parcel; the parameter order must stay name, trackingName, variable,
     * variant, because the reader calls it with values taken from the parcel in that order.
     */
    @ParcelFactory
    public static Experiment create(String name, String trackingName, Variable variable, Variant variant) {
        return new AutoValue_Experiment(name, trackingName, variable, variant);
    }

    /**
     * converter sends every Variant through Variant.Converter, so its wrapper does not serialize
     * fields member by member.
     */
    @Parcel(converter = Variant.Converter.class)
    public abstract static class Variant implements UnionType {

        public enum Name {
            Available, AllOn, DetailedOutbound, ViewOutbound
        };

        /**
         * Unions.as does the type check, so callers match on the Option instead of casting;
         * asControl below works the same way.
         */
        public Option<Named> asNamed() {
            return Unions.as(Named.class, this);
        }

        public Option<Control> asControl() {
            return Unions.as(Control.class, this);
        }

        /**
         * Reports the union's base class, not the concrete member's, so every member of Variant
         * gives the same answer.
         */
        @Override
        public Class getUnionTypeClass() {
            return Variant.class;
        }

        public static UnionTypeGson<Variant> getUnionTypeGson() {
            // The fallback Unknown class comes first, then the base, then the known members; a new
            // Variant subclass is not among the known members until it is added to this array.
            return new UnionTypeGson<>(Unknown.class, Variant.class, new Class[]{Named.class, Control.class});
        }

        // Keeps the raw JSON of a variant type this client doesn't recognize.
        @Parcel
        public static class Unknown extends Variant implements UnionTypeGson.UnknownMember {
            /**
             * Package-visible so the parcel wrapper in this package can read it directly.
             */
            JsonElement json;

            /**
             * Parceler rebuilds Unknown by passing the parcelled JSON to this constructor.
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
         * Passing Variant.class tells the shared converter which union it handles; the wrappers
         * create a new instance for every write and read.
         */
        static final class Converter extends UnionTypeParcelConverter<Variant> {
            public Converter() {
                super(Variant.class);
            }
        }

        /**
         * The AutoValue class supplies the value and its Gson adapter; create's argument order,
         * name then resources, matches the order the Named wrapper reads them.
         */
        @Parcel(implementations = AutoValue_Experiment_Variant_Named.class, value = Parcel.Serialization.VALUE)
        public abstract static class Named extends Variant {
            @ParcelFactory
            public static Named create(String name, Resources resources) {
                return new AutoValue_Experiment_Variant_Named(name, resources);
            }

            public abstract String name();

            public abstract Resources resources();

            public static TypeAdapter<Named> typeAdapter(Gson gson) {
                return new AutoValue_Experiment_Variant_Named.GsonTypeAdapter(gson);
            }
        }

        /**
         * Has no fields, so its parcel form is only an identity key and create takes no arguments.
         */
        @Parcel(implementations = AutoValue_Experiment_Variant_Control.class, value = Parcel.Serialization.VALUE)
        public abstract static class Control extends Variant {
            @ParcelFactory
            public static Control create() {
                return new AutoValue_Experiment_Variant_Control();
            }

            public static TypeAdapter<Control> typeAdapter(Gson gson) {
                return new AutoValue_Experiment_Variant_Control.GsonTypeAdapter(gson);
            }
        }
    }

    /**
     * Wraps one VariableName; it is parcelled by constant name and rebuilt through create.
     */
    @Parcel(implementations = AutoValue_Experiment_Variable.class, value = Parcel.Serialization.VALUE)
    public abstract static class Variable {

        public abstract VariableName name();

        public static TypeAdapter<Variable> typeAdapter(Gson gson) {
            return new AutoValue_Experiment_Variable.GsonTypeAdapter(gson);
        }

        @ParcelFactory
        public static Variable create(VariableName name) {
            return new AutoValue_Experiment_Variable(name);
        }
    }

    public enum VariableName implements SafeEnum {

        preForecastRunningBunny,
        preCheckoutRunningBunny,
        flightList_upgradeCarousel,
        forecast_postWatchFilterPrompt,
        flightList_filterToggle,
        fareDetails_upgradeToggle,
        flightList_flightTile,
        flightList_outboundHeader,

        @UnknownMember
        unknownMember;

        // Every variable name except the placeholder for unrecognized values.
        public static VariableName[] getSupportedVariables() {
            // getEnumConstants returns all nine constants; removing unknownMember leaves eight.
            // Because they pass through a HashSet, the returned array is not in declaration order.
            Set<VariableName> supportedVariables = Sets.newHashSet(unknownMember.getDeclaringClass().getEnumConstants());
            supportedVariables.remove(unknownMember);
            // The zero-length array only sets the element type; toArray allocates an array of the
            // set's size.
            return supportedVariables.toArray(new VariableName[0]);
        }
    }

    /**
     * converter routes every Resources value through Resources.Converter rather than serializing
     * it field by field.
     */
    @Parcel(converter = Resources.Converter.class)
    public abstract static class Resources implements UnionType {
        /**
         * Unions.as checks the runtime type and returns an Option, as asNoResources below does for
         * NoResources.
         */
        public Option<Text> asText() {
            return Unions.as(Text.class, this);
        }

        public Option<NoResources> asNoResources() {
            return Unions.as(NoResources.class, this);
        }

        /**
         * Returns the base Resources class for every member, so all members report the same union.
         */
        @Override
        public Class getUnionTypeClass() {
            return Resources.class;
        }

        public static UnionTypeGson<Resources> getUnionTypeGson() {
            // Known members are NoResources and Text; anything else falls back to Unknown, the
            // first argument.
            return new UnionTypeGson<>(Unknown.class, Resources.class, new Class[]{NoResources.class, Text.class});
        }

        // Keeps the raw JSON of a resources type this client doesn't recognize.
        @Parcel
        public static class Unknown extends Resources implements UnionTypeGson.UnknownMember {
            /**
             * Package-visible so the Resources.Unknown parcel wrapper can access it directly.
             */
            JsonElement json;

            /**
             * Parceler passes the parcelled JSON back in here when it rebuilds the value.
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
         * Tied to Resources.class through the super call; the wrappers create a new instance for
         * every write and read.
         */
        static final class Converter extends UnionTypeParcelConverter<Resources> {
            public Converter() {
                super(Resources.class);
            }
        }

        @Parcel(implementations = AutoValue_Experiment_Resources_Text.class, value = Parcel.Serialization.VALUE)
        public abstract static class Text extends Resources {
            /**
             * Called by the reader with the single string taken from the parcel.
             */
            @ParcelFactory
            public static Text create(String value) {
                return new AutoValue_Experiment_Resources_Text(value);
            }

            public static TypeAdapter<Text> typeAdapter(Gson gson) {
                return new AutoValue_Experiment_Resources_Text.GsonTypeAdapter(gson);
            }

            /**
             * The only field written to the parcel for a Text; it may be null, which round-trips
             * as a null string.
             */
            public abstract String value();
        }

        @Parcel(implementations = AutoValue_Experiment_Resources_NoResources.class, value = Parcel.Serialization.VALUE)
        public abstract static class NoResources extends Resources {
            /**
             * Takes no arguments, since NoResources has no fields and its parcel form is only an
             * identity key.
             */
            @ParcelFactory
            public static NoResources create() {
                return new AutoValue_Experiment_Resources_NoResources();
            }

            public static TypeAdapter<NoResources> typeAdapter(Gson gson) {
                return new AutoValue_Experiment_Resources_NoResources.GsonTypeAdapter(gson);
            }
        }
    }
}
