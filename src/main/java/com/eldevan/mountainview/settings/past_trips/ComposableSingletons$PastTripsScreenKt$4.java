/*
 * Emits the material ArrowBack icon tinted with accent_color and labelled for accessibility with
 * back_arrow_content_description. Its INSTANCE is wrapped as lambda_4 in
 * ComposableSingletons$PastTripsScreenKt. When the change flags show no change and skipping is
 * allowed, the icon is not re-emitted.
 */
package com.eldevan.mountainview.settings.past_trips;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ComposerKt$removeCurrentGroupInstance$1;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableSingletons$PastTripsScreenKt$4 extends Lambda implements Function2 {
    public static final ComposableSingletons$PastTripsScreenKt$4 INSTANCE = new ComposableSingletons$PastTripsScreenKt$4(2);

    public ComposableSingletons$PastTripsScreenKt$4(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // Only unchanged flags together with an allowed skip bypass the icon.
        if (((changed & 0xb) != 2) || !composer.getSkipping()) {
            ComposerKt$removeCurrentGroupInstance$1 removeCurrentGroupInstance = ComposerKt.removeCurrentGroupInstance;
            // The modifier is passed as null and left to its default, so size and placement come
            // from the caller that hosts this lambda.
            IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(),
                    StringResources_androidKt.stringResource(com.eldevan.mountainview.play.R.string.back_arrow_content_description,
                    composer), null,
                    ColorResources_androidKt.colorResource(com.eldevan.ground.api.R.color.accent_color, composer),
                    composer, 0, 4);
            return Unit.INSTANCE;
        }
        // Keeps the icon emitted earlier for this group.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
