/*
 * Label is a union type whose subtypes each supply getLabel. LiteralLabel carries a single string.
 * Unknown keeps the raw JSON of an entry whose kind is not mapped. getUnionTypeGson builds the
 * JSON reader keyed on the "kind" field. For parcels, the whole Label hierarchy goes through
 * Converter.
 */
package com.eldevan.mountainview.models.inbox;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.helpers.parcels.UnionTypeParcelConverter;
import com.eldevan.mountainview.utils.Option;

import java.util.HashMap;
import java.util.Map;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.ParcelFactory;

@Parcel(converter = Label.Converter.class)
public abstract class Label {

    /**
     * UnionTypeParcelConverter is given Label.class; Label$$Parcelable calls this for both
     * toParcel and fromParcel.
     */
    static final class Converter extends UnionTypeParcelConverter<Label> {
        public Converter() {
            super(Label.class);
        }
    }

    public static UnionTypeGson<Label> getUnionTypeGson() {
        // A new subtype needs an entry here. Unknown.class is passed as the fallback type for
        // kinds with no entry.
        final Map<String, Class<? extends Label>> subTypes = new HashMap<>();
        subTypes.put("literal", LiteralLabel.class);
        return new UnionTypeGson<>("kind", Option.of(Unknown.class), subTypes);
    }

    @Parcel
    public static class Unknown extends Label implements UnionTypeGson.UnknownMember {

        /**
         * Package-private so Label$Unknown$$Parcelable can read it directly when writing.
         */
        JsonElement json;

        @ParcelConstructor
        public Unknown(JsonElement json) {
            this.json = json;
        }

        @Override
        public JsonElement value() {
            return json;
        }

        @Override
        public String getLabel() {
            // Fixed text, whatever the JSON holds.
            return "Unknown";
        }

    }

    public abstract String getLabel();

    @AutoValue
    @Parcel(implementations = AutoValue_Label_LiteralLabel.class, value = Parcel.Serialization.VALUE)
    public static abstract class LiteralLabel extends Label {

        public static TypeAdapter<LiteralLabel> typeAdapter(Gson gson) {
            return new AutoValue_Label_LiteralLabel.GsonTypeAdapter(gson);
        }

        public abstract String label();

        /**
         * The parcel reader builds instances only through this factory, passing it the one string
         * read from the parcel.
         */
        @ParcelFactory
        public static LiteralLabel create(String label) {
            return new AutoValue_Label_LiteralLabel(label);
        }

        @Override
        public String getLabel() {
            return label();
        }
    }



}
