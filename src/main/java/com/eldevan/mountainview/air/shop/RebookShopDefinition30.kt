/*
 * Runs one of four actions on the captured target, chosen by classId, casting the target to the
 * type that action needs; a target of the wrong type throws ClassCastException.
 */
package com.eldevan.mountainview.air.shop

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.remote_ui.android.views.activity.BaseRemoteUIFragment
import org.koin.core.parameter.parametersOf

class RebookShopDefinition30(private val target : Any?, private val classId : Int) : () -> Any? {
    override fun invoke(): Any? = when (classId) {
        0 -> parametersOf(target as AppCompatActivity)
        1 -> {
            (target as Function0<*>).invoke()
            Unit
        }
        2 -> parametersOf(target as HopperCoreActivity)
        else -> BaseRemoteUIFragment.remoteUiFragmentAction30(target as BaseRemoteUIFragment)
    }
}
