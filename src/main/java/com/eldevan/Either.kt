package com.eldevan

/**
 * A value of one of two types: a Left or a Right, never both.
 */
sealed class Either<out L, out R> {

    data class Left<out L, out R>(val left: L) : Either<L, R>()

    data class Right<out L, out R>(val right: R) : Either<L, R>()
}
