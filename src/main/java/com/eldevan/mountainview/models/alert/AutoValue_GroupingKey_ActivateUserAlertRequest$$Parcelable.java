/*
 * Lets the concrete ActivateUserAlertRequest type reuse its abstract parent's parcel wrapper by
 * passing the instance to that constructor.
 */
package com.eldevan.mountainview.models.alert;

public class AutoValue_GroupingKey_ActivateUserAlertRequest$$Parcelable
    extends com.eldevan.mountainview.models.alert.GroupingKey$ActivateUserAlertRequest$$Parcelable
{


    public AutoValue_GroupingKey_ActivateUserAlertRequest$$Parcelable(com.eldevan.mountainview.models.alert.AutoValue_GroupingKey_ActivateUserAlertRequest activateUserAlertRequest$$2) {
        super(activateUserAlertRequest$$2);
    }

}
