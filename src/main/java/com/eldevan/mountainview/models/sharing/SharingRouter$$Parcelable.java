/*
 * Lets a SharingRouter travel inside an Android Parcel. It writes the sharing tag as its enum
 * constant name and the share response as a nested Parcelable. Writing and reading share an
 * IdentityCollection, so an instance already handled in the same pass goes out as only its int key
 * and comes back as the same object. The read steps must mirror the write steps in order: key, tag
 * name, then share response.
 */
package com.eldevan.mountainview.models.sharing;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.air.api.social.ShareResponse;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SharingRouter$$Parcelable implements Parcelable, ParcelWrapper<SharingRouter> {

    /**
     * The Creator starts each read with a fresh IdentityCollection, so keys only link instances
     * within one parcel read.
     */
    public static final Parcelable.Creator<SharingRouter$$Parcelable> CREATOR = new Parcelable.Creator<SharingRouter$$Parcelable>() {
        @Override
        public SharingRouter$$Parcelable createFromParcel(Parcel parcel) {
            return new SharingRouter$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public SharingRouter$$Parcelable[] newArray(int size) {
            return new SharingRouter$$Parcelable[size];
        }
    };

    private SharingRouter sharingRouter;

    public SharingRouter$$Parcelable(SharingRouter router) {
        this.sharingRouter = router;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(sharingRouter, parcel, flags, new IdentityCollection());
    }

    public static void write(SharingRouter router, Parcel parcel, int flags, IdentityCollection identity) {
        // getKey returns -1 when this router has not been written yet in this pass; any other
        // value means only that key is written and the fields are skipped.
        int key = identity.getKey(router);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        } else {
            parcel.writeInt(identity.put(router));
            SharingRouter.SharingTag sharingTag = router.sharingTag;
            // A null tag is written as a null string, and read maps a null string back to a null
            // tag.
            parcel.writeString(sharingTag == null ? null : sharingTag.name());
            parcel.writeParcelable(router.shareResponse, flags);
            return;
        }
    }

    @Override
    public SharingRouter getParcel() {
        return sharingRouter;
    }

    public static SharingRouter read(Parcel parcel, IdentityCollection identity) {
        int key = parcel.readInt();
        if (identity.containsKey(key)) {
            // A key that is reserved but not yet filled belongs to an object still being built, so
            // reaching it again means the object refers to itself through its constructor.
            if (identity.isReserved(key)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (SharingRouter) identity.get(key);
        }

        // The key is reserved before the fields are read, so a nested reference back to this
        // router trips the isReserved check above instead of recursing forever.
        int reservedKey = identity.reserve();
        String string = parcel.readString();
        // valueOf throws IllegalArgumentException when the stored name matches no constant, for
        // example after a constant is renamed.
        SharingRouter.SharingTag sharingTag = string == null ? null : SharingRouter.SharingTag.valueOf(string);
        ShareResponse shareResponse = (ShareResponse) parcel.readParcelable(SharingRouter$$Parcelable.class.getClassLoader());
        SharingRouter router = new SharingRouter(sharingTag, shareResponse);
        identity.put(reservedKey, router);
        identity.put(key, router);
        return router;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
