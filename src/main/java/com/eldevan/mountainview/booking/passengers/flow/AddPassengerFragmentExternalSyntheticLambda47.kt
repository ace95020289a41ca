/*
 * Turns one code-to-membership pair into a MembershipAdapter.ListItem.Membership and appends it to
 * the captured list, in the shape Map.forEach expects. The program name is looked up in the
 * fragment's frequentFlyersNameMapActual. The item also carries the airline code, the code and
 * name as TextState.Value, and an AddPassengerFragmentExternalSyntheticLambda66 holding fragment,
 * name, membership and code.
 */
package com.eldevan.mountainview.booking.passengers.flow

import com.eldevan.databinding.TextState
import com.eldevan.mountainview.booking.passengers.frequentflyer.MembershipAdapter
import com.eldevan.mountainview.booking.passengers.frequentflyer.api.FrequentFlyerMembership
import java.util.function.BiConsumer

class AddPassengerFragmentExternalSyntheticLambda47(
    val fragment: AddPassengerFragment,
    val items: MutableList<MembershipAdapter.ListItem>
) : BiConsumer<Any?, Any?> {
    override fun accept(obj: Any?, obj2: Any?) {
        val code = (obj) as String
        val membership = obj2 as FrequentFlyerMembership
        val programName: String
        // containsKey is checked first because getValue throws NoSuchElementException for a
        // missing key.
        if (this.fragment.frequentFlyersNameMapActual.containsKey(code)) {
            programName = this.fragment.frequentFlyersNameMapActual.getValue(code)
        } else {
            AddPassengerFragment.logger.e("couldn't find code \"$code\" in the frequent flyers name map")
            // Fall back to showing the raw code
            programName = code
        }
        val airlineCode = membership.getAirlineCode()
        val codeText = TextState.Value(code)
        val nameText = TextState.Value(programName)
        val item = MembershipAdapter.ListItem.Membership(
            programName,
            airlineCode,
            codeText,
            nameText,
            AddPassengerFragmentExternalSyntheticLambda66(this.fragment, programName, membership, code)
        )
        // Each call appends one item, so a map of n entries adds n items in the order they are
        // visited.
        this.items.add(item)
    }
}
