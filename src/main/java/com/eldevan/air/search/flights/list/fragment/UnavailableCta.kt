/*
 * A no-argument callback whose invocation does nothing.
 */
package com.eldevan.air.search.flights.list.fragment

public object UnavailableCta : Function0<Unit> {
  override fun invoke() {
  }
}
