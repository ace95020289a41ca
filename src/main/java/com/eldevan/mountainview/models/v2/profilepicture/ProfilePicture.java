/*
 * Abstract profile picture value: a name plus a map from density suffix strings to string values.
 * Parceler serializes it by value through create, and typeAdapter supplies the Gson adapter.
 * getUrl picks the map entry for the device's screen density.
 */
package com.eldevan.mountainview.models.v2.profilepicture;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Map;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;

@Parcel(value = Parcel.Serialization.VALUE, implementations = AutoValue_ProfilePicture.class)
public abstract class ProfilePicture {

    @ParcelFactory
    public static ProfilePicture create(String name, Map<String, String> formats) {
        return new AutoValue_ProfilePicture(name, formats);
    }

    public abstract String name();

    public abstract Map<String, String> formats();

    public static TypeAdapter<ProfilePicture> typeAdapter(Gson gson) {
        return new AutoValue_ProfilePicture.GsonTypeAdapter(gson);
    }

    /**
     * Returns null when the map has no entry for the chosen suffix.
     */
    public String getUrl(Resources resources) {
        return formats().get(getDensity(resources));
    }

    private String getDensity(Resources resources) {
        // "@4x" applies to any densityDpi not listed below, such as DENSITY_XXXHIGH (640).
        String density = "@4x";
        switch (resources.getDisplayMetrics().densityDpi) {
            // Low and medium densities use "@1x", TV and high use "@1.5x", 260 through
            // DENSITY_XHIGH (320) use "@2x" and 340 through DENSITY_XXHIGH (480) use "@3x".
            case DisplayMetrics.DENSITY_LOW:
                density = "@1x";
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                density = "@1x";
                break;
            case DisplayMetrics.DENSITY_TV:
                density = "@1.5x";
                break;
            case DisplayMetrics.DENSITY_HIGH:
                density = "@1.5x";
                break;
            case DisplayMetrics.DENSITY_260:
                density = "@2x";
                break;
            case DisplayMetrics.DENSITY_280:
                density = "@2x";
                break;
            case DisplayMetrics.DENSITY_300:
                density = "@2x";
                break;
            // For example densityDpi 320 gives "@2x", so getUrl looks up the "@2x" key.
            case DisplayMetrics.DENSITY_XHIGH:
                density = "@2x";
                break;
            case DisplayMetrics.DENSITY_340:
                density = "@3x";
                break;
            case DisplayMetrics.DENSITY_360:
                density = "@3x";
                break;
            case DisplayMetrics.DENSITY_400:
                density = "@3x";
                break;
            case DisplayMetrics.DENSITY_420:
                density = "@3x";
                break;
            case DisplayMetrics.DENSITY_XXHIGH:
                density = "@3x";
                break;
        }
        return density;
    }
}
