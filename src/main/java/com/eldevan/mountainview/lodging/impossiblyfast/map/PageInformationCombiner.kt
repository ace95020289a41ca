package com.eldevan.mountainview.lodging.impossiblyfast.map

import io.reactivex.functions.BiFunction

/**
 * Adapts a Kotlin two-argument lambda to RxJava's BiFunction; apply only forwards both arguments.
 */
internal class PageInformationCombiner(
    private val function: (prev: LastMapPageInformation, next: Any?) -> LastMapPageInformation
) : BiFunction<LastMapPageInformation, Any?, LastMapPageInformation> {
    override fun apply(information: LastMapPageInformation, value: Any?): LastMapPageInformation =
        function.invoke(information, value)
}
