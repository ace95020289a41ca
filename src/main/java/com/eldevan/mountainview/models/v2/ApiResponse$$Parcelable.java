/*
 * Parcel wrapper for ApiResponse, sending its updates list and its JSON response through an
 * Android Parcel. writeToParcel and CREATOR each start a fresh IdentityCollection. The static
 * write and read share that collection with JsonElement$$Parcelable, so a repeated instance is
 * written once and then referred to by number. The update elements travel as ordinary Parcelables
 * outside that identity tracking. read must consume values in the order write produced them, and
 * it builds the result through ApiResponse.create.
 */
package com.eldevan.mountainview.models.v2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonElement;
import com.eldevan.mountainview.models.saveditem.SavedItemResponse;

import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ApiResponse$$Parcelable
    implements Parcelable, ParcelWrapper<ApiResponse>
{

  /**
   * Called when a parcel is unmarshalled; rebuilds the ApiResponse under a new identity map.
   */
  public static final Parcelable.Creator<ApiResponse$$Parcelable> CREATOR = new Parcelable.Creator<ApiResponse$$Parcelable>() {
    @Override
    public ApiResponse$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new ApiResponse$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public ApiResponse$$Parcelable[] newArray(int size) {
      return new ApiResponse$$Parcelable[size];
    }
  };

  private ApiResponse apiResponse$$0;

  public ApiResponse$$Parcelable(ApiResponse apiResponse$$2) {
    apiResponse$$0 = apiResponse$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(apiResponse$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(ApiResponse apiResponse$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // -1 means the object has not yet been written in this pass; otherwise only its number is
    // sent.
    int identity$$0 = identityMap$$0.getKey(apiResponse$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(apiResponse$$1));
      if (apiResponse$$1.updates() == null) {
        // -1 marks a null list, distinct from 0 for an empty one.
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(apiResponse$$1.updates().size());
        // Each element is written as its own Parcelable.
        for (com.eldevan.mountainview.models.saveditem.SavedItemResponse savedItemResponse$$1 : apiResponse$$1.updates()) {
          parcel$$1.writeParcelable(savedItemResponse$$1, flags$$0);
        }
      }
      // The JSON response follows the list and shares the identity map.
      com.google.gson.JsonElement$$Parcelable.write(apiResponse$$1.response(), parcel$$1, flags$$0, identityMap$$0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ApiResponse getParcel() {
    return apiResponse$$0;
  }

  public static ApiResponse read(android.os.Parcel parcel$$4, IdentityCollection identityMap$$2) {
    int identity$$1 = parcel$$4.readInt();
    ApiResponse apiResponse$$4;
    if (identityMap$$2.containsKey(identity$$1)) {
      // A reserved number belongs to an object still being built, so reaching it means the object
      // refers back to itself. The factory cannot supply it early, hence the exception.
      if (identityMap$$2.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      apiResponse$$4 = (ApiResponse) identityMap$$2.get(identity$$1);
    } else {
      // The slot is reserved before children are read because the object can only be created once
      // all its parts are in hand.
      int reservation$$0 = identityMap$$2.reserve();
      int size$$0 = parcel$$4.readInt();
      java.util.ArrayList<com.eldevan.mountainview.models.saveditem.SavedItemResponse> list$$1;
      if (size$$0 < 0) {
        list$$1 = null;
      } else {
        list$$1 = new java.util.ArrayList<com.eldevan.mountainview.models.saveditem.SavedItemResponse>(size$$0);
        for (int i$$0 = 0; i$$0 < size$$0; i$$0++) {
          // Each element is read back with SavedItemResponse's class loader, mirroring the
          // writeParcelable call in write.
          com.eldevan.mountainview.models.saveditem.SavedItemResponse savedItemResponse$$1 = parcel$$4.readParcelable(com.eldevan.mountainview.models.saveditem.SavedItemResponse.class.getClassLoader());
          list$$1.add(savedItemResponse$$1);
        }
      }
      List<SavedItemResponse> created$$0 = list$$1;
      com.google.gson.JsonElement response$$2 = com.google.gson.JsonElement$$Parcelable.read(parcel$$4, identityMap$$2);
      JsonElement response$$1 = response$$2;
      // A parcel holding an identity, 2, two updates and a JSON element yields an ApiResponse with
      // a two-element list and that element.
      apiResponse$$4 = com.eldevan.mountainview.models.v2.ApiResponse.create(created$$0, response$$1);
      // Both numbers now map to the finished object, so later references in the parcel resolve to
      // this instance.
      identityMap$$2.put(reservation$$0, apiResponse$$4);
      identityMap$$2.put(identity$$1, apiResponse$$4);
    }
    return apiResponse$$4;
  }

}
