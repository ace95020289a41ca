/*
 * Lets an AutoValue_Funnel_FlexFilter_NoFilter travel as a Parcelable; the constructor only hands
 * the value to the Funnel$FlexFilter$NoFilter$$Parcelable parent.
 */
package com.eldevan.mountainview.models.routereport;

@SuppressWarnings("unchecked")
public class AutoValue_Funnel_FlexFilter_NoFilter$$Parcelable
    extends com.eldevan.mountainview.models.routereport.Funnel$FlexFilter$NoFilter$$Parcelable
{


  public AutoValue_Funnel_FlexFilter_NoFilter$$Parcelable(com.eldevan.mountainview.models.routereport.AutoValue_Funnel_FlexFilter_NoFilter autoValue_Funnel_FlexFilter_NoFilter) {
    super(autoValue_Funnel_FlexFilter_NoFilter);
  }

}
