/*
 * Adapts a Kotlin one-argument function to an RxJava 1 Action1, forwarding each call's argument to
 * it unchanged.
 */
package com.eldevan.mountainview.booking.tripsummary

import rx.functions.Action1

class Bind11Action constructor(function: Function1<Any?, Unit>) : Action1<Any?> {
  private val function: Function1<Any?, Unit>

  init {
    this.function = function
  }

  @Override
  public override fun call(p1: Any?): Unit = function.invoke(p1)
}
