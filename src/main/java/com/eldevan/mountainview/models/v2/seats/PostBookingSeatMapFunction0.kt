/*
 * One function object whose classId picks between reading a seat response's itinerary and testing
 * whether an interaction targets NearbyLocationSelection.
 */
package com.eldevan.mountainview.models.v2.seats

import com.eldevan.mountainview.lodging.ui.interactions.Interaction
import com.eldevan.mountainview.lodging.ui.interactions.NearbyLocationSelection

// Runs one of several unrelated lambdas, chosen by classId.
public class PostBookingSeatMapFunction0(public val classId: Int) : (Any?)->Any? {
    public override fun invoke(arg0: Any?): Any? = when (classId) {
        // Only 0 takes this branch; every other classId, negatives included, runs the interaction
        // test.
        0 -> (arg0 as SelectedSeatsResponse).itinerary
        else -> (arg0 as Interaction).target.identifier == NearbyLocationSelection
    }
}
