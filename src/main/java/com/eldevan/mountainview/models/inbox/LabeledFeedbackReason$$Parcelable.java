/*
 * Parcels a LabeledFeedbackReason as an identity int, then its key string, then its label through
 * Label$$Parcelable. Read takes them back in that order and passes them to
 * LabeledFeedbackReason.create. ReasonList parcelling calls the static write and read for each
 * option with its own IdentityCollection. A reason that appears twice in one list is therefore
 * written once and restored as a single shared instance.
 */
package com.eldevan.mountainview.models.inbox;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LabeledFeedbackReason$$Parcelable implements Parcelable, ParcelWrapper<LabeledFeedbackReason> {

    public static final Creator<LabeledFeedbackReason$$Parcelable> CREATOR = new Creator<LabeledFeedbackReason$$Parcelable>() {
        @Override
        public LabeledFeedbackReason$$Parcelable createFromParcel(Parcel parcel) {
            return new LabeledFeedbackReason$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public LabeledFeedbackReason$$Parcelable[] newArray(int size) {
            return new LabeledFeedbackReason$$Parcelable[size];
        }
    };
    private LabeledFeedbackReason labeledFeedbackReason;

    public LabeledFeedbackReason$$Parcelable(LabeledFeedbackReason labeledFeedbackReason) {
        this.labeledFeedbackReason = labeledFeedbackReason;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(labeledFeedbackReason, parcel, flags, new IdentityCollection());
    }

    public static void write(LabeledFeedbackReason labeledFeedbackReason, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(labeledFeedbackReason);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(labeledFeedbackReason));
            // The key is written before the label, and read depends on this order: it evaluates
            // readString before the label read in create's argument list.
            parcel.writeString(labeledFeedbackReason.key());
            Label$$Parcelable.write(labeledFeedbackReason.label(), parcel, flags, identityCollection);
        }
    }

    @Override
    public LabeledFeedbackReason getParcel() {
        return labeledFeedbackReason;
    }

    public static LabeledFeedbackReason read(Parcel parcel, IdentityCollection identityCollection) {
        LabeledFeedbackReason labeledFeedbackReason;
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // This fires when the key points at an object still being built, for example this
            // reason referenced from inside its own label.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (LabeledFeedbackReason) identityCollection.get(identity);
        }
        // Both the reserved key and the written identity are mapped to the finished reason, so
        // later references by either key resolve to it.
        int reserved = identityCollection.reserve();
        labeledFeedbackReason = LabeledFeedbackReason.create(parcel.readString(), Label$$Parcelable.read(parcel, identityCollection));
        identityCollection.put(reserved, labeledFeedbackReason);
        identityCollection.put(identity, labeledFeedbackReason);
        return labeledFeedbackReason;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
