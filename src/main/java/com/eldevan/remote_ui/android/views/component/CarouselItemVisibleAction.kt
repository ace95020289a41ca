/*
 * Packages a carousel item's container as a plain () -> Unit so it can serve as a no-argument
 * visibility callback that reports the item through the environment.
 */
package com.eldevan.remote_ui.android.views.component

import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.models.components.ExpressibleComponentContainer
import com.eldevan.remote_ui.models.components.Viewable

internal class CarouselItemVisibleAction(
    private val environment: RemoteUIEnvironment,
    private val container: ExpressibleComponentContainer
): () -> Unit {

    override fun invoke() {
        // Every invocation reports again with the default configuration, so nothing here stops
        // repeated visibility reports for the same container.
        environment.callbacks.onVisible(container, Viewable.ViewabilityConfiguration.Default)
    }

}
