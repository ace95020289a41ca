/*
 * Scans XML fragments for var elements and copies the matching values from a variables JSON object
 * into result, keyed by each element's name attribute. All parsing runs once in init, so result is
 * complete as soon as the constructor returns. A string that fails to parse is logged and skipped,
 * and the remaining strings are still processed. Only startElement does any work; every other SAX
 * callback is a no-op.
 */
package com.eldevan.remote_ui.core.flow

import com.google.gson.JsonObject
import com.eldevan.gson.ktx.read
import com.eldevan.gson.ktx.write
import com.eldevan.logger.Logger

import java.io.ByteArrayInputStream

import javax.xml.parsers.SAXParserFactory

import org.xml.sax.Attributes
import org.xml.sax.ContentHandler
import org.xml.sax.InputSource
import org.xml.sax.Locator
import org.xml.sax.SAXNotRecognizedException
import org.xml.sax.SAXNotSupportedException
import org.xml.sax.XMLReader

class VariablesFilter(input: List<String>, private val variables: JsonObject?, private val logger: Logger) : ContentHandler {

    /**
     * One reader is reused for every input string, and it sends its callbacks to this object's
     * startElement.
     */
    private val reader: XMLReader = SAXParserFactory.newInstance().newSAXParser().xmlReader.apply {
        disableFeature(this, "http://xml.org/sax/features/external-general-entities")
        disableFeature(this, "http://xml.org/sax/features/external-parameter-entities")
        disableFeature(this, "http://apache.org/xml/features/nonvalidating/load-external-dtd")
        contentHandler = this@VariablesFilter
    }

    /**
     * Features that the parser implementation does not know or support are ignored, so building
     * the reader does not fail on such parsers.
     */
    private fun disableFeature(xmlReader: XMLReader, feature: String) {
        try {
            xmlReader.setFeature(feature, false)
        } catch (e: SAXNotRecognizedException) {
        } catch (e: SAXNotSupportedException) {
        }
    }

    /**
     * Declared before init, so it already exists when parsing in init calls startElement.
     */
    var result: JsonObject = JsonObject()

    override fun startDocument() {}
    override fun endDocument() {}
    override fun startPrefixMapping(prefix: String, uri: String) {}
    override fun endPrefixMapping(prefix: String) {}
    override fun skippedEntity(name: String) {}
    override fun setDocumentLocator(locator: Locator) {}
    override fun processingInstruction(target: String, data: String) {}
    override fun ignorableWhitespace(ch: CharArray?, start: Int, length: Int) {}
    override fun endElement(uri: String?, localName: String?, qName: String?) {}
    override fun characters(ch: CharArray?, start: Int, length: Int) {}

    init {
        // XML requires a "wrapper" root element to ensure a single root element.
        input.forEach { message ->
            try {
                // Kotlin's toByteArray encodes in UTF-8, and the wrapper lets a message hold text
                // or several sibling elements.
                reader.parse(InputSource(ByteArrayInputStream("<$ROOT_TAG>$message</$ROOT_TAG>".toByteArray())))
            } catch (e: Throwable) {
                logger.e(Exception("Malformed XML string", e))
            }
        }
    }

    override fun startElement(uri: String, localName: String, qName: String, atts: Attributes) {
        // Only the qualified tag name is compared, so a prefixed var tag does not match.
        if (qName == VAR_TAG) {
            // A missing name attribute, null variables, or a null or JsonNull lookup result writes
            // nothing.
            atts.getIndex(NAME_ATTR).takeIf { it != -1 }?.let { index -> atts.getValue(index) } // takes the name attribute as a variable variable name.
                ?.let { dsl ->
                    variables?.read(dsl)    // reads the value of - potentially nested - variable.
                        ?.takeUnless { it.isJsonNull }
                        ?.let { dsl to it }
                        ?.let { result.write(it.first, it.second) }
                }

        }
    }

    companion object {
        private const val ROOT_TAG = "_root_"
        private const val VAR_TAG = "var"
        private const val NAME_ATTR = "name"
    }
}
