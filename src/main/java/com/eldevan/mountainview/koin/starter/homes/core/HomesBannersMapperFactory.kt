/*
 * Koin definition that returns a new HomesBannersMapperImpl on each call. It reads nothing from
 * the scope or its parameters.
 */
package com.eldevan.mountainview.koin.starter.homes.core

import com.eldevan.mountainview.homes.core.mapper.banners.HomesBannersMapperImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HomesBannersMapperFactory :
	Function2<Scope, DefinitionParameters, HomesBannersMapperImpl> {
	override fun invoke(scope: Scope, parameter: DefinitionParameters): HomesBannersMapperImpl {
		return HomesBannersMapperImpl()
	}
}
