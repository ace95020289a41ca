package com.eldevan.mountainview.booking.passengers.flow

import io.reactivex.functions.Consumer

class AddPassengerFragmentExternalSyntheticLambda45(
    val fragment: AddPassengerFragment,
    val programCode: String
) : Consumer<Any?> {
    override fun accept(obj: Any?) {
        // Reports the program by display name; a code absent from the map reports the code itself.
        // A null map is only logged.
        val map = obj as Map<String, String>?
        if (map == null) {
            AddPassengerFragment.logger.e("received an unexpected null from the FrequentFlyerNamesMap")
        } else {
            this.fragment.tracker.value.onFrequentFlyerMembershipDeleted(
                this.fragment.frequentFlyerMembershipsToAdd.size,
                this.fragment.source!!,
                map[this.programCode] ?: this.programCode
            )
        }
    }
}
