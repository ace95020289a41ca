/*
 * Builds a RelativeTimeFormatterImpl in the shape of a Koin definition lambda. Its period
 * formatting is delegated to Joda-Time's default formatter.
 */
package com.eldevan.mountainview.koin.starter.homes

import com.eldevan.mountainview.homes.core.mapper.RelativeTimeFormatter
import com.eldevan.mountainview.homes.core.mapper.RelativeTimeFormatterImpl
import org.joda.time.format.PeriodFormat
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RelativeTimeFormatterFactory : (Scope, DefinitionParameters) -> RelativeTimeFormatter {
    override fun invoke(factoryScope: Scope, parameters: DefinitionParameters): RelativeTimeFormatter {
        // Joda-Time's default word-based period formatter is used instead of any locale taken from
        // the scope or the parameters.
        val periodFormatter = PeriodFormat.getDefault()
        return RelativeTimeFormatterImpl(periodFormatter)
    }
}
