/*
 * Moves a Solutions.BannerOptions through an Android Parcel as an identity key followed by url,
 * two flags and showIndex, and rebuilds it from that layout. Booleans travel as ints, 1 for true
 * and 0 for false.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Solutions$BannerOptions$$Parcelable
    implements Parcelable, ParcelWrapper<Solutions.BannerOptions>
{

    /**
     * The held value, written by writeToParcel and returned by getParcel.
     */
    private Solutions.BannerOptions bannerOptions$$0;
    public final static Creator<Solutions$BannerOptions$$Parcelable> CREATOR = (new Creator<Solutions$BannerOptions$$Parcelable>() {


        public Solutions$BannerOptions$$Parcelable createFromParcel(Parcel parcel$$3) {
            // A new IdentityCollection is started for each parcel read.
            return new Solutions$BannerOptions$$Parcelable(Solutions$BannerOptions$$Parcelable.read(parcel$$3, new IdentityCollection()));
        }

        public Solutions$BannerOptions$$Parcelable[] newArray(int size) {
            return new Solutions$BannerOptions$$Parcelable[size] ;
        }

    }
    );

    public Solutions$BannerOptions$$Parcelable(Solutions.BannerOptions bannerOptions$$2) {
        this.bannerOptions$$0 = bannerOptions$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(bannerOptions$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Solutions.BannerOptions bannerOptions$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$1 = identityMap$$0 .getKey(bannerOptions$$1);
        // The instance is already known, so only its key is written.
        if (identity$$1 != - 1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(bannerOptions$$1));
            parcel$$1 .writeString(bannerOptions$$1 .url());
            // Flags become ints: showOutbound true writes 1 and false writes 0.
            parcel$$1 .writeInt((bannerOptions$$1 .showOutbound() ? 1 : 0));
            parcel$$1 .writeInt((bannerOptions$$1 .showReturn() ? 1 : 0));
            // showIndex goes out as a plain int after both flags.
            parcel$$1 .writeInt(bannerOptions$$1 .showIndex());
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public Solutions.BannerOptions getParcel() {
        return bannerOptions$$0;
    }

    public static Solutions.BannerOptions read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A reserved but unfilled key means the instance is still being built, so read throws.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Solutions.BannerOptions) identityMap$$1 .get(identity$$1));
        } else {
            int key$$6 = identityMap$$1 .reserve();
            // Left-to-right argument order reads url, showOutbound, showReturn and showIndex as
            // they were written. A flag is true only when its int is exactly 1, so any other value
            // reads as false.
            Solutions.BannerOptions bannerOptions$$3 = Solutions.BannerOptions.create(parcel$$2.readString(), parcel$$2.readInt()==1, parcel$$2.readInt()==1, parcel$$2.readInt());
            // The built instance replaces the reservation, and the parcel key is mapped to it too.
            identityMap$$1 .put(key$$6, bannerOptions$$3);
            identityMap$$1 .put(identity$$1, bannerOptions$$3);
            return bannerOptions$$3;
        }
    }

}
