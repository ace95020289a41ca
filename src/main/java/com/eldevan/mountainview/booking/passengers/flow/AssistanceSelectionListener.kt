package com.eldevan.mountainview.booking.passengers.flow

import android.content.DialogInterface
import android.widget.TextView
import com.eldevan.mountainview.booking.passengers.api.Assistance
import com.eldevan.mountainview.play.R

class AssistanceSelectionListener(private val fragment: AddPassengerFragment) : DialogInterface.OnClickListener {

    /**
     * The index i picks from Assistance.values(), so the dialog's items must be listed in the
     * enum's declared order. Index 0 maps to the first constant.
     */
    override fun onClick(di: DialogInterface, i: Int) {
        val selected = Assistance.values()[i]
        // The choice is stored on the fragment even when its view is gone, so it survives for
        // later use.
        fragment.requestedAssistance = selected
        val root = fragment.view
        // The field's text is updated only while the fragment has a view.
        if (root != null) {
            val displayField = root.findViewById<TextView>(R.id.assistanceField)
            displayField.text = selected.toDisplayString(fragment.requireActivity())
        }

        // Dismissing after handling closes the dialog on any pick.
        di.dismiss()
    }
}
