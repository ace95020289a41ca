/*
 * Any click on the view submits the add-passenger form through the fragment's submit.
 */
package com.eldevan.mountainview.booking.passengers.flow

import android.view.View

class AddPassengerFragmentExternalSyntheticLambda38(
    val fragment: AddPassengerFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        this.fragment.submit()
    }
}
