/*
 * Pairs a profile picture record with its decoded Bitmap. The constructor wraps the record with
 * Option.of, and both getters return the stored values unchanged.
 */
package com.eldevan.mountainview.models.v2.profilepicture;

import android.graphics.Bitmap;

import com.eldevan.common.user.api.ProfilePicture;
import com.eldevan.mountainview.utils.Option;

public class CachedProfilePicture {
    private Option<ProfilePicture> profilePicture;
    private Bitmap bitmap;

    public CachedProfilePicture(ProfilePicture profilePicture, Bitmap bitmap) {
        this.profilePicture = Option.of(profilePicture);
        this.bitmap = bitmap;
    }

    public Option<ProfilePicture> getProfilePicture() {
        return profilePicture;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
