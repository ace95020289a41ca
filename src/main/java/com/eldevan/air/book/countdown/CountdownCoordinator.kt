/*
 * Contract with one operation, restartFlow, for implementers to provide.
 */
package com.eldevan.air.book.countdown

interface CountdownCoordinator {

    fun restartFlow()
}
