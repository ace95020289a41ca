/*
 * Dialog button listener whose onClick only refers to the fragment's companion object; the button
 * index is not used.
 */
package com.eldevan.air.search.shareitinerary.link

import android.content.DialogInterface

class ShareItineraryLinkLoadingFragmentExternalSyntheticLambda1 : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        ShareItineraryLinkLoadingFragment.Companion
    }
}
