/*
 * Parceler wrapper that flattens a PickableSlice into an Android Parcel and rebuilds it, keeping
 * object identity through an IdentityCollection. write gives each new object an integer key and
 * writes that key before the fields, while a repeat of an object already written writes only its
 * key. read mirrors this: it returns the cached object for a known key, and otherwise reads the
 * fields and calls PickableSlice.create. Each top-level writeToParcel or createFromParcel starts a
 * fresh IdentityCollection, so keys only have meaning within one parcel.
 */
package com.eldevan.mountainview.adapters.sliceselect;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.models.v2.prediction.Solutions$FlightOption$$Parcelable;
import com.eldevan.mountainview.models.v2.prediction.Solutions$Slice$$Parcelable;
import com.eldevan.mountainview.utils.Option$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PickableSlice$$Parcelable implements Parcelable, ParcelWrapper<PickableSlice> {

  private PickableSlice pickableSlice;

  public PickableSlice$$Parcelable(PickableSlice pickableslice) {
    pickableSlice = pickableslice;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
        write(pickableSlice, parcel, flags, new IdentityCollection());
  }
  public static void write(PickableSlice object, Parcel parcel, int flags, IdentityCollection identitycollection) {
        int key = identitycollection.getKey(object);
        if (key != -1) {
            // Already serialized so just write the key and do nothing else
            parcel.writeInt(key); 
        } else {
            // Write a new identity key and then serialize 
            key = identitycollection.put(object);
            parcel.writeInt(key);
                                  
            // Fields are written as slice, option, price, comparablePrice, savingsFromComparable. Reordering
            // or adding a field here without the same change in read breaks every parcel.
            Solutions$Slice$$Parcelable.write(object.slice(), parcel, flags, identitycollection);
            Solutions$FlightOption$$Parcelable.write(object.option(), parcel, flags, identitycollection);
            parcel.writeString(object.price());
            Option$$Parcelable.write(object.comparablePrice(), parcel, flags, identitycollection);
            Option$$Parcelable.write(object.savingsFromComparable(), parcel, flags, identitycollection);
        }
    }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PickableSlice getParcel() {
    return pickableSlice;
  }

  public static final Parcelable.Creator<PickableSlice$$Parcelable> CREATOR = new Parcelable.Creator<PickableSlice$$Parcelable>() {
    @Override
    public PickableSlice$$Parcelable createFromParcel(Parcel parcel) {
      return new PickableSlice$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PickableSlice$$Parcelable[] newArray(int size) {
      return new PickableSlice$$Parcelable[size];
    }
  };
  public static PickableSlice read(Parcel parcel, IdentityCollection identitycollection) {
    PickableSlice object;
    int key = parcel.readInt();
    if(identitycollection.containsKey(key)){
        // A reserved key means that object is still being read. The factory needs every field
        // before the object exists, so a field that points back to it cannot be resolved, and
        // reading stops with an exception.
        if(identitycollection.isReserved(key)){
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        return (PickableSlice) identitycollection.get(key);
    }               
    
    // The key is reserved before the fields are read, so nested objects read below get later keys,
    // in the same order in which write assigned them.
    int realKey = identitycollection.reserve();
                
    // Java evaluates the arguments left to right, so the reads run in exactly the order write
    // used: slice, option, price string, comparablePrice, savingsFromComparable.
    object = PickableSlice.create(Solutions$Slice$$Parcelable.read(parcel, identitycollection), Solutions$FlightOption$$Parcelable.read(parcel, identitycollection), parcel.readString(), Option$$Parcelable.read(parcel, identitycollection), Option$$Parcelable.read(parcel, identitycollection));
    identitycollection.put(realKey, object);
            
    identitycollection.put(key, object);
    return object;

    }
}
