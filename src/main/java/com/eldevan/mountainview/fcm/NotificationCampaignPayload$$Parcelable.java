/*
 * Parceler wrapper that writes a NotificationCampaignPayload to a Parcel and reads it back. Each
 * write starts with an identity integer. An instance already written in the same pass is stored
 * only as that integer, as a back-reference. The read side follows the same order as the write:
 * identity, title, message, topicId as a Serializable, then priority as its enum name.
 */
package com.eldevan.mountainview.fcm;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NotificationCampaignPayload$$Parcelable
    implements Parcelable, ParcelWrapper<NotificationCampaignPayload>
{

  private NotificationCampaignPayload payload;

  public static final Parcelable.Creator<NotificationCampaignPayload$$Parcelable> CREATOR = new Parcelable.Creator<NotificationCampaignPayload$$Parcelable>() {
      @Override
      public NotificationCampaignPayload$$Parcelable createFromParcel(Parcel parcel$$0) {
          // Each top-level unparcel starts a fresh identity map, so back-references resolve only
          // within one parcel.
          return new NotificationCampaignPayload$$Parcelable(read(parcel$$0, new IdentityCollection()));
      }

      @Override
      public NotificationCampaignPayload$$Parcelable[] newArray(int size) {
          return new NotificationCampaignPayload$$Parcelable[size];
      }
  }
  ;

  public NotificationCampaignPayload$$Parcelable(NotificationCampaignPayload payload) {
      this.payload = payload;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
      write(payload, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(NotificationCampaignPayload payload, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
      // A key of -1 means this instance has not been written in this pass, so its fields must
      // follow.
      int identity$$0 = identityMap$$0 .getKey(payload);
      if (identity$$0 != -1) {
          parcel$$0 .writeInt(identity$$0);
      }
       else {
          // A new identity is registered and written before the fields, so a nested reference to
          // the same instance would become just that integer.
          parcel$$0 .writeInt(identityMap$$0 .put(payload));
          parcel$$0 .writeString(payload.title);
          parcel$$0 .writeString(payload.message);
          parcel$$0 .writeSerializable(payload.topicId);
          // The enum is stored by name, and null stays null; renaming a Priority constant breaks
          // reading parcels written with the old name.
          parcel$$0 .writeString(((payload.priority) == null)?null:payload.priority.name());
      }
  }

  @Override
  public NotificationCampaignPayload getParcel() {
      return payload;
  }

  public static NotificationCampaignPayload read(Parcel parcel$$0, IdentityCollection identityMap$$0) {
      NotificationCampaignPayload payload$$0;
      int identity$$0 = parcel$$0 .readInt();
      // An identity seen before returns the instance already built. If its slot is still only
      // reserved, the object is referring to itself while being constructed, which cannot be
      // resolved.
      if (identityMap$$0 .containsKey(identity$$0)) {
          if (identityMap$$0 .isReserved(identity$$0)) {
              throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
          }
          return ((NotificationCampaignPayload) identityMap$$0 .get(identity$$0));
      }
      // The slot is reserved before any fields are read so that such a loop is detected.
      int key$$0 = identityMap$$0 .reserve();
      java.lang.String title$$0;
      title$$0 = parcel$$0 .readString();
      java.lang.String message$$0;
      message$$0 = parcel$$0 .readString();
      java.util.UUID topicId$$0;
      topicId$$0 = ((java.util.UUID) parcel$$0 .readSerializable());
      com.eldevan.mountainview.push.hopper.Priority priority$$1 = null;
      java.lang.String priority$$0;
      priority$$0 = parcel$$0 .readString();
      // Enum.valueOf throws IllegalArgumentException if the stored name matches no Priority
      // constant.
      priority$$1 = ((priority$$0) == null)?null:java.lang.Enum.valueOf(com.eldevan.mountainview.push.hopper.Priority.class, priority$$0);
      payload$$0 = new NotificationCampaignPayload(title$$0, message$$0, topicId$$0, priority$$1);
      // The payload is stored under both the reserved key and the identity read from the parcel,
      // so later back-references resolve to this instance.
      identityMap$$0 .put(key$$0, payload$$0);
      identityMap$$0 .put(identity$$0, payload$$0);
      return payload$$0;
  }

  @Override
  public int describeContents() {
      return 0;
  }

}
