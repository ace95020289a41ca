/*
 * Wraps a Kotlin one-argument function as an RxJava 1 Action1, passing each received argument
 * straight through to it.
 */
package com.eldevan.mountainview.booking.tripsummary

import rx.functions.Action1

class Bind9Action constructor(function: Function1<Any?, Unit>) : Action1<Any?> {
  private val function: Function1<Any?, Unit>

  init {
    this.function = function
  }

  @Override
  public override fun call(p1: Any?): Unit = function.invoke(p1)
}
