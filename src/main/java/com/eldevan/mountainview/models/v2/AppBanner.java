/*
 * Banner value made of a severity level, a display text and an optional Announcement detail.
 * typeAdapter defaults the detail to Option.none(), so a JSON banner without a detail field still
 * gets a non-null Option. Level and text keep null defaults.
 */
package com.eldevan.mountainview.models.v2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.models.SafeEnum;
import com.eldevan.mountainview.utils.Option;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;

@Parcel(implementations = AutoValue_AppBanner.class, value = Parcel.Serialization.VALUE)
public abstract class AppBanner {

    public static TypeAdapter<AppBanner> typeAdapter(Gson gson) {
        return new AutoValue_AppBanner
                .GsonTypeAdapter(gson)
                .setDefaultDetail(Option.none());
    }

    /**
     * As with Announcement, the parcel wrapper writes these constant names and reads them back
     * through Enum.valueOf, so renaming one breaks old parcels.
     */
    public enum Level implements SafeEnum {Normal, Warning, @SafeEnum.UnknownMember Unknown}

    public abstract Level level();
    public abstract String text();
    public abstract Option<Announcement> detail();

    @ParcelFactory
    public static AppBanner create(Level level, String text, Option<Announcement> detail) {
        return new AutoValue_AppBanner(level, text, detail);
    }
}
