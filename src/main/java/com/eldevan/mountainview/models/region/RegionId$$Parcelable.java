/*
 * Moves a RegionId across an Android Parcel. The instance side wraps one value: writeToParcel and
 * CREATOR each start a new IdentityCollection and pass it to the static write and read. Those two
 * must handle fields in the same order: an identity int, then the region type's enum name, then
 * the code. The identity map lets a RegionId that appears twice in one parcel be written once and
 * read back as one shared instance.
 */
package com.eldevan.mountainview.models.region;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class RegionId$$Parcelable
    implements Parcelable, ParcelWrapper<com.eldevan.mountainview.models.region.RegionId>
{

  /**
   * The wrapped value; getParcel returns it and writeToParcel serializes it.
   */
  private com.eldevan.mountainview.models.region.RegionId regionId;

  public RegionId$$Parcelable(com.eldevan.mountainview.models.region.RegionId wrappedRegionId) {
    regionId = wrappedRegionId;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A fresh identity map for each top-level write, so identity keys only refer to objects
    // written earlier into this same parcel.
    write(regionId, parcel, flags, new IdentityCollection());
  }

  public static void write(
      com.eldevan.mountainview.models.region.RegionId value,
      Parcel parcel,
      int flags,
      IdentityCollection identityMap)
  {
    // getKey gives -1 when this value has not yet been written through the map; otherwise only its
    // earlier key is written, as a back-reference, and no fields follow.
    int identity = identityMap .getKey(value);
    if (identity != (-1)) {
      parcel .writeInt(identity);
    } else {
      // put assigns a new key, and writing it ahead of the fields lets read tell a new object from
      // a back-reference.
      parcel .writeInt((identityMap .put(value)));
      // AutoValue: class com.eldevan.mountainview.models.region.RegionId
      com.eldevan.mountainview.models.region.RegionId.RegionType regionType = value .regionType();
      // The enum travels by name, with a null string standing for a null type; read turns it back
      // with Enum.valueOf.
      parcel .writeString((regionType == null ? (String) null : regionType .name()));
      parcel .writeString(value .code());
    }
  }

  @Override
  public com.eldevan.mountainview.models.region.RegionId getParcel() {
    return regionId;
  }

  @Override
  public int describeContents() {
    // No file descriptors are carried, so no content flags are reported.
    return 0;
  }

  public static com.eldevan.mountainview.models.region.RegionId read(
      Parcel parcel,
      IdentityCollection identityMap)
  {
    int identity = parcel .readInt();
    // A key already in the map means the writer sent only a back-reference to an object read
    // earlier.
    if (identityMap .containsKey(identity)) {
      // A reserved key belongs to an object whose read has not finished, so handing it out would
      // give an incomplete value; that case aborts with ParcelerRuntimeException.
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.eldevan.mountainview.models.region.RegionId) identityMap .get(identity));
    } else {
      // Reserving a slot before reading the fields marks this object as under construction for the
      // check above.
      int reservedKey = identityMap .reserve();
      // AutoValue: class com.eldevan.mountainview.models.region.RegionId
      com.eldevan.mountainview.models.region.RegionId.RegionType regionType;
      String regionTypeName = (String) parcel .readString();
      if (regionTypeName == null) {
        regionType = null;
      } else {
        // valueOf throws IllegalArgumentException if the name matches no RegionType constant.
        regionType = java.lang.Enum.valueOf(com.eldevan.mountainview.models.region.RegionId.RegionType.class, regionTypeName);
      }
      // The type string must be read before the code, matching the order used in write.
      com.eldevan.mountainview.models.region.RegionId result = RegionId.create(regionType, parcel .readString());
      identityMap .put(reservedKey, result);
      // Storing under both the reserved slot and the writer's identity lets any later
      // back-reference with that identity resolve to this same instance.
      identityMap .put(identity, result);
      return result;
    }
  }

  /**
   * Android looks up this static CREATOR to rebuild the wrapper; each createFromParcel starts its
   * own identity map.
   */
  public static final Parcelable.Creator<com.eldevan.mountainview.models.region.RegionId$$Parcelable> CREATOR = ((Parcelable.Creator<com.eldevan.mountainview.models.region.RegionId$$Parcelable> ) (new Parcelable.Creator<com.eldevan.mountainview.models.region.RegionId$$Parcelable>() {

    @Override
    public com.eldevan.mountainview.models.region.RegionId$$Parcelable[] newArray(int size) {
      return new com.eldevan.mountainview.models.region.RegionId$$Parcelable[size] ;
    }

    @Override
    public com.eldevan.mountainview.models.region.RegionId$$Parcelable createFromParcel(Parcel parcel) {
      return new com.eldevan.mountainview.models.region.RegionId$$Parcelable(read(parcel, (new IdentityCollection())));
    }

  }
  ));

}
