/*
 * A zero-argument function object whose body is picked by classId. Id 0 builds a MutableStateFlow
 * seeded with a FlowViewModel's currentState, id 1 wraps a TripDetailLoadingFragment in Koin
 * parameters, and any other id clears a LodgingListViewModelDelegate's lodging list manager. If
 * owner does not have the type its id casts to, invoke throws ClassCastException.
 */
package com.eldevan.mountainview.flow_redux

import com.eldevan.mountainview.air.selfserve.TripDetailLoadingFragment
import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListViewModelDelegate
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.parameter.parametersOf

class FlowViewModelLambda0(
    private val owner: Any,
    private val classId: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (classId) {
            0 -> {
                val ownerClass = owner as FlowViewModel<*, *, *, *>
                // currentState must already be assigned, or this read throws.
                MutableStateFlow(ownerClass.currentState)
            }
            1 -> {
                val ownerClass = owner as TripDetailLoadingFragment
                return parametersOf(ownerClass)
            }
            else -> {
                (owner as LodgingListViewModelDelegate).lodgingListManager.clear()
                Unit
            }
        }
    }
}
