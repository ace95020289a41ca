/*
 * Koin definition that returns a new HomesSavingsMapperImpl on each call. It uses neither the
 * scope nor its parameters.
 */
package com.eldevan.mountainview.koin.starter.homes.core

import com.eldevan.mountainview.homes.model.api.model.mapper.HomesSavingsMapperImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HomesSavingsMapperFactory : Function2<Scope, DefinitionParameters, HomesSavingsMapperImpl> {
	override fun invoke(scope: Scope, parameter: DefinitionParameters): HomesSavingsMapperImpl {
		return HomesSavingsMapperImpl()
	}
}
