/*
 * Resolves an edit request against the current driver list: a matching id adds one
 * EditDriverSelected effect, while no match or no list adds none.
 */
package com.eldevan.mountainview.ground.driver.select

import com.eldevan.ground.driver.select.Effect

class EditDriverEffect(
  private val delegate: SelectDriverViewModelDelegate,
  private val driverId: String,
) : (SelectDriverViewModelDelegate.InnerState) -> Any {

  override fun invoke(innerState: SelectDriverViewModelDelegate.InnerState) =
    innerState.drivers
      ?.firstOrNull { it.id == driverId }
      .let { driver -> listOfNotNull(driver?.let { Effect.EditDriverSelected(it) }) }
      .let { effect -> with(delegate) { innerState.withEffects(effect) } }
}
