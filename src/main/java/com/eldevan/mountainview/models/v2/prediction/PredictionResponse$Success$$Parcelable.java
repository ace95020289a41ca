/*
 * Parcels the Success branch of PredictionResponse: two enums, the prediction copy, the solutions
 * and four optional values. Enums are stored as their constant names, and nested objects go
 * through their own wrappers. Every top-level write or read uses one shared IdentityCollection, so
 * repeated instances are stored once. read must consume values in the order write produces them
 * and relies on left-to-right argument evaluation in the factory call.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.utils.Option$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PredictionResponse$Success$$Parcelable implements Parcelable, ParcelWrapper<PredictionResponse.Success> {
   private PredictionResponse.Success success;
   public static final Creator<PredictionResponse$Success$$Parcelable> CREATOR = new Creator<PredictionResponse$Success$$Parcelable>() {
      public PredictionResponse$Success$$Parcelable createFromParcel(Parcel parcel) {
         return new PredictionResponse$Success$$Parcelable(PredictionResponse$Success$$Parcelable.read(parcel, new IdentityCollection()));
      }

      public PredictionResponse$Success$$Parcelable[] newArray(int size) {
         return new PredictionResponse$Success$$Parcelable[size];
      }
   };

   public PredictionResponse$Success$$Parcelable(PredictionResponse.Success success) {
      this.success = success;
   }

   public int describeContents() {
      return 0;
   }

   public PredictionResponse.Success getParcel() {
      return this.success;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      write(this.success, parcel, flags, new IdentityCollection());
   }

   /**
    * A key seen before returns the cached Success; a reserved key means a loop through a
    * factory-built value and throws.
    */
   public static PredictionResponse.Success read(Parcel parcel, IdentityCollection identityMap) {
      int identity = parcel.readInt();
      if(identityMap.containsKey(identity)) {
         if(identityMap.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
         } else {
            return (PredictionResponse.Success)identityMap.get(identity);
         }
      } else {
         // Reserving before any field read is what lets a nested back reference trip the reserved
         // check.
         int reservation = identityMap.reserve();
         // A null string stands for a null recommendation. Any other value must be an exact
         // constant name, since Enum.valueOf throws IllegalArgumentException for an unknown one.
         String recommendationName = parcel.readString();
         PredictionResponse.PurchaseRecommendation recommendation;
         if(recommendationName == null) {
            recommendation = null;
         } else {
            recommendation = Enum.valueOf(PredictionResponse.PurchaseRecommendation.class, recommendationName);
         }

         String dealnessName = parcel.readString();
         PredictionResponse.Dealness dealness;
         if(dealnessName == null) {
            dealness = null;
         } else {
            // Same null handling for dealness; for example, the string "Fair" becomes
            // Dealness.Fair.
            dealness = Enum.valueOf(PredictionResponse.Dealness.class, dealnessName);
         }

         // The argument order matches write: predictionCopy, solutions, then sharing,
         // filterRecommendation, popUpFilterRecommendation and trackingProperties.
         PredictionResponse.Success success = PredictionResponse.Success.create(recommendation, dealness, PredictionCopy$$Parcelable.read(parcel, identityMap), Solutions$$Parcelable.read(parcel, identityMap), Option$$Parcelable.read(parcel, identityMap), Option$$Parcelable.read(parcel, identityMap), Option$$Parcelable.read(parcel, identityMap), Option$$Parcelable.read(parcel, identityMap));
         // Both the reserved slot and the key read from the parcel are bound to the result.
         identityMap.put(reservation, success);
         identityMap.put(identity, success);
         return success;
      }
   }

   /**
    * The identity key always comes first, and only a first occurrence is followed by field data.
    */
   public static void write(PredictionResponse.Success success, Parcel parcel, int flags, IdentityCollection identityMap) {
      int identity = identityMap.getKey(success);
      if(identity != -1) {
         parcel.writeInt(identity);
      } else {
         parcel.writeInt(identityMap.put(success));
         // Enums are written by name(), so Dealness.Good goes out as "Good", not its JSON name
         // "good"; renaming a constant changes what read expects.
         PredictionResponse.PurchaseRecommendation recommendation = success.recommendation();
         String recommendationName;
         if(recommendation == null) {
            recommendationName = null;
         } else {
            recommendationName = recommendation.name();
         }

         parcel.writeString(recommendationName);
         PredictionResponse.Dealness dealness = success.dealness();
         String dealnessName;
         if(dealness == null) {
            dealnessName = null;
         } else {
            dealnessName = dealness.name();
         }

         parcel.writeString(dealnessName);
         // Nested objects are written in the same order read passes them to Success.create.
         PredictionCopy$$Parcelable.write(success.predictionCopy(), parcel, flags, identityMap);
         Solutions$$Parcelable.write(success.solutions(), parcel, flags, identityMap);
         Option$$Parcelable.write(success.sharing(), parcel, flags, identityMap);
         Option$$Parcelable.write(success.filterRecommendation(), parcel, flags, identityMap);
         Option$$Parcelable.write(success.popUpFilterRecommendation(), parcel, flags, identityMap);
         Option$$Parcelable.write(success.trackingProperties(), parcel, flags, identityMap);
      }

   }
}
