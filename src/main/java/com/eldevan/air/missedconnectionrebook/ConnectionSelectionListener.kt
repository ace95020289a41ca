package com.eldevan.air.missedconnectionrebook

import android.view.View

import com.eldevan.air.missedconnectionrebook.connection.State
import com.eldevan.mountainview.views.RadioGroup

internal class ConnectionSelectionListener(private val segments: List<State.SelectableSegment>) :
    (RadioGroup, Int) -> Unit {

    // The checked button's position in the group is the index of its segment.
    override fun invoke(group: RadioGroup, checkedId: Int) {
        val selected = group.findViewById<View>(checkedId)
        val index = group.indexOfChild(selected)

        // Nothing happens when the checked view is not a child (index -1), has no segment, or has
        // no selected callback.
        segments.getOrNull(index)?.selected?.invoke()
    }
}
