package com.eldevan.mountainview.models.v2.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.utils.Option;

/**
 * Partial user update. Each field is an Option, and absent means leave that field unchanged.
 */
public abstract class UpdateUserRequest {

    /**
     * @param newEmail The user's new email address, or absent if the email address is not
     *     being changed.
     * @param newFirstName The user's new firstname, or absent if the firstname
     *     is not being changed.
     * @param newProfilePicture The user's new profile picture, or absent if the profile picture
     *     is not being changed.
     * @param newSurname The user's new surname, or absent if the surname is not being changed.
     */
    public static UpdateUserRequest create(
            Option<String> newEmail,
            Option<String> newFirstName,
            Option<String> newProfilePicture,
            Option<String> newSurname
    ) {
        return new AutoValue_UpdateUserRequest(newEmail, newFirstName, newProfilePicture, newSurname);
    }

    /**
     * Every field defaults to none, so JSON missing a key reads as "not changing" and never as a
     * null Option. Setter order does not matter, since each sets only its own default.
     */
    public static TypeAdapter<UpdateUserRequest> typeAdapter(Gson gson) {
        return new AutoValue_UpdateUserRequest.GsonTypeAdapter(gson)
                .setDefaultNewFirstName(Option.<String>none())
                .setDefaultNewSurname(Option.<String>none())
                .setDefaultNewEmail(Option.<String>none())
                .setDefaultNewProfilePicture(Option.<String>none());
    }

    public abstract Option<String> newEmail();

    public abstract Option<String> newFirstName();

    public abstract Option<String> newProfilePicture();

    public abstract Option<String> newSurname();

}
