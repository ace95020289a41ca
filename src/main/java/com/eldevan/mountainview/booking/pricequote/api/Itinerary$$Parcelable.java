/*
 * Flattens an Itinerary, including the fields it inherits from PriceQuote, into an Android Parcel
 * and rebuilds it. write and read walk the same fields in the same fixed order. Each nested object
 * is handed to its own $$Parcelable helper, and one IdentityCollection is passed down the whole
 * object graph. That shared collection lets an object reached twice be written once and then
 * referred to by an integer key, so the rebuilt graph keeps the same sharing. writeToParcel and
 * CREATOR are the entry points Android calls, and each starts a fresh collection, so sharing is
 * tracked only within one parcel.
 */
package com.eldevan.mountainview.booking.pricequote.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;
import com.google.gson.JsonObject$$Parcelable;
import com.eldevan.mountainview.models.calendar.TravelDates;
import com.eldevan.mountainview.models.calendar.TravelDates$$Parcelable;
import com.eldevan.mountainview.sharing.models.ShareResponse;
import com.eldevan.mountainview.sharing.models.ShareResponse$$Parcelable;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Option$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTime$$Parcelable;
import org.joda.time.LocalDate;
import org.joda.time.LocalDate$$Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

// Model Class: com.eldevan.mountainview.booking.pricequote.api.Itinerary
// Builder Class: com.eldevan.mountainview.booking.pricequote.api.Itinerary$$Parcelable
public class Itinerary$$Parcelable implements Parcelable, ParcelWrapper<Itinerary> {

    /**
     * The wrapped model: set by the constructor or by CREATOR after a read, and returned unchanged
     * by getParcel.
     */
    private Itinerary itinerary$$0;

    public Itinerary$$Parcelable(Itinerary itinerary$$2) {
        itinerary$$0 = itinerary$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        // Each top-level write gets a new IdentityCollection, so keys start over and nothing is
        // remembered between separate parcels.
        write(itinerary$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(Itinerary itinerary$$2, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
        // getKey answers -1 for an object not yet written in this parcel; any other value is the
        // key it was given when first written.
        int identity$$1 = identityMap$$1.getKey(itinerary$$2);
        if (identity$$1 != -1) {
            // Already written in this parcel: only the key goes out, and read resolves it to the
            // instance it built the first time.
            parcel$$3.writeInt(identity$$1);
        } else {
            // The Itinerary is registered before its fields are written, so a nested field that
            // points back to it finds it and writes only its key instead of recursing forever.
            int identity$$2 = identityMap$$1.put(itinerary$$2);
            parcel$$3.writeInt(identity$$2);
            // From here the field order is the wire format. read consumes values in exactly this
            // sequence, so adding, removing or reordering a field here must be mirrored there, or
            // every later value is misread.
            SeatedPassengers$$Parcelable.write(itinerary$$2.seatedPassengers, parcel$$3, flags, identityMap$$1);
            parcel$$3.writeString(itinerary$$2.id);
            ShareResponse$$Parcelable.write(itinerary$$2.sharing, parcel$$3, flags, identityMap$$1);
            parcel$$3.writeString(itinerary$$2.locator);
            Itinerary.Status status = itinerary$$2.status;
            // Enums travel by constant name, and null is written as a null string. Renaming a
            // Status constant makes Enum.valueOf in read throw for the old name.
            parcel$$3.writeString(status == null ? null : status.name());
            if (itinerary$$2.slices == null) {
                // -1 marks a null list so read can tell it apart from an empty list, which writes
                // a size of 0 and no elements.
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(itinerary$$2.slices.size());
                for (Itinerary.Slice slice$$4 : itinerary$$2.slices) {
                    Itinerary$Slice$$Parcelable.write(slice$$4, parcel$$3, flags, identityMap$$1);
                }
            }
            ItineraryPricing$$Parcelable.write(itinerary$$2.itineraryPricing, parcel$$3, flags, identityMap$$1);
            Itinerary$TripWarnings$$Parcelable.write(itinerary$$2.warnings, parcel$$3, flags, identityMap$$1);
            parcel$$3.writeString(itinerary$$2.originIata);
            // outboundSlice goes through the same identity check as the list entries. If it is the
            // same object as slices.get(0), only that slice's key is written here, and read hands
            // back the one shared instance.
            Itinerary$Slice$$Parcelable.write(itinerary$$2.outboundSlice, parcel$$3, flags, identityMap$$1);
            Option$$Parcelable.write(itinerary$$2.restrictions, parcel$$3, flags, identityMap$$1);
            LocalDate$$Parcelable.write(itinerary$$2.returnArrivalDate, parcel$$3, flags, identityMap$$1);
            JsonObject$$Parcelable.write(itinerary$$2.trackingProperties, parcel$$3, flags, identityMap$$1);
            parcel$$3.writeString(itinerary$$2.token);
            TravelDates$$Parcelable.write(itinerary$$2.travelDates, parcel$$3, flags, identityMap$$1);
            Carrier$$Parcelable.write(itinerary$$2.marketingCarrier, parcel$$3, flags, identityMap$$1);
            Itinerary$Slice$$Parcelable.write(itinerary$$2.inboundSlice, parcel$$3, flags, identityMap$$1);
            FareRules$$Parcelable.write(itinerary$$2.fareRules, parcel$$3, flags, identityMap$$1);
            DateTime$$Parcelable.write(itinerary$$2.expiration, parcel$$3, flags, identityMap$$1);
            // Same encoding as slices: -1 for null, otherwise the count followed by each
            // PaymentKind.
            if (itinerary$$2.paymentKinds == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(itinerary$$2.paymentKinds.size());
                for (PriceQuote.PaymentKind priceQuote$PaymentKind$$1 : itinerary$$2.paymentKinds) {
                    PriceQuote$PaymentKind$$Parcelable.write(priceQuote$PaymentKind$$1, parcel$$3, flags, identityMap$$1);
                }
            }
            parcel$$3.writeString(itinerary$$2.destinationIata);
            ItineraryAirData$$Parcelable.write(itinerary$$2.itineraryAirData, parcel$$3, flags, identityMap$$1);
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public Itinerary getParcel() {
        return itinerary$$0;
    }

    /**
     * Android finds this static CREATOR by name to rebuild the wrapper. Each createFromParcel
     * starts its own IdentityCollection, matching writeToParcel.
     */
    public static final Parcelable.Creator<Itinerary$$Parcelable> CREATOR = new Parcelable.Creator<Itinerary$$Parcelable>() {

        @Override
        public Itinerary$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new Itinerary$$Parcelable(read(parcel$$4, new IdentityCollection()));
        }

        @Override
        public Itinerary$$Parcelable[] newArray(int size) {
            return new Itinerary$$Parcelable[size];
        }
    };

    public static Itinerary read(Parcel parcel$$6, IdentityCollection identityMap$$3) {
        // The first int is always the identity key from write, whether the object was sent in full
        // or only as a reference.
        int identity$$3 = parcel$$6.readInt();
        if (identityMap$$3.containsKey(identity$$3)) {
            // A key that is reserved but has no instance stored means an object that is still
            // being built; read stores the Itinerary in its reserved slot right after constructing
            // it, before reading any field.
            if (identityMap$$3.isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // Known key: return the instance built earlier in this read, so shared references come
            // back as one object rather than as copies.
            return (Itinerary) identityMap$$3.get(identity$$3);
        } else {
            int reservation$$2 = identityMap$$3.reserve();
            // The no-argument constructor skips JSON parsing; every field is then assigned from
            // the parcel.
            Itinerary itinerary$$1 = new Itinerary();
            identityMap$$3.put(reservation$$2, itinerary$$1);
            SeatedPassengers seatedPassengers$$1 = SeatedPassengers$$Parcelable.read(parcel$$6, identityMap$$3);
            itinerary$$1.seatedPassengers = seatedPassengers$$1;
            String id$$1 = parcel$$6.readString();
            itinerary$$1.id = id$$1;
            ShareResponse sharing$$1 = ShareResponse$$Parcelable.read(parcel$$6, identityMap$$3);
            itinerary$$1.sharing = sharing$$1;
            String locator$$1 = parcel$$6.readString();
            itinerary$$1.locator = locator$$1;
            String value$$1 = parcel$$6.readString();
            // A null string restores a null status; any other text must match a Status constant
            // name, or valueOf throws IllegalArgumentException.
            itinerary$$1.status = (value$$1 == null ? null : Enum.valueOf(Itinerary.Status.class, value$$1));
            int count$$1 = parcel$$6.readInt();
            List<Itinerary.Slice> list$$1;
            // A negative count is the null marker from write; a count of 0 yields an empty list.
            if (count$$1 < 0) {
                list$$1 = null;
            } else {
                // The list is presized to the count, and elements are added in written order, so
                // slice order is preserved.
                list$$1 = new ArrayList<Itinerary.Slice>(count$$1);
                for (int i$$1 = 0; i$$1 < count$$1; i$$1++) {
                    Itinerary.Slice slice$$6 = Itinerary$Slice$$Parcelable.read(parcel$$6, identityMap$$3);
                    list$$1.add(slice$$6);
                }
            }
            itinerary$$1.slices = list$$1;
            ItineraryPricing itineraryPricing$$1 = ItineraryPricing$$Parcelable.read(parcel$$6, identityMap$$3);
            itinerary$$1.itineraryPricing = itineraryPricing$$1;
            Itinerary.TripWarnings warnings$$1 = Itinerary$TripWarnings$$Parcelable.read(parcel$$6, identityMap$$3);
            itinerary$$1.warnings = warnings$$1;
            String originIata$$1 = parcel$$6.readString();
            itinerary$$1.originIata = originIata$$1;
            Itinerary.Slice outboundSlice$$1 = Itinerary$Slice$$Parcelable.read(parcel$$6, identityMap$$3);
            itinerary$$1.outboundSlice = outboundSlice$$1;
            Option restrictions$$1 = Option$$Parcelable.read(parcel$$6, identityMap$$3);
            itinerary$$1.restrictions = restrictions$$1;
            LocalDate returnArrivalDate$$1 = LocalDate$$Parcelable.read(parcel$$6, identityMap$$3);
            itinerary$$1.returnArrivalDate = returnArrivalDate$$1;
            JsonObject trackingProperties$$1 = JsonObject$$Parcelable.read(parcel$$6, identityMap$$3);
            itinerary$$1.trackingProperties = trackingProperties$$1;
            String token$$1 = parcel$$6.readString();
            itinerary$$1.token = token$$1;
            TravelDates travelDates$$1 = TravelDates$$Parcelable.read(parcel$$6, identityMap$$3);
            itinerary$$1.travelDates = travelDates$$1;
            Carrier marketingCarrier$$1 = Carrier$$Parcelable.read(parcel$$6, identityMap$$3);
            itinerary$$1.marketingCarrier = marketingCarrier$$1;
            Itinerary.Slice inboundSlice$$1 = Itinerary$Slice$$Parcelable.read(parcel$$6, identityMap$$3);
            itinerary$$1.inboundSlice = inboundSlice$$1;
            FareRules fareRules$$1 = FareRules$$Parcelable.read(parcel$$6, identityMap$$3);
            itinerary$$1.fareRules = fareRules$$1;
            DateTime expiration$$1 = DateTime$$Parcelable.read(parcel$$6, identityMap$$3);
            itinerary$$1.expiration = expiration$$1;
            // The second list uses its own counter and the same -1 convention as slices.
            int count$$2 = parcel$$6.readInt();
            List<PriceQuote.PaymentKind> list$$2;
            if (count$$2 < 0) {
                list$$2 = null;
            } else {
                list$$2 = new ArrayList<PriceQuote.PaymentKind>(count$$2);
                for (int i$$2 = 0; i$$2 < count$$2; i$$2++) {
                    PriceQuote.PaymentKind priceQuote$PaymentKind$$2 = PriceQuote$PaymentKind$$Parcelable.read(parcel$$6, identityMap$$3);
                    list$$2.add(priceQuote$PaymentKind$$2);
                }
            }
            itinerary$$1.paymentKinds = list$$2;
            String destinationIata$$1 = parcel$$6.readString();
            itinerary$$1.destinationIata = destinationIata$$1;
            ItineraryAirData itineraryAirData$$1 = ItineraryAirData$$Parcelable.read(parcel$$6, identityMap$$3);
            itinerary$$1.itineraryAirData = itineraryAirData$$1;
            Itinerary itinerary$$0 = itinerary$$1;
            // Stores the finished instance under the key read from the parcel, so later references
            // with that key resolve to it.
            identityMap$$3.put(identity$$3, itinerary$$0);
            return itinerary$$0;
        }
    }
}
