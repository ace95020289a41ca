/*
 * Lists the exercise screen cases, named by how the frozen price compares with the current price.
 */
package com.eldevan.air.pricefreeze.frozen

enum class ExerciseScreenState {
    FrozenLessThanCurrentSavings,
    FrozenLessThanCurrentNoSavings,
    FrozenLessThanCurrentCapHit,
    FrozenGreaterThanCurrent,
    FrozenEqualToCurrent
}
