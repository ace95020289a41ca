/*
 * Predicate that keeps only updates carrying at least one navigation side effect.
 */
package com.eldevan.remote_ui.core.flow

internal object SideEffectGroupFilter : (Update) -> Boolean {
    override fun invoke(it: Update): Boolean = !it.navigation.isEmpty()
}
