/*
 * Wraps a FacebookLogin so Android can pass it in a Parcel: writeToParcel and CREATOR delegate to
 * the static write and read, which share an IdentityCollection mapping each object to an integer
 * key. The first time an instance is written, its new key is followed by its access token and
 * email; a repeat writes only the key, so read can return the instance it already rebuilt. Fields
 * must be read back in the order they were written.
 */
package com.eldevan.mountainview.auth.oauth;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.AccessToken;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FacebookLogin$$Parcelable
    implements Parcelable, ParcelWrapper<com.eldevan.mountainview.auth.oauth.FacebookLogin>
{

    /**
     * Wrapped instance, set by the constructor and returned by getParcel.
     */
    private com.eldevan.mountainview.auth.oauth.FacebookLogin facebookLogin$$0;
    public final static Parcelable.Creator<FacebookLogin$$Parcelable> CREATOR = new Creator<FacebookLogin$$Parcelable>() {


        @Override
        public FacebookLogin$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Each top-level unparcel starts a fresh identity map, just as writeToParcel starts a
            // fresh one for writing.
            return new FacebookLogin$$Parcelable(FacebookLogin$$Parcelable.read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public FacebookLogin$$Parcelable[] newArray(int size) {
            return new FacebookLogin$$Parcelable[size] ;
        }

    }
    ;

    public FacebookLogin$$Parcelable(com.eldevan.mountainview.auth.oauth.FacebookLogin facebookLogin$$2) {
        this.facebookLogin$$0 = facebookLogin$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(facebookLogin$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.eldevan.mountainview.auth.oauth.FacebookLogin facebookLogin$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        // getKey gives -1 for an instance not yet written in this pass; any other value means it
        // was written earlier, so only its key is emitted.
        int identity$$1 = identityMap$$1 .getKey(facebookLogin$$1);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
            return ;
        }
        // put assigns the next key, which read later uses to look the object up.
        parcel$$1 .writeInt(identityMap$$1 .put(facebookLogin$$1));
        parcel$$1 .writeParcelable(facebookLogin$$1 .accessToken, flags);
        parcel$$1 .writeString(facebookLogin$$1 .email);
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.eldevan.mountainview.auth.oauth.FacebookLogin getParcel() {
        return facebookLogin$$0;
    }

    public static com.eldevan.mountainview.auth.oauth.FacebookLogin read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
        com.eldevan.mountainview.auth.oauth.FacebookLogin facebookLogin$$3;
        int identity$$2 = parcel$$3 .readInt();
        if (identityMap$$2 .containsKey(identity$$2)) {
            // A known key that is still only reserved means the object is being built right now
            // and refers back to itself, so reading stops with an exception.
            if (identityMap$$2 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.eldevan.mountainview.auth.oauth.FacebookLogin) identityMap$$2 .get(identity$$2));
        }
        // The key is reserved before the object is built, so a nested reference during
        // construction is caught as a loop.
        int key$$0 = identityMap$$2 .reserve();
        facebookLogin$$3 = new com.eldevan.mountainview.auth.oauth.FacebookLogin();
        identityMap$$2 .put(key$$0, facebookLogin$$3);
        // Rebuilds the AccessToken with this class's class loader.
        facebookLogin$$3 .accessToken = ((AccessToken) parcel$$3 .readParcelable(FacebookLogin$$Parcelable.class.getClassLoader()));
        facebookLogin$$3 .email = parcel$$3 .readString();
        // Registers the finished object under the key that was written, so later repeat keys in
        // this parcel resolve to this same instance.
        identityMap$$2 .put(identity$$2, facebookLogin$$3);
        return facebookLogin$$3;
    }

}
