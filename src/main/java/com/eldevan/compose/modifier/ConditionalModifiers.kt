package com.eldevan.compose.modifier

import androidx.compose.ui.Modifier

/*
 * Chain helpers for modifiers that apply only in some states. The block builds on a fresh
 * Modifier and its result is chained after this one, so `{ fillMaxWidth() }` and
 * `{ Modifier.fillMaxWidth() }` give the same chain. Both are inline, so a block called from a
 * composable may itself call composables (remember, rememberRipple).
 */

/** Chains [block] of [value] when [value] is non-null; otherwise this modifier unchanged. */
inline fun <T : Any> Modifier.optional(value: T?, block: Modifier.(T) -> Modifier): Modifier =
    if (value != null) then(Modifier.block(value)) else this

/** Chains [block] when [condition] holds; otherwise this modifier unchanged. */
inline fun Modifier.conditional(condition: Boolean, block: Modifier.() -> Modifier): Modifier =
    if (condition) then(Modifier.block()) else this
