package com.eldevan.mountainview.models.inbox;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.utils.Option;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;

@Parcel(implementations = AutoValue_InboxState.class, value = Parcel.Serialization.VALUE)
public abstract class InboxState {

    public abstract int notificationCount();

    public abstract int unread();

    /**
     * Empty means no displayable topic, so a list holding only non-displayable messages counts as
     * empty. An empty list also returns true.
     */
    public boolean isEmpty() {
        for (InboxMessage message : topics()) {
            if (message.isDisplayable()) {
                return false;
            }
        }
        return true;
    }

    public boolean hasUnread() {
        // Any nonzero count counts as unread, including a negative one.
        return unread() != 0;
    }

    public abstract List<InboxMessage> topics();

    public abstract DateTime from();

    public abstract Option<DateTime> next();

    @ParcelFactory
    public static InboxState create(int unread, int notificationCount, DateTime from, Option<DateTime> next, List<InboxMessage> topics) {
        return new AutoValue_InboxState(unread, notificationCount, from, next, topics);
    }

    public static TypeAdapter<InboxState> typeAdapter(Gson gson) {
        // A JSON object without next deserializes with next set to Option.none().
        return new AutoValue_InboxState.GsonTypeAdapter(gson)
                .setDefaultNext(Option.none());
    }

    public MarkAllAsReadRequest getMarkAllAsReadRequest() {
        MarkAllAsReadRequest request = new MarkAllAsReadRequest();
        request.count = unread();
        // Prints the full ISO-8601 date-time with milliseconds and zone offset.
        request.from = ISODateTimeFormat.dateTime().print(from());
        return request;
    }

    public static class MarkAllAsReadRequest {
        public int count;
        public String from;
    }

}
