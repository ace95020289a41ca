/*
 * Forwards a no-argument call unchanged to the wrapped action and adds nothing of its own.
 */
package com.eldevan.mountainview.lodging.search.guest

public class DelegatingAction(
  public val action: Function0<Unit>
) : Function0<Unit> {
  public override fun invoke() {
    action.invoke()
  }
}
