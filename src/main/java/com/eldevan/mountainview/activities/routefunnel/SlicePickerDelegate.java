/*
 * Hands out a subject through which comparators that order pickable slices are published to
 * subscribers.
 */
package com.eldevan.mountainview.activities.RouteFunnel;

import com.eldevan.mountainview.adapters.sliceselect.PickableSlice;

import java.util.Comparator;

import rx.subjects.PublishSubject;

public interface SlicePickerDelegate {
  PublishSubject<Comparator<PickableSlice>> getSliceOrderObservable();
}
