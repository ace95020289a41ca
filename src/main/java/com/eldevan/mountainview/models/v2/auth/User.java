/*
 * An immutable user record with Gson and Parceler support. create is the single factory, which
 * Parceler also uses, and withPhoneNumber copies every other field through it.
 * getProfilePictureOrDefault substitutes a fixed name when no picture name is present.
 * getProfileDrawableUrl looks up that effective name in a list of ProfilePicture entries to
 * resolve a URL.
 */
package com.eldevan.mountainview.models.v2.auth;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.models.v2.profilepicture.ProfilePicture;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.views.Observables;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;

@Parcel(value = Parcel.Serialization.VALUE, implementations = AutoValue_User.class)
public abstract class User {

    /**
     * The picture name used when the user has none of their own.
     */
    public static final String DEFAULT_BUNNY_PICTURE = "default";

    @ParcelFactory
    public static User create(
            String id, String email, String phoneNumber,
            String givenName, String surname, String countryCode,
            AgencyContactInfo agencyContactInfo,
            String profilePicture) {
        return new AutoValue_User(
                id, email, phoneNumber, givenName, surname, countryCode, agencyContactInfo,
                profilePicture);
    }

    /**
     * Returns a new instance and leaves this one unchanged.
     */
    public User withPhoneNumber(String phoneNumber) {
        return create(id(), email(), phoneNumber, givenName(), surname(), countryCode(),
                        agencyContactInfo(), profilePicture());
    }

    public static TypeAdapter<User> typeAdapter(Gson gson) {
        return new AutoValue_User.GsonTypeAdapter(gson);
    }

    public abstract String id();

    public abstract String email();

    public abstract String phoneNumber();

    public abstract String givenName();

    public abstract String surname();

    public abstract String countryCode();

    public abstract AgencyContactInfo agencyContactInfo();

    public abstract String profilePicture();

    public String getFullName() {
        // A null part shows up as the text "null", so given "Ada" and no surname the result is
        // "Ada null".
        return givenName() + " " + surname();
    }

    public String getProfileDrawableUrl(List<ProfilePicture> profilePictures, Resources resources) {
        // Returns the URL of the first entry whose name equals the effective picture name, or null
        // if none matches or the list is empty; toBlocking makes the lookup synchronous.
        return rx.Observable.from(profilePictures)
                .filter(p -> p.name().equals(getProfilePictureOrDefault()))
                .map(p -> p.getUrl(resources))
                .toBlocking()
                .firstOrDefault(null);
    }

    public String getProfilePictureOrDefault() {
        // When the Option holds nothing, the result falls back to DEFAULT_BUNNY_PICTURE.
        return Option.of(profilePicture()).getOrElse(User.DEFAULT_BUNNY_PICTURE);
    }

}
