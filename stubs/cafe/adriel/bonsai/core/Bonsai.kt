// Stand-in for the Bonsai tree view library (not served by any registry): a list of expandable nodes.
package cafe.adriel.bonsai.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** One node: its label, how deep it sits (roots are 0) and its children. */
class Node(val label: String, val depth: Int, val children: List<Node>)

/** Nodes and which of them are expanded; a collapsed node hides everything under it. */
class Tree(val roots: List<Node>) {
    private val expanded = mutableStateMapOf<Node, Boolean>()

    /** Expands every node with children at depth [level] or less. */
    fun expandUntil(level: Int) {
        fun walk(node: Node) {
            if (node.depth > level) return
            if (node.children.isNotEmpty()) expanded[node] = true
            node.children.forEach(::walk)
        }
        roots.forEach(::walk)
    }

    fun toggle(node: Node) {
        expanded[node] = expanded[node] != true
    }

    fun isExpanded(node: Node): Boolean = expanded[node] == true

    /** The nodes to show, in order. */
    fun visibleNodes(): List<Node> {
        val out = mutableListOf<Node>()
        fun walk(node: Node) {
            out += node
            if (isExpanded(node)) node.children.forEach(::walk)
        }
        roots.forEach(::walk)
        return out
    }
}

class BonsaiStyle(val nodeTextStyle: TextStyle = DefaultNodeTextStyle) {
    companion object {
        val DefaultNodeTextStyle = TextStyle(fontSize = 12.sp)
    }
}

/**
 * Shows the visible nodes of [tree], indented by depth; tapping a node with children expands or
 * collapses it.
 */
@Composable
fun Bonsai(tree: Tree, modifier: Modifier = Modifier, style: BonsaiStyle = BonsaiStyle()) {
    LazyColumn(modifier) {
        items(tree.visibleNodes()) { node ->
            val marker = when {
                node.children.isEmpty() -> "  "
                tree.isExpanded(node) -> "▾ "
                else -> "▸ "
            }
            Text(
                text = marker + node.label,
                style = style.nodeTextStyle,
                modifier = Modifier
                    .clickable(enabled = node.children.isNotEmpty()) { tree.toggle(node) }
                    .padding(start = (node.depth * 16).dp, top = 2.dp, bottom = 2.dp)
            )
        }
    }
}
