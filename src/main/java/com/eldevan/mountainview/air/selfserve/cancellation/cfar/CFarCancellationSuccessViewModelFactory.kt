/*
 * Koin factory that reads the success message, the primary CTA text and an optional logging
 * context from the fragment's arguments. It returns the success view model held by the activity's
 * ViewModelProvider. Parameters must carry the activity at index 0 and the fragment at index 1.
 */
package com.eldevan.mountainview.air.selfserve.cancellation.cfar

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonElement
import com.eldevan.mountainview.air.selfserve.cancellation.cfar.success.CFarCancellationSuccessViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.parceler.Parcels

object CFarCancellationSuccessViewModelFactory : (Scope, DefinitionParameters) -> CFarCancellationSuccessViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CFarCancellationSuccessViewModel {
        val activity = parameters.get<AppCompatActivity>(0)
        val fragment = parameters.get<Fragment>(1)
        // A missing arguments bundle and a missing key both fail fast with
        // IllegalArgumentException, so no view model is built without these strings.
        val successMessage: String = fragment.arguments?.getString("CFarTripCancelSuccessMessageKey")
                ?: throw IllegalArgumentException("Success Message should not be null for CFar Cancellation Success Fragment")
        val successCtaText: String = fragment.arguments?.getString("CFarTripCancelSuccessPrimaryCtaKey")
                ?: throw IllegalArgumentException("Success primary CTA should not be null for CFar Cancellation Success Fragment")
        var loggingContext: JsonElement? = null
        // The logging context stays null unless the bundle holds a Parceler-wrapped JsonElement
        // under this key.
        val cfarLoggingContext: Parcelable? = fragment.arguments?.getParcelable("CFarTripCancelSuccessFunnelKey")
        if (cfarLoggingContext != null) {
            loggingContext = Parcels.unwrap<JsonElement>(cfarLoggingContext)
        }
        // Scoped to the activity, so a view model already stored there is returned as is and the
        // Factory's new argument values are not applied to it.
        return ViewModelProvider(activity, CFarCancellationSuccessViewModel.Factory(
                successMessage,
                successCtaText,
                loggingContext))
                .get(CFarCancellationSuccessViewModel::class.java)
    }
}
