/*
 * A closed set of exercise-screen states that compare the frozen price with the current price,
 * marked for the project's sealed-class serialization.
 */
package com.eldevan.air.pricefreeze.price

import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

/**
 * Each case is a stateless object, so states compare by identity. A when over them can be
 * exhaustive without an else branch.
 */
@SealedClassSerializable
@SerializedClassName
sealed class ExerciseScreenApiState {
    @SerializedClassName
    object FrozenLessThanCurrentSavings : ExerciseScreenApiState()
    @SerializedClassName
    object FrozenLessThanCurrentCapHit : ExerciseScreenApiState()
    @SerializedClassName
    object FrozenLessThanCurrentNoSavings : ExerciseScreenApiState()
    @SerializedClassName
    object FrozenEqualToCurrent : ExerciseScreenApiState()
    @SerializedClassName
    object FrozenGreaterThanCurrent : ExerciseScreenApiState()
}
