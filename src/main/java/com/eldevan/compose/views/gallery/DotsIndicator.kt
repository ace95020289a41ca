/*
 * Draws a row of page indicator dots for a pager and highlights the selected page. When there are
 * more pages than maxVisible, DotsIndicator shows a middle run of full-size dots with up to two
 * small dots at either end, and works out from selectedIndex which middle dot is active. It also
 * nudges the whole row sideways when both small-dot ends are showing. Dot draws each dot and
 * animates its size and color toward the values it is given.
 */
package com.eldevan.compose.views.gallery

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.eldevan.compose.colors.GRAY_40
import com.eldevan.compose.dimens.MINI_MARGIN

import kotlin.math.min

val DEFAULT_DOT_SIZE = 8.dp
val SMALL_DEFAULT_DOT_SIZE = 4.dp

/**
 * There is one 100 ms tween per animated type, because tween is generic over the value it
 * animates: colors, dp sizes and the float offset.
 */
val animSpec = tween<Color>(durationMillis = 100)
val animSpecSize = tween<Dp>(durationMillis = 100)
val animSpecX = tween<Float>(durationMillis = 100)

@Composable
fun Dot(
    size: Dp,
    color: Color
) {
    // Both states animate from the previous composition's value, so a dot that becomes active
    // fades and grows over 100 ms instead of switching at once.
    val transition =  animateColorAsState(targetValue = color, animationSpec = animSpec)
    val sizeTransition =  animateDpAsState(targetValue = size, animationSpec = animSpecSize)
  Box(
    modifier = Modifier.size(sizeTransition.value).clip(CircleShape).background(transition.value)
  )

    // A spacer follows every dot, including the last one.
    Spacer(modifier = Modifier.padding(horizontal = MINI_MARGIN))
}

@Composable
fun DotsIndicator(
    selectedIndex : Int,
    pageCount: Int,
    modifier: Modifier,
    inactiveColor: Color = GRAY_40,
    activeColor: Color = Color.White,
    smallDotSize: Dp = SMALL_DEFAULT_DOT_SIZE,
    defaultDotSize: Dp = DEFAULT_DOT_SIZE,
    maxVisible: Int = 6
) {
    var selectedPage = selectedIndex

    // Max visible dots
    val maxVisibleDots = min(maxVisible, pageCount)

    // Small dots shown at the start and end when there are more pages than visible dots
    val filmstripDots = 2
    // Start small dots appear once the selection reaches the last two full-size slots: with
    // pageCount 10 and maxVisible 6, selectedPage 4 or more gives 2 start dots.
    val filmstripDotsStart = if(pageCount > maxVisibleDots && selectedPage >= maxVisibleDots - filmstripDots){
        filmstripDots
    } else 0
    // With 10 pages and 6 visible, end small dots stay while selectedPage is below 6.
    val filmstripDotsEnd = if(pageCount > maxVisibleDots && selectedPage < pageCount - maxVisibleDots + filmstripDots){
        filmstripDots
    } else 0

    // Max visible dots in the middle of the filmstrip
    val visibleDots  = maxVisibleDots - filmstripDotsStart - filmstripDotsEnd

    // Position of the active dot
    val centerDot = visibleDots - 1
    // With end dots, the slot is the remainder: selectedPage 2 gives visibleDots 4 and index 2.
    // Otherwise it counts back from the right: selectedPage 7 gives visibleDots 4, centerDot 3 and
    // index 3 - (2 % 4) = 1, while selectedPage 9 gives 3, the last full dot.
    val selectedIndexInPage = if(filmstripDotsEnd > 0 || pageCount <= maxVisibleDots){
        // Zero pages make visibleDots zero; no dots are drawn then, so the index stays 0.
        if (visibleDots > 0) selectedPage % visibleDots else 0
    } else {
        centerDot - ((pageCount - selectedPage -1) % visibleDots)
    }

    // The horizontal offset in dp is remembered across recompositions and starts at 0.
    val oldSelectedPage = remember { Animatable(0f) }

    val filmstripEnabled = filmstripDotsStart != 0 && filmstripDotsEnd != 0

    // Trigger a small movement when the filmstrip scrolls
    if(filmstripEnabled){
        // The effect is keyed on selectedIndex, so each selection change while both ends show
        // restarts the nudge: the offset moves to -4 dp, then back to 0, taking 100 ms each way.
        LaunchedEffect(key1 = selectedIndex) {
            oldSelectedPage.animateTo(-4f, animSpecX)
            oldSelectedPage.animateTo(0f, animSpecX)
        }
    }

    LazyRow(modifier = modifier
        .offset(x = oldSelectedPage.value.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Items are ordered as small start dots, full dots, then small end dots, and only the full
        // dots can take activeColor.
        items(filmstripDotsStart) {
            Dot(smallDotSize, inactiveColor)
        }
        items(visibleDots){ position ->
            Dot(defaultDotSize, color = if(position == selectedIndexInPage) activeColor else inactiveColor)
        }
        items(filmstripDotsEnd) {
            Dot(smallDotSize, inactiveColor)
        }
    }
}
