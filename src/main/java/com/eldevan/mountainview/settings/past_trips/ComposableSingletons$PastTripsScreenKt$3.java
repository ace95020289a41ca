/*
 * Builds a column layout node by hand and places the past_trips text inside it, coloured with
 * text_color. The column arranges its children from the top and aligns them to the start. Its
 * INSTANCE is wrapped as lambda_3 in ComposableSingletons$PastTripsScreenKt. invoke opens a
 * replaceable group, then creates or reuses the layout node. It pushes the measure policy,
 * composition locals and key hash onto the node, emits the title and then runs the closing helper.
 * When the change flags show nothing changed and skipping is allowed, all of this is bypassed.
 */
package com.eldevan.mountainview.settings.past_trips;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ComposerKt$removeCurrentGroupInstance$1;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.ComposeUiNode$Companion$SetCompositeKeyHash$1;
import androidx.compose.ui.node.LayoutNode$Companion$Constructor$1;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.BunnyBoxKt$BunnyBox$1$1$1$$ExternalSyntheticOutline0;
import unnamed.BunnyBoxKt$BunnyBox$1$1$1$$ExternalSyntheticOutline1;
import unnamed.BunnyBoxKt$BunnyBox$1$1$1$$ExternalSyntheticOutline2;
import unnamed.BunnyBoxKt$FakeWatchButton$2$$ExternalSyntheticOutline0;

public final class ComposableSingletons$PastTripsScreenKt$3 extends Lambda implements Function2 {
    /**
     * Arity 2 matches invoke's composer and change-flag arguments; there is no receiver scope
     * here.
     */
    public static final ComposableSingletons$PastTripsScreenKt$3 INSTANCE = new ComposableSingletons$PastTripsScreenKt$3(2);

    public ComposableSingletons$PastTripsScreenKt$3(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // This form takes no receiver, so the flag mask differs from the item lambdas, but the
        // rule is the same: skip only when unchanged and skipping is allowed.
        if (((changed & 0xb) != 2) || !composer.getSkipping()) {
            ComposerKt$removeCurrentGroupInstance$1 removeCurrentGroupInstance = ComposerKt.removeCurrentGroupInstance;
            // Column layout node holding the screen title
            composer.startReplaceableGroup(-483455358);
            Modifier.Companion modifier = Modifier.Companion.$$INSTANCE;
            // Top arrangement and Start alignment define how the column measures and places its
            // children.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, composer);
            // This nested group holds the node itself, separate from the outer group for the
            // column.
            composer.startReplaceableGroup(-1323940314);
            // The hash identifies this position in the composition and is later stored on the node
            // when it differs.
            int compoundKeyHash = composer.getCompoundKeyHash();
            PersistentCompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion_2.getClass();
            LayoutNode$Companion$Constructor$1 constructor = ComposeUiNode.Companion.Constructor;
            ComposableLambdaImpl materializer = LayoutKt.modifierMaterializerOf(modifier);
            // A layout node can be emitted only into a composition whose applier is an Applier;
            // otherwise invalidApplier reports the error.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first insertion a fresh node is built with constructor; on recomposition the node
            // already in this slot is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Intrinsics.checkNotNullParameter(composer, "composer");
            // Both writes go through Updater against the current node, so the measure policy and
            // resolved composition locals stay in step with this composition.
            Updater.set_impl(composer, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
            Updater.set_impl(composer, currentCompositionLocalMap, ComposeUiNode.Companion.SetResolvedCompositionLocals);
            ComposeUiNode$Companion$SetCompositeKeyHash$1 setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
            // The key hash is written only on insertion or when it differs from the remembered
            // value, which saves a write on unchanged recompositions.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                BunnyBoxKt$BunnyBox$1$1$1$$ExternalSyntheticOutline1.m(compoundKeyHash, composer, compoundKeyHash,
                        setCompositeKeyHash);
            }
            BunnyBoxKt$BunnyBox$1$1$1$$ExternalSyntheticOutline2.m(0, materializer,
                    BunnyBoxKt$BunnyBox$1$1$1$$ExternalSyntheticOutline0.m(composer, "composer", composer), composer,
                    2058660585);
            // The title is read from resources on each non-skipped pass, so it follows
            // configuration changes.
            String title = StringResources_androidKt.stringResource(com.eldevan.mountainview.play.R.string.past_trips,
                    composer);
            long color = ColorResources_androidKt.colorResource(com.eldevan.ground.api.R.color.text_color, composer);
            // No modifier or style is passed, so apart from the colour the text uses default
            // styling inside the column.
            TextKt.Text__4IGK_g(title, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131066);
            // This runs after the title, so the column's content sits between the node setup above
            // and this closing step.
            BunnyBoxKt$FakeWatchButton$2$$ExternalSyntheticOutline0.m(composer);
            return Unit.INSTANCE;
        }
        // Reuses the column and title emitted earlier for this group.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
