/*
 * Rebinds an existing choice row to new data by reading the binding that
 * ProtectionBundleChoiceViewFactory stored under the linearLayoutChildBindings tag and pushing the
 * data into it.
 */
package com.eldevan.mountainview.lodging.binding

import android.view.View
import com.eldevan.androidktx.PositionInformation
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.databinding.FragmentProtectionBundleChoiceBinding
import com.eldevan.mountainview.lodging.payment.viewmodel.ProtectionBundleChoiceData

class ProtectionBundleChoiceBinder : (ProtectionBundleChoiceData, View, PositionInformation) -> Unit {

    override fun invoke(
        data: ProtectionBundleChoiceData,
        view: View,
        positionInfo: PositionInformation,
    ) {
        (view.getTag(R.id.linearLayoutChildBindings) as? FragmentProtectionBundleChoiceBinding)?.apply {
            setVariable(19, data)
            // Evaluates the pending bindings now instead of waiting for the next frame.
            executePendingBindings()
        }
    }
}
