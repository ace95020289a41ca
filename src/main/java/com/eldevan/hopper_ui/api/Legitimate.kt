package com.eldevan.hopper_ui.api

/**
 * Keeps the entries the app can show: the Unknown variants, which hold JSON that matched no known
 * subtype and throw when their component is read, are dropped. Order is kept.
 */
fun <C : ContentModelData.Component, A : Action> getLegitimate(
    items: List<PossiblyTapable<C, A>>
): List<PossiblyTapable<C, A>> =
    items.filter { it !is PossiblyTapable.Unknown && it !is PossiblyTapable.Tapable.Unknown }

@JvmName("legitimateOf")
fun <C : ContentModelData.Component, A : Action> List<PossiblyTapable<C, A>>.getLegitimate(): List<PossiblyTapable<C, A>> =
    getLegitimate(this)

val <C : ContentModelData.Component, A : Action> List<PossiblyTapable<C, A>>.legitimate: List<PossiblyTapable<C, A>>
    @JvmName("legitimateEntries") get() = getLegitimate(this)
