/*
 * Carries a ReservationsParcelable through an Android Parcel as a Parcelable wrapper.
 * writeToParcel and CREATOR each open a new IdentityCollection and delegate to the companion's
 * write and read. Their layouts must match: an int identity handle, then an int list size, then
 * one parcelable per AppReservation. Within one pass, a repeated instance is written as its handle
 * alone and read back as the same object.
 */
package com.eldevan.mountainview.utils.saveditems

import android.os.Parcel
import android.os.Parcelable
import com.eldevan.mountainview.lodging.api.booking.quote.model.AppReservation
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `ReservationsParcelable$$Parcelable`(
  private val reservationsParcelable: ReservationsParcelable?
) : Parcelable, ParcelWrapper<ReservationsParcelable> {
  override fun getParcel(): ReservationsParcelable? = reservationsParcelable
  public override fun writeToParcel(parcel: Parcel, flags: Int) {
    write(reservationsParcelable, parcel, flags,
        IdentityCollection())
  }

  public override fun describeContents(): Int = 0

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<`ReservationsParcelable$$Parcelable`> = object :
        Parcelable.Creator<`ReservationsParcelable$$Parcelable`> {
      public override fun createFromParcel(parcel: Parcel): `ReservationsParcelable$$Parcelable` =
          `ReservationsParcelable$$Parcelable`(read(parcel,
          IdentityCollection()))

      public override fun newArray(size: Int): Array<`ReservationsParcelable$$Parcelable`?> =
          arrayOfNulls(size)
    }

    @JvmStatic
    fun read(parcel: Parcel, identityLinkedList: IdentityCollection):
        ReservationsParcelable {
      // A handle already present returns the cached instance. If that handle is only reserved,
      // this object is still being built, and an instance loop is reported.
      val handle = parcel.readInt()
      if (identityLinkedList.containsKey(handle)) {
        if (identityLinkedList.isReserved(handle)) {
          throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
        }
        return identityLinkedList.get(handle) as ReservationsParcelable
      }
      // Reserving before the list is read means a back-reference from the nested data is caught as
      // a loop.
      val parcelableHandle = identityLinkedList.reserve()
      // A negative size marks a null list
      val reservationsList = parcel.readInt().takeUnless { it < 0 }?.let {
                  // For a size of 2, capacity 2 is allocated and exactly two AppReservation
                  // parcelables are read in the order write emitted them.
                  var reservationsCollection = ArrayList<AppReservation?>(it)
                  for (i in 0 until it) {
                      reservationsCollection.add(parcel.readParcelable<AppReservation>(`ReservationsParcelable$$Parcelable`::class.java.classLoader))
                  }
                  reservationsCollection
              }
      @Suppress("UNCHECKED_CAST")
      val reservationsParcelable = ReservationsParcelable(reservationsList!! as List<AppReservation>)
      identityLinkedList.put(parcelableHandle, reservationsParcelable)
      // The reserved slot and the parcel's handle both map to the new instance.
      identityLinkedList.put(handle, reservationsParcelable)
      return reservationsParcelable
    }

    @JvmStatic
    fun write(reservationsParcelable: ReservationsParcelable?, parcel: Parcel, flags: Int,
        identityLinkedList: IdentityCollection) {
      val handle = identityLinkedList.getKey(reservationsParcelable)
      if (handle != -1) {
        parcel.writeInt(handle)
        return
      }
      // The handle goes out before any list data because read consumes it first.
      parcel.writeInt(identityLinkedList.put(reservationsParcelable))
      if (reservationsParcelable!!.reservations == null) {
        parcel.writeInt(-1)
      } else {
        // For example, three reservations write 3 and then three parcelables with the same flags.
        parcel.writeInt(reservationsParcelable.reservations.size)
        for (element in reservationsParcelable.reservations) {
        
          parcel.writeParcelable(element, flags)
        }
      }
    }
  }
}
