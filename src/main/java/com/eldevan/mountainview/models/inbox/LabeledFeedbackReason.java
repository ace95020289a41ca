/*
 * An immutable value for one feedback reason: a string key paired with a Label. It is read from
 * JSON through its Gson TypeAdapter, and create is the factory Parceler calls when unparcelling.
 */
package com.eldevan.mountainview.models.inbox;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;

@AutoValue @Parcel(value = Parcel.Serialization.VALUE, implementations = AutoValue_LabeledFeedbackReason.class)
public abstract class LabeledFeedbackReason {
    @ParcelFactory public static LabeledFeedbackReason create(String key, Label label) { return new AutoValue_LabeledFeedbackReason(key, label); }
    public static TypeAdapter<LabeledFeedbackReason> typeAdapter(Gson gson) { return new AutoValue_LabeledFeedbackReason.GsonTypeAdapter(gson); }

    public abstract String key();
    public abstract Label label();
}
