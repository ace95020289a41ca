/*
 * Moves a TripSummaryText through a Parcel as an identity key and its six strings. It is reached
 * directly through CREATOR and writeToParcel, or from the PostBookingUpgradePrompt wrapper. That
 * wrapper passes in its own IdentityCollection, so a TripSummaryText shared within one tree is
 * stored once and comes back as one instance.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TripSummaryText$$Parcelable
    implements Parcelable, ParcelWrapper<TripSummaryText>
{

    private TripSummaryText tripSummaryText$$1;
    public static final Creator<TripSummaryText$$Parcelable> CREATOR = new Creator<TripSummaryText$$Parcelable>() {


        public TripSummaryText$$Parcelable createFromParcel(Parcel parcel) {
            return new TripSummaryText$$Parcelable(TripSummaryText$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public TripSummaryText$$Parcelable[] newArray(int i) {
            return new TripSummaryText$$Parcelable[i];
        }

    }
    ;

    public TripSummaryText$$Parcelable(TripSummaryText tripsummarytext) {
        tripSummaryText$$1 = tripsummarytext;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh collection here means a standalone write numbers keys from scratch.
        write(tripSummaryText$$1, parcel, flags, new IdentityCollection());
    }

    public static void write(TripSummaryText tripsummarytext, Parcel parcel, int flags, IdentityCollection identitycollection) {
        int identity = identitycollection.getKey(tripsummarytext);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identitycollection.put(tripsummarytext));
            // The six strings go out in the order create takes them: oneA, oneB, twoYes, twoNo,
            // twoA, twoB. Reordering either side would silently swap texts, for instance the yes
            // and no answers.
            parcel.writeString(tripsummarytext.oneA());
            parcel.writeString(tripsummarytext.oneB());
            parcel.writeString(tripsummarytext.twoYes());
            parcel.writeString(tripsummarytext.twoNo());
            parcel.writeString(tripsummarytext.twoA());
            parcel.writeString(tripsummarytext.twoB());
        }
    }

    public TripSummaryText getParcel() {
        return tripSummaryText$$1;
    }

    public static TripSummaryText read(Parcel parcel, IdentityCollection identitycollection) {
        int identity = parcel.readInt();
        if (identitycollection.containsKey(identity)) {
            // A reserved key here can only name an enclosing object that has not finished
            // building, since this type reads no nested objects of its own.
            if (identitycollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (TripSummaryText) identitycollection.get(identity);
            }
        } else {
            // The slot is reserved first, matching the other wrappers, so the key is marked in
            // progress until the object is stored.
            int tripSummaryText$$1_$_key = identitycollection.reserve();
            TripSummaryText tripsummarytext;
            // The readString calls run left to right, so the third string written, twoYes, lands
            // in the third create parameter.
            tripsummarytext = TripSummaryText.create(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            identitycollection.put(tripSummaryText$$1_$_key, tripsummarytext);
            // Storing under the parcel's key lets a repeated reference later in the stream return
            // this same instance.
            identitycollection.put(identity, tripsummarytext);
            return tripsummarytext;
        }
    }

}
