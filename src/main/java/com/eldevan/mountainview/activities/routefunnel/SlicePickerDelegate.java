package com.eldevan.mountainview.activities.RouteFunnel;

import com.eldevan.mountainview.models.forecast.ForecastSlice;

import java.util.Comparator;

import rx.subjects.PublishSubject;

public interface SlicePickerDelegate {
  /**
   * Subject that emits comparators, so subscribers can re-sort forecast slices.
   */
  PublishSubject<Comparator<ForecastSlice>> getSliceOrderObservable();
}
