/*
 * Adapts a Kotlin lambda to RxJava's BiFunction, so the lambda can fold each new LodgingPagedData
 * into the previous LastMapPageInformation.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.lodging.impossiblyfast.LodgingPagedData
import io.reactivex.functions.BiFunction

internal class PageInformationCombiner(
    private val function: (prev: LastMapPageInformation, next: LodgingPagedData) -> LastMapPageInformation
) : BiFunction<LastMapPageInformation, LodgingPagedData, LastMapPageInformation> {
    override fun apply(information: LastMapPageInformation, value: LodgingPagedData): LastMapPageInformation =
        function.invoke(information, value)
}
