/*
 * Parcels a LabeledPossibleFeedback by writing its identity int, then the positive prompt, then
 * the negative prompt, through LabeledFeedbackPrompt$$Parcelable. All three writes share one
 * IdentityCollection. If both sides hold the same prompt instance, the second is stored as a key
 * only, and read returns that one instance for both. Read decodes the prompts in the same order
 * and passes them to LabeledPossibleFeedback.create.
 */
package com.eldevan.mountainview.models.inbox;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LabeledPossibleFeedback$$Parcelable implements Parcelable, ParcelWrapper<LabeledPossibleFeedback> {

    public static final Creator<LabeledPossibleFeedback$$Parcelable> CREATOR = new Creator<LabeledPossibleFeedback$$Parcelable>() {
        @Override
        public LabeledPossibleFeedback$$Parcelable createFromParcel(Parcel parcel) {
            return new LabeledPossibleFeedback$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public LabeledPossibleFeedback$$Parcelable[] newArray(int size) {
            return new LabeledPossibleFeedback$$Parcelable[size];
        }
    };
    private LabeledPossibleFeedback labeledPossibleFeedback;

    public LabeledPossibleFeedback$$Parcelable(LabeledPossibleFeedback labeledPossibleFeedback) {
        this.labeledPossibleFeedback = labeledPossibleFeedback;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(labeledPossibleFeedback, parcel, flags, new IdentityCollection());
    }

    public static void write(LabeledPossibleFeedback labeledPossibleFeedback, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(labeledPossibleFeedback);
        // An instance already seen in this pass is written as its key only. A new one gets a key
        // from put before its prompts are written.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(labeledPossibleFeedback));
            LabeledFeedbackPrompt$$Parcelable.write(labeledPossibleFeedback.positive(), parcel, flags, identityCollection);
            LabeledFeedbackPrompt$$Parcelable.write(labeledPossibleFeedback.negative(), parcel, flags, identityCollection);
        }
    }

    @Override
    public LabeledPossibleFeedback getParcel() {
        return labeledPossibleFeedback;
    }

    public static LabeledPossibleFeedback read(Parcel parcel, IdentityCollection identityCollection) {
        LabeledPossibleFeedback labeledPossibleFeedback;
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // Reaching a reserved key means a prompt being read refers back to an object still
            // under construction, which create cannot produce, so reading stops.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (LabeledPossibleFeedback) identityCollection.get(identity);
        }
        int reserved = identityCollection.reserve();
        // Java evaluates the two reads left to right, which matches write's positive-then-negative
        // order; swapping the arguments would swap the prompts.
        labeledPossibleFeedback = LabeledPossibleFeedback.create(LabeledFeedbackPrompt$$Parcelable.read(parcel, identityCollection), LabeledFeedbackPrompt$$Parcelable.read(parcel, identityCollection));
        identityCollection.put(reserved, labeledPossibleFeedback);
        identityCollection.put(identity, labeledPossibleFeedback);
        return labeledPossibleFeedback;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
