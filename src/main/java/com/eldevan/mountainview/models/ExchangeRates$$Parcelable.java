/*
 * Carries an ExchangeRates through an Android Parcel, writing and reading its five fields in one
 * fixed order. write and read share an IdentityCollection, so an instance met twice in one parcel
 * is written once and afterwards referenced by an integer id. Collections are written as a size
 * followed by their entries, with -1 marking null. read must consume values in exactly the order
 * write produced them; reordering either side shifts every later field.
 */
package com.eldevan.mountainview.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class ExchangeRates$$Parcelable
    implements Parcelable, ParcelWrapper<com.eldevan.mountainview.models.ExchangeRates>
{

  /**
   * The wrapped instance, set by the constructor or by CREATOR after reading, and returned by
   * getParcel.
   */
  private com.eldevan.mountainview.models.ExchangeRates exchangeRates$$4;

  public ExchangeRates$$Parcelable(com.eldevan.mountainview.models.ExchangeRates exchangeRates$$4) {
    this.exchangeRates$$4 = exchangeRates$$4;
  }

  @Override
  public void writeToParcel(Parcel parcel$$5, int flags) {
    // A fresh IdentityCollection per top-level write means ids are shared only within this one
    // parcel write.
    write(exchangeRates$$4, parcel$$5, flags, new IdentityCollection());
  }

  public static void write(com.eldevan.mountainview.models.ExchangeRates exchangeRates$$5, Parcel parcel$$6, int flags$$4, IdentityCollection identityMap$$2) {
    // getKey gives -1 when this instance has not yet been written into this parcel.
    int identity$$3 = identityMap$$2 .getKey(exchangeRates$$5);
    if (identity$$3 != -1) {
      // Already written: only its id goes out, and read returns the earlier object for it.
      parcel$$6 .writeInt(identity$$3);
    } else {
      // put assigns a new id, which is written before the fields so read can register the object
      // under the same id.
      parcel$$6 .writeInt(identityMap$$2 .put(exchangeRates$$5));
      parcel$$6 .writeString(exchangeRates$$5.base);
      parcel$$6 .writeString(exchangeRates$$5.timestamp);
      // BigDecimal values, here and in the rates map, go through Java serialization.
      parcel$$6 .writeSerializable(exchangeRates$$5.averageBuyFee);
      // -1 marks a null map, distinct from size 0 for an empty one.
      if (exchangeRates$$5.rates == null) {
        parcel$$6 .writeInt(-1);
      } else {
        parcel$$6 .writeInt(exchangeRates$$5.rates.size());
        // Entries go out as alternating key and value; read rebuilds a map, so iteration order
        // does not matter.
        for (Map.Entry<String, java.math.BigDecimal> entry$$10 : exchangeRates$$5.rates.entrySet()) {
          parcel$$6 .writeString(((String) entry$$10 .getKey()));
          parcel$$6 .writeSerializable(((java.math.BigDecimal) entry$$10 .getValue()));
        }
      }
      if (exchangeRates$$5.excludedCurrencies == null) {
        parcel$$6 .writeInt(-1);
      } else {
        parcel$$6 .writeInt(exchangeRates$$5.excludedCurrencies.size());
        for (String string$$14 : exchangeRates$$5.excludedCurrencies) {
          parcel$$6 .writeString(string$$14);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public com.eldevan.mountainview.models.ExchangeRates getParcel() {
    return exchangeRates$$4;
  }

  /**
   * Android uses CREATOR to rebuild the wrapper; like writeToParcel, it starts a fresh
   * IdentityCollection.
   */
  public static final Parcelable.Creator<com.eldevan.mountainview.models.ExchangeRates$$Parcelable> CREATOR = new Parcelable.Creator<com.eldevan.mountainview.models.ExchangeRates$$Parcelable>() {


    @Override
    public com.eldevan.mountainview.models.ExchangeRates$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new com.eldevan.mountainview.models.ExchangeRates$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public com.eldevan.mountainview.models.ExchangeRates$$Parcelable[] newArray(int size) {
      return new com.eldevan.mountainview.models.ExchangeRates$$Parcelable[size] ;
    }
  };

  public static com.eldevan.mountainview.models.ExchangeRates read(Parcel parcel$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = parcel$$0 .readInt();
    // A known id means this instance was already read earlier in this parcel, so that object is
    // returned and no fields are read.
    if (identityMap$$0 .containsKey(identity$$0)) {
      // An id that is reserved but not yet filled belongs to an object still being built, so it
      // cannot be returned and reading stops.
      if (identityMap$$0 .isReserved(identity$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.eldevan.mountainview.models.ExchangeRates)identityMap$$0 .get(identity$$0));
    } else {
      // reserve claims the next id before any field is read, matching write, which assigned the id
      // before writing the fields.
      int reservation$$0 = identityMap$$0 .reserve();
      java.lang.String base$$0 = ((java.lang.String) parcel$$0 .readString());
      java.lang.String timestamp$$0 = ((java.lang.String) parcel$$0 .readString());
      java.math.BigDecimal averageBuyFee$$0 = ((java.math.BigDecimal) parcel$$0 .readSerializable());
      int size$$0 = parcel$$0 .readInt();
      Map<java.lang.String, java.math.BigDecimal> rates$$0;
      // A negative size is the -1 written for a null map, restored as null rather than as an empty
      // map.
      if (size$$0 < 0) {
        rates$$0 = null;
      } else {
        // Presized to the entry count; for example, size 3 reads three key-value pairs.
        rates$$0 = new HashMap<java.lang.String, java.math.BigDecimal>(size$$0 );
        for (int i$$3 = 0; i$$3 < size$$0 ; i$$3++) {
          java.lang.String key$$0 = ((java.lang.String) parcel$$0 .readString());
          java.math.BigDecimal value$$0 = ((java.math.BigDecimal) parcel$$0 .readSerializable());
          rates$$0 .put(key$$0, value$$0);
        }
      }
      int size$$1 = parcel$$0 .readInt();
      Set<java.lang.String> excludedCurrencies$$0;
      if (size$$1 < 0) {
        excludedCurrencies$$0 = null;
      } else {
        excludedCurrencies$$0 = new HashSet<java.lang.String>(size$$1 );
        for (int i$$4 = 0; i$$4 < size$$1 ; i$$4++) {
          excludedCurrencies$$0 .add(((java.lang.String) parcel$$0 .readString()));
        }
      }
      // Every field is read before the constructor runs, because the object is built through its
      // @ParcelConstructor.
      com.eldevan.mountainview.models.ExchangeRates exchangeRates$$0 = new com.eldevan.mountainview.models.ExchangeRates(base$$0, timestamp$$0, averageBuyFee$$0, rates$$0, excludedCurrencies$$0);
      // Storing under both the reserved id and the id read from the parcel makes later references
      // to either id resolve to this object.
      identityMap$$0 .put(reservation$$0, exchangeRates$$0);
      identityMap$$0 .put(identity$$0, exchangeRates$$0);
      return exchangeRates$$0;
    }
  }

}
