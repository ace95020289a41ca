/*
 * Base type for one flight segment's detail layout, with ten text views and fields for a Segment
 * and a TimeFormatter. The text views cover departure and arrival date and time, origin and
 * destination code and name, duration and airline name, and no setters are declared here.
 */
package com.eldevan.air.views.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.models.Segment;
import com.eldevan.joda.formatter.TimeFormatter;

public abstract class SliceSegmentDetailBinding extends ViewDataBinding {
  public SliceSegmentDetailBinding(Object _bindingComponent, View _root,
      TextView arrivalDate, TextView arrivalTime, TextView departureDate, TextView departureTime,
      TextView destinationCode, TextView destinationName, TextView duration, TextView originCode,
      TextView originName, TextView segmentAirlineName) {
    // Passes 0 observed fields, so a change inside a Segment is not picked up by itself.
    super(_bindingComponent, _root, 0);
    this.arrivalDate = arrivalDate;
    this.arrivalTime = arrivalTime;
    this.departureDate = departureDate;
    this.departureTime = departureTime;
    this.destinationCode = destinationCode;
    this.destinationName = destinationName;
    this.duration = duration;
    this.originCode = originCode;
    this.originName = originName;
    this.segmentAirlineName = segmentAirlineName;
  }

  @NonNull
  public final TextView arrivalDate;

  @NonNull
  public final TextView arrivalTime;

  @NonNull
  public final TextView departureDate;

  @NonNull
  public final TextView departureTime;

  @NonNull
  public final TextView destinationCode;

  @NonNull
  public final TextView destinationName;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView originCode;

  @NonNull
  public final TextView originName;

  @NonNull
  public final TextView segmentAirlineName;

  public Segment mSegment;

  /**
   * Kept next to mSegment so a subclass has a formatter for the date and time views.
   */
  public TimeFormatter mTimeFormatter;

}
