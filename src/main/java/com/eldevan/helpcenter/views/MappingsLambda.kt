/*
 * Returns Unit for classId 0; any other id returns Koin parameters holding the
 * LodgingWatchManagerImpl class.
 */
package com.eldevan.helpcenter.views

import com.eldevan.mountainview.lodging.watch.manager.LodgingWatchManagerImpl
import org.koin.core.parameter.parametersOf

class MappingsLambda(@JvmField val classId: Int) : () -> Any {
    override fun invoke(): Any {
        return when (classId) {
            0 -> Unit
            else -> parametersOf(LodgingWatchManagerImpl::class)
        }
    }
}
