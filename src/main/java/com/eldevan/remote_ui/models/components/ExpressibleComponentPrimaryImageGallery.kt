/*
 * Models an image gallery component whose pages, start index, aspect ratio, loading indicator,
 * overlay and actions may each be a literal or an unevaluated expression. The primary constructor
 * stores these wrappers, and the public properties read the wrappers through delegates from the
 * expressions package. _evaluate walks every wrapper with an Evaluator and returns a fresh
 * instance whose fields are all Expressible.Value. Nested literal parts (pages, aspect ratio,
 * loading indicator, overlay) are evaluated recursively through their own _evaluate methods.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import com.eldevan.remote_ui.models.actions.Action

/**
 * Optional fields have a nullable wrapper, so an absent field (null wrapper) is distinct from a
 * wrapper holding a null value.
 */
data class ExpressibleComponentPrimaryImageGallery(
    internal val _pages: Expressible<List<Component.Primary.ImageGallery.Page>>,
    internal val _initialPageIndex: Expressible<Int?>?,
    internal val _aspectRatio: Expressible<Component.Primary.ImageGallery.AspectRatio>,
    internal val _loading: Expressible<Component.Primary.ImageGallery.LoadingIndicator?>?,
    internal val _overlay: Expressible<Component.Primary.ImageGallery.Overlay?>?,
    internal val _action: Expressible<List<Deferred<Action>>>,
) : Component.Primary.ImageGallery() {

    /**
     * Parameters come in a different order from the primary constructor, so the named arguments do
     * the mapping. Each literal, including a null one, is wrapped in Expressible.Value, so this
     * path never leaves a wrapper null.
     */
    constructor(
        action: List<Deferred<Action>>,
        aspectRatio: Component.Primary.ImageGallery.AspectRatio,
        initialPageIndex: Int?,
        loading: Component.Primary.ImageGallery.LoadingIndicator?,
        overlay: Component.Primary.ImageGallery.Overlay?,
        pages: List<Component.Primary.ImageGallery.Page>,
    ) : this(
        _pages = Expressible.Value(pages),
        _initialPageIndex = Expressible.Value(initialPageIndex),
        _aspectRatio = Expressible.Value(aspectRatio),
        _loading = Expressible.Value(loading),
        _overlay = Expressible.Value(overlay),
        _action = Expressible.Value(action),
    )

    /**
     * Each property's value comes from its wrapper's delegate, not from a stored plain field.
     */
    override val pages: List<Component.Primary.ImageGallery.Page> by _pages.asEvaluatedNonNullable()
    override val initialPageIndex: Int? by _initialPageIndex.asEvaluatedNullable()
    override val aspectRatio: Component.Primary.ImageGallery.AspectRatio by _aspectRatio.asEvaluatedNonNullable()
    override val loading: Component.Primary.ImageGallery.LoadingIndicator? by _loading.asEvaluatedNullable()
    override val overlay: Component.Primary.ImageGallery.Overlay? by _overlay.asEvaluatedNullable()
    override val action: List<Deferred<Action>> by _action.asEvaluatedNonNullable()

    // Resolves every expression-backed property into a plain value using the given evaluator.
    internal fun _evaluate(evaluator: Evaluator): Component.Primary.ImageGallery {
        // The result is always a new instance. Literal pages, aspect ratio, loading and overlay
        // are cast to their Expressible implementations and evaluated recursively, so a literal of
        // any other implementation makes the cast throw ClassCastException. Literal start index
        // and actions are reused as they are, and actions stay Deferred. For expressions, the
        // evaluator gets a full reflected type such as List<Page>, so generic element types are
        // kept.
        return ExpressibleComponentPrimaryImageGallery(
            _pages = when (_pages) {
                is Expressible.Value -> Expressible.Value(
                    _pages.value.map { (it as ExpressibleComponentPrimaryImageGalleryPage)._evaluate(evaluator) }
                )
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        _pages.expression,
                        TypeToken.getParameterized(List::class.java, Component.Primary.ImageGallery.Page::class.java).type
                    )
                )
            },
            _initialPageIndex = when (_initialPageIndex) {
                is Expressible.Value -> _initialPageIndex
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(_initialPageIndex.expression, object : TypeToken<Int>() {}.type)
                )
                // An absent wrapper becomes Value(null), so no wrapper is null after evaluation;
                // the loading and overlay branches below do the same.
                null -> Expressible.Value(null)
            },
            _aspectRatio = when (_aspectRatio) {
                is Expressible.Value -> Expressible.Value(
                    (_aspectRatio.value as ExpressibleComponentPrimaryImageGalleryAspectRatio)._evaluate(evaluator)
                )
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        _aspectRatio.expression,
                        TypeToken.get(Component.Primary.ImageGallery.AspectRatio::class.java).type
                    )
                )
            },
            _loading = when (_loading) {
                is Expressible.Value -> Expressible.Value(
                    (_loading.value as ExpressibleComponentPrimaryImageGalleryLoadingIndicator?)?._evaluate(evaluator)
                )
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        _loading.expression,
                        TypeToken.get(Component.Primary.ImageGallery.LoadingIndicator::class.java).type
                    )
                )
                // The safe call keeps a Value(null) literal as null instead of evaluating it.
                null -> Expressible.Value(null)
            },
            _overlay = when (_overlay) {
                is Expressible.Value -> Expressible.Value(
                    (_overlay.value as ExpressibleComponentPrimaryImageGalleryOverlay?)?._evaluate(evaluator)
                )
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        _overlay.expression,
                        TypeToken.get(Component.Primary.ImageGallery.Overlay::class.java).type
                    )
                )
                null -> Expressible.Value(null)
            },
            _action = when (_action) {
                is Expressible.Value -> _action
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        _action.expression,
                        TypeToken.getParameterized(
                            List::class.java,
                            TypeToken.getParameterized(Deferred::class.java, Action::class.java).type
                        ).type
                    )
                )
            },
        )
    }
}

/**
 * Because T is reified in an inline function, the anonymous TypeToken subclass is built with the
 * caller's concrete type, so a call such as typeTokenOf<List<Int>>() returns a Type that keeps the
 * Int argument.
 */
private inline fun <reified T : Any> typeTokenOf(): java.lang.reflect.Type = object : com.google.gson.reflect.TypeToken<T>() {}.type
