/*
 * Does nothing when invoked; fits anywhere a non-null handler is required.
 */
package com.eldevan.mountainview.lodging.search.guest

/**
 * No-op callback.
 */
public object StepperButtonLambda : Function0<Unit> {
  public override fun invoke() {
  }
}
