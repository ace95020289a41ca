/*
 * Defines the concrete inbox state value and a Gson TypeAdapter for it. The value holds unread and
 * notification counts, a from timestamp, an optional next timestamp and a list of messages. The
 * adapter fetches one delegate adapter per field from Gson at construction. Write emits the five
 * keys in a fixed order, while read fills locals from per-field defaults and replaces each one
 * whose key appears. How DateTime is encoded depends on whatever adapter the supplied Gson has
 * registered for that type. Defaults are set through chained setters and are shared by every read
 * made with the same adapter instance.
 */
package com.eldevan.mountainview.models.inbox;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.utils.Option;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

final class AutoValue_InboxState extends $AutoValue_InboxState {

    AutoValue_InboxState(
            int unread,
            int notificationCount,
            DateTime from,
            Option<DateTime> next,
            List<InboxMessage> topics) {
        super(unread, notificationCount, from, next, topics);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<InboxState> {
        private final TypeAdapter<Integer> unreadAdapter;
        private final TypeAdapter<Integer> notificationCountAdapter;
        private final TypeAdapter<DateTime> fromAdapter;
        private final TypeAdapter<Option<DateTime>> nextAdapter;
        private final TypeAdapter<List<InboxMessage>> topicsAdapter;
        /**
         * A missing "unread" or "notificationCount" key reads as 0 unless these defaults are
         * changed; a missing "from" or "next" reads as null, and a missing "topics" reads as an
         * empty list.
         */
        private int defaultUnread = 0;
        private int defaultNotificationCount = 0;
        private DateTime defaultFrom = null;
        private Option<DateTime> defaultNext = null;
        private List<InboxMessage> defaultTopics = Collections.emptyList();

        public GsonTypeAdapter(Gson gson) {
            // Each count field gets its own Integer adapter from Gson, because the int values are
            // boxed on write and unboxed on read.
            unreadAdapter = gson.getAdapter(Integer.class);
            notificationCountAdapter = gson.getAdapter(Integer.class);
            fromAdapter = gson.getAdapter(DateTime.class);
            nextAdapter = gson.getAdapter(new TypeToken<Option<DateTime>>() {});
            topicsAdapter = gson.getAdapter(new TypeToken<List<InboxMessage>>() {});
        }

        public GsonTypeAdapter setDefaultUnread(int defaultUnread) {
            this.defaultUnread = defaultUnread;
            return this;
        }

        public GsonTypeAdapter setDefaultNotificationCount(int defaultNotificationCount) {
            this.defaultNotificationCount = defaultNotificationCount;
            return this;
        }

        public GsonTypeAdapter setDefaultFrom(DateTime defaultFrom) {
            this.defaultFrom = defaultFrom;
            return this;
        }

        public GsonTypeAdapter setDefaultNext(Option<DateTime> defaultNext) {
            this.defaultNext = defaultNext;
            return this;
        }

        public GsonTypeAdapter setDefaultTopics(List<InboxMessage> defaultTopics) {
            this.defaultTopics = defaultTopics;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, InboxState object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("unread");
            // The int counts are autoboxed to Integer for the delegate adapter; the order of these
            // name/write pairs is the order of keys in the output object.
            unreadAdapter.write(jsonWriter, object.unread());
            jsonWriter.name("notificationCount");
            notificationCountAdapter.write(jsonWriter, object.notificationCount());
            jsonWriter.name("from");
            fromAdapter.write(jsonWriter, object.from());
            jsonWriter.name("next");
            nextAdapter.write(jsonWriter, object.next());
            jsonWriter.name("topics");
            topicsAdapter.write(jsonWriter, object.topics());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings({"unchecked", "unused"})
        public InboxState read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and returns null, not an InboxState filled with
            // default values.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            int unread = this.defaultUnread;
            int notificationCount = this.defaultNotificationCount;
            DateTime from = this.defaultFrom;
            Option<DateTime> next = this.defaultNext;
            List<InboxMessage> topics = this.defaultTopics;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                case "unread": {
                    // The boxed result is unboxed with intValue(); for example, {"unread":3} sets
                    // unread to 3 while notificationCount keeps its default of 0.
                    unread = unreadAdapter.read(jsonReader).intValue();
                    break;
                }
                case "notificationCount": {
                    notificationCount = notificationCountAdapter.read(jsonReader).intValue();
                    break;
                }
                case "from": {
                    from = fromAdapter.read(jsonReader);
                    break;
                }
                case "next": {
                    // The next field uses its own Option adapter, so a missing "next" key leaves
                    // the null default rather than an empty Option.
                    next = nextAdapter.read(jsonReader);
                    break;
                }
                case "topics": {
                    topics = topicsAdapter.read(jsonReader);
                    break;
                }
                // Any key outside the five is skipped whole, including nested objects or arrays,
                // so reading continues at the next key.
                default: {
                    jsonReader.skipValue();
                    break;
                }
                }
            }
            jsonReader.endObject();
            return new AutoValue_InboxState(unread, notificationCount, from, next, topics);
        }
    }

}
