/*
 * Emits the canceled_trips item of a lazy list as SemiBold heading2 text in gray_80. It uses the
 * same padding layout as the where_youve_been item, except that the start margin is read from the
 * default_medium_margin dimension resource. The end padding is zero, the top uses the section top
 * margin and the bottom uses the mini margin. Its INSTANCE is wrapped as lambda_2 in
 * ComposableSingletons$PastTripsScreenKt. invoke emits the Text unless the change flags show
 * nothing changed and the composer may skip, in which case it skips to the group end.
 */
package com.eldevan.mountainview.settings.past_trips;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ComposerKt$removeCurrentGroupInstance$1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.eldevan.compose.style.TextStyles;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComposableSingletons$PastTripsScreenKt$2 extends Lambda implements Function3 {
    /**
     * A single stateless object; arity 3 covers the LazyItemScope receiver, the composer and the
     * change flags.
     */
    public static final ComposableSingletons$PastTripsScreenKt$2 INSTANCE = new ComposableSingletons$PastTripsScreenKt$2(3);

    public ComposableSingletons$PastTripsScreenKt$2(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        LazyItemScope scope = (LazyItemScope) receiver;
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        // This is the usual skip test: only unchanged flags together with an allowed skip bypass
        // the Text, so the first composition always draws it.
        if (((changed & 0x51) != 16) || !composer.getSkipping()) {
            ComposerKt$removeCurrentGroupInstance$1 removeCurrentGroupInstance = ComposerKt.removeCurrentGroupInstance;
            String title = StringResources_androidKt.stringResource(com.eldevan.mountainview.play.R.string.canceled_trips,
                    composer);
            // heading2 is copied with only the weight set to SemiBold, so edits to heading2 carry
            // through to this title.
            TextStyle style = TextStyle.copy_v2rsoow$default(16777211, 0L, 0L, 0L, 0L, null, TextStyles.heading2, null,
                    FontWeight.SemiBold, null, null, null);
            long color = ColorResources_androidKt.colorResource(com.eldevan.ground.api.R.color.gray_80, composer);
            // The start inset comes from a dimension resource, so it can vary per resource
            // configuration.
            TextKt.Text__4IGK_g(title,
                    PaddingKt.padding_qDBjuR0$default(Modifier.Companion.$$INSTANCE,
                    PrimitiveResources_androidKt.dimensionResource(com.eldevan.remote_ui.R.dimen.default_medium_margin,
                    composer),
                    PrimitiveResources_androidKt.dimensionResource(com.eldevan.mountainview.play.R.dimen.past_trips_section_top_margin,
                    composer), 0.0F,
                    PrimitiveResources_androidKt.dimensionResource(com.eldevan.remote_ui.R.dimen.default_mini_margin,
                    composer), 4), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, 0, 0, 65528);
            return Unit.INSTANCE;
        }
        // Leaves this group's earlier output unchanged when the skip test passes.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
