/*
 * Lets a Label travel through an Android Parcel, with the label's own content written and read by
 * Label.Converter. Writing and reading each keep an IdentityCollection. An instance already seen
 * is written as just its integer key. On read, a key already in the map returns the earlier
 * instance, so repeated references come back as one object. Both writeToParcel and the CREATOR
 * start a fresh collection, so sharing only spans a single top-level parcel.
 */
package com.eldevan.mountainview.models.inbox;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Label$$Parcelable implements Parcelable, ParcelWrapper<com.eldevan.mountainview.models.inbox.Label> {

    /**
     * The wrapped value: writeToParcel writes it and getParcel returns it unchanged.
     */
    private Label label;

    public Label$$Parcelable(Label label) {
        this.label = label;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(label, parcel, flags, new IdentityCollection());
    }

    public static void write(Label label, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an instance not yet recorded. In that case put assigns a new key,
        // and that key is written ahead of the body so read can register the instance under the
        // same number.
        int identity = identityMap.getKey(label);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(label));
            // The converter writes the union-type content, so read must call the matching
            // fromParcel on the same bytes in the same order.
            new Label.Converter().toParcel(label, parcel);
        }
    }

    @Override
    public Label getParcel() {
        return label;
    }

    public static final Parcelable.Creator<Label$$Parcelable> CREATOR = new Parcelable.Creator<Label$$Parcelable>() {

        @Override
        public Label$$Parcelable createFromParcel(Parcel parcel) {
            return new Label$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Label$$Parcelable[] newArray(int size) {
            return new Label$$Parcelable[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public static Label read(Parcel parcel, IdentityCollection identityMap) {
        // A key always comes first, whether or not a body follows it.
        int key = parcel.readInt();
        if (identityMap.containsKey(key)) {
            // A reserved key means an object still being built was referenced again, so it cannot
            // be returned and reading stops.
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Label) identityMap.get(key);
        } else {
            Label label = new Label.Converter().fromParcel(parcel);
            // Registered under the written key so later occurrences of that key resolve to this
            // same instance.
            identityMap.put(key, label);
            return label;
        }
    }
}
