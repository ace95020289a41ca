/*
 * An immutable value pairing the prompt for positive feedback with the prompt for negative
 * feedback. It is read from JSON through its Gson TypeAdapter and rebuilt from a Parcel through
 * create.
 */
package com.eldevan.mountainview.models.inbox;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;

@AutoValue @Parcel(value = Parcel.Serialization.VALUE, implementations = AutoValue_LabeledPossibleFeedback.class)
public abstract class LabeledPossibleFeedback {
    @ParcelFactory public static LabeledPossibleFeedback create(LabeledFeedbackPrompt positive, LabeledFeedbackPrompt negative) { return new AutoValue_LabeledPossibleFeedback(positive, negative); }
    public static TypeAdapter<LabeledPossibleFeedback> typeAdapter(Gson gson) { return new AutoValue_LabeledPossibleFeedback.GsonTypeAdapter(gson); }

    public abstract LabeledFeedbackPrompt positive();
    public abstract LabeledFeedbackPrompt negative();
}
