/*
 * Koin factory that creates a new BuildInfoImpl, with no dependencies, on each invocation.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.build.info.BuildInfoImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BuildInfoFactory : (Scope, DefinitionParameters) -> BuildInfoImpl {

    /**
     * Neither the scope nor the parameters are read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = BuildInfoImpl()

}
