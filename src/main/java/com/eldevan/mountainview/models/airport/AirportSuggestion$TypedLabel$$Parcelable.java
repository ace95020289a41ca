/*
 * Writes a TypedLabel to a Parcel and reads it back: an identity number, then on first sight the
 * label type and a length-prefixed array of text strings. Because the caller can pass in its own
 * identity map, the suggestion wrapper shares one map across all labels of a suggestion, and a
 * label reused in the same pass is emitted only as its identity. The read side mirrors the write
 * order field for field and rebuilds the label through its two-argument constructor.
 */
package com.eldevan.mountainview.models.airport;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AirportSuggestion$TypedLabel$$Parcelable implements Parcelable, ParcelWrapper<AirportSuggestion.TypedLabel> {

    private AirportSuggestion.TypedLabel typedLabel$$0;

    public AirportSuggestion$TypedLabel$$Parcelable(AirportSuggestion.TypedLabel label) {
        typedLabel$$0 = label;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(typedLabel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(AirportSuggestion.TypedLabel label, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(label);
        // A repeated instance writes only its identity; read then returns the instance it already
        // built.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(label));
            parcel.writeString(label.label_type);
            String[] labelText = label.label_text;
            if (labelText == null) {
                // A null text array is encoded as -1 and an empty one as 0, so the two stay
                // distinct after a round trip; for example {"Paris"} becomes 1, "Paris".
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(label.label_text.length);
                for (String string : label.label_text) {
                    parcel.writeString(string);
                }
            }
        }
    }

    @Override
    public AirportSuggestion.TypedLabel getParcel() {
        return typedLabel$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static AirportSuggestion.TypedLabel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // Reaching an identity that is reserved but not yet filled means a reference loop, which
        // this reader rejects with an exception.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (AirportSuggestion.TypedLabel) identityMap.get(identity);
            }
        } else {
            // The reservation marks this label as being built until the put calls below fill it.
            int key = identityMap.reserve();
            String labelType = parcel.readString();
            int textCount = parcel.readInt();
            String[] labelText;
            // Negative counts restore null, so getLabelText's null check still applies after
            // unparcelling.
            if (textCount < 0) {
                labelText = null;
            } else {
                labelText = new String[textCount];
                for (int i = 0; i < textCount; i++) {
                    labelText[i] = parcel.readString();
                }
            }
            AirportSuggestion.TypedLabel label = new AirportSuggestion.TypedLabel(labelType, labelText);
            identityMap.put(key, label);
            identityMap.put(identity, label);
            return label;
        }
    }

    public static final Creator<AirportSuggestion$TypedLabel$$Parcelable> CREATOR = new Creator<AirportSuggestion$TypedLabel$$Parcelable>() {
        @Override
        public AirportSuggestion$TypedLabel$$Parcelable createFromParcel(Parcel parcel) {
            return new AirportSuggestion$TypedLabel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public AirportSuggestion$TypedLabel$$Parcelable[] newArray(int size) {
            return new AirportSuggestion$TypedLabel$$Parcelable[size];
        }
    };
}
