/*
 * Writes and reads a LabeledFeedbackPrompt to and from an Android Parcel, and wraps it as a
 * Parcelable. The body is handed to LabeledFeedbackPrompt.Converter, and each write starts with an
 * int identity taken from an IdentityCollection. When an instance comes up again in the same pass,
 * only its key is stored, and read returns the instance it already built for that key.
 * LabeledPossibleFeedback$$Parcelable calls the static write and read with its own collection, so
 * identities are shared across its whole object graph.
 */
package com.eldevan.mountainview.models.inbox;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LabeledFeedbackPrompt$$Parcelable implements Parcelable, ParcelWrapper<LabeledFeedbackPrompt> {

    public static final Creator<LabeledFeedbackPrompt$$Parcelable> CREATOR = new Creator<LabeledFeedbackPrompt$$Parcelable>() {
        @Override
        public LabeledFeedbackPrompt$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel starts with a fresh collection, so keys from one parcel are
            // never resolved against another.
            return new LabeledFeedbackPrompt$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public LabeledFeedbackPrompt$$Parcelable[] newArray(int size) {
            return new LabeledFeedbackPrompt$$Parcelable[size];
        }
    };
    private LabeledFeedbackPrompt prompt;

    public LabeledFeedbackPrompt$$Parcelable(LabeledFeedbackPrompt prompt) {
        this.prompt = prompt;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(prompt, parcel, flags, new IdentityCollection());
    }

    public static void write(LabeledFeedbackPrompt prompt, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // A key of -1 means this prompt has not been written in this pass yet; otherwise only the
        // key is written, and the reader resolves it from its own collection.
        int identity = identityCollection.getKey(prompt);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(prompt));
            new LabeledFeedbackPrompt.Converter().toParcel(prompt, parcel);
        }
    }

    @Override
    public LabeledFeedbackPrompt getParcel() {
        return prompt;
    }

    public static LabeledFeedbackPrompt read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (LabeledFeedbackPrompt) identityCollection.get(identity);
        }
        // No key is reserved here, unlike in the variant wrappers: the converter reads the whole
        // body, and only then is the instance recorded under its identity.
        LabeledFeedbackPrompt labeledFeedbackPrompt = new LabeledFeedbackPrompt.Converter().fromParcel(parcel);
        identityCollection.put(identity, labeledFeedbackPrompt);
        return labeledFeedbackPrompt;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
