/*
 * Lets an AutoValue_Funnel_FlexFilter_Weekends travel as a Parcelable; the constructor only hands
 * the value to the Funnel$FlexFilter$Weekends$$Parcelable parent.
 */
package com.eldevan.mountainview.models.routereport;

@SuppressWarnings("unchecked")
public class AutoValue_Funnel_FlexFilter_Weekends$$Parcelable
    extends com.eldevan.mountainview.models.routereport.Funnel$FlexFilter$Weekends$$Parcelable
{


  public AutoValue_Funnel_FlexFilter_Weekends$$Parcelable(com.eldevan.mountainview.models.routereport.AutoValue_Funnel_FlexFilter_Weekends autoValue_Funnel_FlexFilter_Weekends) {
    super(autoValue_Funnel_FlexFilter_Weekends);
  }

}
