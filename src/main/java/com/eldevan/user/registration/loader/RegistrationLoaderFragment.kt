package com.eldevan.user.registration.loader

import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.mountainview.views.loading.Loader

/**
 * Running-bunny loader shown while a registration runs. It can't be cancelled, since the request
 * is already under way; subclasses supply the view model that sends it and consume its effects.
 */
abstract class RegistrationLoaderFragment : RunningBunnyDialog(BUNNY_ID, null, false, Loader.Behavior.Modal) {

    abstract val viewModel: RegistrationLoaderViewModel

    private companion object {
        const val BUNNY_ID = "registration"
    }
}
