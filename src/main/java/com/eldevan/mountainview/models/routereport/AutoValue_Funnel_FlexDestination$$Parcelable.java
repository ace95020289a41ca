/*
 * Lets an AutoValue_Funnel_FlexDestination travel as a Parcelable; the constructor only hands the
 * value to the Funnel$FlexDestination$$Parcelable parent.
 */
package com.eldevan.mountainview.models.routereport;

@SuppressWarnings("unchecked")
public class AutoValue_Funnel_FlexDestination$$Parcelable
    extends com.eldevan.mountainview.models.routereport.Funnel$FlexDestination$$Parcelable
{


  public AutoValue_Funnel_FlexDestination$$Parcelable(com.eldevan.mountainview.models.routereport.AutoValue_Funnel_FlexDestination autoValue_Funnel_FlexDestination) {
    super(autoValue_Funnel_FlexDestination);
  }

}
