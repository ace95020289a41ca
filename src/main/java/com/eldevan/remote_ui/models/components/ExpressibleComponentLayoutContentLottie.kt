/*
 * Models a Lottie layout content component whose nine properties may each hold either a literal
 * value or an expression that still has to be evaluated. Each property is stored as an Expressible
 * wrapper and exposed through a delegated accessor that reads from that wrapper. _evaluate walks
 * the wrappers in a fixed order and resolves each expression through the supplied Evaluator using
 * a Gson reflection type. Where a field's type has its own evaluation, it recurses into the nested
 * literal value, then builds a new instance that holds only Expressible.Value wrappers.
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
 * The primary constructor is internal and takes the wrappers in the order that _evaluate uses when
 * it rebuilds the object. The last four wrappers may be null, which stands for an absent optional
 * value.
 */
public data class ExpressibleComponentLayoutContentLottie internal constructor(
  internal val _aspectRatio: Expressible<Component.Primary.ImageGallery.AspectRatio>,
  internal val _source: Expressible<Animation.Source>,
  internal val _part: Expressible<Animation.Part>,
  internal val _completion: Expressible<List<Deferred<Action>>>,
  internal val _tap: Expressible<List<Deferred<Action>>>,
  internal val _textLookup: Expressible<Map<String, String>?>?,
  internal val _colors: Expressible<Map<String, String>?>?,
  internal val _highlight: Expressible<Animation.Highlight?>?,
  internal val _contentId: Expressible<String?>?,
) : Component.Layout.Content.Lottie() {
  /**
   * Each override reads through a delegate on its matching wrapper. The five required fields use
   * asEvaluatedNonNullable, and the four optional ones use asEvaluatedNullable.
   */
  public override val aspectRatio: Component.Primary.ImageGallery.AspectRatio by
      (_aspectRatio).asEvaluatedNonNullable()

  public override val source: Animation.Source by (_source).asEvaluatedNonNullable()

  public override val part: Animation.Part by (_part).asEvaluatedNonNullable()

  public override val completion: List<Deferred<Action>> by (_completion).asEvaluatedNonNullable()

  public override val tap: List<Deferred<Action>> by (_tap).asEvaluatedNonNullable()

  public override val textLookup: Map<String, String>? by (_textLookup).asEvaluatedNullable()

  public override val colors: Map<String, String>? by (_colors).asEvaluatedNullable()

  public override val highlight: Animation.Highlight? by (_highlight).asEvaluatedNullable()

  public override val contentId: String? by (_contentId).asEvaluatedNullable()

  /**
   * Wraps every argument in Expressible.Value, so an instance built here holds no expressions. The
   * parameters are in alphabetical order, while the primary constructor uses a different order, so
   * the body maps each argument to its slot by name.
   */
  public constructor(
    aspectRatio: Component.Primary.ImageGallery.AspectRatio,
    colors: Map<String, String>?,
    completion: List<Deferred<Action>>,
    contentId: String?,
    highlight: Animation.Highlight?,
    part: Animation.Part,
    source: Animation.Source,
    tap: List<Deferred<Action>>,
    textLookup: Map<String, String>?,
  ) : this(
      Expressible.Value<Component.Primary.ImageGallery.AspectRatio>(aspectRatio),
      Expressible.Value<Animation.Source>(source),
      Expressible.Value<Animation.Part>(part),
      Expressible.Value<List<Deferred<Action>>>(completion),
      Expressible.Value<List<Deferred<Action>>>(tap),
      Expressible.Value<Map<String, String>?>(textLookup),
      Expressible.Value<Map<String, String>?>(colors),
      Expressible.Value<Animation.Highlight?>(highlight),
      Expressible.Value<String?>(contentId),
  )

  /**
   * Returns a fresh copy in which every field is a Value wrapper, leaving this instance unchanged.
   * Expressions go to evaluator.evaluate with a java.lang.reflect.Type for the field, and literals
   * of nested expressible types are evaluated recursively.
   */
  internal fun _evaluate(evaluator: Evaluator): Component.Layout.Content.Lottie {
    // The local copy shadows the property of the same name so that the when below can smart-cast
    // it to Expression or Value.
    val `_aspectRatio`: Expressible<Component.Primary.ImageGallery.AspectRatio> = `_aspectRatio`
    val `__aspectRatio`: Expressible<Component.Primary.ImageGallery.AspectRatio>
    when (`_aspectRatio`) {
      is Expressible.Expression -> {
        val expression = `_aspectRatio`.expression
        `__aspectRatio`=
            Expressible.Value<Component.Primary.ImageGallery.AspectRatio>(`evaluator`.evaluate(expression,
            TypeToken.get(Component.Primary.ImageGallery.AspectRatio::class.java).type))
      }

      is Expressible.Value -> {
        val value = `_aspectRatio`.value
        `__aspectRatio`=
            Expressible.Value<Component.Primary.ImageGallery.AspectRatio>((value as ExpressibleComponentPrimaryImageGalleryAspectRatio)._evaluate(`evaluator`))
      }
    }
    val `_source`: Expressible<Animation.Source> = `_source`
    val `__source`: Expressible<Animation.Source>
    when (`_source`) {
      is Expressible.Expression -> {
        val expression = `_source`.expression
        `__source`= Expressible.Value<Animation.Source>(`evaluator`.evaluate(expression,
            TypeToken.get(Animation.Source::class.java).type))
      }

      is Expressible.Value -> {
        val value = `_source`.value
        // Source needs no cast, because _evaluate is called directly on the Animation.Source
        // value.
        `__source`= Expressible.Value<Animation.Source>(value._evaluate(`evaluator`))
      }
    }
    val `_part`: Expressible<Animation.Part> = `_part`
    val `__part`: Expressible<Animation.Part>
    when (`_part`) {
      is Expressible.Expression -> {
        val expression = `_part`.expression
        `__part`= Expressible.Value<Animation.Part>(`evaluator`.evaluate(expression,
            TypeToken.get(Animation.Part::class.java).type))
      }

      is Expressible.Value -> {
        val value = `_part`.value
        `__part`= Expressible.Value<Animation.Part>((value as ExpressibleAnimationPart)._evaluate(`evaluator`))
      }
    }
    val `_completion`: Expressible<List<Deferred<Action>>> = `_completion`
    val `__completion`: Expressible<List<Deferred<Action>>>
    // A literal action list is kept as the very same wrapper, so the Deferred actions inside it
    // are not evaluated at this step.
    when (`_completion`) {
      is Expressible.Expression -> {
        val expression = `_completion`.expression
        // List<Deferred<Action>> is erased at runtime, so the type is built with nested
        // getParameterized calls. This gives the evaluator the full List of Deferred of Action
        // shape.
        `__completion`= Expressible.Value<List<Deferred<Action>>>(`evaluator`.evaluate(expression,
            TypeToken.getParameterized(List::class.java,
            TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type))
      }

      is Expressible.Value -> `__completion`= `_completion`
    }
    val `_tap`: Expressible<List<Deferred<Action>>> = `_tap`
    val `__tap`: Expressible<List<Deferred<Action>>>
    when (`_tap`) {
      is Expressible.Expression -> {
        val expression = `_tap`.expression
        `__tap`= Expressible.Value<List<Deferred<Action>>>(`evaluator`.evaluate(expression,
            TypeToken.getParameterized(List::class.java,
            TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type))
      }

      is Expressible.Value -> `__tap`= `_tap`
    }
    val `_textLookup`: Expressible<Map<String, String>?>? = `_textLookup`
    val `__textLookup`: Expressible<Map<String, String>?>
    when (`_textLookup`) {
      is Expressible.Expression -> {
        val expression = `_textLookup`.expression
        // The anonymous TypeToken subclass captures Map<String, String> together with its type
        // arguments. The target is the non-null map type, even though the field itself allows
        // null.
        `__textLookup`=
            Expressible.Value<Map<String, String>?>(`evaluator`.evaluate(expression,
            object : com.google.gson.reflect.TypeToken<Map<String, String>>(){}.getType()))
      }

      is Expressible.Value -> `__textLookup`= `_textLookup`
      // A missing optional field becomes Value(null), so the rebuilt instance never holds a null
      // wrapper. The same rule applies to colors, highlight and contentId.
      null -> `__textLookup`= Expressible.Value<Map<String, String>?>(null)
    }
    val `_colors`: Expressible<Map<String, String>?>? = `_colors`
    val `__colors`: Expressible<Map<String, String>?>
    when (`_colors`) {
      is Expressible.Expression -> {
        val expression = `_colors`.expression
        `__colors`=
            Expressible.Value<Map<String, String>?>(`evaluator`.evaluate(expression,
            object : com.google.gson.reflect.TypeToken<Map<String, String>>(){}.getType()))
      }

      is Expressible.Value -> `__colors`= `_colors`
      null -> `__colors`= Expressible.Value<Map<String, String>?>(null)
    }
    val `_highlight`: Expressible<Animation.Highlight?>? = `_highlight`
    val `__highlight`: Expressible<Animation.Highlight?>
    when (`_highlight`) {
      is Expressible.Expression -> {
        val expression = `_highlight`.expression
        `__highlight`= Expressible.Value<Animation.Highlight?>(`evaluator`.evaluate(expression,
            TypeToken.get(Animation.Highlight::class.java).type))
      }

      is Expressible.Value -> {
        val value = `_highlight`.value
        // The safe call keeps a null literal highlight as null; otherwise it evaluates the value
        // as ExpressibleAnimationHighlight.
        `__highlight`=
            Expressible.Value<Animation.Highlight?>((value as ExpressibleAnimationHighlight?)?._evaluate(`evaluator`))
      }

      null -> `__highlight`= Expressible.Value<Animation.Highlight?>(null)
    }
    val `_contentId`: Expressible<String?>? = `_contentId`
    val `__contentId`: Expressible<String?>
    when (`_contentId`) {
      is Expressible.Expression -> {
        val expression = `_contentId`.expression
        // contentId is a plain string, so an expression result is only wrapped, and a literal
        // string passes through unchanged.
        `__contentId`=
            Expressible.Value<String?>(`evaluator`.evaluate(expression,
            object : com.google.gson.reflect.TypeToken<String>(){}.getType()))
      }

      is Expressible.Value -> `__contentId`= `_contentId`
      null -> `__contentId`= Expressible.Value<String?>(null)
    }
    // Because every argument is now a Value wrapper, the returned object's delegated accessors
    // read evaluated data rather than expressions.
    return ExpressibleComponentLayoutContentLottie(`__aspectRatio`, `__source`, `__part`, `__completion`, `__tap`, `__textLookup`, `__colors`, `__highlight`, `__contentId`)
  }
}
