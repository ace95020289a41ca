/*
 * Writes InboxResponse.Data, whose only content is a list of AirportSuggestion regions, to a
 * Parcel and reads it back. After the identity key it writes the list length and then each
 * suggestion through that type's own wrapper. The same IdentityCollection is shared, so a
 * suggestion repeated in the list is stored once. Read takes the values in the same order and
 * hands the rebuilt list to Data.create.
 */
package com.eldevan.mountainview.models.inbox;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.models.airport.AirportSuggestion;
import com.eldevan.mountainview.models.airport.AirportSuggestion$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class InboxResponse$Data$$Parcelable
    implements Parcelable, ParcelWrapper<InboxResponse.Data> {

  private InboxResponse.Data data;

  public InboxResponse$Data$$Parcelable(InboxResponse.Data data) {
    this.data = data;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(data, parcel, flags, new IdentityCollection());
  }

  public static void write(InboxResponse.Data data, Parcel parcel, int flags, IdentityCollection identityMap) {
    int key = identityMap.getKey(data);
    if (key != -1) {
      // already written: only its key is stored
      parcel.writeInt(key);
    } else {
      parcel.writeInt(identityMap.put(data));
      if (data.regions() == null) {
        // -1 marks a null list
        parcel.writeInt(-1);
      } else {
        // Example: two regions give the key, then 2, then each suggestion's encoding; an empty
        // list writes 0 and reads back as an empty list, not null.
        parcel.writeInt(data.regions().size());
        for (AirportSuggestion suggestion : data.regions()) {
          AirportSuggestion$$Parcelable.write(suggestion, parcel, flags, identityMap);
        }
      }
    }
  }

  public static InboxResponse.Data read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (InboxResponse.Data) identityMap.get(identity);
    }
    int reservation = identityMap.reserve();
    int size = parcel.readInt();
    ArrayList<AirportSuggestion> regions;
    // Any negative length, not just -1, reads back as null.
    if (size < 0) {
      regions = null;
    } else {
      regions = new ArrayList<>(size);
      for (int i = 0; i < size; i++) {
        regions.add(AirportSuggestion$$Parcelable.read(parcel, identityMap));
      }
    }
    InboxResponse.Data data = InboxResponse.Data.create(regions);
    // The object is registered under both the reserved slot and the written key, so later
    // back-references to that key return this same instance.
    identityMap.put(reservation, data);
    identityMap.put(identity, data);
    return data;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public InboxResponse.Data getParcel() {
    return data;
  }

  public static final Creator<InboxResponse$Data$$Parcelable> CREATOR = new Creator<InboxResponse$Data$$Parcelable>() {
    @Override
    public InboxResponse$Data$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level read starts with an empty collection, matching writeToParcel.
      return new InboxResponse$Data$$Parcelable(InboxResponse$Data$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public InboxResponse$Data$$Parcelable[] newArray(int size) {
      return new InboxResponse$Data$$Parcelable[size];
    }
  };
}
