/*
 * Moves a User.AgencyContactInfo into and out of an Android Parcel. writeToParcel and the CREATOR
 * each start a fresh IdentityCollection and hand it to the static write or read. Those two must
 * stay in step: an int key always comes first, and email and phone follow only the first time an
 * instance is seen. A repeat of the same instance under one IdentityCollection writes just its
 * key, and read returns the object already stored under that key.
 */
package com.eldevan.mountainview.auth.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of User.AgencyContactInfo: an identity key, then email and phone in this order.
 */
public class User$AgencyContactInfo$$Parcelable
    implements Parcelable, ParcelWrapper<User.AgencyContactInfo>
{

  private User.AgencyContactInfo agencyContactInfo$$0;
  /**
   * Android finds this field by name to rebuild the wrapper; each rebuild uses a new
   * IdentityCollection, so keys only resolve within one parcel.
   */
  public final static Parcelable.Creator<User$AgencyContactInfo$$Parcelable> CREATOR = new Parcelable.Creator<User$AgencyContactInfo$$Parcelable>() {

    @Override
    public User$AgencyContactInfo$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new User$AgencyContactInfo$$Parcelable(User$AgencyContactInfo$$Parcelable.read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public User$AgencyContactInfo$$Parcelable[] newArray(int size) {
      return new User$AgencyContactInfo$$Parcelable[size];
    }

  };

  public User$AgencyContactInfo$$Parcelable(User.AgencyContactInfo agencyContactInfo$$2) {
    agencyContactInfo$$0 = agencyContactInfo$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(agencyContactInfo$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * getKey returns -1 for an instance not yet in the map; put then records it and returns the key
   * that is written ahead of its fields.
   */
  public static void write(User.AgencyContactInfo agencyContactInfo$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0 .getKey(agencyContactInfo$$1);
    if (identity$$0 != -1) {
      parcel$$1 .writeInt(identity$$0);
    }  else {
      parcel$$1 .writeInt(identityMap$$0 .put(agencyContactInfo$$1));
      parcel$$1 .writeString(agencyContactInfo$$1 .email);
      parcel$$1 .writeString(agencyContactInfo$$1 .phone);
    }
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public User.AgencyContactInfo getParcel() {
    return agencyContactInfo$$0;
  }

  public static User.AgencyContactInfo read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    User.AgencyContactInfo agencyContactInfo$$4;
    int identity$$1 = parcel$$3 .readInt();
    // A key whose slot is still reserved means the value refers back to itself while its
    // constructor has not yet run, which cannot finish, so reading stops.
    if (identityMap$$1 .containsKey(identity$$1)) {
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      agencyContactInfo$$4 = ((User.AgencyContactInfo) identityMap$$1 .get(identity$$1));
    }  else {
      // The slot is claimed before the strings are read and filled after construction; the object
      // is then also stored under the parcel's key so later repeats resolve to this same instance.
      int reservation$$0 = identityMap$$1 .reserve();
      String string$$0 = parcel$$3 .readString();
      String string$$1 = parcel$$3 .readString();
      User.AgencyContactInfo agencyContactInfo$$3 = new User.AgencyContactInfo(string$$0, string$$1);
      identityMap$$1 .put(reservation$$0, agencyContactInfo$$3);
      agencyContactInfo$$4 = agencyContactInfo$$3;
      identityMap$$1 .put(identity$$1, agencyContactInfo$$4);
    }
    return agencyContactInfo$$4;
  }

}
