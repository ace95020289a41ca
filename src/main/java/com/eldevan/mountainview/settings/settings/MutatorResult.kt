package com.eldevan.mountainview.settings.settings

import com.eldevan.mountainview.mvi.base.Change

/**
 * The settings mutators name the Change that BaseMviDelegate.withEffects returns by this name.
 */
internal typealias MutatorResult<S, E> = Change<S, E>
