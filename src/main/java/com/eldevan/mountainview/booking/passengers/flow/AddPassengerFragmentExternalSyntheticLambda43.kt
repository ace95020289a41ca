/*
 * Reports a saved frequent flyer membership once the program-name map arrives. The tracker
 * receives the count of queued memberships, the fragment's source, the program's name and
 * isEdited.
 */
package com.eldevan.mountainview.booking.passengers.flow

import io.reactivex.functions.Consumer

class AddPassengerFragmentExternalSyntheticLambda43(
    val fragment: AddPassengerFragment,
    val isEdited: Boolean,
    val programCode: String
) : Consumer<Any?> {

    override fun accept(obj: Any?) {
        // Reports the program by display name; a code absent from the map reports the code itself.
        val map = obj as Map<String, String>?
        if (map == null) {
            AddPassengerFragment.logger.e("received an unexpected null from the FrequentFlyerNamesMap")
        } else {
            this.fragment.tracker.value.onFrequentFlyerMembershipSaved(
                this.fragment.frequentFlyerMembershipsToAdd.size,
                this.fragment.source!!,
                map[this.programCode] ?: this.programCode,
                this.isEdited
            )
        }
    }
}
