package com.eldevan.mountainview.fragments.routefunnel.sliceselection

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * One page of the fare details pager: the fare at [PositionKey] of the activity's item list.
 */
class FareClassFragment : Fragment() {

    companion object {
        const val PositionKey = "position"

        @JvmStatic
        fun newInstance(position: Int): FareClassFragment =
            FareClassFragment().apply { arguments = bundleOf(PositionKey to position) }
    }
}
