/*
 * Announcement value with a key enum, a title, an optional body and optional JSON tracking
 * properties. typeAdapter sets Option.none() as the default for both optional fields, so JSON that
 * omits them yields Option.none() rather than null. The key and title keep a null default, so a
 * missing key or title comes out null.
 */
package com.eldevan.mountainview.models.v2;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.models.SafeEnum;
import com.eldevan.mountainview.utils.Option;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;

@Parcel(implementations = AutoValue_Announcement.class, value = Parcel.Serialization.VALUE)
public abstract class Announcement {
    public static TypeAdapter<Announcement> typeAdapter(Gson gson) {
        return new AutoValue_Announcement
                .GsonTypeAdapter(gson)
                .setDefaultBody(Option.none())
                .setDefaultTrackingProperties(Option.none());
    }

    /**
     * The constant names are what the parcel wrapper writes and passes back through Enum.valueOf,
     * so renaming a constant breaks reading a parcel that holds the old name.
     */
    public enum AnnouncementKey implements SafeEnum {MultiTicket, @SafeEnum.UnknownMember Unknown}

    public abstract AnnouncementKey key();
    public abstract String title();
    public abstract Option<String> body();
    public abstract Option<JsonObject> trackingProperties();

    @ParcelFactory
    public static Announcement create(AnnouncementKey key, String title, Option<String> body, Option<JsonObject> trackingProperties) {
        return new AutoValue_Announcement(key, title, body, trackingProperties);
    }
}
