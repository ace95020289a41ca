/*
 * Reads sortingKey from a MembershipAdapter.ListItem; this is a key extractor suited to
 * Comparator.comparing when ordering membership items.
 */
package com.eldevan.mountainview.booking.passengers.flow

import com.eldevan.mountainview.booking.passengers.frequentflyer.MembershipAdapter
import java.util.function.Function

class AddPassengerFragmentExternalSyntheticLambda48 : Function<Any?, Any?> {

    override fun apply(obj: Any?): Any? {
        return ((obj) as MembershipAdapter.ListItem).sortingKey
    }
}
