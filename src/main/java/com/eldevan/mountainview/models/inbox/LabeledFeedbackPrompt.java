/*
 * Models a feedback prompt as a union of three variants: NoPrompt with no data, ReasonList with a
 * title, a subtitle and a list of reasons, and Unknown carrying raw JSON. getUnionTypeGson
 * configures UnionTypeGson to choose the variant from the JSON "prompt" field, with Unknown's
 * implementation given as the fallback class. Each variant supplies its own Gson TypeAdapter. For
 * parcelling, the abstract type goes through Converter, while each variant has an @ParcelFactory
 * create method that its Parcelable reader calls.
 */
package com.eldevan.mountainview.models.inbox;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.helpers.parcels.UnionTypeParcelConverter;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;

@Parcel(converter = LabeledFeedbackPrompt.Converter.class)
public abstract class LabeledFeedbackPrompt {
    /**
     * Each accessor returns the Option that Unions.as gives for this instance and the named
     * variant class; no such accessor is declared for Unknown.
     */
    public Option<NoPrompt> asNoPrompt() { return Unions.as(NoPrompt.class, this); }
    public Option<ReasonList> asReasonList() { return Unions.as(ReasonList.class, this); }

    public static UnionTypeGson<LabeledFeedbackPrompt> getUnionTypeGson() {
        // Maps each value of the JSON "prompt" field to its variant class.
        Map<String, Class<? extends LabeledFeedbackPrompt>> variants = new HashMap<>();
        variants.put("no", NoPrompt.class);
        variants.put("reasonList", ReasonList.class);
        // The fallback names the AutoValue implementation of Unknown rather than the abstract
        // class.
        return new UnionTypeGson<>(
                "prompt",
                Option.of(AutoValue_LabeledFeedbackPrompt_Unknown.class),
                variants);
    }

    @AutoValue @Parcel(implementations = AutoValue_LabeledFeedbackPrompt_Unknown.class, value = Parcel.Serialization.VALUE)
    public static abstract class Unknown extends LabeledFeedbackPrompt implements UnionTypeGson.UnknownMember {
        @ParcelFactory public static Unknown create(JsonElement element) { return new AutoValue_LabeledFeedbackPrompt_Unknown(element); }
        public static TypeAdapter<Unknown> typeAdapter(Gson gson) { return new AutoValue_LabeledFeedbackPrompt_Unknown.GsonTypeAdapter(gson); }

        /**
         * Restates value() from UnionTypeGson.UnknownMember as an AutoValue property, so the raw
         * element takes part in equals and hashCode and is the one field that Unknown's Parcelable
         * writes.
         */
        @Override public abstract JsonElement value();
    }


    @AutoValue @Parcel(implementations = AutoValue_LabeledFeedbackPrompt_NoPrompt.class, value = Parcel.Serialization.VALUE)
    public static abstract class NoPrompt extends LabeledFeedbackPrompt {
        @ParcelFactory public static NoPrompt create() { return new AutoValue_LabeledFeedbackPrompt_NoPrompt(); }
        public static TypeAdapter<NoPrompt> typeAdapter(Gson gson) { return new AutoValue_LabeledFeedbackPrompt_NoPrompt.GsonTypeAdapter(gson); }

    }


    @AutoValue @Parcel(implementations = AutoValue_LabeledFeedbackPrompt_ReasonList.class, value = Parcel.Serialization.VALUE)
    public static abstract class ReasonList extends LabeledFeedbackPrompt {
        @ParcelFactory public static ReasonList create(Label title, Label subtitle, List<LabeledFeedbackReason> options) { return new AutoValue_LabeledFeedbackPrompt_ReasonList(title, subtitle, options); }
        public static TypeAdapter<ReasonList> typeAdapter(Gson gson) { return new AutoValue_LabeledFeedbackPrompt_ReasonList.GsonTypeAdapter(gson); }

        public abstract Label title();
        public abstract Label subtitle();
        public abstract List<LabeledFeedbackReason> options();
    }


    static final class Converter extends UnionTypeParcelConverter<LabeledFeedbackPrompt> {
        public Converter() { super(LabeledFeedbackPrompt.class); }
    }
}
