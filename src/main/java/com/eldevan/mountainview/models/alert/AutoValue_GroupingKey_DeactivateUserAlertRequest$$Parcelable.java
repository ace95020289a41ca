/*
 * Lets the concrete DeactivateUserAlertRequest type reuse its abstract parent's parcel wrapper by
 * handing the instance to that constructor.
 */
package com.eldevan.mountainview.models.alert;

public class AutoValue_GroupingKey_DeactivateUserAlertRequest$$Parcelable
    extends com.eldevan.mountainview.models.alert.GroupingKey$DeactivateUserAlertRequest$$Parcelable
{


    public AutoValue_GroupingKey_DeactivateUserAlertRequest$$Parcelable(com.eldevan.mountainview.models.alert.AutoValue_GroupingKey_DeactivateUserAlertRequest deactivateUserAlertRequest$$2) {
      super(deactivateUserAlertRequest$$2);
    }

}
