/*
 * Adapter that passes each delivered configuration straight to the view's
 * applyFunctionConfiguration.
 */
package com.eldevan.mountainview.views.kdehistogram

class SwitchOnThrottleFunction(private val view: FunctionGraphView) : (FunctionGraphConfiguration) -> Unit {
    override fun invoke(configuration: FunctionGraphConfiguration) {
        view.applyFunctionConfiguration(configuration)
    }

}
