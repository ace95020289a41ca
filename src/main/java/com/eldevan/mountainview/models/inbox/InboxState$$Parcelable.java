/*
 * Writes an InboxState to a Parcel and reads it back, field by field in one fixed order. The order
 * is the identity key, unread count, notification count, the from DateTime, the next Option and
 * then the topics list of InboxMessage. Nested values go through their own wrappers with the same
 * IdentityCollection, so an object repeated anywhere in this parcel is stored once as its key.
 * Read takes the fields in exactly this order and passes them to InboxState.create.
 */
package com.eldevan.mountainview.models.inbox;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Option$$Parcelable;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.DateTime$$Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class InboxState$$Parcelable
    implements Parcelable, ParcelWrapper<InboxState> {

  private InboxState inboxState;

  public InboxState$$Parcelable(InboxState inboxState) {
    this.inboxState = inboxState;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A fresh collection is used for each top-level write.
    write(inboxState, parcel, flags, new IdentityCollection());
  }

  public static void write(InboxState inboxState, Parcel parcel, int flags, IdentityCollection identityMap) {
    int key = identityMap.getKey(inboxState);
    if (key != -1) {
      // already written: only its key is stored
      parcel.writeInt(key);
    } else {
      parcel.writeInt(identityMap.put(inboxState));
      parcel.writeInt(inboxState.unread());
      parcel.writeInt(inboxState.notificationCount());
      DateTime$$Parcelable.write(inboxState.from(), parcel, flags, identityMap);
      Option$$Parcelable.write(inboxState.next(), parcel, flags, identityMap);
      if (inboxState.topics() == null) {
        // -1 marks a null list
        parcel.writeInt(-1);
      } else {
        // Example: 3 unread, 5 notifications and two topics give the key, 3, 5, the date, the
        // option, 2 and then both messages.
        parcel.writeInt(inboxState.topics().size());
        for (InboxMessage message : inboxState.topics()) {
          InboxMessage$$Parcelable.write(message, parcel, flags, identityMap);
        }
      }
    }
  }

  public static InboxState read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (InboxState) identityMap.get(identity);
    }
    // The slot is reserved before any nested read, so a nested object pointing back to this state
    // is caught as a loop.
    int reservation = identityMap.reserve();
    int unread = parcel.readInt();
    int notificationCount = parcel.readInt();
    DateTime from = DateTime$$Parcelable.read(parcel, identityMap);
    Option next = Option$$Parcelable.read(parcel, identityMap);
    int size = parcel.readInt();
    ArrayList<InboxMessage> topics;
    // Any negative length reads as null, and zero gives an empty list.
    if (size < 0) {
      topics = null;
    } else {
      topics = new ArrayList<>(size);
      for (int i = 0; i < size; i++) {
        topics.add(InboxMessage$$Parcelable.read(parcel, identityMap));
      }
    }
    // create runs only after every field is read, which is why a back-reference to this state from
    // inside its own fields cannot be resolved.
    InboxState inboxState = InboxState.create(unread, notificationCount, from, next, topics);
    identityMap.put(reservation, inboxState);
    identityMap.put(identity, inboxState);
    return inboxState;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public InboxState getParcel() {
    return inboxState;
  }

  public static final Creator<InboxState$$Parcelable> CREATOR = new Creator<InboxState$$Parcelable>() {
    @Override
    public InboxState$$Parcelable createFromParcel(Parcel parcel) {
      return new InboxState$$Parcelable(InboxState$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public InboxState$$Parcelable[] newArray(int size) {
      return new InboxState$$Parcelable[size];
    }
  };
}
