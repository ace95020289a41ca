/*
 * Writes a LoginContext into an Android Parcel and rebuilds it, as a Parceler wrapper. Each
 * instance is tracked in an IdentityCollection, so within one parcel a context already written is
 * stored as its id alone and read back as the same object. write and read must handle the eight
 * Option fields in the same order, and read rebuilds the object through LoginContext.create.
 */
package com.eldevan.mountainview.auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.utils.Option$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LoginContext$$Parcelable
        implements Parcelable, ParcelWrapper<com.eldevan.mountainview.auth.model.LoginContext> {

    private com.eldevan.mountainview.auth.model.LoginContext loginContext$$0;

    public LoginContext$$Parcelable(
            com.eldevan.mountainview.auth.model.LoginContext loginContext$$2) {
        loginContext$$0 = loginContext$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A fresh IdentityCollection per top-level write means shared instances are detected only
        // inside this one parcel.
        LoginContext$$Parcelable.write(loginContext$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(
            com.eldevan.mountainview.auth.model.LoginContext loginContext$$1,
            Parcel parcel$$1,
            int flags$$0,
            IdentityCollection identityMap$$0) {
        // getKey gives -1 for an instance not yet in the collection; only then are its fields
        // written after its new id, so a second write of the same object costs a single int.
        int _id$$0 = identityMap$$0.getKey(loginContext$$1);
        if (_id$$0 != -1) {
            parcel$$1.writeInt(_id$$0);
        } else {
            _id$$0 = identityMap$$0.put(loginContext$$1);
            parcel$$1.writeInt(_id$$0);
            Option$$Parcelable.write(
                    loginContext$$1.registrationId(), parcel$$1, flags$$0, identityMap$$0);
            Option$$Parcelable.write(loginContext$$1.source(), parcel$$1, flags$$0, identityMap$$0);
            Option$$Parcelable.write(loginContext$$1.method(), parcel$$1, flags$$0, identityMap$$0);
            Option$$Parcelable.write(
                    loginContext$$1.countryCode(), parcel$$1, flags$$0, identityMap$$0);
            Option$$Parcelable.write(
                    loginContext$$1.returningUser(), parcel$$1, flags$$0, identityMap$$0);
            Option$$Parcelable.write(
                    loginContext$$1.userEmail(), parcel$$1, flags$$0, identityMap$$0);
            Option$$Parcelable.write(loginContext$$1.from(), parcel$$1, flags$$0, identityMap$$0);
            Option$$Parcelable.write(
                    loginContext$$1.sourceSection(), parcel$$1, flags$$0, identityMap$$0);
        }
    }

    @Override
    public com.eldevan.mountainview.auth.model.LoginContext getParcel() {
        return loginContext$$0;
    }

    public static com.eldevan.mountainview.auth.model.LoginContext read(
            Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int _id$$1 = parcel$$3.readInt();
        // A known id means the object was already read from this parcel, and it is returned as is.
        // A reserved id means the object is still being built, a reference loop that a
        // factory-built object cannot resolve, so reading stops with an exception.
        if (identityMap$$1.containsKey(_id$$1)) {
            if (identityMap$$1.isReserved(_id$$1)) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.eldevan.mountainview.auth.model.LoginContext) identityMap$$1.get(_id$$1);
        }
        // The slot is reserved before the fields are read so that a loop back to this object is
        // caught above. Java evaluates the create arguments left to right, so the eight reads line
        // up with the order write used.
        int _id$$2 = identityMap$$1.reserve();
        com.eldevan.mountainview.auth.model.LoginContext loginContext$$2 =
                com.eldevan.mountainview.auth.model.LoginContext.create(
                        Option$$Parcelable.read(parcel$$3, identityMap$$1),
                        Option$$Parcelable.read(parcel$$3, identityMap$$1),
                        Option$$Parcelable.read(parcel$$3, identityMap$$1),
                        Option$$Parcelable.read(parcel$$3, identityMap$$1),
                        Option$$Parcelable.read(parcel$$3, identityMap$$1),
                        Option$$Parcelable.read(parcel$$3, identityMap$$1),
                        Option$$Parcelable.read(parcel$$3, identityMap$$1),
                        Option$$Parcelable.read(parcel$$3, identityMap$$1));
        // The object is stored under both the reserved id and the id read from the parcel, so
        // later references by either id find it.
        identityMap$$1.put(_id$$2, loginContext$$2);
        identityMap$$1.put(_id$$1, loginContext$$2);
        return loginContext$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LoginContext$$Parcelable> CREATOR =
            new Creator<LoginContext$$Parcelable>() {
                @Override
                public LoginContext$$Parcelable[] newArray(int size) {
                    return new LoginContext$$Parcelable[size];
                }

                @Override
                public LoginContext$$Parcelable createFromParcel(Parcel parcel$$2) {
                    return new LoginContext$$Parcelable(
                            LoginContext$$Parcelable.read(parcel$$2, new IdentityCollection()));
                }
            };
}
