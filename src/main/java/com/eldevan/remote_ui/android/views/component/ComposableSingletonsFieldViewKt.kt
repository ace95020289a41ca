/*
 * Holds eight composable lambdas, and each one renders a single FieldView sample as the content of
 * a LazyItemScope item. The first seven build a text entry with the Name input style, and every
 * sample sets fixed title, error and helper strings. The samples differ in their value and image:
 * a short value, a two-line value, bold markup, nested strong and color markup, an inline icon
 * followed by an emoji, a square local image and a tall local image. The last sample leaves out
 * the value and the input style. Every sample pads the field by 7 dp on all sides and takes its
 * environment from getPreviewRemoteUIEnvironment. Each property has its own integer key and is
 * built once, so every use shares the same lambda instead of rebuilding it.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.eldevan.remote_ui.models.components.Shared

/**
 * The suppression covers the whole object, because each property casts the result of
 * composableLambdaInstance to Function3 without a check.
 */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$FieldViewKt` {
  /**
   * The Function3 shape takes a LazyItemScope, a Composer and an Int, so the lambda fits as
   * lazy-list item content; the body never reads the scope.
   */
  internal val lambda_1: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
      -1408711847, /* key */
      false, /* tracked */
      @Composable { it: LazyItemScope ->
        FieldView(
            component = createFieldComponent(createEntryText(
                inputStyle = Shared.FieldEntry.Text.InputStyle.Name, 
            ) , 
                    title = "Title", 
                    error = "Error", 
                    helperText = "Helper", 
                    value = "Short error", 
        ) , 
                modifier =  Modifier.padding(all = 7.dp), 
        	environment = getPreviewRemoteUIEnvironment()
        )
    } /* composable */) as Function3<LazyItemScope, Composer, Int, Unit>

  /**
   * trimIndent strips the shared leading indentation and the blank first and last lines, so the
   * value becomes "This is line one\nThis is line two", which is exactly two lines with no leading
   * spaces.
   */
  internal val lambda_2: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
      1299829762, /* key */
      false, /* tracked */
      @Composable { it: LazyItemScope ->
        FieldView(
            component = createFieldComponent(createEntryText(
                inputStyle = Shared.FieldEntry.Text.InputStyle.Name, 
            ) , 
                    title = "Title", 
                    error = "Error", 
                    helperText = "Helper", 
                    value = """
                    This is line one
                    This is line two
                    """.trimIndent(), 
        ) , 
                modifier =  Modifier.padding(all = 7.dp), 
        	environment = getPreviewRemoteUIEnvironment()
        )
    } /* composable */) as Function3<LazyItemScope, Composer, Int, Unit>

  /**
   * The value holds raw <b> markup text, and it is handed to the component unchanged.
   */
  internal val lambda_3: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
      994195233, /* key */
      false, /* tracked */
      @Composable { it: LazyItemScope ->
        FieldView(
            component = createFieldComponent(createEntryText(
                inputStyle = Shared.FieldEntry.Text.InputStyle.Name, 
            ) , 
                    title = "Title", 
                    error = "Error", 
                    helperText = "Helper", 
                    value = "title w/<b>bold markup</b>", 
        ) , 
                modifier =  Modifier.padding(all = 7.dp), 
        	environment = getPreviewRemoteUIEnvironment()
        )
    } /* composable */) as Function3<LazyItemScope, Composer, Int, Unit>

  /**
   * The color tag sits inside the strong tag and names its color as a hex string in an attribute.
   */
  internal val lambda_4: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
      688560704, /* key */
      false, /* tracked */
      @Composable { it: LazyItemScope ->
        FieldView(
            component = createFieldComponent(createEntryText(
                inputStyle = Shared.FieldEntry.Text.InputStyle.Name, 
            ) , 
                    title = "Title", 
                    error = "Error", 
                    helperText = "Helper", 
                    value = "title w/<strong><color name='#DE3E52'>color then strong</color></strong>", 
        ) , 
                modifier =  Modifier.padding(all = 7.dp), 
        	environment = getPreviewRemoteUIEnvironment()
        )
    } /* composable */) as Function3<LazyItemScope, Composer, Int, Unit>

  /**
   * The self-closing icon tag sits in the middle of the text, and the two escapes form one
   * surrogate pair, so the value ends with a single character that takes up two chars.
   */
  internal val lambda_5: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
      382926175, /* key */
      false, /* tracked */
      @Composable { it: LazyItemScope ->
        FieldView(
            component = createFieldComponent(createEntryText(
                inputStyle = Shared.FieldEntry.Text.InputStyle.Name, 
            ) , 
                    title = "Title", 
                    error = "Error", 
                    helperText = "Helper", 
                    value = "title w/<icon name='star'/>txt \uD83D\uDE04", 
        ) , 
                modifier =  Modifier.padding(all = 7.dp), 
        	environment = getPreviewRemoteUIEnvironment()
        )
    } /* composable */) as Function3<LazyItemScope, Composer, Int, Unit>

  /**
   * Same as the earlier samples but with an image, which createLocalImage builds from a
   * slash-separated path and not a web address.
   */
  internal val lambda_6: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
      77291646, /* key */
      false, /* tracked */
      @Composable { it: LazyItemScope ->
        FieldView(
            component = createFieldComponent(createEntryText(
                inputStyle = Shared.FieldEntry.Text.InputStyle.Name, 
            ) , 
                    title = "Title", 
                    error = "Error", 
                    helperText = "Helper", 
                    value = "Square image", 
                    image = createLocalImage(url = "Bunmoji/carrot", 
                    ) , 
        ) , 
                modifier =  Modifier.padding(all = 7.dp), 
        	environment = getPreviewRemoteUIEnvironment()
        )
    } /* composable */) as Function3<LazyItemScope, Composer, Int, Unit>

  /**
   * Differs from the square-image sample only in its value text and image path, so any layout
   * difference between the two comes from the image.
   */
  internal val lambda_7: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
      -228342883, /* key */
      false, /* tracked */
      @Composable { it: LazyItemScope ->
        FieldView(
            component = createFieldComponent(createEntryText(
                inputStyle = Shared.FieldEntry.Text.InputStyle.Name, 
            ) , 
                    title = "Title", 
                    error = "Error", 
                    helperText = "Helper", 
                    value = "Tall image", 
                    image = createLocalImage(url = "Reviews/CarrotFull", 
                    ) , 
        ) , 
                modifier =  Modifier.padding(all = 7.dp), 
        	environment = getPreviewRemoteUIEnvironment()
        )
    } /* composable */) as Function3<LazyItemScope, Composer, Int, Unit>

  /**
   * Only the hint is set, to null, so every other createEntryText parameter keeps its default. The
   * error is the literal string "None", not a missing error, and no value is passed.
   */
  internal val lambda_8: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
      -1337449422, /* key */
      false, /* tracked */
      @Composable { it: LazyItemScope ->
        FieldView(
            component = createFieldComponent(createEntryText(
                hint =  null, 
            ) , 
                    title = "Title", 
                    error = "None", 
                    helperText = "Helper", 
        ) , 
                modifier =  Modifier.padding(all = 7.dp), 
        	environment = getPreviewRemoteUIEnvironment()
        )
    } /* composable */) as Function3<LazyItemScope, Composer, Int, Unit>
}
