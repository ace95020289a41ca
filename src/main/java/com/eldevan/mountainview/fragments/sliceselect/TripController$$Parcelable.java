/*
 * Wraps a TripController so it can pass through an Android Parcel. write stores the eight
 * persistent fields in a fixed order, and read pulls them back in the same order to rebuild the
 * object through its eight-argument constructor. An IdentityCollection is passed through every
 * nested write and read. An instance met a second time in one pass is stored only as its integer
 * key. CREATOR is the read-side entry point, and writeToParcel is the write-side one. Each starts
 * a fresh IdentityCollection, so identities are shared only within a single parcel.
 */
package com.eldevan.mountainview.fragments.sliceselect;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.activities.RouteFunnel.FlightsActivity;
import com.eldevan.mountainview.activities.RouteFunnel.FlightsActivity$ResponseProvider$$Parcelable;
import com.eldevan.mountainview.models.airport.Route;
import com.eldevan.mountainview.models.alert.GroupingKey;
import com.eldevan.mountainview.models.alert.GroupingKey$TripFilter$$Parcelable;
import com.eldevan.mountainview.models.calendar.TravelDates;
import com.eldevan.mountainview.models.calendar.TravelDates$$Parcelable;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Option$$Parcelable;

import java.util.UUID;

import org.joda.time.DateTime;
import org.joda.time.DateTime$$Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TripController$$Parcelable
    implements Parcelable, ParcelWrapper<TripController>
{

  /**
   * The wrapped controller, serialized by writeToParcel and handed back by getParcel.
   */
  private TripController tripController;

  public static final Creator<TripController$$Parcelable> CREATOR = new Creator<TripController$$Parcelable>() {
    @Override
    public TripController$$Parcelable createFromParcel(Parcel parcel)
    {
      // A fresh identity collection per unparcel means keys from one parcel never resolve against
      // objects from another.
      return new TripController$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public TripController$$Parcelable[] newArray(int size)
    {
      return new TripController$$Parcelable[size];
    }
  };

  public TripController$$Parcelable(TripController controller)
  {
    tripController = controller;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    write(tripController, parcel, flags, new IdentityCollection());
  }

  public static void write(TripController controller, Parcel parcel, int flags, IdentityCollection identityCollection)
  {
    // getKey gives -1 for a controller not yet written in this pass. In that case the full body
    // follows its new key; otherwise only the existing key is written, and read resolves it
    // through containsKey.
    int identity = identityCollection.getKey(controller);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      int thisIdentity = identityCollection.put(controller);
      parcel.writeInt(thisIdentity);
      // read consumes values in exactly this order, so adding, removing or reordering a field here
      // needs the same change there. Route goes through the platform Parcelable mechanism and the
      // UUID through Java serialization.
      parcel.writeParcelable(controller.route, flags);
      TravelDates$$Parcelable.write(controller.travelDates, parcel, flags, identityCollection);
      GroupingKey$TripFilter$$Parcelable.write(controller.tripFilter, parcel, flags, identityCollection);
      Option$$Parcelable.write(controller.outboundFlightOption, parcel, flags, identityCollection);
      Option$$Parcelable.write(controller.returnFlightOption, parcel, flags, identityCollection);
      FlightsActivity$ResponseProvider$$Parcelable.write(controller.provider, parcel, flags, identityCollection);
      DateTime$$Parcelable.write(controller.responseFetchedAt, parcel, flags, identityCollection);
      parcel.writeSerializable(controller.fareCacheKey);
    }
  }

  @Override
  public TripController getParcel()
  {
    return tripController;
  }

  public static TripController read(Parcel parcel, IdentityCollection identityCollection)
  {
    int identity = parcel.readInt();
    if (identityCollection.containsKey(identity)) {
      if (identityCollection.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (TripController) identityCollection.get(identity);
    } else {
      // The slot is reserved before nested reads. A nested reference back to this still-unbuilt
      // controller then hits isReserved and throws, instead of recursing without end.
      int reservation = identityCollection.reserve();
      Route route = parcel.readParcelable(Route.class.getClassLoader());
      TravelDates travelDates = TravelDates$$Parcelable.read(parcel, identityCollection);
      GroupingKey.TripFilter tripFilter = GroupingKey$TripFilter$$Parcelable.read(parcel, identityCollection);
      Option outboundFlightOption = Option$$Parcelable.read(parcel, identityCollection);
      Option returnFlightOption = Option$$Parcelable.read(parcel, identityCollection);
      FlightsActivity.ResponseProvider provider = FlightsActivity$ResponseProvider$$Parcelable.read(parcel, identityCollection);
      DateTime responseFetchedAt = DateTime$$Parcelable.read(parcel, identityCollection);
      UUID fareCacheKey = (UUID) parcel.readSerializable();
      // Transient state is not in the parcel, so the constructor rebuilds it: it creates a new
      // solutions subject and reloads fares from FareCache by fareCacheKey.
      TripController controller = new TripController(route, travelDates, tripFilter, outboundFlightOption, returnFlightOption, provider, responseFetchedAt, fareCacheKey);
      // Filling both the reserved slot and the written identity lets later back-references in the
      // same parcel resolve to this instance.
      identityCollection.put(reservation, controller);
      identityCollection.put(identity, controller);
      return controller;
    }
  }

  @Override
  public int describeContents()
  {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }
}
