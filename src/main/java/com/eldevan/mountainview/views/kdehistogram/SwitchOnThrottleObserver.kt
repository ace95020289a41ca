/*
 * Live data observer that hands each configuration it receives to the throttle function, which
 * recomputes the view's curve.
 */
package com.eldevan.mountainview.views.kdehistogram

import androidx.lifecycle.Observer

class SwitchOnThrottleObserver(private val function: SwitchOnThrottleFunction) : Observer<FunctionGraphConfiguration> {
    override fun onChanged(value: FunctionGraphConfiguration) {
        function(value)
    }
}
