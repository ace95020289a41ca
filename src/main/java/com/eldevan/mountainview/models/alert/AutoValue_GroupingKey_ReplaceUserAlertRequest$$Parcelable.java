/*
 * Hands an AutoValue_GroupingKey_ReplaceUserAlertRequest unchanged to the
 * GroupingKey$ReplaceUserAlertRequest$$Parcelable constructor and adds no state or behavior of its
 * own.
 */
package com.eldevan.mountainview.models.alert;

@SuppressWarnings("unchecked")public class AutoValue_GroupingKey_ReplaceUserAlertRequest$$Parcelable extends GroupingKey$ReplaceUserAlertRequest$$Parcelable { public AutoValue_GroupingKey_ReplaceUserAlertRequest$$Parcelable(AutoValue_GroupingKey_ReplaceUserAlertRequest autoValue_GroupingKey_ReplaceUserAlertRequest) { super(autoValue_GroupingKey_ReplaceUserAlertRequest); } }
