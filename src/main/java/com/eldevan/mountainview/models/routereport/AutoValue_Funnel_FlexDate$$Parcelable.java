/*
 * Lets an AutoValue_Funnel_FlexDate travel as a Parcelable; the constructor only hands the value
 * to the Funnel$FlexDate$$Parcelable parent.
 */
package com.eldevan.mountainview.models.routereport;

@SuppressWarnings("unchecked")
public class AutoValue_Funnel_FlexDate$$Parcelable
    extends com.eldevan.mountainview.models.routereport.Funnel$FlexDate$$Parcelable
{


  public AutoValue_Funnel_FlexDate$$Parcelable(com.eldevan.mountainview.models.routereport.AutoValue_Funnel_FlexDate autoValue_Funnel_FlexDate) {
    super(autoValue_Funnel_FlexDate);
  }

}
