/*
 * Carries a HomeScreenModelsParcelable through an Android Parcel as a Parcelable wrapper.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and delegate to the companion's
 * write and read. Those two must keep the same layout: an int identity handle, then the models
 * parcelable. Within one pass, an instance that is met again is written as its handle alone.
 */
package com.eldevan.mountainview.utils.saveditems

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `HomeScreenModelsParcelable$$Parcelable`(
  private val homeScreenModelsParcelable: HomeScreenModelsParcelable?
) : Parcelable, ParcelWrapper<HomeScreenModelsParcelable> {
  override fun getParcel(): HomeScreenModelsParcelable? = homeScreenModelsParcelable
  public override fun writeToParcel(parcel: Parcel, flags: Int) {
    write(homeScreenModelsParcelable, parcel, flags,
        IdentityCollection())
  }

  public override fun describeContents(): Int = 0

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<`HomeScreenModelsParcelable$$Parcelable`> = object :
        Parcelable.Creator<`HomeScreenModelsParcelable$$Parcelable`> {
      public override fun createFromParcel(parcel: Parcel): `HomeScreenModelsParcelable$$Parcelable` =
          `HomeScreenModelsParcelable$$Parcelable`(read(parcel,
          IdentityCollection()))

      public override fun newArray(size: Int): Array<`HomeScreenModelsParcelable$$Parcelable`?> =
          arrayOfNulls(size)
    }

    @JvmStatic
    fun read(parcel: Parcel, identityLinkedList: IdentityCollection):
        HomeScreenModelsParcelable {
      // A handle already in the collection returns the stored instance. If that handle is only
      // reserved, this object is still being built, so reading stops with an exception.
      val handle = parcel.readInt()
      if (identityLinkedList.containsKey(handle)) {
        if (identityLinkedList.isReserved(handle)) {
          throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
        }
        return identityLinkedList.get(handle) as HomeScreenModelsParcelable
      }
      // Reserving the slot first means a reference back to this object from the nested models is
      // caught as a loop.
      val parcelableHandle = identityLinkedList.reserve()
      val models = parcel.readParcelable<HomeScreenModels>(`HomeScreenModelsParcelable$$Parcelable`::class.java.classLoader)
      val homeScreenModelsParcelable = HomeScreenModelsParcelable(models!!)
      identityLinkedList.put(parcelableHandle, homeScreenModelsParcelable)
      // The reserved slot and the parcel's handle both resolve to the new instance.
      identityLinkedList.put(handle, homeScreenModelsParcelable)
      return homeScreenModelsParcelable
    }

    @JvmStatic
    fun write(homeScreenModelsParcelable: HomeScreenModelsParcelable?, parcel: Parcel, flags:
        Int, identityLinkedList: IdentityCollection) {
      // getKey gives -1 for an unseen instance. A second write of the same instance in one pass
      // emits only its handle.
      val handle = identityLinkedList.getKey(homeScreenModelsParcelable)
      if (handle != -1) {
        parcel.writeInt(handle)
        return
      }
      parcel.writeInt(identityLinkedList.put(homeScreenModelsParcelable))
      parcel.writeParcelable(homeScreenModelsParcelable!!.models, flags)
    }
  }
}
