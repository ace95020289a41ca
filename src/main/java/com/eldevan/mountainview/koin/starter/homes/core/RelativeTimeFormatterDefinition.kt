/*
 * Supplies the definition that builds a RelativeTimeFormatterImpl around Joda's word-based period
 * formatter, fixed to English so its wording does not follow the device locale.
 */
package com.eldevan.mountainview.koin.starter.homes.core

import com.eldevan.mountainview.homes.core.mapper.RelativeTimeFormatterImpl
import java.util.Locale
import org.joda.time.format.PeriodFormat
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RelativeTimeFormatterDefinition : Function2<Scope, DefinitionParameters, RelativeTimeFormatterImpl> {
    override fun invoke(
        factory: Scope,
        it: DefinitionParameters,
    ): RelativeTimeFormatterImpl =
        RelativeTimeFormatterImpl(
            PeriodFormat.wordBased(Locale.ENGLISH),
        )
}
