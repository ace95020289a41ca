/*
 * Converts a Solutions value to and from an Android Parcel. writeToParcel and the CREATOR each
 * open a fresh IdentityCollection and hand it to the static write and read. Those pass it on to
 * the nested FlightOption, Slice, Fare and Option writers and readers, so an instance met twice in
 * one graph is written once and then referred to by its integer key. read must take fields back in
 * exactly the order write puts them out: options, highlighted, slices, fares, banner, netBanner,
 * currentLowestPrice, comparablePrice, announcement, trackingProperties.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Option$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Solutions$$Parcelable
    implements Parcelable, ParcelWrapper<Solutions>
{

    /**
     * The wrapped value that writeToParcel serialises and getParcel returns; it is set only by the
     * constructor.
     */
    private Solutions solutions$$0;
    /**
     * Android calls createFromParcel to rebuild a wrapper; a new IdentityCollection per call means
     * keys from one parcel never match instances from another.
     */
    public final static Parcelable.Creator<Solutions$$Parcelable> CREATOR = (new Creator<Solutions$$Parcelable>() {


        public Solutions$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new Solutions$$Parcelable(Solutions$$Parcelable.read(parcel$$3, new IdentityCollection()));
        }

        public Solutions$$Parcelable[] newArray(int size) {
            return new Solutions$$Parcelable[size] ;
        }

    }
    );

    public Solutions$$Parcelable(Solutions solutions$$2) {
        this.solutions$$0 = solutions$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(solutions$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Solutions solutions$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // getKey yields -1 when this instance has not yet been written through this collection.
        int identity$$5 = identityMap$$0 .getKey(solutions$$1);
        if (identity$$5 != - 1) {
            // The instance was already written earlier in the same graph, so only its key goes
            // out, and read returns the instance it built for that key.
            parcel$$1 .writeInt(identity$$5);
        } else {
            // put registers the instance and returns its new key, which read uses to tell a first
            // occurrence from a back-reference.
            parcel$$1 .writeInt(identityMap$$0 .put(solutions$$1));
            List<Solutions .FlightOption> listCollection$$0 = solutions$$1 .options();
            if (listCollection$$0 == null) {
                // A null list is marked by -1 so read can return null rather than an empty list;
                // an empty list writes 0.
                parcel$$1 .writeInt(-1);
            } else {
                // The size goes first, then each element: two options write 2 followed by two
                // FlightOption records.
                parcel$$1 .writeInt(listCollection$$0 .size());
                for (Solutions .FlightOption flightOption : listCollection$$0 ) {
                    Solutions$FlightOption$$Parcelable.write(flightOption, parcel$$1, flags, identityMap$$0);
                }
            }
            Option$$Parcelable.write(solutions$$1 .highlighted(), parcel$$1, flags, identityMap$$0);
            List<Solutions .Slice> listCollection$$1 = solutions$$1 .slices();
            if (listCollection$$1 == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(listCollection$$1 .size());
                for (Solutions .Slice slice : listCollection$$1 ) {
                    Solutions$Slice$$Parcelable.write(slice, parcel$$1, flags, identityMap$$0);
                }
            }
            List<Solutions .Fare> listCollection$$2 = solutions$$1 .fares();
            if (listCollection$$2 == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(listCollection$$2 .size());
                for (Solutions .Fare fare : listCollection$$2 ) {
                    Solutions$Fare$$Parcelable.write(fare, parcel$$1, flags, identityMap$$0);
                }
            }
            Option$$Parcelable.write(solutions$$1 .banner(), parcel$$1, flags, identityMap$$0);
            Option$$Parcelable.write(solutions$$1 .netBanner(), parcel$$1, flags, identityMap$$0);
            // currentLowestPrice is written directly as a string rather than through a nested
            // writer, so read takes it with readString at the same position.
            parcel$$1 .writeString(solutions$$1 .currentLowestPrice());
            Option$$Parcelable.write(solutions$$1 .comparablePrice(), parcel$$1, flags, identityMap$$0);
            Option$$Parcelable.write(solutions$$1 .announcement(), parcel$$1, flags, identityMap$$0);
            Option$$Parcelable.write(solutions$$1 .trackingProperties(), parcel$$1, flags, identityMap$$0);
        }
    }

    @Override
    public int describeContents() {
        // Returns 0, reporting no special objects such as file descriptors in the parcel.
        return  0;
    }

    @Override
    public Solutions getParcel() {
        return solutions$$0;
    }

    public static Solutions read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        // The first int is the identity key that write put out.
        int identity$$6 = parcel$$2 .readInt();
        if (identityMap$$1 .containsKey(identity$$6)) {
            // A reserved key belongs to an instance still being built further up this read,
            // meaning the data refers back to it before create could return, so there is no
            // finished object to hand back.
            if (identityMap$$1 .isReserved(identity$$6)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Solutions) identityMap$$1 .get(identity$$6));
        } else {
            // A slot is reserved before the nested values are read, so a back-reference to this
            // Solutions during those reads is caught as a loop.
            int key$$8 = identityMap$$1 .reserve();
            ArrayList<Solutions.FlightOption> options = null;
            int options_Size = parcel$$2.readInt();
            // A negative size is the null marker; a size of 0 creates an empty list.
            if (options_Size>=0) {
                options = new ArrayList<Solutions.FlightOption>(options_Size);
                for (int i2 = 0; i2<options_Size; ++i2) {
                    options.add(Solutions$FlightOption$$Parcelable.read(parcel$$2, identityMap$$1));
                }
            }
            Option highlighted = Option$$Parcelable.read(parcel$$2, identityMap$$1);
            ArrayList<Solutions.Slice> slices = null;
            int slices_Size = parcel$$2.readInt();
            if (slices_Size>=0) {
                slices = new ArrayList<Solutions.Slice>(slices_Size);
                for (int i5 = 0; i5<slices_Size; ++i5) {
                    slices.add(Solutions$Slice$$Parcelable.read(parcel$$2, identityMap$$1));
                }
            }
            ArrayList<Solutions.Fare> fares = null;
            int fares_Size = parcel$$2.readInt();
            if (fares_Size>=0) {
                fares = new ArrayList<Solutions.Fare>(fares_Size);
                for (int i8 = 0; i8<fares_Size; ++i8) {
                    fares.add(Solutions$Fare$$Parcelable.read(parcel$$2, identityMap$$1));
                }
            }
            Option banner = Option$$Parcelable.read(parcel$$2, identityMap$$1);
            Option netBanner = Option$$Parcelable.read(parcel$$2, identityMap$$1);
            String currentLowestPrice = parcel$$2.readString();
            Option comparablePrice = Option$$Parcelable.read(parcel$$2, identityMap$$1);
            Option announcement = Option$$Parcelable.read(parcel$$2, identityMap$$1);
            // Java evaluates arguments left to right, so the inline read of trackingProperties
            // happens last, matching its position after announcement in write.
            Solutions solutions$$3 = Solutions.create(options, highlighted, slices, fares, banner, netBanner, currentLowestPrice, comparablePrice, announcement, Option$$Parcelable.read(parcel$$2, identityMap$$1));
            // This replaces the reservation and also registers the instance under the parcel's own
            // key, so later back-references to that key resolve to this instance.
            identityMap$$1 .put(key$$8, solutions$$3);
            identityMap$$1 .put(identity$$6, solutions$$3);
            return solutions$$3;
        }
    }

}
