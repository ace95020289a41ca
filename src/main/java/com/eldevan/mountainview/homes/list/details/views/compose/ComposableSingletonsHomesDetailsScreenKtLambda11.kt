/*
 * Renders a wishlist snackbar for the captured snackbar data, as a two-argument composable lambda
 * that skips its work when the composer allows.
 */
package com.eldevan.mountainview.homes.list.details.views.compose

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composer
import com.eldevan.mountainview.homes.ui.core.compose.snackbar.WishlistSnackbarContent
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ComposableSingletonsHomesDetailsScreenKtLambda11(
    private val data: SnackbarData
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip recomposition when nothing changed
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Only the message text of the data is passed on; the other arguments are fixed
            // values.
            WishlistSnackbarContent(0, 2, composer, null, data.message)
        }
    }
}
