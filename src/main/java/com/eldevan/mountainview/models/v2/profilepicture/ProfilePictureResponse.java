package com.eldevan.mountainview.models.v2.profilepicture;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.eldevan.common.user.api.ProfilePicture;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * The profile pictures a user can choose from.
 */
@Parcel
public class ProfilePictureResponse {

    @SerializedName("resources")
    final List<ProfilePicture> resources;

    @ParcelConstructor
    public ProfilePictureResponse(List<ProfilePicture> resources) {
        this.resources = resources;
    }

    public List<ProfilePicture> resources() {
        return resources;
    }

    /**
     * Reads and writes the response by its fields, with the adapters that gson has for them.
     */
    public static TypeAdapter<ProfilePictureResponse> typeAdapter(Gson gson) {
        return gson.getAdapter(TypeToken.get(ProfilePictureResponse.class));
    }
}
