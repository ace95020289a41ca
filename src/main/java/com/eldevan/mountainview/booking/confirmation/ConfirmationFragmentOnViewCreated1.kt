/*
 * Copies the circle canvas view's layout height onto the bunny image, reassigning the params so
 * the new height takes effect.
 */
package com.eldevan.mountainview.booking.confirmation

import android.widget.ImageView

class ConfirmationFragmentOnViewCreated1(
    val confirmBunny: ImageView,
    val circleCanvas: ImageView
) : (Void?) -> Unit {

    override fun invoke(ignored: Void?) {
        val params = confirmBunny.layoutParams
        params.height = circleCanvas.layoutParams.height
        confirmBunny.layoutParams = params
    }
}
