/*
 * Writes a Registration into an Android Parcel and rebuilds it, so it can be passed wherever
 * Android expects a Parcelable. Each object gets an integer identity from a Parceler
 * IdentityCollection. The first write of an instance emits its identity and then every field in a
 * fixed order, while a repeat of the same instance emits only the identity; read mirrors this by
 * returning the object it already built. Field order in write and read must match exactly. Nested
 * contact info and creation time go through their own wrappers and share the same identity map.
 */
package com.eldevan.mountainview.auth.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTime$$Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Registration$$Parcelable
    implements Parcelable, ParcelWrapper<Registration>
{

  /**
   * Wrapped instance, written by writeToParcel and returned by getParcel.
   */
  private Registration registration$$0;
  /**
   * Android locates this field by name when it unparcels the wrapper; each top-level read starts a
   * new identity map.
   */
  public final static Parcelable.Creator<Registration$$Parcelable> CREATOR = new Parcelable.Creator<Registration$$Parcelable>() {

    @Override
    public Registration$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new Registration$$Parcelable(Registration$$Parcelable.read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public Registration$$Parcelable[] newArray(int size) {
      return new Registration$$Parcelable[size];
    }

  };

  public Registration$$Parcelable(Registration registration$$2) {
    registration$$0 = registration$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Uses a new identity map for each write, so repeats are collapsed only within this one
    // Registration graph.
    write(registration$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(Registration registration$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey returns -1 for an instance not yet written; if the same Registration appears twice,
    // the second occurrence costs a single int.
    int identity$$0 = identityMap$$0 .getKey(registration$$1);
    if (identity$$0 != -1) {
      parcel$$1 .writeInt(identity$$0);
    }  else {
      // The new identity is written before the fields, so read can register the object under the
      // same number.
      parcel$$1 .writeInt(identityMap$$0 .put(registration$$1));
      parcel$$1 .writeString(registration$$1 .givenName);
      parcel$$1 .writeString(registration$$1 .surname);
      User$AgencyContactInfo$$Parcelable .write(registration$$1 .agencyContactInfo, parcel$$1, flags$$0, identityMap$$0);
      parcel$$1 .writeString(registration$$1 .countryCode);
      parcel$$1 .writeString(registration$$1 .phoneNumber);
      DateTime$$Parcelable .write(registration$$1 .createdAt, parcel$$1, flags$$0, identityMap$$0);
      parcel$$1 .writeString(registration$$1 .id);
      parcel$$1 .writeString(registration$$1 .email);
      parcel$$1 .writeString(registration$$1 .password);
      parcel$$1 .writeString(registration$$1 .status);
      // Lists are length-prefixed, with -1 marking null, so read can tell null from empty: null
      // gives -1, an empty list gives 0, and ["a","b"] gives 2, "a", "b".
      if (registration$$1 .incompleteFields == null) {
        parcel$$1 .writeInt(-1);
      }  else {
        parcel$$1 .writeInt(registration$$1 .incompleteFields.size());
        for (String string$$0 : registration$$1 .incompleteFields) {
          parcel$$1 .writeString(string$$0);
        }
      }
      if (registration$$1 .errors == null) {
        parcel$$1 .writeInt(-1);
      }  else {
        parcel$$1 .writeInt(registration$$1 .errors.size());
        for (String string$$1 : registration$$1 .errors) {
          parcel$$1 .writeString(string$$1);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public Registration getParcel() {
    return registration$$0;
  }

  public static Registration read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    Registration registration$$4;
    // The identity comes first, matching the first int emitted by write.
    int identity$$1 = parcel$$3 .readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      // A reserved identity belongs to an object still being built higher up in this same read. It
      // cannot be returned yet, because the constructor needs all fields first, so reading stops
      // instead of recursing forever.
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      registration$$4 = ((Registration)identityMap$$1 .get(identity$$1));
    }  else {
      // Reserves a slot before reading nested values, so that a path leading back to this object
      // is caught by the reserved check above.
      int reservation$$0 = identityMap$$1 .reserve();
      String string$$3 = parcel$$3 .readString();
      String string$$4 = parcel$$3 .readString();
      User.AgencyContactInfo agencyContactInfo$$1 = User$AgencyContactInfo$$Parcelable.read(parcel$$3, identityMap$$1);
      String string$$5 = parcel$$3 .readString();
      String string$$6 = parcel$$3 .readString();
      DateTime createdAt$$0 = DateTime$$Parcelable.read(parcel$$3, identityMap$$1);
      String string$$7 = parcel$$3 .readString();
      String string$$8 = parcel$$3 .readString();
      String string$$9 = parcel$$3 .readString();
      String string$$10 = parcel$$3 .readString();
      // A negative count restores null, and any other count reads that many strings in order.
      int int$$0 = parcel$$3 .readInt();
      List<String> list$$0;
      if (int$$0 < 0) {
        list$$0 = null;
      }  else {
        list$$0 = new ArrayList<String>(int$$0);
        for (int int$$1 = 0; (int$$1 <int$$0); int$$1 ++) {
          String string$$2;
          string$$2 = parcel$$3 .readString();
          list$$0 .add(string$$2);
        }
      }
      List<String> list$$3 = list$$0;
      int int$$2 = parcel$$3 .readInt();
      List<String> list$$1;
      if (int$$2 < 0) {
        list$$1 = null;
      }  else {
        list$$1 = new ArrayList<String>(int$$2);
        for (int int$$3 = 0; (int$$3 <int$$2); int$$3 ++) {
          String string$$11;
          string$$11 = parcel$$3 .readString();
          list$$1 .add(string$$11);
        }
      }
      List<String> list$$4 = list$$1;
      // All fields go into one constructor call because they are final; the argument order matches
      // both the write order and the annotated constructor.
      Registration registration$$3 = new Registration(string$$3, string$$4, agencyContactInfo$$1, string$$5, string$$6, createdAt$$0, string$$7, string$$8, string$$9, string$$10, list$$3, list$$4);
      // Stores the object under both the reservation and the identity read from the parcel, so
      // later references to that identity resolve to this instance.
      identityMap$$1 .put(reservation$$0, registration$$3);
      registration$$4 = registration$$3;
      identityMap$$1 .put(identity$$1, registration$$4);
    }
    return registration$$4;
  }

}
