/*
 * Id 0 wraps the target activity in DefinitionParameters. Any other id passes the target, cast to
 * BaseRemoteUIFragment, to remoteUiFragmentAction31 and returns what it gives.
 */
package com.eldevan.mountainview.air.shop

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.remote_ui.android.views.activity.BaseRemoteUIFragment
import org.koin.core.parameter.parametersOf

class RebookShopDefinition31(private val target : Any?, private val classId : Int) : () -> Any? {
    override fun invoke(): Any? = when (classId) {
        0 -> parametersOf(target as AppCompatActivity)
        else -> BaseRemoteUIFragment.remoteUiFragmentAction31(target as BaseRemoteUIFragment)
    }
}
