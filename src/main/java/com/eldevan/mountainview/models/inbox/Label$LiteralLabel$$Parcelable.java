/*
 * Lets a LiteralLabel travel through an Android Parcel, with a body made of only its label string.
 * Each instance is written as an integer key, followed by the string the first time that instance
 * appears. For example, a LiteralLabel written twice yields key, string, key. On reading, the
 * second key is found in the map, so the same object is returned without reading a string. Before
 * building, read reserves an identity slot, so an in-progress entry is marked while create runs.
 */
package com.eldevan.mountainview.models.inbox;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Label$LiteralLabel$$Parcelable implements Parcelable, ParcelWrapper<Label.LiteralLabel> {

    private Label.LiteralLabel literalLabel;

    public Label$LiteralLabel$$Parcelable(Label.LiteralLabel literalLabel) {
        this.literalLabel = literalLabel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(literalLabel, parcel, flags, new IdentityCollection());
    }

    public static void write(Label.LiteralLabel literalLabel, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(literalLabel);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(literalLabel));
            // read consumes exactly one readString for this body, so the two sides must stay
            // paired if fields are added.
            parcel.writeString(literalLabel.label());
        }
    }

    @Override
    public Label.LiteralLabel getParcel() {
        return literalLabel;
    }

    public static final Parcelable.Creator<Label$LiteralLabel$$Parcelable> CREATOR = new Parcelable.Creator<Label$LiteralLabel$$Parcelable>() {

        @Override
        public Label$LiteralLabel$$Parcelable createFromParcel(Parcel parcel) {
            return new Label$LiteralLabel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Label$LiteralLabel$$Parcelable[] newArray(int size) {
            return new Label$LiteralLabel$$Parcelable[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public static Label.LiteralLabel read(Parcel parcel, IdentityCollection identityMap) {
        // Key written by write; an unseen key means the label string follows next in the parcel.
        int key = parcel.readInt();
        if (identityMap.containsKey(key)) {
            // A reserved entry is one whose object is still being created, so returning it would
            // hand back something unfinished.
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Label.LiteralLabel) identityMap.get(key);
        } else {
            // Reserving before create marks the entry as in progress until the finished instance
            // replaces it below.
            int reservedId = identityMap.reserve();
            Label.LiteralLabel literalLabel = Label.LiteralLabel.create(parcel.readString());
            // The reserved slot is filled first, then the written key is mapped as well, so both
            // numbers lead to the one instance.
            identityMap.put(reservedId, literalLabel);
            identityMap.put(key, literalLabel);
            return literalLabel;
        }
    }
}
