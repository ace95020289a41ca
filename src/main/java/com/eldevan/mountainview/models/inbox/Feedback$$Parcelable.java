/*
 * Lets a Feedback travel through an Android Parcel and leaves the field encoding to
 * Feedback.Converter. Each write first records an integer key for the instance in an
 * IdentityCollection, so an instance already written in the same pass is emitted only as its key.
 * Read mirrors this: it returns the cached instance for a known key and otherwise decodes a fresh
 * one. writeToParcel and CREATOR each start a new collection, while the static write and read take
 * one from an enclosing parcelable.
 */
package com.eldevan.mountainview.models.inbox;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Feedback$$Parcelable
    implements Parcelable, ParcelWrapper<com.eldevan.mountainview.models.inbox.Feedback> {

    private com.eldevan.mountainview.models.inbox.Feedback feedback$$0;

    public Feedback$$Parcelable(com.eldevan.mountainview.models.inbox.Feedback feedback$$2) {
        feedback$$0 = feedback$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(feedback$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.eldevan.mountainview.models.inbox.Feedback feedback, Parcel parcel$$0, int flags, IdentityCollection identity$$0) {
        // getKey returns -1 for an instance not yet seen in this pass, which selects the
        // full-encoding branch.
        int identity$$1 = identity$$0.getKey(feedback);
        if (identity$$1 != -1) {
            parcel$$0.writeInt(identity$$1);
        } else {
            // put assigns the new key, which is written before the converter's payload so that
            // read can consume it first.
            parcel$$0.writeInt(identity$$0.put(feedback));
            new Feedback.Converter().toParcel(feedback, parcel$$0);
        }
    }

    @Override
    public com.eldevan.mountainview.models.inbox.Feedback getParcel() {
        return feedback$$0;
    }

    public static com.eldevan.mountainview.models.inbox.Feedback read(Parcel parcel$$1, IdentityCollection identity$$3) {
        int identity$$4 = parcel$$1.readInt();
        if (identity$$3.containsKey(identity$$4)) {
            // A key that is reserved but not yet filled belongs to an object still being built
            // higher up the same read, so decoding stops with an exception.
            if (identity$$3.isReserved(identity$$4)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Feedback) identity$$3.get(identity$$4);
        } else {
            // No slot is reserved before decoding, so the key is bound only after the converter
            // returns.
            Feedback feedback$$1 = new Feedback.Converter().fromParcel(parcel$$1);
            identity$$3.put(identity$$4, feedback$$1);
            return feedback$$1;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<com.eldevan.mountainview.models.inbox.Feedback$$Parcelable> CREATOR = new Parcelable.Creator<Feedback$$Parcelable>() {
        @Override
        public com.eldevan.mountainview.models.inbox.Feedback$$Parcelable createFromParcel(Parcel parcel) {
            return new Feedback$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public com.eldevan.mountainview.models.inbox.Feedback$$Parcelable[] newArray(int size) {
            return new com.eldevan.mountainview.models.inbox.Feedback$$Parcelable[size];
        }
    };
}
