/*
 * Declares one mapping from an optional Savings to an optional SavingsPill; SavingsPillMapperImpl
 * supplies the styling rules.
 */
package com.eldevan.mountainview.homes.ui.core.mapper.pill

import com.eldevan.mountainview.homes.model.savings.Savings
import com.eldevan.mountainview.homes.ui.core.model.SavingsPill

interface SavingsPillMapper {

    fun map(savings: Savings?): SavingsPill?
}
