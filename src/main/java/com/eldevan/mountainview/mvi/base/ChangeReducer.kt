/*
 * Applies a reducer to the state held by a Change.
 */
package com.eldevan.mountainview.mvi.base

@Suppress("UNCHECKED_CAST")
internal object ChangeReducer : (Any, (Any) -> Any) -> Any {
    /**
     * change must be a Change, or the cast throws.
     */
    override fun invoke(change: Any, reducer: (Any) -> Any) =
        reducer((change as Change<Any, Any>).state)
}
