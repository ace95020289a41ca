/*
 * A one-argument function object that dispatches on classId and casts both owner and the argument
 * to the types that id expects. Id 0 fills in a LoggingListenerHelper's six listeners for a
 * FlowViewModel. Id 1 turns a picker state into its error-mode change, id 2 queues a hotel
 * prefetch, and any other id builds a state handler for a failed quote fetch.
 */
package com.eldevan.mountainview.flow_redux

import com.eldevan.mountainview.homes.search.configuration.picker.viewmodel.SearchConfigurationPickerViewDelegate
import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListViewModelDelegate
import com.eldevan.mountainview.lodging.quote.fetch.FetchQuoteViewModelDelegate

class FlowViewModelLambda1(
    private val owner : Any,
    private val classId : Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (classId) {
            0 -> {
                // Only the LoggingListenerHelper class is checked at runtime; its type arguments
                // are not.
                @Suppress("UNCHECKED_CAST")
                val input = p1 as LoggingListenerHelper<Input, Result, State, Effect>
                val ownerClass = owner as FlowViewModel<*, *, *, *>
                input.apply {
                    inputs {
                        // Delegates to FlowViewModelLambda2 with id 0, which, like the other five
                        // listeners here, only evaluates the class name and the value.
                        FlowViewModelLambda2(ownerClass, 0).invoke(it)
                    }
                    progress {
                        ownerClass::class.simpleName
                        it.toString()
                    }
                    results {
                        ownerClass::class.simpleName
                        it.toString()
                    }
                    errors {
                        ownerClass::class.simpleName
                        it.toString()
                    }
                    effects {
                        ownerClass::class.simpleName
                        it.toString()
                    }
                    states {
                        ownerClass::class.simpleName
                        it.toString()
                    }
                }
                Unit
            }
            1 -> {
                val input = p1 as SearchConfigurationPickerViewDelegate.InnerState
                val ownerClass = owner as SearchConfigurationPickerViewDelegate
                // copy changes only isInErrorMode. For example, a state with false becomes an
                // otherwise identical state with true, and one already true is copied unchanged.
                val newState = input.copy(isInErrorMode = true)
                ownerClass.asChange(newState)
            }
            2 -> {
                val input = p1 as String?
                val ownerClass = owner as LodgingListViewModelDelegate
                // A null string skips the enqueue, and Unit is returned either way.
                input?.let { value ->
                    ownerClass.run {
                        enqueue { onHotelPrefetchTriggered(value) }
                    }
                }
                Unit
            }
            else -> {
                val throwable = p1 as Throwable
                val ownerClass = owner as FetchQuoteViewModelDelegate
                // Returns a lambda instead of calling onError, so the caller later applies it to
                // whichever state it holds. The throwable is captured for that call.
                ownerClass.run {
                    { state: FetchQuoteViewModelDelegate.InnerState -> onError(state, throwable) }
                }
            }
        }
    }
}
