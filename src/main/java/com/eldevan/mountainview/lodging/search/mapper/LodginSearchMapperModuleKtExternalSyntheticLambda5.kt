/*
 * Holds two Koin definitions behind one function, chosen by classId; neither branch reads the
 * scope or the parameters.
 */
package com.eldevan.mountainview.lodging.search.mapper

import com.eldevan.air.search.PreloadInboundDataManagerNoOp
import com.eldevan.mountainview.lodging.search.mapper.options.LocationPickerOptionMapperImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory definitions sharing one class; [classId] selects the definition.
 */
class LodginSearchMapperModuleKtExternalSyntheticLambda5(val classId: Int) :
    Function2<Scope, DefinitionParameters, Any> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any =
        when (classId) {
            // Every classId except 0 yields a PreloadInboundDataManagerNoOp, so a classId of 3
            // gives one too.
            0 -> LocationPickerOptionMapperImpl()
            else -> PreloadInboundDataManagerNoOp()
        }
}
