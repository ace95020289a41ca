/*
 * Draws one row of the child age grid as a lazy list item. Row index p2 maps to children 2*p2 and
 * 2*p2+1, and each child gets a ChildAgeSelector in an equal-weight box inside a Row, with a
 * 28-wide spacer between the boxes. The Row node and each box node are created while the composer
 * is inserting and reused otherwise; each then receives its measure policy, composition locals and
 * key hash. Both selectors share the age options and callbacks, and both read the selected child
 * index from the same MutableIntState.
 */
package com.eldevan.mountainview.lodging.search.guest

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import com.eldevan.mountainview.lodging.search.guest.viewmodel.ChildAgePick

public class GuestSelectionChildAgesLambda public constructor(
  @JvmField public val `$childCount`: Int,
  @JvmField public val `$childAge`: Map<Int, ChildAgePick>,
  @JvmField public val `$showMissingAge`: Boolean,
  @JvmField public val `$childAgeOptions`: List<ChildAgePick>,
  @JvmField public val `$onAgeTapped`: (Int) -> Unit,
  @JvmField public val `$onAgeTapCleared`: () -> Unit,
  @JvmField public val `$onUserSelectedAge`: (Int, ChildAgePick) -> Unit,
  @JvmField public val `$childIndexDelegate`: MutableIntState,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
  public override fun invoke(
    p1: LazyItemScope,
    p2: Int,
    p3: Composer,
    p4: Int,
  ) {
    var `$dirty`: Int = p4
    if ((p4 and 112) == 0) {
      // The item tests p2 itself only when the caller supplied no change state for it: it adds 32
      // if the index changed since the last pass and 16 if it did not.
      `$dirty` = `$dirty` or (if (p3.changed(p2)) 32 else 16)
    }
    // The row is rebuilt unless the masked dirty flags equal 144 and the composer is skipping.
    if ((`$dirty` and 721) != 144 || !p3.skipping) {
      // Each row holds the age selectors of two children side by side.
      val rowChildOne: Int = 2 * p2
      // Example: row 1 shows children 2 and 3; with childCount 3, index 3 fails the check further
      // down and a spacer takes its place.
      val rowChildTwo: Int = rowChildOne + 1
      p3.startReplaceableGroup(693286680)
      val companion: Modifier.Companion = Modifier.Companion
      val rowPolicy: MeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Companion.Top, p3)
      p3.startReplaceableGroup(-1323940314)
      val rowKeyHash: Int = p3.compoundKeyHash
      val rowLocalMap = p3.currentCompositionLocalMap
      val nodeConstructor = ComposeUiNode.Companion.Constructor
      val rowMaterializer: ComposableLambdaImpl = LayoutKt.modifierMaterializerOf(companion)
      if (p3.applier !is Applier<*>) {
        ComposablesKt.invalidApplier()
      }
      // A new layout node is made only while inserting; later passes reuse the existing node, so
      // the setters below run on both paths.
      p3.startReusableNode()
      if (p3.inserting) {
        p3.createNode(nodeConstructor)
      } else {
        p3.useNode()
      }
      val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
      Updater.set_impl(p3, rowPolicy, setMeasurePolicy)
      val setResolvedCompositionLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
      Updater.set_impl(p3, rowLocalMap, setResolvedCompositionLocals)
      val setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
      // The key hash is stored and applied only on insert or when it differs from the remembered
      // one, so an unchanged hash is not written again.
      if (p3.inserting || p3.rememberedValue() != rowKeyHash) {
        p3.updateRememberedValue(rowKeyHash)
        p3.apply(rowKeyHash, setCompositeKeyHash)
      }
      // Runs the modifier materializer on the Row node before its children are emitted.
      rowMaterializer.invoke(SkippableUpdater<ComposeUiNode>(p3), p3, 0)
      p3.startReplaceableGroup(2058660585)
      val rowScope: RowScopeInstance = RowScopeInstance.INSTANCE
      // weight(1f, fill = true) gives each cell an equal share of the width left after the fixed
      // spacer.
      val firstCellModifier: Modifier = with(rowScope) { companion.weight(1.0f, true) }
      p3.startReplaceableGroup(733328855)
      val topStart = Alignment.Companion.TopStart
      val firstCellPolicy: MeasurePolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, p3)
      p3.startReplaceableGroup(-1323940314)
      val firstCellKeyHash: Int = p3.compoundKeyHash
      val firstCellLocalMap = p3.currentCompositionLocalMap
      val firstCellMaterializer: ComposableLambdaImpl = LayoutKt.modifierMaterializerOf(firstCellModifier)
      if (p3.applier !is Applier<*>) {
        ComposablesKt.invalidApplier()
      }
      p3.startReusableNode()
      if (p3.inserting) {
        p3.createNode(nodeConstructor)
      } else {
        p3.useNode()
      }
      Updater.set_impl(p3, firstCellPolicy, setMeasurePolicy)
      Updater.set_impl(p3, firstCellLocalMap, setResolvedCompositionLocals)
      if (p3.inserting || p3.rememberedValue() != firstCellKeyHash) {
        p3.updateRememberedValue(firstCellKeyHash)
        p3.apply(firstCellKeyHash, setCompositeKeyHash)
      }
      firstCellMaterializer.invoke(SkippableUpdater<ComposeUiNode>(p3), p3, 0)
      p3.startReplaceableGroup(2058660585)
      val firstSelectorModifier: Modifier = SizeKt.fillMaxWidth(companion, 1.0f)
      // Reads the shared selected index during composition, so a change to that state recomposes
      // this item.
      val firstSelectedChildIndex: Int = `$childIndexDelegate`.intValue
      val firstPick: ChildAgePick? = `$childAge`[rowChildOne]
      // The missing-age flag is true only when showMissingAge is set and the map has no pick for
      // this child; a child with a pick never shows it.
      GuestSelectionUIKt.ChildAgeSelector(
          rowChildOne,
          firstPick?.text,
          `$showMissingAge` && `$childAge`[rowChildOne] == null,
          firstSelectedChildIndex,
          `$childAgeOptions`,
          `$onAgeTapped`,
          `$onAgeTapCleared`,
          `$onUserSelectedAge`,
          firstSelectorModifier,
          p3,
          100696064,
          0,
      )
      // These four calls close the first cell's groups and node in reverse order of opening and
      // must mirror the starts above.
      p3.endReplaceableGroup()
      p3.endNode()
      p3.endReplaceableGroup()
      p3.endReplaceableGroup()
      // Fixed gap between the cells, drawn even when the row has no second child.
      SpacerKt.Spacer(SizeKt.width_3ABfNKs(companion, 28.0f), p3, 6)
      // Example: childCount 5 and row 2 give indexes 4 and 5; 5 is not below 5, so only one
      // selector is drawn.
      if (rowChildTwo < `$childCount`) {
        // Each branch uses its own group key, so the composer can tell which branch it emitted
        // last time.
        p3.startReplaceableGroup(1294636432)
        val secondCellModifier: Modifier = with(rowScope) { companion.weight(1.0f, true) }
        p3.startReplaceableGroup(733328855)
        val secondCellPolicy: MeasurePolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, p3)
        p3.startReplaceableGroup(-1323940314)
        val secondCellKeyHash: Int = p3.compoundKeyHash
        val secondCellLocalMap = p3.currentCompositionLocalMap
        val secondCellMaterializer: ComposableLambdaImpl = LayoutKt.modifierMaterializerOf(secondCellModifier)
        if (p3.applier !is Applier<*>) {
          ComposablesKt.invalidApplier()
        }
        p3.startReusableNode()
        if (p3.inserting) {
          p3.createNode(nodeConstructor)
        } else {
          p3.useNode()
        }
        Updater.set_impl(p3, secondCellPolicy, setMeasurePolicy)
        Updater.set_impl(p3, secondCellLocalMap, setResolvedCompositionLocals)
        if (p3.inserting || p3.rememberedValue() != secondCellKeyHash) {
          p3.updateRememberedValue(secondCellKeyHash)
          p3.apply(secondCellKeyHash, setCompositeKeyHash)
        }
        secondCellMaterializer.invoke(SkippableUpdater<ComposeUiNode>(p3), p3, 0)
        p3.startReplaceableGroup(2058660585)
        val secondSelectorModifier: Modifier = SizeKt.fillMaxWidth(companion, 1.0f)
        val secondSelectedChildIndex: Int = `$childIndexDelegate`.intValue
        val secondPick: ChildAgePick? = `$childAge`[rowChildTwo]
        GuestSelectionUIKt.ChildAgeSelector(
            rowChildTwo,
            secondPick?.text,
            `$showMissingAge` && `$childAge`[rowChildTwo] == null,
            secondSelectedChildIndex,
            `$childAgeOptions`,
            `$onAgeTapped`,
            `$onAgeTapCleared`,
            `$onUserSelectedAge`,
            secondSelectorModifier,
            p3,
            100696064,
            0,
        )
        p3.endReplaceableGroup()
        p3.endNode()
        p3.endReplaceableGroup()
        p3.endReplaceableGroup()
        // This extra end closes the branch group opened before the second cell.
        p3.endReplaceableGroup()
      } else {
        // No second child in this row: keep the first selector at half width.
        p3.startReplaceableGroup(1294637347)
        SpacerKt.Spacer(with(rowScope) { companion.weight(1.0f, true) }, p3, 0)
        p3.endReplaceableGroup()
      }
      // Closes the Row's content group, node and outer groups, matching the starts at the top.
      p3.endReplaceableGroup()
      p3.endNode()
      p3.endReplaceableGroup()
      p3.endReplaceableGroup()
      // Returns here so the skip below runs only when the whole row was skippable.
      return
    }
    p3.skipToGroupEnd()
  }
}
