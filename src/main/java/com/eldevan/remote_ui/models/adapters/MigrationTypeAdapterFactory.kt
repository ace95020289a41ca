/*
 * Routes selected model types to custom Gson adapters: three payment action subtypes get dedicated
 * adapters, and five Either pairings of a legacy model with its newer form get an EitherAdapter
 * built from both type tokens. Any other type yields null, which makes Gson ask its next
 * registered factory. Matching compares java.lang.reflect.Type values exactly, using tokens
 * produced by typeTokenOf.
 */
package com.eldevan.remote_ui.models.adapters

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.eldevan.Either
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.Accessory
import com.eldevan.remote_ui.models.components.ExtendedTextStyle
import com.eldevan.remote_ui.models.components.Image
import com.eldevan.remote_ui.models.components.Legacy
import com.eldevan.remote_ui.models.components.Screen
import com.eldevan.remote_ui.models.components.SizedImage
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class MigrationTypeAdapterFactory : TypeAdapterFactory {
    /**
     * Because the when compares types by equality, a field declared as Either<Legacy.Icon,
     * SizedImage> matches only if its reflected parameterized type equals the token's type; the
     * result is cast to TypeAdapter<T>? since the branches produce adapters of unrelated types.
     */
    override fun <T : Any> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? =
        when (type.type) {
            // AccessoryImage is left to the other adapter factories
            typeTokenOf<Accessory.AccessoryImage>().type -> null

            // payment actions use dedicated adapters
            typeTokenOf<`Action`.Native.FlightsAction.Payment.PaymentAction.Create>().type -> ActionPaymentCreateAdapter(
                gson
            )
            // Create, Select and View each map to their own adapter, each built from the same Gson
            // instance.
            typeTokenOf<`Action`.Native.FlightsAction.Payment.PaymentAction.Select>().type -> ActionPaymentSelectAdapter(
                gson
            )
            typeTokenOf<`Action`.Native.FlightsAction.Payment.PaymentAction.View>().type -> ActionPaymentViewAdapter(
                gson
            )

            // fields that may hold either the legacy or the new model

            typeTokenOf<Either<Legacy.RowIllustration, SizedImage>>().type -> EitherAdapter(
                gson,
                typeTokenOf<Legacy.RowIllustration>(),
                typeTokenOf<SizedImage>(),
            )

            // Every EitherAdapter is given the left type token first and the right one second, in
            // the same order as the Either's type arguments.
            typeTokenOf<Either<Legacy.Icon, SizedImage>>().type -> EitherAdapter(
                gson,
                typeTokenOf<Legacy.Icon>(),
                typeTokenOf<SizedImage>(),
            )

            typeTokenOf<Either<Image, SizedImage>>().type -> EitherAdapter(
                gson,
                typeTokenOf<Image>(),
                typeTokenOf<SizedImage>(),
            )

            typeTokenOf<Either<Legacy.NavigationItem, Screen.Navigation.Item>>().type -> EitherAdapter(
                gson,
                typeTokenOf<Legacy.NavigationItem>(),
                typeTokenOf<Screen.Navigation.Item>(),
            )

            typeTokenOf<Either<Legacy.TextStyle, ExtendedTextStyle>>().type -> EitherAdapter(
                gson,
                typeTokenOf<Legacy.TextStyle>(),
                typeTokenOf<ExtendedTextStyle>(),
            )

            else -> null
        } as TypeAdapter<T>?

    // Through the KType, so an Either's type arguments carry no wildcards (as the models' adapters ask for them).
    @OptIn(ExperimentalStdlibApi::class)
    inline fun <reified T> typeTokenOf(): TypeToken<T> = TypeToken.get(typeOf<T>().javaType) as TypeToken<T>
}
