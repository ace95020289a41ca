/*
 * Assembles the HomesItemMapper from three mappers resolved out of the Koin scope: image, savings
 * and additional list content. They are passed to HomesItemMapperImpl.
 */
package com.eldevan.mountainview.koin.starter.homes

import com.eldevan.mountainview.homes.model.api.model.mapper.HomesImageMapper
import com.eldevan.mountainview.homes.model.api.model.mapper.HomesSavingsMapper
import com.eldevan.mountainview.homes.model.api.model.mapper.content.AdditionalListContentMapper
import com.eldevan.mountainview.homes.model.api.model.mapper.item.HomesItemMapper
import com.eldevan.mountainview.homes.model.api.model.mapper.item.HomesItemMapperImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomesItemMapperFactory : (Scope, DefinitionParameters) -> HomesItemMapper {
  /**
   * Each lookup wraps the same DefinitionParameters in its own HomesParametersProvider, so every
   * nested definition sees the caller's original parameters. The argument order must match
   * HomesItemMapperImpl's constructor.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters) = HomesItemMapperImpl(
    scope.get<HomesImageMapper>(parameters = HomesParametersProvider(parameters)),
    scope.get<HomesSavingsMapper>(parameters = HomesParametersProvider(parameters)),
    scope.get<AdditionalListContentMapper>(parameters = HomesParametersProvider(parameters)),
  )
}
