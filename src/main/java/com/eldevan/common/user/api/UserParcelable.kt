/*
 * Wraps a User so it can be written to and read from an Android Parcel, with its fields in one
 * fixed order. writeToParcel and CREATOR each start a fresh Parceler IdentityCollection and then
 * hand off to write and read. Every User gets an integer identity. A User already held in the same
 * cache is written once and after that only referenced by its identity.
 */
package com.eldevan.common.user.api

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `User$$Parcelable`(private val user: User) : Parcelable, ParcelWrapper<User> {

  override fun getParcel(): User {
    return user
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    write(user, dest, flags, IdentityCollection())
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<`User$$Parcelable`> = object : Parcelable.Creator<`User$$Parcelable`> {
      override fun createFromParcel(dest: Parcel): `User$$Parcelable` {
        val cache = IdentityCollection()
        return `User$$Parcelable`(read(dest, cache))
      }

      override fun newArray(size: Int): Array<`User$$Parcelable`?> {
        return arrayOfNulls(size)
      }
    }

    @JvmStatic
    fun read(dest: Parcel, cache: IdentityCollection): User {
      // The first int is the identity that write puts before the fields: either a new index or a
      // reference to a User read earlier.
      val identity = dest.readInt()
      var out: User? = null
      if (cache.containsKey(identity)) {
        // A reserved key means this User is still being built further up the same read, so handing
        // it back would give a half-built object.
        if (cache.isReserved(identity)) {
          throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
        }
        return cache[identity] as User
      }
      val reserve = cache.reserve()
      // The strings and parcelables are read in exactly the order write emits them. Changing the
      // order on only one side would shift every later field.
      val target = User(dest.readString()!!, dest.readString()!!, dest.readString()!!, dest.readString()!!, dest.readString()!!, dest.readString()!!, dest.readParcelable<AgencyContactInfo>(`User$$Parcelable`::class.java.getClassLoader()) as AgencyContactInfo, dest.readString()!!, dest.readParcelable<FixedAliases>(`User$$Parcelable`::class.java.getClassLoader()) as FixedAliases).also { out = it }
      cache.put(reserve, target)
      cache.put(identity, target)
      return out!!
    }

    @JvmStatic
    fun write(user: User, dest: Parcel, flags: Int, cache: IdentityCollection) {
      // getKey returns -1 for a User not yet in this cache. Otherwise only its identity is written
      // and its fields are skipped.
      val identity = cache.getKey(user)
      if (identity != -1) {
        dest.writeInt(identity)
      } else {
        val index = cache.put(user)
        dest.writeInt(index)
        dest.writeString(user.id)
        dest.writeString(user.email)
        dest.writeString(user.phoneNumber)
        dest.writeString(user.givenName)
        dest.writeString(user.surname)
        dest.writeString(user.countryCode)
        dest.writeParcelable(user.agencyContactInfo, flags)
        dest.writeString(user.profilePicture)
        dest.writeParcelable(user.fixedAliases, flags)
      }
    }
  }
}
