/*
 * Row-scoped footer block that emits a Box layout node directly and puts a Button inside it. The
 * button's label is lambda_10 and its click handler does nothing. Node emission follows a fixed
 * order: start the node, create it on first insertion or reuse it afterwards, then push the
 * measure policy, composition locals, key hash and modifier through Updater, emit the child, and
 * end the node.
 */
package com.eldevan.compose.scaffold

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.material.ButtonKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode

import unnamed.`BunnyBoxKt$BunnyBox$1$1$1$$ExternalSyntheticOutline0`

object ModalBottomSheetDialogScaffoldLambda3 : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(rowScope: RowScope, composer: Composer, num: Int) {
        if (num and 17 != 16 || !composer.skipping) {
            // Full-width box holding the footer button aligned to the bottom center
            val companion: Modifier = Modifier
            val modifier = companion.fillMaxWidth(1.0f)
            // TopStart is only the box's default alignment, because the button applies its own
            // BottomCenter alignment; false leaves minimum constraints unpropagated to the child.
            val policy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val compoundKeyHash = composer.compoundKeyHash
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materializeModifier(modifier)
            val constructor = ComposeUiNode.Constructor
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // inserting is true on the first composition, so the node is created once and reused
            // on recompositions.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written on first insertion, or whenever the remembered hash differs
            // from the current compoundKeyHash.
            if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                `BunnyBoxKt$BunnyBox$1$1$1$$ExternalSyntheticOutline0`.m(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
            // The click handler is remembered in its own replace group, so recompositions reuse
            // one instance instead of allocating a new one.
            composer.startReplaceGroup(707091815)
            var rememberedValue: Any?
            rememberedValue = composer.rememberedValue()
            if (rememberedValue === Composer.Companion.Empty) {
                rememberedValue = `ComposableSingletons$ModalBottomSheetDialogScaffoldKt$lambda_11$1$$ExternalSyntheticLambda0`(0)
                composer.updateRememberedValue(rememberedValue)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = rememberedValue as Function0<Unit>
            composer.endReplaceGroup()
            val alignment = Alignment.BottomCenter
            // Defaults mask 508 sets bits 2 to 8, so every parameter between the modifier and the
            // content keeps its default.
            ButtonKt.Button(
                onClick,
                with(BoxScopeInstance) { companion.align(alignment) },
                false, null, null, null, null, null,
                `ComposableSingletons$ModalBottomSheetDialogScaffoldKt`.lambda_10, composer, 805306374, 508
            )
            // Closes the node opened by startReusableNode; the Button must be emitted before this
            // call so it becomes the box's child.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
