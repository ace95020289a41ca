/*
 * A function reference over a RemoteUILink whose invoke builds a LoadFlowEffect bound to the
 * receiver, which must be an ExchangeSliceFlightViewModelDelegate; nothing loads until the
 * returned effect is invoked.
 */
package com.eldevan.air.exchange.slicepicker

import com.eldevan.remote_ui.core.models.RemoteUILink
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MapStateLinkFunction(
    arity: Int,
    owner: Any?,
    ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int
) :
    FunctionReferenceImpl(arity, owner, ownerClass, name, signature, flags),
    Function1<RemoteUILink, Function0<Unit>> {
    override fun invoke(p1: RemoteUILink): LoadFlowEffect = LoadFlowEffect(receiver as ExchangeSliceFlightViewModelDelegate, p1)

}
