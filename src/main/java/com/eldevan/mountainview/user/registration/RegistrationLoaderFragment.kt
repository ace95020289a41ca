/*
 * Shows the registration loader as a dialog fragment and reacts to one-off effects from its scoped
 * view model. After the base view is set up, it observes effects for the life of the view. A
 * failed login shows a non-cancelable error alert and closes the loader. A completed login closes
 * the loader and finishes the hosting activity.
 */
package com.eldevan.mountainview.user.registration

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.eldevan.databinding.Bindings.resolve
import com.eldevan.ktx.exhaustive
import com.eldevan.mountainview.R
import com.eldevan.mountainview.views.ErrorDialog
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.navigation.injectScoped
import com.eldevan.user.registration.loader.Effect
import com.eldevan.user.registration.loader.RegistrationLoaderViewModel

class RegistrationLoaderFragment : com.eldevan.user.registration.loader.RegistrationLoaderFragment() {

    override val viewModel: RegistrationLoaderViewModel by injectScoped()
    override val tracker: RunningBunnyDialog.Tracker by injectScoped()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tying the observer to viewLifecycleOwner stops effect delivery once the view is
        // destroyed.
        viewModel.effect.observe(viewLifecycleOwner) { consume(it) }
    }

    private fun consume(effect: Effect) {
        when (effect) {

            is Effect.LoginFailed -> {
                // Built on the activity rather than the fragment, so the alert stays up after the
                // loader dismisses itself below.
                val alertDialog = ErrorDialog
                    .Builder(requireActivity())
                    .setIcon(R.drawable.bunny_sad)
                    .setTitle(R.string.default_error_alert_title)
                    .setMessage(effect.message.resolve(requireContext()))
                    .setCancelable(false)
                    .create()

                // The alert is non-cancelable, so this neutral button is the only way to close it.
                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.cancel)) { _, _ ->
                    alertDialog.dismiss()
                }
                alertDialog.show()
                dismiss()
            }

            is Effect.LoginCompleted -> {
                dismiss()
                // Finishing the activity ends the whole registration flow after a successful
                // login.
                requireActivity().finish()
            }

        }.exhaustive
    }

}
