/*
 * Handles taps on the add-membership button for frequent flyers by logging the tap and reporting
 * it to the fragment's tracker. The report carries the number of memberships queued in
 * frequentFlyerMembershipsToAdd and the fragment's source. It then opens AddFrequentFlyerActivity
 * for a result, passing the source and null number, program code and program name.
 */
package com.eldevan.mountainview.booking.passengers.flow

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.eldevan.mountainview.booking.passengers.AddFrequentFlyerActivity

class AddFrequentFlyerMembershipClickListener(
    val fragment: AddPassengerFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val logger = AddPassengerFragment.logger
        logger.d("the Add New Membership button for Frequent Flyers button has been pressed")
        logger.w("Starting the frequent flyer membership add/create Activity")
        // The source!! throws if the fragment's source is still null, so the source must be set
        // before this button can be tapped.
        this.fragment.tracker.value.onFrequentFlyerAddMembership(
            this.fragment.frequentFlyerMembershipsToAdd.size,
            this.fragment.source!!
        )
        // Open the add/create screen with no membership prefilled
        val intent = Intent(this.fragment.context, AddFrequentFlyerActivity::class.java)
        val bundle = Bundle()
        bundle.putCharSequence("SOURCE_KEY", this.fragment.source)
        bundle.putCharSequence("FREQUENT_FLYER_MEMBERSHIP_NUMBER_KEY", null)
        bundle.putCharSequence("FREQUENT_FLYER_PROGRAM_CODE_KEY", null)
        bundle.putCharSequence("FREQUENT_FLYER_PROGRAM_NAME_KEY", null)
        intent.putExtras(bundle)
        // The result comes back to the fragment's onActivityResult under request code 1000, so any
        // handler there must check that same code.
        this.fragment.startActivityForResult(intent, 1000)
    }
}
