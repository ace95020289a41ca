/*
 * Resolves a CountdownValuesProvider from the held Koin scope each time it is invoked.
 */
package com.eldevan.air.views.debug

import com.eldevan.air.book.countdown.CountdownValuesProvider
import org.koin.core.scope.Scope

class InjectCountdownValuesProvider(private val scope: Scope) : () -> CountdownValuesProvider {
    override fun invoke(): CountdownValuesProvider = scope.get()
}
