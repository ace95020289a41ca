/*
 * Writes a PredictionRequest into an Android Parcel and rebuilds it from one. The wrapper holds a
 * single request, and writeToParcel and CREATOR each start a fresh IdentityCollection. The static
 * read and write pass that collection on to the nested GroupingKey and Option wrappers. An
 * instance met twice in one pass is therefore stored once and later sent as its key alone.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.models.alert.GroupingKey$$Parcelable;
import com.eldevan.mountainview.utils.Option$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PredictionRequest$$Parcelable implements Parcelable, ParcelWrapper<PredictionRequest> {
   /**
    * Set once by the constructor and handed back unchanged by getParcel.
    */
   private PredictionRequest predictionRequest;
   public static final Creator<PredictionRequest$$Parcelable> CREATOR = new Creator<PredictionRequest$$Parcelable>() {
      public PredictionRequest$$Parcelable createFromParcel(Parcel parcel) {
         return new PredictionRequest$$Parcelable(PredictionRequest$$Parcelable.read(parcel, new IdentityCollection()));
      }

      public PredictionRequest$$Parcelable[] newArray(int size) {
         return new PredictionRequest$$Parcelable[size];
      }
   };

   public PredictionRequest$$Parcelable(PredictionRequest request) {
      this.predictionRequest = request;
   }

   public int describeContents() {
      return 0;
   }

   public PredictionRequest getParcel() {
      return this.predictionRequest;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      write(this.predictionRequest, parcel, flags, new IdentityCollection());
   }

   /**
    * Reads the identity key first, because a key already seen means the request was rebuilt
    * earlier in this parcel.
    */
   public static PredictionRequest read(Parcel parcel, IdentityCollection identityMap) {
      int identity = parcel.readInt();
      if(identityMap.containsKey(identity)) {
         // A reserved key marks an object still under construction, so meeting it again means a
         // cycle that a factory call cannot resolve.
         if(identityMap.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
         } else {
            return (PredictionRequest)identityMap.get(identity);
         }
      } else {
         // Reserving a slot before reading the fields lets nested reads detect a reference back to
         // this request.
         int reservation = identityMap.reserve();
         // Arguments are evaluated left to right, so the parcel is consumed in argument order;
         // each boolean is true only when the stored int is exactly 1.
         PredictionRequest request = PredictionRequest.create(GroupingKey$$Parcelable.read(parcel, identityMap), parcel.readInt() == 1, parcel.readInt() == 1, Option$$Parcelable.read(parcel, identityMap), Option$$Parcelable.read(parcel, identityMap));
         // Both the reservation slot and the written key map to the finished request, so later
         // references by either resolve to it.
         identityMap.put(reservation, request);
         identityMap.put(identity, request);
         return request;
      }
   }

   public static void write(PredictionRequest request, Parcel parcel, int flags, IdentityCollection identityMap) {
      // getKey returns -1 for an instance not yet written in this pass.
      int identity = identityMap.getKey(request);
      if(identity != -1) {
         parcel.writeInt(identity);
      } else {
         // put assigns and returns a new key, which read later uses to look up or register the
         // instance.
         parcel.writeInt(identityMap.put(request));
         GroupingKey$$Parcelable.write(request.alertKey(), parcel, flags, identityMap);
         // Booleans go out as ints, 1 for true and 0 for false, matching the == 1 test in read.
         int flag;
         if(request.isOnboarding()) {
            flag = 1;
         } else {
            flag = 0;
         }

         parcel.writeInt(flag);
         if(request.autoWatch()) {
            flag = 1;
         } else {
            flag = 0;
         }

         parcel.writeInt(flag);
         Option$$Parcelable.write(request.recentPrice(), parcel, flags, identityMap);
         Option$$Parcelable.write(request.supportedVariables(), parcel, flags, identityMap);
      }

   }
}
