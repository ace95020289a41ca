/*
 * Adapts a callback to an Rx Predicate by classId: 0 runs an AutocompleteErrorOrCopyLambda for its
 * side effect and always passes; any other id uses the TripProtectionModulesFilterLambda result,
 * which must be Boolean.
 */
package com.eldevan.ground.autocomplete

import com.eldevan.mountainview.air.protection.TripProtectionModulesFilterLambda
import io.reactivex.functions.Predicate

class AutocompletePredicateLambda(
    private val classId: Int,
    private val function: (Any?) -> Any?
) : Predicate<Any> {

    override fun test(value: Any): Boolean {
        return when (classId) {
            0 -> {
                (function as AutocompleteErrorOrCopyLambda).invoke(value)
                true
            }
            else -> (function as TripProtectionModulesFilterLambda).invoke(value) as Boolean
        }
    }
}
