/*
 * Lets a PriceQuote pass through an Android Parcel by writing and reading its fields in one fixed
 * order. write starts with an identity int. A quote already seen in this parcel is written as that
 * id alone, and a new one gets a fresh id followed by every field. Nested types go to their own
 * wrapper's static write, and the same IdentityCollection is passed down so shared references are
 * kept. read mirrors this: it registers an empty PriceQuote before reading fields, then fills them
 * in exactly the write order, so any change to one method's order must be made in the other.
 */
package com.eldevan.mountainview.booking.pricequote.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;
import com.google.gson.JsonObject$$Parcelable;
import com.eldevan.mountainview.models.calendar.TravelDates;
import com.eldevan.mountainview.models.calendar.TravelDates$$Parcelable;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Option$$Parcelable;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.DateTime$$Parcelable;
import org.joda.time.LocalDate;
import org.joda.time.LocalDate$$Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PriceQuote$$Parcelable
    implements Parcelable, ParcelWrapper<PriceQuote>
{

    /**
     * The wrapped quote, set by the constructor (including the one CREATOR calls) and returned by
     * getParcel.
     */
    private PriceQuote priceQuote$$0;
    /**
     * Each top-level unparcel starts with a new IdentityCollection, so identities are shared only
     * within a single parcel, never across parcels.
     */
    public final static Parcelable.Creator<PriceQuote$$Parcelable> CREATOR = new Parcelable.Creator<PriceQuote$$Parcelable>() {
        @Override
        public PriceQuote$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new PriceQuote$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public PriceQuote$$Parcelable[] newArray(int size) {
            return new PriceQuote$$Parcelable[size];
        }
    };

    public PriceQuote$$Parcelable(PriceQuote p$$1) {
        priceQuote$$0 = p$$1;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        // A new identity map for each top-level write, which matches the new map that
        // createFromParcel uses on the reading side.
        write(priceQuote$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(PriceQuote p$$2, Parcel parcel$$2, int flags$$1, IdentityCollection identityMap$$2) {
        // getKey returns -1 for an object not yet written in this parcel. Any other value means
        // the whole quote was written earlier, so only its id is emitted and read returns the
        // earlier instance.
        int generatedIdentity$$3 = identityMap$$2 .getKey(p$$2);
        if (generatedIdentity$$3 != -1) {
            parcel$$2 .writeInt(generatedIdentity$$3);
        } else {
            // put assigns the next identity. Writing it before the fields lets read register the
            // instance under the same id before any nested back-reference is read.
            parcel$$2 .writeInt(identityMap$$2 .put(p$$2));
            // A null list is written as size -1, and read turns any negative size back into null.
            // An empty list is written as 0 and read back as an empty list, so null and empty stay
            // distinct.
            if (p$$2 .slices == null) {
                parcel$$2 .writeInt(-1);
            } else {
                parcel$$2 .writeInt(p$$2 .slices.size());
                for (Itinerary.Slice slice$$1 : p$$2 .slices) {
                    Itinerary$Slice$$Parcelable.write(slice$$1, parcel$$2, flags$$1, identityMap$$2);
                }
            }
            ItineraryPricing$$Parcelable.write(p$$2 .itineraryPricing, parcel$$2, flags$$1, identityMap$$2);
            Itinerary$TripWarnings$$Parcelable.write(p$$2 .warnings, parcel$$2, flags$$1, identityMap$$2);
            parcel$$2 .writeString(p$$2 .originIata);
            // After the JSON constructor, outboundSlice is the same object as slices.get(0). That
            // instance is already in the identity map, so only its id is written here, and read
            // hands back the same Slice instance rather than a copy.
            Itinerary$Slice$$Parcelable.write(p$$2 .outboundSlice, parcel$$2, flags$$1, identityMap$$2);
            Option$$Parcelable.write(p$$2 .restrictions, parcel$$2, flags$$1, identityMap$$2);
            LocalDate$$Parcelable.write(p$$2 .returnArrivalDate, parcel$$2, flags$$1, identityMap$$2);
            JsonObject$$Parcelable.write(p$$2 .trackingProperties, parcel$$2, flags$$1, identityMap$$2);
            parcel$$2 .writeString(p$$2 .token);
            TravelDates$$Parcelable.write(p$$2 .travelDates, parcel$$2, flags$$1, identityMap$$2);
            Carrier$$Parcelable.write(p$$2 .marketingCarrier, parcel$$2, flags$$1, identityMap$$2);
            // For a two-slice quote, inboundSlice is the last element of slices and also collapses
            // to an id. For one-way quotes it is null and goes to the Slice wrapper as null.
            Itinerary$Slice$$Parcelable.write(p$$2 .inboundSlice, parcel$$2, flags$$1, identityMap$$2);
            FareRules$$Parcelable.write(p$$2 .fareRules, parcel$$2, flags$$1, identityMap$$2);
            DateTime$$Parcelable.write(p$$2 .expiration, parcel$$2, flags$$1, identityMap$$2);
            // Same size-prefix encoding as slices, with -1 for a null list.
            if (p$$2 .paymentKinds == null) {
                parcel$$2 .writeInt(-1);
            } else {
                parcel$$2 .writeInt(p$$2 .paymentKinds.size());
                for (PriceQuote.PaymentKind paymentKind$$1 : p$$2 .paymentKinds) {
                    PriceQuote$PaymentKind$$Parcelable.write(paymentKind$$1, parcel$$2, flags$$1, identityMap$$2);
                }
            }
            parcel$$2 .writeString(p$$2 .destinationIata);
            ItineraryAirData$$Parcelable.write(p$$2 .itineraryAirData, parcel$$2, flags$$1, identityMap$$2);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public PriceQuote getParcel() {
        return priceQuote$$0;
    }

    public static PriceQuote read(Parcel parcel$$4, IdentityCollection identityMap$$5) {
        // The first int is the identity. If the map already holds it, the quote was read earlier
        // in this parcel and that instance is returned.
        int identity$$0 = parcel$$4 .readInt();
        if (identityMap$$5 .containsKey(identity$$0)) {
            // A reserved id means an object is referenced while it is still being constructed.
            // That cannot be resolved, so reading fails with ParcelerRuntimeException.
            if (identityMap$$5 .isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((PriceQuote) identityMap$$5 .get(identity$$0));
        } else {
            // PriceQuote has a no-argument constructor, so it is created and stored against the
            // reservation at once. A nested read that refers back to this quote then gets this
            // instance instead of hitting the reserved-id error.
            int reservation$$0 = identityMap$$5 .reserve();
            PriceQuote p$$3 = new PriceQuote();
            identityMap$$5 .put(reservation$$0, p$$3);
            int size$$0 = parcel$$4 .readInt();
            ArrayList<Itinerary.Slice> list$$0;
            // A negative size, written for a null list, restores null.
            if (size$$0 < 0) {
                list$$0 = null;
            } else {
                // Sized to the known count. Each element read may return a Slice already seen in
                // this parcel.
                list$$0 = new ArrayList<Itinerary.Slice>(size$$0);
                for (int i$$0 = 0; i$$0 < size$$0; i$$0++) {
                    Itinerary.Slice itinerary$Slice$$0 = Itinerary$Slice$$Parcelable.read(parcel$$4, identityMap$$5);
                    list$$0 .add(itinerary$Slice$$0);
                }
            }
            p$$3 .slices = list$$0;
            ItineraryPricing itineraryPricing$$0 = ItineraryPricing$$Parcelable.read(parcel$$4, identityMap$$5);
            p$$3 .itineraryPricing = itineraryPricing$$0;
            Itinerary.TripWarnings itinerary$TripWarnings$$0 = Itinerary$TripWarnings$$Parcelable.read(parcel$$4, identityMap$$5);
            p$$3 .warnings = itinerary$TripWarnings$$0;
            String string$$0 = parcel$$4 .readString();
            p$$3 .originIata = string$$0;
            // The outbound slice was written as a bare identity when it matched slices.get(0), so
            // this returns the instance already placed in the list.
            Itinerary.Slice itinerary$Slice$$1 = Itinerary$Slice$$Parcelable.read(parcel$$4, identityMap$$5);
            p$$3 .outboundSlice = itinerary$Slice$$1;
            Option option$$0 = Option$$Parcelable.read(parcel$$4, identityMap$$5);
            p$$3 .restrictions = option$$0;
            LocalDate localDate$$0 = LocalDate$$Parcelable.read(parcel$$4, identityMap$$5);
            p$$3 .returnArrivalDate = localDate$$0;
            JsonObject jsonObject$$0 = JsonObject$$Parcelable.read(parcel$$4, identityMap$$5);
            p$$3 .trackingProperties = jsonObject$$0;
            String string$$1 = parcel$$4 .readString();
            p$$3 .token = string$$1;
            TravelDates travelDates$$0 = TravelDates$$Parcelable.read(parcel$$4, identityMap$$5);
            p$$3 .travelDates = travelDates$$0;
            Carrier carrier$$0 = Carrier$$Parcelable.read(parcel$$4, identityMap$$5);
            p$$3 .marketingCarrier = carrier$$0;
            Itinerary.Slice itinerary$Slice$$2 = Itinerary$Slice$$Parcelable.read(parcel$$4, identityMap$$5);
            p$$3 .inboundSlice = itinerary$Slice$$2;
            FareRules fareRules$$0 = FareRules$$Parcelable.read(parcel$$4, identityMap$$5);
            p$$3 .fareRules = fareRules$$0;
            DateTime dateTime$$0 = DateTime$$Parcelable.read(parcel$$4, identityMap$$5);
            p$$3 .expiration = dateTime$$0;
            int size$$1 = parcel$$4 .readInt();
            ArrayList<PriceQuote.PaymentKind> list$$1;
            if (size$$1 < 0) {
                list$$1 = null;
            } else {
                list$$1 = new ArrayList<PriceQuote.PaymentKind>(size$$1);
                for (int i$$1 = 0; i$$1 < size$$1; i$$1++) {
                    PriceQuote.PaymentKind paymentKind$$0 = PriceQuote$PaymentKind$$Parcelable.read(parcel$$4, identityMap$$5);
                    list$$1 .add(paymentKind$$0);
                }
            }
            p$$3 .paymentKinds = list$$1;
            String string$$2 = parcel$$4 .readString();
            p$$3 .destinationIata = string$$2;
            ItineraryAirData itineraryAirData$$0 = ItineraryAirData$$Parcelable.read(parcel$$4, identityMap$$5);
            p$$3 .itineraryAirData = itineraryAirData$$0;
            // The quote is also recorded under the identity read from the parcel, so later
            // references to that id in the same parcel resolve through containsKey.
            identityMap$$5 .put(identity$$0, p$$3);
            return p$$3;
        }
    }

}
