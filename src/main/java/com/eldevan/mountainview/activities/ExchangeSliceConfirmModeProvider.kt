/*
 * Function object that returns ExchangeSliceConfirmActivity's mode, read from the serializable
 * "EXTRA_MODE" extra of that activity's launch intent.
 */
package com.eldevan.mountainview.activities

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.mountainview.air.selfserve.exchange.flightpicker.confirmation.ExchangeSliceConfirmActivity

class ExchangeSliceConfirmModeProvider(private val activity: AppCompatActivity) : () -> ExchangeSliceConfirmActivity.Mode?
{

    override fun invoke(): ExchangeSliceConfirmActivity.Mode?
    {
        // Throws ClassCastException unless the activity is an ExchangeSliceConfirmActivity.
        val extras = (activity as ExchangeSliceConfirmActivity).intent.extras
        // Missing extras, a missing key or a value of another type all yield null.
        return extras?.getSerializable("EXTRA_MODE") as? ExchangeSliceConfirmActivity.Mode
    }

}
