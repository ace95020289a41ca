/*
 * Singleton String callback whose invoke discards the text and returns Unit.
 */
package com.eldevan.launch.singlePageLaunch.search.models

internal object CarsTabEmptyString : Function1<String, Unit> {
    override fun invoke(text: String) = Unit
}
