/*
 * Writes an Itinerary.Segment's flight details to a Parcel and reads them back into a fresh
 * Segment in the same order. Strings, ints and the boolean go straight into the parcel. Airports,
 * carrier and times go through their own $$Parcelable helpers with the shared IdentityCollection.
 * The fare class Optional travels as a Serializable. The Segment is registered under its key
 * before its fields are read, so references back to it resolve.
 */
package com.eldevan.mountainview.booking.pricequote.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;
import com.eldevan.mountainview.models.forecast.ShortAirport;
import com.eldevan.mountainview.models.forecast.ShortAirport$$Parcelable;

import org.joda.time.DateTime;
import org.joda.time.DateTime$$Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

// Model Class: com.eldevan.mountainview.booking.pricequote.api.Itinerary$Segment
// Builder Class: com.eldevan.mountainview.booking.pricequote.api.Itinerary$Segment$$Parcelable
public class Itinerary$Segment$$Parcelable implements Parcelable, ParcelWrapper<Itinerary.Segment> {

    private Itinerary.Segment segment$$0;

    public Itinerary$Segment$$Parcelable(Itinerary.Segment segment$$2) {
        segment$$0 = segment$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(segment$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(Itinerary.Segment segment$$2, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
        // -1 means this Segment has not been written in this parcel yet; otherwise only its key is
        // written.
        int identity$$1 = identityMap$$1.getKey(segment$$2);
        if (identity$$1 != -1) {
            parcel$$3.writeInt(identity$$1);
        } else {
            // Registered before its airports and carrier are written, so those nested writers see
            // this Segment as already sent if they reach it again.
            int identity$$2 = identityMap$$1.put(segment$$2);
            parcel$$3.writeInt(identity$$2);
            // From here the order is the wire format and must match read field for field; a
            // mismatch shifts every later value.
            parcel$$3.writeString(segment$$2.originIata);
            // The boolean is written as 1 or 0; read treats only 1 as true.
            parcel$$3.writeInt(segment$$2.hasOpCarrier ? 1 : 0);
            parcel$$3.writeString(segment$$2.flightNumber);
            // If two segments hold the same ShortAirport object, the second write emits only its
            // key and read returns one shared instance.
            ShortAirport$$Parcelable.write(segment$$2.destinationAirport, parcel$$3, flags, identityMap$$1);
            ShortAirport$$Parcelable.write(segment$$2.originAirport, parcel$$3, flags, identityMap$$1);
            parcel$$3.writeString(segment$$2.operatingCarrierCode);
            Carrier$$Parcelable.write(segment$$2.carrier, parcel$$3, flags, identityMap$$1);
            parcel$$3.writeString(segment$$2.operatingCarrierName);
            DateTime$$Parcelable.write(segment$$2.departureDateTime, parcel$$3, flags, identityMap$$1);
            parcel$$3.writeInt(segment$$2.stops);
            DateTime$$Parcelable.write(segment$$2.arrivalDateTime, parcel$$3, flags, identityMap$$1);
            // fareClassCode goes through Java serialization. A null field writes null and reads
            // back as null.
            parcel$$3.writeSerializable(segment$$2.fareClassCode);
            parcel$$3.writeString(segment$$2.locator);
            // departurePlusDays and arrivalPlusDays are raw ints, so any value, negatives
            // included, round-trips unchanged.
            parcel$$3.writeInt(segment$$2.departurePlusDays);
            parcel$$3.writeInt(segment$$2.arrivalPlusDays);
            parcel$$3.writeString(segment$$2.destinationIata);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Itinerary.Segment getParcel() {
        return segment$$0;
    }

    public static final Parcelable.Creator<Itinerary$Segment$$Parcelable> CREATOR = new Parcelable.Creator<Itinerary$Segment$$Parcelable>() {

        @Override
        public Itinerary$Segment$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new Itinerary$Segment$$Parcelable(read(parcel$$4, new IdentityCollection()));
        }

        @Override
        public Itinerary$Segment$$Parcelable[] newArray(int size) {
            return new Itinerary$Segment$$Parcelable[size];
        }
    };

    public static Itinerary.Segment read(Parcel parcel$$6, IdentityCollection identityMap$$3) {
        int identity$$3 = parcel$$6.readInt();
        if (identityMap$$3.containsKey(identity$$3)) {
            if (identityMap$$3.isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Itinerary.Segment) identityMap$$3.get(identity$$3);
        } else {
            // Built with the no-argument constructor, which skips JSON parsing; every field is
            // then set from the parcel.
            Itinerary.Segment segment$$1 = new Itinerary.Segment();
            int reservation$$2 = identityMap$$3.reserve();
            // Stored in its reserved slot before any field is read, so a nested read that refers
            // back to this Segment gets this instance rather than the loop exception.
            identityMap$$3.put(reservation$$2, segment$$1);
            String originIata$$1 = parcel$$6.readString();
            segment$$1.originIata = originIata$$1;
            // Any int other than 1 reads as false, matching the 1/0 write.
            boolean hasOpCarrier$$1 = parcel$$6.readInt() == 1;
            segment$$1.hasOpCarrier = hasOpCarrier$$1;
            String flightNumber$$1 = parcel$$6.readString();
            segment$$1.flightNumber = flightNumber$$1;
            ShortAirport destinationAirport$$1 = ShortAirport$$Parcelable.read(parcel$$6, identityMap$$3);
            segment$$1.destinationAirport = destinationAirport$$1;
            ShortAirport originAirport$$1 = ShortAirport$$Parcelable.read(parcel$$6, identityMap$$3);
            segment$$1.originAirport = originAirport$$1;
            String operatingCarrierCode$$1 = parcel$$6.readString();
            segment$$1.operatingCarrierCode = operatingCarrierCode$$1;
            Carrier carrier$$1 = Carrier$$Parcelable.read(parcel$$6, identityMap$$3);
            segment$$1.carrier = carrier$$1;
            String operatingCarrierName$$1 = parcel$$6.readString();
            segment$$1.operatingCarrierName = operatingCarrierName$$1;
            DateTime departureDateTime$$1 = DateTime$$Parcelable.read(parcel$$6, identityMap$$3);
            segment$$1.departureDateTime = departureDateTime$$1;
            int stops$$1 = parcel$$6.readInt();
            segment$$1.stops = stops$$1;
            DateTime arrivalDateTime$$1 = DateTime$$Parcelable.read(parcel$$6, identityMap$$3);
            segment$$1.arrivalDateTime = arrivalDateTime$$1;
            // The raw Optional cast relies on write having stored an Optional, or null, at exactly
            // this position.
            Optional fareClassCode$$1 = (Optional) parcel$$6.readSerializable();
            segment$$1.fareClassCode = fareClassCode$$1;
            String locator$$1 = parcel$$6.readString();
            segment$$1.locator = locator$$1;
            int departurePlusDays$$1 = parcel$$6.readInt();
            segment$$1.departurePlusDays = departurePlusDays$$1;
            int arrivalPlusDays$$1 = parcel$$6.readInt();
            segment$$1.arrivalPlusDays = arrivalPlusDays$$1;
            String destinationIata$$1 = parcel$$6.readString();
            segment$$1.destinationIata = destinationIata$$1;
            Itinerary.Segment segment$$0 = segment$$1;
            // Registered under the identity from the parcel for later references.
            identityMap$$3.put(identity$$3, segment$$0);
            return segment$$0;
        }
    }
}
