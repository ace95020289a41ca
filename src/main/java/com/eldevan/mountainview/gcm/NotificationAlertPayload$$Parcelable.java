/*
 * Flattens a NotificationAlertPayload into an Android Parcel and rebuilds it using Parceler's
 * identity scheme. write and read are a mirrored pair: each object is preceded by an int identity,
 * and a newly seen object's fields follow in a fixed order: alert key, route, travel dates,
 * message, title and priority. Nested types are delegated to their own Parcelable helpers, which
 * share one IdentityCollection. CREATOR starts each read with an empty collection, so identities
 * match only within one parcel.
 */
package com.eldevan.mountainview.gcm;

import com.eldevan.mountainview.push.hopper.Priority;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NotificationAlertPayload$$Parcelable implements Parcelable, ParcelWrapper<com.eldevan.mountainview.gcm.NotificationAlertPayload> {
private com.eldevan.mountainview.gcm.NotificationAlertPayload payload;
public static final Parcelable.Creator<com.eldevan.mountainview.gcm.NotificationAlertPayload$$Parcelable> CREATOR = new Creator<com.eldevan.mountainview.gcm.NotificationAlertPayload$$Parcelable>(){public com.eldevan.mountainview.gcm.NotificationAlertPayload$$Parcelable createFromParcel(Parcel parcel){return new com.eldevan.mountainview.gcm.NotificationAlertPayload$$Parcelable(read(parcel,new IdentityCollection()));
}public com.eldevan.mountainview.gcm.NotificationAlertPayload$$Parcelable[] newArray(int size) {return new com.eldevan.mountainview.gcm.NotificationAlertPayload$$Parcelable[size];
}};
public NotificationAlertPayload$$Parcelable(com.eldevan.mountainview.gcm.NotificationAlertPayload payload) {
this.payload = payload;
}

@Override
public void writeToParcel(Parcel parcel, int flags) {
write(payload,parcel,flags,new IdentityCollection());
}
public static void write(com.eldevan.mountainview.gcm.NotificationAlertPayload payload, Parcel parcel, int flags, IdentityCollection identityMap) {
// -1 means this payload has not yet been written with this map; a repeat, such as the same
// instance reached twice, emits only its earlier key and no fields.
int identity = identityMap.getKey(payload);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(payload));
            com.eldevan.mountainview.models.alert.AlertKey$$Parcelable.write((com.eldevan.mountainview.models.alert.AlertKey)payload.alert, parcel, flags, identityMap);
            com.eldevan.mountainview.models.alert.RouteId$$Parcelable.write((com.eldevan.mountainview.models.alert.RouteId)payload.route, parcel, flags, identityMap);
            com.eldevan.mountainview.models.calendar.TravelDates$$Parcelable.write((com.eldevan.mountainview.models.calendar.TravelDates)payload.travelDates, parcel, flags, identityMap);
            // Fields must stay in exactly the order read consumes them; swapping any two would
            // shift every later value.
            parcel.writeString(payload.message);
            parcel.writeString(payload.title);
            // The enum travels as its constant name, and null is written as a null string so read
            // can restore null.
            parcel.writeString(((payload.priority)==null)?(null):(payload.priority.name()));
        }
}

@Override
public int describeContents() {
return 0;
}
@Override
public NotificationAlertPayload getParcel() {
return payload;
}
public static NotificationAlertPayload read(Parcel parcel, IdentityCollection identityMap) {
NotificationAlertPayload notificationAlertPayload;
int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // An identity that is known but only reserved belongs to an object still being built
            // further up the stack, which the constructor-based rebuild cannot resolve, so reading
            // fails.
            if (identityMap.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            notificationAlertPayload = (NotificationAlertPayload)identityMap.get(identity);
        } else {
            // Reserving a slot before reading nested objects marks this instance as under
            // construction for the check above.
            int reservation = identityMap.reserve();
            com.eldevan.mountainview.models.alert.AlertKey alertkey = (com.eldevan.mountainview.models.alert.AlertKey)com.eldevan.mountainview.models.alert.AlertKey$$Parcelable.read(parcel, identityMap);
            com.eldevan.mountainview.models.alert.RouteId routeid = (com.eldevan.mountainview.models.alert.RouteId)com.eldevan.mountainview.models.alert.RouteId$$Parcelable.read(parcel, identityMap);
            com.eldevan.mountainview.models.calendar.TravelDates traveldates = (com.eldevan.mountainview.models.calendar.TravelDates)com.eldevan.mountainview.models.calendar.TravelDates$$Parcelable.read(parcel, identityMap);
            String message = ((String)(parcel.readString()));
            String title = ((String)(parcel.readString()));
            String priority = ((String)(parcel.readString()));
            // Arguments are positional, with message passed before title to match the constructor;
            // an unknown priority name makes Enum.valueOf throw.
            notificationAlertPayload = new NotificationAlertPayload(alertkey, routeid, traveldates, message, title, (((priority)==null)?(null):(Enum.valueOf(Priority.class, priority))));
            identityMap.put(reservation, notificationAlertPayload);
            identityMap.put(identity, notificationAlertPayload);
        }
return notificationAlertPayload;
}
}
