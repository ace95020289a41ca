/*
 * Emits the look_for_a_trip string as plain Text with default colour, style and modifier. Its
 * INSTANCE is wrapped as lambda_5 in ComposableSingletons$PastTripsScreenKt. On an unchanged,
 * skippable call it skips to the group end instead.
 */
package com.eldevan.mountainview.settings.past_trips;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ComposerKt$removeCurrentGroupInstance$1;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableSingletons$PastTripsScreenKt$5 extends Lambda implements Function2 {
    public static final ComposableSingletons$PastTripsScreenKt$5 INSTANCE = new ComposableSingletons$PastTripsScreenKt$5(2);

    public ComposableSingletons$PastTripsScreenKt$5(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // The Text is bypassed only when the flags report no change and the composer allows
        // skipping.
        if (((changed & 0xb) != 2) || !composer.getSkipping()) {
            ComposerKt$removeCurrentGroupInstance$1 removeCurrentGroupInstance = ComposerKt.removeCurrentGroupInstance;
            // Every optional Text parameter is left at its default, so the text takes its look
            // from the surrounding theme and its layout from the caller.
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(com.eldevan.mountainview.play.R.string.look_for_a_trip,
                    composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    0, 0, 131070);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
