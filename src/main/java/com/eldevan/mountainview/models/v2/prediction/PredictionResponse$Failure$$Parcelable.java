/*
 * Parcels the Failure branch of PredictionResponse, whose only content is its optional tracking
 * properties. It uses the same keyed scheme as the other wrappers. Write sends an identity key
 * and, for a first occurrence, the tracking Option through Option$$Parcelable. Read uses the key
 * to return a cached Failure or to rebuild one through Failure.create.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.utils.Option$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PredictionResponse$Failure$$Parcelable implements Parcelable, ParcelWrapper<PredictionResponse.Failure> {
   /**
    * Holds one Failure, given to the constructor and returned by getParcel.
    */
   private PredictionResponse.Failure failure;
   public static final Creator<PredictionResponse$Failure$$Parcelable> CREATOR = new Creator<PredictionResponse$Failure$$Parcelable>() {
      public PredictionResponse$Failure$$Parcelable createFromParcel(Parcel parcel) {
         return new PredictionResponse$Failure$$Parcelable(PredictionResponse$Failure$$Parcelable.read(parcel, new IdentityCollection()));
      }

      public PredictionResponse$Failure$$Parcelable[] newArray(int size) {
         return new PredictionResponse$Failure$$Parcelable[size];
      }
   };

   public PredictionResponse$Failure$$Parcelable(PredictionResponse.Failure failure) {
      this.failure = failure;
   }

   public int describeContents() {
      return 0;
   }

   public PredictionResponse.Failure getParcel() {
      return this.failure;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      write(this.failure, parcel, flags, new IdentityCollection());
   }

   /**
    * A key already in the map returns the earlier Failure, unless the key is only reserved, which
    * signals a construction loop and throws.
    */
   public static PredictionResponse.Failure read(Parcel parcel, IdentityCollection identityMap) {
      int identity = parcel.readInt();
      if(identityMap.containsKey(identity)) {
         if(identityMap.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
         } else {
            return (PredictionResponse.Failure)identityMap.get(identity);
         }
      } else {
         // The reservation is taken before the nested Option read, so a reference back to this
         // Failure hits the reserved check.
         int reservation = identityMap.reserve();
         // Calls the @ParcelFactory of Failure with the single decoded field.
         PredictionResponse.Failure failure = PredictionResponse.Failure.create(Option$$Parcelable.read(parcel, identityMap));
         identityMap.put(reservation, failure);
         identityMap.put(identity, failure);
         return failure;
      }
   }

   /**
    * Each new instance takes one key; a Failure written twice in one pass costs only one int the
    * second time.
    */
   public static void write(PredictionResponse.Failure failure, Parcel parcel, int flags, IdentityCollection identityMap) {
      int identity = identityMap.getKey(failure);
      if(identity != -1) {
         parcel.writeInt(identity);
      } else {
         parcel.writeInt(identityMap.put(failure));
         // Shares identityMap with the Option wrapper, so objects inside the tracking properties
         // are keyed in the same pass.
         Option$$Parcelable.write(failure.trackingProperties(), parcel, flags, identityMap);
      }

   }
}
