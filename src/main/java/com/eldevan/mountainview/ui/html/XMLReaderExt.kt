package com.eldevan.mountainview.ui.html

import org.xml.sax.XMLReader

/**
 * Allows access to the attributes of the current element in the xml parser.
 * This is a reflection hack to get around the fact that the implementation of [org.xml.sax.XMLReader] used by Android's
 * HTML parser does not include a way to retrieve the arguments from a tag.
 */
@Suppress("UNCHECKED_CAST")
internal fun XMLReader.attributes(): Map<String, String> {

    try {
        val attributes = mutableMapOf<String, String>()
        // Private fields are looked up by name. If any is missing or has another type, the catch
        // returns an empty map.
        val theNewElementField = javaClass.getDeclaredField("theNewElement")
        theNewElementField.isAccessible = true
        val theNewElement = theNewElementField.get(this)

        val theAttsField = theNewElement.javaClass.getDeclaredField("theAtts")
        theAttsField.isAccessible = true
        val elementAttributes = theAttsField.get(theNewElement)

        val dataField = elementAttributes.javaClass.getDeclaredField("data")
        dataField.isAccessible = true
        // This is a flat backing array; only the first length attributes are valid.
        val attDataArray = dataField.get(elementAttributes) as Array<String>

        val lengthField = elementAttributes.javaClass.getDeclaredField("length")
        lengthField.isAccessible = true
        val atLength = lengthField.get(elementAttributes) as Int

        // Each attribute occupies five slots: the local name is at +1 and the value at +4
        for (idx in 0 until atLength) {
            // For example, the third attribute (idx 2) has its name at 11 and its value at 14.
            val i = idx * 5
            // A repeated local name keeps the last value.
            attributes[attDataArray[i + 1]] = attDataArray[i + 4]
        }
        return attributes
    }
    catch (_: Exception) {
        return emptyMap()
    }
}
