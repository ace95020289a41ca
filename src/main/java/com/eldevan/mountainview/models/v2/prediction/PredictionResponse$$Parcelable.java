/*
 * Parcels the PredictionResponse union by handing each concrete instance to
 * PredictionResponse.Converter, which is built for the base class. Identity handling follows the
 * other wrappers. The first write of an instance stores a new key followed by the converter's
 * output, and repeat writes store only the key. Read returns the cached object for a known key and
 * otherwise asks the converter to rebuild it.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PredictionResponse$$Parcelable implements Parcelable, ParcelWrapper<PredictionResponse> {
   /**
    * Set by the constructor and returned as is by getParcel.
    */
   private PredictionResponse predictionResponse;
   public static final Creator<PredictionResponse$$Parcelable> CREATOR = new Creator<PredictionResponse$$Parcelable>() {
      public PredictionResponse$$Parcelable createFromParcel(Parcel parcel) {
         return new PredictionResponse$$Parcelable(PredictionResponse$$Parcelable.read(parcel, new IdentityCollection()));
      }

      public PredictionResponse$$Parcelable[] newArray(int size) {
         return new PredictionResponse$$Parcelable[size];
      }
   };

   public PredictionResponse$$Parcelable(PredictionResponse response) {
      this.predictionResponse = response;
   }

   public int describeContents() {
      return 0;
   }

   public PredictionResponse getParcel() {
      return this.predictionResponse;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      write(this.predictionResponse, parcel, flags, new IdentityCollection());
   }

   /**
    * Unlike the subtype wrappers, no slot is reserved before the body is read; the key is
    * registered only after the converter returns.
    */
   public static PredictionResponse read(Parcel parcel, IdentityCollection identityMap) {
      int identity = parcel.readInt();
      if(identityMap.containsKey(identity)) {
         if(identityMap.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
         } else {
            return (PredictionResponse)identityMap.get(identity);
         }
      } else {
         // A new Converter is built per call, and it reads whatever the matching toParcel call
         // wrote in write.
         PredictionResponse response = (new PredictionResponse.Converter()).fromParcel(parcel);
         identityMap.put(identity, response);
         return response;
      }
   }

   /**
    * Shares identityMap with the caller, so a response already written in the same pass costs a
    * single int.
    */
   public static void write(PredictionResponse response, Parcel parcel, int flags, IdentityCollection identityMap) {
      int identity = identityMap.getKey(response);
      if(identity != -1) {
         parcel.writeInt(identity);
      } else {
         // The key is written before the converter body so read can tell a first occurrence from a
         // back reference.
         parcel.writeInt(identityMap.put(response));
         (new PredictionResponse.Converter()).toParcel(response, parcel);
      }

   }
}
