/*
 * Writes an Itineraries object into an Android Parcel and rebuilds it from one, tracking objects
 * in an IdentityCollection so that an object already written in the same pass is stored only as
 * its integer key. The static write emits the key, then the itinerary list as a count followed by
 * each Itinerary, then the air data. The static read consumes those fields in the same order.
 * writeToParcel and CREATOR each start with a new IdentityCollection, which the static methods
 * pass down to the nested Itinerary and ItineraryAirData serializers.
 */
package com.eldevan.mountainview.models.booking;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.booking.pricequote.api.Itinerary;
import com.eldevan.mountainview.booking.pricequote.api.Itinerary$$Parcelable;
import com.eldevan.mountainview.booking.pricequote.api.ItineraryAirData;
import com.eldevan.mountainview.booking.pricequote.api.ItineraryAirData$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Itineraries$$Parcelable
    implements Parcelable, ParcelWrapper<Itineraries>
{

    private Itineraries itineraries$$0;
    public final static Creator<Itineraries$$Parcelable> CREATOR = new Creator<Itineraries$$Parcelable>() {


        @Override
        public Itineraries$$Parcelable createFromParcel(Parcel parcel) {
            // A new IdentityCollection is made for each parcel read, so keys only refer to objects
            // from this one parcel.
            return new Itineraries$$Parcelable(Itineraries$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Itineraries$$Parcelable[] newArray(int size) {
            return new Itineraries$$Parcelable[size] ;
        }

    }
    ;

    public Itineraries$$Parcelable(Itineraries itineraries$$2) {
        super();
        this.itineraries$$0 = itineraries$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(itineraries$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Itineraries itineraries$$1, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
        // getKey gives -1 for an object not yet written in this pass; otherwise only the existing
        // key is written, and read resolves it back to the same instance.
        int identity$$0 = identityMap$$0 .getKey(itineraries$$1);
        if (identity$$0 != (-1)) {
            parcel$$0 .writeInt(identity$$0);
        } else {
            parcel$$0 .writeInt(identityMap$$0 .put(itineraries$$1));
            if (itineraries$$1 .itineraries == null) {
                // A null list is written as -1 so read can restore null rather than an empty list.
                parcel$$0 .writeInt(-1);
            } else {
                // The size goes first so read knows how many records to consume; for example, two
                // itineraries write 2 and then two Itinerary records.
                parcel$$0 .writeInt(itineraries$$1 .itineraries.size());
                for (Itinerary itinerary: itineraries$$1 .itineraries) {
                    Itinerary$$Parcelable.write(itinerary, parcel$$0, flags, identityMap$$0);
                }
            }
            // The air data must come after the list, because read takes it from the parcel in that
            // position.
            ItineraryAirData$$Parcelable.write(itineraries$$1 .itineraryAirData, parcel$$0, flags, identityMap$$0);
        }
    }

    @Override
    public int describeContents() {
        return  0 ;
    }

    @Override
    public Itineraries getParcel() {
        return itineraries$$0;
    }

    public static Itineraries read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
        Itineraries itineraries$$3;
        int id$$0;
        int reservation$$0;
        int identity$$1 = parcel$$1 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A reserved key means this object is still being built further up the call stack. The
            // constructor needs every field first, so a reference back to it cannot be resolved.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                itineraries$$3 = ((Itineraries) identityMap$$1 .get(identity$$1));
            }
        } else {
            List<Itinerary> list;
            // The slot is reserved before nested objects are read, so a nested reference back to
            // this object hits the reserved check above.
            reservation$$0 = identityMap$$1 .reserve();
            id$$0 = parcel$$1 .readInt();
            if (id$$0 < 0) {
                list = null;
            } else {
                list = new ArrayList<Itinerary>(id$$0);
                for (int i$$0 = 0; (i$$0 <id$$0); i$$0 ++) {
                    Itinerary itinerary = Itinerary$$Parcelable.read(parcel$$1, identityMap$$1);
                    list.add(itinerary);
                }
            }
            List<Itinerary> pOJOList = list;
            ItineraryAirData itineraryAirData = ItineraryAirData$$Parcelable.read(parcel$$1, identityMap$$1);
            Itineraries pOJO = new Itineraries(pOJOList, itineraryAirData);
            // Stores the finished instance both under the reservation and under the key read from
            // the parcel, so later references using either key get this object.
            identityMap$$1 .put(reservation$$0, pOJO);
            itineraries$$3 = pOJO;
            identityMap$$1 .put(identity$$1, itineraries$$3);
        }
        return itineraries$$3;
    }

}
