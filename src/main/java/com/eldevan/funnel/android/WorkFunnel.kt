/*
 * Deprecated Funnel variant whose subclasses must also implement startWork.
 */
package com.eldevan.funnel.android

@Deprecated("WorkFunnel is deprecated")
abstract class WorkFunnel: Funnel() {


    abstract fun startWork()
}
