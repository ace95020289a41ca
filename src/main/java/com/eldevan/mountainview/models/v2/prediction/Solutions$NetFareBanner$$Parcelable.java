/*
 * Wraps a Solutions.NetFareBanner so it can travel in an Android Parcel. It writes the banner
 * height, the HTML string and the optional tracking properties, and rebuilds the banner through
 * NetFareBanner.create. The static write and read pass an IdentityCollection down to the nested
 * Option values, so an object met twice in one pass is written once and afterwards referred to by
 * its key. CREATOR and writeToParcel each start a new collection for a top-level pass, and read
 * must consume values in exactly the order write produced them.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.utils.Option$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Solutions$NetFareBanner$$Parcelable implements Parcelable, ParcelWrapper<Solutions.NetFareBanner> {
    private Solutions.NetFareBanner netFareBanner;

    public static final Creator<Solutions$NetFareBanner$$Parcelable> CREATOR = new Creator<Solutions$NetFareBanner$$Parcelable>() {
        @Override
        public Solutions$NetFareBanner$$Parcelable createFromParcel(Parcel parcel) {
            return new Solutions$NetFareBanner$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Solutions$NetFareBanner$$Parcelable[] newArray(int size) {
            return new Solutions$NetFareBanner$$Parcelable[size];
        }
    };

    public Solutions$NetFareBanner$$Parcelable(Solutions.NetFareBanner netFareBanner) {
        this.netFareBanner = netFareBanner;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(netFareBanner, parcel, flags, new IdentityCollection());
    }

    public static void write(Solutions.NetFareBanner netFareBanner, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A key other than -1 means this banner was already written in the current pass, so only
        // its key is emitted and the reader returns the same instance.
        int key = identityMap.getKey(netFareBanner);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityMap.put(netFareBanner));
            parcel.writeInt(netFareBanner.bannerHeight());
            parcel.writeString(netFareBanner.htmlString());
            Option$$Parcelable.write(netFareBanner.trackingProperties(), parcel, flags, identityMap);
        }
    }

    @Override
    public Solutions.NetFareBanner getParcel() {
        return netFareBanner;
    }

    public static Solutions.NetFareBanner read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        if (identityMap.containsKey(id)) {
            // A still-reserved id belongs to an object whose construction has not finished, so
            // reading stops here instead of handing back a half-built value.
            if (identityMap.isReserved(id)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (Solutions.NetFareBanner) identityMap.get(id);
        } else {
            int reservedKey = identityMap.reserve();
            // Java evaluates arguments left to right, so the int, the string and the Option are
            // read in the order write stored them; reordering these arguments would misread the
            // parcel.
            Solutions.NetFareBanner netFareBanner = Solutions.NetFareBanner.create(
                    parcel.readInt(),
                    parcel.readString(),
                            Option$$Parcelable.read(parcel, identityMap) // trackingProperties
            );
            identityMap.put(reservedKey, netFareBanner);
            Solutions.NetFareBanner _instance = netFareBanner;
            identityMap.put(id, _instance);
            return _instance;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
