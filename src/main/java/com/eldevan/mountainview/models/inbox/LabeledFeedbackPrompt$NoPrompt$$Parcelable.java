/*
 * Parcels the NoPrompt variant, which has no fields. Its written form is only its identity int,
 * and reading rebuilds it through NoPrompt.create. The write and read pair uses the same identity
 * scheme as the other wrappers in this package. Sharing an IdentityCollection means repeated
 * references to one instance come back as one instance.
 */
package com.eldevan.mountainview.models.inbox;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LabeledFeedbackPrompt$NoPrompt$$Parcelable implements Parcelable, ParcelWrapper<LabeledFeedbackPrompt.NoPrompt> {

    public static final Creator<LabeledFeedbackPrompt$NoPrompt$$Parcelable> CREATOR = new Creator<LabeledFeedbackPrompt$NoPrompt$$Parcelable>() {
        @Override
        public LabeledFeedbackPrompt$NoPrompt$$Parcelable createFromParcel(Parcel parcel) {
            return new LabeledFeedbackPrompt$NoPrompt$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public LabeledFeedbackPrompt$NoPrompt$$Parcelable[] newArray(int size) {
            return new LabeledFeedbackPrompt$NoPrompt$$Parcelable[size];
        }
    };
    private LabeledFeedbackPrompt.NoPrompt noPrompt;

    public LabeledFeedbackPrompt$NoPrompt$$Parcelable(LabeledFeedbackPrompt.NoPrompt noPrompt) {
        this.noPrompt = noPrompt;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(noPrompt, parcel, flags, new IdentityCollection());
    }

    public static void write(LabeledFeedbackPrompt.NoPrompt noPrompt, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(noPrompt);
        // A known instance is written as its key alone. For a new one, put assigns a key and
        // nothing else follows, because NoPrompt has nothing to write.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(noPrompt));
        }
    }

    @Override
    public LabeledFeedbackPrompt.NoPrompt getParcel() {
        return noPrompt;
    }

    public static LabeledFeedbackPrompt.NoPrompt read(Parcel parcel, IdentityCollection identityCollection) {
        LabeledFeedbackPrompt.NoPrompt noPrompt;
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A key that is still reserved belongs to an object whose fields are being read, so
            // meeting it again means a reference loop. An object built by a factory cannot satisfy
            // such a loop, so reading stops with an exception.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (LabeledFeedbackPrompt.NoPrompt) identityCollection.get(identity);
        }
        // After create, the reserved key and the written identity both map to the new instance, so
        // later references by either key resolve to it.
        int reserved = identityCollection.reserve();
        noPrompt = LabeledFeedbackPrompt.NoPrompt.create();
        identityCollection.put(reserved, noPrompt);
        identityCollection.put(identity, noPrompt);
        return noPrompt;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
