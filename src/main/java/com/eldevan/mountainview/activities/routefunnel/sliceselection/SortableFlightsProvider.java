/*
 * Lets a caller supply the comparator that orders a provider's pickable flight slices.
 */
package com.eldevan.mountainview.activities.routefunnel.sliceselection;

import com.eldevan.mountainview.adapters.sliceselect.PickableSlice;

import java.util.Comparator;

public interface SortableFlightsProvider {

    void setSortComparator(Comparator<PickableSlice> sortComparator);
}
