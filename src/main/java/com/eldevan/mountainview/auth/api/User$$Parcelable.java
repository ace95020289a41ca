/*
 * Wraps a User so it can cross a Parcel and tracks instances with an IdentityCollection so each
 * User is written once. write starts with an identity int. An id already in the map is written
 * alone as a back-reference; otherwise a new id is written, followed by the fields. read mirrors
 * this. The two methods must keep the same field order, or every later field is read from the
 * wrong slot.
 */
package com.eldevan.mountainview.auth.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;
import org.joda.time.DateTime$$Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of User. write and read handle the constructor's fields in the constructor's order.
 */
public class User$$Parcelable
    implements Parcelable, ParcelWrapper<User>
{

  private User user$$0;
  /**
   * Each top-level read starts with an empty identity map.
   */
  public final static Parcelable.Creator<User$$Parcelable> CREATOR = new Parcelable.Creator<User$$Parcelable>() {

    @Override
    public User$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new User$$Parcelable(User$$Parcelable.read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public User$$Parcelable[] newArray(int size) {
      return new User$$Parcelable[size];
    }

  };

  public User$$Parcelable(User user$$2) {
    user$$0 = user$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Each top-level write likewise starts with an empty identity map.
    write(user$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(User user$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey gives -1 for an instance not yet written to this parcel.
    int identity$$0 = identityMap$$0 .getKey(user$$1);
    if (identity$$0 != -1) {
      parcel$$1 .writeInt(identity$$0);
    }  else {
      // put registers the user and returns its new id. The id is written before the fields so read
      // can register the instance under it.
      parcel$$1 .writeInt(identityMap$$0 .put(user$$1));
      parcel$$1 .writeString(user$$1 .givenName);
      parcel$$1 .writeString(user$$1 .surname);
      // The nested contact info and creation date go through their own wrappers and share the same
      // identity map.
      User$AgencyContactInfo$$Parcelable .write(user$$1 .agencyContactInfo, parcel$$1, flags$$0, identityMap$$0);
      parcel$$1 .writeString(user$$1 .countryCode);
      parcel$$1 .writeString(user$$1 .phoneNumber);
      DateTime$$Parcelable .write(user$$1 .createdAt, parcel$$1, flags$$0, identityMap$$0);
      parcel$$1 .writeString(user$$1 .id);
      parcel$$1 .writeString(user$$1 .email);
      parcel$$1 .writeString(user$$1 .password);
    }
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public User getParcel() {
    return user$$0;
  }

  public static User read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    User user$$4;
    int identity$$1 = parcel$$3 .readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      // A reserved id means this user is still being built further up the read, so the reference
      // cannot be resolved yet.
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      user$$4 = ((User) identityMap$$1 .get(identity$$1));
    }  else {
      // The slot is reserved before the nested reads so that a loop back to this user is detected.
      int reservation$$0 = identityMap$$1 .reserve();
      String givenName$$0 = parcel$$3 .readString();
      String surname$$0 = parcel$$3 .readString();
      User.AgencyContactInfo agencyContactInfo$$0 = User$AgencyContactInfo$$Parcelable.read(parcel$$3, identityMap$$1);
      String countryCode$$0 = parcel$$3 .readString();
      String phoneNumber$$0 = parcel$$3 .readString();
      DateTime createdAt$$0 = DateTime$$Parcelable.read(parcel$$3, identityMap$$1);
      String id$$0 = parcel$$3 .readString();
      String email$$0 = parcel$$3 .readString();
      String password$$0 = parcel$$3 .readString();
      // All fields are read first because User is built through its constructor.
      User user$$3 = new User(givenName$$0, surname$$0, agencyContactInfo$$0, countryCode$$0, phoneNumber$$0, createdAt$$0, id$$0, email$$0, password$$0);
      // The instance is stored under the reservation and under the id read from the parcel, so
      // later back-references in the same parcel return this object.
      identityMap$$1 .put(reservation$$0, user$$3);
      user$$4 = user$$3;
      identityMap$$1 .put(identity$$1, user$$4);
    }
    return user$$4;
  }

}
