/*
 * Wraps a TrackableContextualEventShell so it can travel through an Android Parcel, and leaves the
 * actual field encoding to the shell's own Converter. Both directions share an IdentityCollection
 * that maps each instance to an int id. write emits the id first and the converted body only the
 * first time an instance is seen, and read mirrors that by returning the cached instance for a
 * repeated id. writeToParcel and CREATOR each start with a fresh collection, so ids only mean
 * something within one parcel operation.
 */
package com.eldevan.mountainview.utils.mixpanel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TrackableContextualEventShell$$Parcelable
    implements Parcelable, ParcelWrapper<com.eldevan.mountainview.utils.mixpanel.TrackableContextualEventShell>
{

  public final static Parcelable.Creator<TrackableContextualEventShell$$Parcelable> CREATOR = new Creator<TrackableContextualEventShell$$Parcelable>() {
    public TrackableContextualEventShell$$Parcelable createFromParcel(Parcel parcel) {
      return new TrackableContextualEventShell$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public TrackableContextualEventShell$$Parcelable[] newArray(int size) {
      return new TrackableContextualEventShell$$Parcelable[size];
    }
  };
  private TrackableContextualEventShell trackableContextualEventShell$$0;

  public TrackableContextualEventShell$$Parcelable(TrackableContextualEventShell shell) {
    this.trackableContextualEventShell$$0 = shell;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    write(this.trackableContextualEventShell$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(TrackableContextualEventShell shell, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an instance not yet in the map; any other value means the body was
    // already written, so only the back-reference id is emitted.
    int id = identityMap.getKey(shell);
    if (id != -1) {
      parcel.writeInt(id);
    } else {
      id = identityMap.put(shell);
      parcel.writeInt(id);
      (new TrackableContextualEventShell.Converter()).toParcel(shell, parcel);
    }
  }

  public int describeContents() {
    return 0;
  }

  public TrackableContextualEventShell getParcel() {
    return trackableContextualEventShell$$0;
  }

  public static TrackableContextualEventShell read(Parcel parcel, IdentityCollection identityMap) {
    int id = parcel.readInt();
    if (identityMap.containsKey(id)) {
      // An id that is present but reserved is treated as an instance loop and ends deserialization
      // with an exception; otherwise the earlier instance is returned as is.
      if (identityMap.isReserved(id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (TrackableContextualEventShell) identityMap.get(id);
      }
    } else {
      // The id is read before the body, matching the order in write, and the instance is
      // registered only after the Converter finishes, so later references to this id in the same
      // parcel get the same object.
      TrackableContextualEventShell shell = (new TrackableContextualEventShell.Converter()).fromParcel(parcel);
      identityMap.put(id, shell);
      return shell;
    }
  }
}
