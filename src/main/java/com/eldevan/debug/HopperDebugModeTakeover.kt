/*
 * Renders a white column: a dismiss button first, then an optional centred heading, then an
 * expandable monospace tree when JSON text is given. The composable holds no visibility state of
 * its own. The button only invokes the callback it is handed, so hiding the takeover is up to the
 * caller.
 */
package com.eldevan.debug

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cafe.adriel.bonsai.core.Bonsai
import cafe.adriel.bonsai.core.BonsaiStyle
import cafe.adriel.bonsai.json.JsonTree
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.button.Button

@Composable
fun HopperDebugModeTakeover(
    title: String?,
    debugJsonProperties: String,
    onHideDebugTakeover: () -> Unit
) {
        Column(
            Modifier.background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The button takes its background from a colour resource and forces its text to white,
            // and it spans the width minus the 20dp side padding.
            Button(onHideDebugTakeover,
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 10.dp),
                shape = RoundedCornerShape(5.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.blue_50),
                    contentColor = Color.White)) {
                Text(text = "Dismiss",
                    modifier = Modifier
                        .padding(horizontal = 0.dp, vertical = 10.dp)
                )
            }
            // When title is null, no heading is added; inside apply, this refers to the non-null
            // title.
            title?.apply {
                Text(
                    text = this,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(10.dp),
                    style = TextStyles.heading1,
                    textAlign = TextAlign.Center,
                )
            }
            // With empty JSON text, no tree is built or shown, and only the button and heading
            // remain.
            if (debugJsonProperties.isNotEmpty()) {
                val jsonTree = JsonTree(debugJsonProperties)
                // Open the tree at its root level
                jsonTree.expandUntil(0)
                // Monospace 14sp node text keeps keys and values easy to scan, and the bottom
                // padding leaves space under the last node.
                Bonsai(jsonTree,
                    modifier = Modifier
                        .padding(bottom = 30.dp) ,
                    style = BonsaiStyle(nodeTextStyle = BonsaiStyle.DefaultNodeTextStyle.copy(
                        fontFamily = FontFamily.Monospace,
                        fontSize = 14.sp
                        ))
                )
            }
        }
}
