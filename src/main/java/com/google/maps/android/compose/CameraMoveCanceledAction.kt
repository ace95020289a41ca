/*
 * Forwards camera-move cancellations to the MapPropertiesNode's optional
 * cameraMoveCanceledListener, or, as an Rx Action1 that ignores its value, shows an
 * IndiaRBIGuidelineDialogFragment from a CreatePaymentMethodFragment. The target must be a
 * MapPropertiesNode for the map path and a CreatePaymentMethodFragment for call; otherwise the
 * cast throws ClassCastException.
 */
package com.google.maps.android.compose

import com.google.android.gms.maps.GoogleMap
import com.eldevan.mountainview.booking.paymentmethods.CreatePaymentMethodFragment
import com.eldevan.mountainview.booking.paymentmethods.regulation.IndiaRBIGuidelineDialogFragment
import com.eldevan.mountainview.booking.paymentmethods.regulation.IndiaRBIGuidelineNewInstanceArgs
import com.eldevan.mountainview.core.SafeDialogFragment
import com.eldevan.navigation.getContextId
import rx.functions.Action1

/**
 * Wrapper class for [GoogleMap.OnCameraMoveCanceledListener] with the context included.
 */
internal class CameraMoveCanceledAction(
    private val target: Any,
) : GoogleMap.OnCameraMoveCanceledListener, Action1<Any?> {
    override fun onCameraMoveCanceled() {
        (target as MapPropertiesNode).clickListeners.cameraMoveCanceledListener?.onCameraMoveCanceled()
    }

    override fun call(ignore: Any?) {
        with(target as CreatePaymentMethodFragment) {
            // The context id read from the fragment is placed in the dialog's arguments before the
            // dialog is shown.
            val contextId = getContextId(this)
            val dialog: SafeDialogFragment = IndiaRBIGuidelineDialogFragment()
            dialog.arguments(IndiaRBIGuidelineNewInstanceArgs(contextId))
            // Showing the dialog through childFragmentManager scopes it to this fragment, and the
            // class's simple name is the fragment tag.
            dialog.show(
                childFragmentManager,
                IndiaRBIGuidelineDialogFragment::class.java.simpleName
            )
        }
    }
}
