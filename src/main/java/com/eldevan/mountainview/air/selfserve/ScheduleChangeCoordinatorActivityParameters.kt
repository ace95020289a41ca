package com.eldevan.mountainview.air.selfserve

import android.app.Activity
import org.koin.core.parameter.parametersOf

/**
 * Supplies the activity as Koin definition parameters.
 */
class ScheduleChangeCoordinatorActivityParameters(val activity: Activity) :
    Function0<Any?> {
    /**
     * Koin takes this supplier and passes the activity as the first definition parameter.
     */
    override fun invoke(): Any? {
        return parametersOf(activity)
    }
}
