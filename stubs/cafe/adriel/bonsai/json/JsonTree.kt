// Stand-in for the Bonsai tree view library (not served by any registry): a tree built from JSON text.
package cafe.adriel.bonsai.json

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import cafe.adriel.bonsai.core.Node
import cafe.adriel.bonsai.core.Tree
import com.google.gson.JsonElement
import com.google.gson.JsonParser

/**
 * The tree of [json]: objects and arrays become nodes with children, other values become leaves
 * labelled `name: value`. Text that is not JSON gives no nodes.
 */
@Composable
fun JsonTree(json: String): Tree = remember(json) {
    val root = runCatching { JsonParser.parseString(json) }.getOrNull()
    Tree(if (root == null) emptyList() else listOf(node(null, root, 0)))
}

private fun node(name: String?, element: JsonElement, depth: Int): Node {
    val prefix = if (name == null) "" else "$name: "
    return when {
        element.isJsonObject -> {
            val entries = element.asJsonObject.entrySet()
            Node("$prefix{${entries.size}}", depth, entries.map { (key, value) -> node(key, value, depth + 1) })
        }
        element.isJsonArray -> {
            val items = element.asJsonArray
            Node("$prefix[${items.size()}]", depth, items.mapIndexed { index, value -> node(index.toString(), value, depth + 1) })
        }
        else -> Node(prefix + element.toString(), depth, emptyList())
    }
}
