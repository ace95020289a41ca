/*
 * Lets an AutoValue_Funnel_FlexDetails travel as a Parcelable; the constructor only hands the
 * value to the Funnel$FlexDetails$$Parcelable parent.
 */
package com.eldevan.mountainview.models.routereport;

@SuppressWarnings("unchecked")
public class AutoValue_Funnel_FlexDetails$$Parcelable
    extends com.eldevan.mountainview.models.routereport.Funnel$FlexDetails$$Parcelable
{


  public AutoValue_Funnel_FlexDetails$$Parcelable(com.eldevan.mountainview.models.routereport.AutoValue_Funnel_FlexDetails autoValue_Funnel_FlexDetails) {
    super(autoValue_Funnel_FlexDetails);
  }

}
