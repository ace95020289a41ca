package com.eldevan.mountainview.koin

import com.eldevan.mountainview.impossiblyfast.pagination.DefaultPagingManagerFactory
import com.eldevan.mountainview.impossiblyfast.pagination.PagingManagerFactory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DefaultPagingManagerFactoryDefinition : Function2<Scope, DefinitionParameters, PagingManagerFactory<Any?>> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): PagingManagerFactory<Any?> {
        // Takes nothing from the scope; the Any? type argument matches what
        // PagingManagerDefinition asks for.
        return DefaultPagingManagerFactory<Any?>()
    }
}
