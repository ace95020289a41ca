/*
 * Turns a list of remote UI component containers into lazy list items and renders each one with
 * the composable that matches its component subtype. remoteUIEntryPointItems walks the list once
 * and asks generateUniqueId for a per-identity key, using a counter map that lives only for that
 * call. It marks the first and last items in a LayoutContext and attaches a visibility hook that
 * reports the container to the bound callbacks. Each item body calls RemoteUiEntryPointView, which
 * picks a view by the component's type and passes the shared data binding along.
 */
package com.eldevan.remote_ui.android.views.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.gson.JsonNull
import com.eldevan.compose.modifier.onViewVisible
import com.eldevan.remote_ui.android.ComponentContext
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.RemoteUIDataBindingWrapper
import com.eldevan.remote_ui.android.specializecomponent.SpecializeComponentComposable
import com.eldevan.remote_ui.core.tracking.TrackingInteraction
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.ComponentContainer
import com.eldevan.remote_ui.models.components.GenericComponentContainer

/**
 * Emits one lazy item per container, in list order; an empty list emits nothing. isFirst and
 * isLast come from the index, so a one-element list gets both set to true.
 */
fun LazyListScope.remoteUIEntryPointItems(
    keyPrefix: String,
    entryPointIdentifier: String,
    remoteUIDataBindingComponent: RemoteUIDataBindingWrapper,
    components: List<ComponentContainer>,
    itemModifier: Modifier = Modifier
) {
    // Counts how often each identity has been seen during this call only, so the same input order
    // always yields the same keys.
    val uniqueComponentIds = mutableMapOf<String, Int>()
    components.forEachIndexed { index, componentContainer ->
        val uniqueId = generateUniqueId(uniqueComponentIds, componentContainer.identity)
        // The key is a nested Pair, ((keyPrefix, entryPointIdentifier), uniqueId), so equal
        // identities under different prefixes or entry points do not collide. Lazy lists need
        // every key to be unique. Using the component class as contentType lets items of the same
        // kind reuse each other's composition.
        item(
            key = keyPrefix to entryPointIdentifier to uniqueId,
            contentType = componentContainer.component.javaClass
        ) {
            // The modifier passes onlyOnce = true to the visibility hook, so onVisible is asked to
            // report each item a single time rather than on every reappearance.
            RemoteUiEntryPointView(
                componentContainer,
                remoteUIDataBindingComponent,
                context = LayoutContext(
                    position = ComponentContext.Content.Default,
                    isFirst = index == 0,
                    isLast = index == components.lastIndex
                ),
                modifier = itemModifier.onViewVisible(onlyOnce = true, onViewVisible = {
                    remoteUIDataBindingComponent.dataBindingComponent.remoteUiBindings.callbacks.onVisible(
                        componentContainer
                    )
                })
            )
        }
    }
}

/**
 * Every branch casts the container to the class that matches its component subtype. A container
 * whose class does not match its component throws ClassCastException here.
 */
@Composable
fun RemoteUiEntryPointView(
    componentContainer: ComponentContainer,
    remoteUIDataBindingComponent: RemoteUIDataBindingWrapper,
    context: LayoutContext,
    modifier: Modifier,
) {
    // The unwrapped binding is shared by all branches; only the Button and Specialize branches
    // build their behaviour from it inline.
    val binding = remoteUIDataBindingComponent.dataBindingComponent
    when (componentContainer.component) {
        is Component.TimeRow -> TimeRowView(
            componentContainer as TimeRowContainer,
            binding,
            context,
            modifier,
        )

        is Component.Carousel -> CarouselView(
            componentContainer as CarouselContainer,
            binding,
            context,
            modifier
        )

        is Component.Decoration.Hairline -> HairlineView(
            componentContainer as HairlineContainer,
            binding,
            modifier
        )

        is Component.Group -> GroupView(
            componentContainer as GroupContainer,
            binding,
            context,
            modifier,
        )

        is Component.Primary.Badge -> BadgeItem(
            componentContainer as BadgeContainer,
            binding,
            modifier,
        )

        is Component.Primary.BulletItem -> BulletItemView(
            componentContainer as BulletItemContainer,
            binding,
            context,
            modifier,
        )

        is Component.Primary.Button -> {
            // A tap forwards the button's own action with JsonNull as the payload, plus a tracking
            // interaction of type Tap built from the same container.
            val buttonContainer = componentContainer as ButtonContainer
            ButtonView(
                buttonContainer,
                context,
                modifier,
                onClick = {
                    binding.remoteUiBindings.callbacks.onAction(
                        buttonContainer.component.action,
                        JsonNull.INSTANCE,
                        TrackingInteraction.fromComponent(
                            buttonContainer,
                            TrackingInteraction.InteractionType.Tap
                        ),
                    )
                },
            )
        }

        is Component.Primary.ButtonRow -> ButtonRowView(
            componentContainer as ButtonRowContainer,
            binding,
            context,
            modifier,
        )

        is Component.Primary.Field -> FieldView(
            componentContainer as FieldContainer,
            binding,
            context,
            modifier,
        )

        is Component.Primary.Illustration -> IllustrationView(
            componentContainer as IllustrationContainer,
            binding,
            context,
            modifier
        )

        is Component.Primary.ImageGallery -> ImageGalleryView(
            componentContainer as ImageGalleryContainer,
            binding,
            context,
            modifier
        )

        is Component.Primary.KDEChart -> KdeChartView(
            componentContainer as KdeChartContainer,
            binding,
            modifier
        )

        is Component.Primary.LineItem -> LineItemView(
            componentContainer as LineItemContainer,
            binding,
            context,
            modifier
        )

        is Component.Primary.Lottie -> LottieView(
            componentContainer as LottieContainer,
            binding,
            context,
            modifier
        )

        is Component.Primary.Slider -> SliderView(
            componentContainer as SliderContainer,
            binding,
            context,
            modifier,
        )

        is Component.Primary.SwipeButton -> SwipeButtonView(
            componentContainer as SwipeButtonContainer,
            binding,
            context,
            modifier,
        )

        is Component.Primary.Text -> {
            val textContainer = componentContainer as TextContainer
            // The experiment flag decides the renderer. When it is on, the Compose TextView gets
            // only the callbacks. When it is off, AndroidTextView gets the whole binding.
            if (binding.remoteUiBindings.remoteUiExperiments.isComposeEnabled()) {
                TextView(
                    textContainer,
                    context,
                    modifier,
                    callbacks = binding.remoteUiBindings.callbacks
                )
            } else {
                AndroidTextView(
                    textContainer,
                    binding,
                    context,
                    modifier
                )
            }
        }

        is Component.Primary.TextArea -> TextAreaView(
            componentContainer as TextAreaContainer,
            binding,
            context,
            modifier,
        )

        is Component.Row -> RowView(
            componentContainer as RowContainer,
            binding,
            context,
            modifier,
        )

        is Component.ScrollSplit -> ScrollSplitView(
            componentContainer as ScrollSplitContainer,
            binding,
            context,
            modifier,
        )

        is Component.Split -> SplitView(
            componentContainer as SplitContainer,
            binding,
            context,
            modifier,
        )

        is Component.Wrap -> WrapView(
            componentContainer as WrapContainer,
            binding,
            context,
            modifier
        )

        is Component.Specialize -> {
            // The container cast is unchecked for its generic type, and the component is cast to
            // Specialize again below. The container's margin is applied to the modifier here
            // before it is passed on, together with the binding's callbacks and Gson instance.
            val specializeContainer = componentContainer as GenericComponentContainer<Component>
            SpecializeComponentComposable(
                specialize = specializeContainer.component as Component.Specialize,
                callbacks = binding.remoteUiBindings.callbacks,
                gson = binding.remoteUiBindings.gson,
                modifier = modifier.margin(specializeContainer.margin)
            )
        }

        // Components without a compose rendering are skipped.
        else -> Unit
    }
}

/**
 * Returns the identifier unchanged the first time it is seen and adds "_n" on later repeats. For
 * example, the identities a, b, a, a come out as a, b, a_2 and a_3.
 */
fun generateUniqueId(existingIds: MutableMap<String, Int>, identifier: String): String {
    val shouldAddSuffix = existingIds.containsKey(identifier)
    // A missing entry counts as 0, so the first sighting stores 1. Each repeat stores the previous
    // count plus one, and that value becomes the suffix.
    val nextIndex = existingIds.getOrDefault(identifier, 0) + 1
    existingIds[identifier] = nextIndex
    return if (shouldAddSuffix) {
        "${identifier}_$nextIndex"
    } else {
        identifier
    }
}
