/*
 * Parcel wrapper typed for AutoValue_ProfilePicture that reuses all ProfilePicture$$Parcelable
 * reading and writing.
 */
package com.eldevan.mountainview.models.v2.profilepicture;

public class AutoValue_ProfilePicture$$Parcelable extends ProfilePicture$$Parcelable
{


    public AutoValue_ProfilePicture$$Parcelable(AutoValue_ProfilePicture autovalue_profilepicture)
    {
        super(autovalue_profilepicture);
    }
}
