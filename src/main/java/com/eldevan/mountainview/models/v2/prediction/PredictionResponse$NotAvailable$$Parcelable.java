/*
 * Parcels the NotAvailable branch of PredictionResponse, which carries Solutions and optional
 * tracking properties. On a first occurrence, write stores an identity key, then the solutions,
 * then the tracking Option. Read reverses this and rebuilds the value through NotAvailable.create,
 * or returns the instance already registered for the key. The same IdentityCollection flows into
 * the Solutions and Option wrappers.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.utils.Option$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PredictionResponse$NotAvailable$$Parcelable implements Parcelable, ParcelWrapper<PredictionResponse.NotAvailable> {
   /**
    * Set once by the constructor and exposed through getParcel.
    */
   private PredictionResponse.NotAvailable notAvailable;
   public static final Creator<PredictionResponse$NotAvailable$$Parcelable> CREATOR = new Creator<PredictionResponse$NotAvailable$$Parcelable>() {
      public PredictionResponse$NotAvailable$$Parcelable createFromParcel(Parcel parcel) {
         return new PredictionResponse$NotAvailable$$Parcelable(PredictionResponse$NotAvailable$$Parcelable.read(parcel, new IdentityCollection()));
      }

      public PredictionResponse$NotAvailable$$Parcelable[] newArray(int size) {
         return new PredictionResponse$NotAvailable$$Parcelable[size];
      }
   };

   public PredictionResponse$NotAvailable$$Parcelable(PredictionResponse.NotAvailable available) {
      this.notAvailable = available;
   }

   public int describeContents() {
      return 0;
   }

   public PredictionResponse.NotAvailable getParcel() {
      return this.notAvailable;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      write(this.notAvailable, parcel, flags, new IdentityCollection());
   }

   /**
    * A known key returns the earlier instance; a reserved key means the value is still being built
    * and throws ParcelerRuntimeException.
    */
   public static PredictionResponse.NotAvailable read(Parcel parcel, IdentityCollection identityMap) {
      int identity = parcel.readInt();
      if(identityMap.containsKey(identity)) {
         if(identityMap.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
         } else {
            return (PredictionResponse.NotAvailable)identityMap.get(identity);
         }
      } else {
         // Reserving first lets a nested read that points back here hit the reserved check instead
         // of recursing.
         int reservation = identityMap.reserve();
         // Arguments evaluate left to right, so Solutions is consumed before the Option, the same
         // order write produces.
         PredictionResponse.NotAvailable available = PredictionResponse.NotAvailable.create(Solutions$$Parcelable.read(parcel, identityMap), Option$$Parcelable.read(parcel, identityMap));
         identityMap.put(reservation, available);
         identityMap.put(identity, available);
         return available;
      }
   }

   /**
    * Writes the key alone for an instance already seen in this pass.
    */
   public static void write(PredictionResponse.NotAvailable available, Parcel parcel, int flags, IdentityCollection identityMap) {
      int identity = identityMap.getKey(available);
      if(identity != -1) {
         parcel.writeInt(identity);
      } else {
         parcel.writeInt(identityMap.put(available));
         // Solutions and then tracking properties is the order read consumes them, so the two must
         // stay aligned.
         Solutions$$Parcelable.write(available.solutions(), parcel, flags, identityMap);
         Option$$Parcelable.write(available.trackingProperties(), parcel, flags, identityMap);
      }

   }
}
