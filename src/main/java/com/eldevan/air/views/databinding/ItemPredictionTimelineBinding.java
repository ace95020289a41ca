/*
 * Base type for a prediction-timeline row that holds the icon, title, subtitle and connector
 * views, plus the TimeLine.Item that setItem stores for a subclass to bind. The connector is typed
 * as a plain View.
 */
package com.eldevan.air.views.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.views.models.cells.timeline.TimeLine;

public abstract class ItemPredictionTimelineBinding extends ViewDataBinding {
  public ItemPredictionTimelineBinding(View _root, View predictionTimelineItemConnector,
      ImageView predictionTimelineIcon, TextView predictionTimelineItemSubtitle,
      TextView predictionTimelineItemTitle, Object _bindingComponent) {
    // Passes 0 observed fields, so a change inside an item shows only after setItem is called
    // again.
    super(_bindingComponent, _root, 0);
    this.predictionTimelineIcon = predictionTimelineIcon;
    this.predictionTimelineItemConnector = predictionTimelineItemConnector;
    this.predictionTimelineItemSubtitle = predictionTimelineItemSubtitle;
    this.predictionTimelineItemTitle = predictionTimelineItemTitle;
  }

  @NonNull
  public final ImageView predictionTimelineIcon;

  @NonNull
  public final View predictionTimelineItemConnector;

  @NonNull
  public final TextView predictionTimelineItemSubtitle;

  @NonNull
  public final TextView predictionTimelineItemTitle;

  /**
   * Set by setItem and read by the subclass when it binds the views.
   */
  public TimeLine.Item mItem;

  public abstract void setItem(TimeLine.Item item);

}
