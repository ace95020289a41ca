package com.eldevan.mountainview.booking.passengers.flow

import android.content.Intent
import android.os.Bundle
import com.eldevan.mountainview.booking.passengers.AddFrequentFlyerActivity
import com.eldevan.mountainview.booking.passengers.frequentflyer.api.FrequentFlyerMembership
import kotlin.jvm.functions.Function0

/**
 * Opens AddFrequentFlyerActivity for an existing membership. It first logs and tracks the edit,
 * then passes the source, the program code and name, and the membership's airline code as extras.
 */
class FrequentFlyerProgramClickAction(
    private val fragment: AddPassengerFragment,
    private val programName: String,
    private val membership: FrequentFlyerMembership,
    private val programCode: String
) : Function0<Any?> {

    override operator fun invoke(): Any? {
        AddPassengerFragment.logger.d("clicked on program:\"$programName\"")
        // The tracker gets the count of memberships waiting to be added. `source!!` throws if the
        // fragment has no source.
        fragment.tracker.value.onFrequentFlyerMembershipEdit(fragment.frequentFlyerMembershipsToAdd.size, fragment.source!!, programName)
        val intent = Intent(fragment.context, AddFrequentFlyerActivity::class.java)
        val bundle = Bundle()
        bundle.putCharSequence("SOURCE_KEY", fragment.source)
        bundle.putCharSequence("FREQUENT_FLYER_MEMBERSHIP_NUMBER_KEY", membership.airlineCode)
        bundle.putCharSequence("FREQUENT_FLYER_PROGRAM_CODE_KEY", programCode)
        bundle.putCharSequence("FREQUENT_FLYER_PROGRAM_NAME_KEY", programName)
        intent.putExtras(bundle)
        // Request code 1000 lets the fragment's result handler recognise this return.
        fragment.startActivityForResult(intent, 1000)
        return null
    }
}
