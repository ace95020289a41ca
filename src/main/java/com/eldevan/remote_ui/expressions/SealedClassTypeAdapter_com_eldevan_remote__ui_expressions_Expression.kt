/*
 * Converts Expression values to and from JSON with Gson, marking each object with the name of its
 * concrete subtype so that the right class can be rebuilt. Writing serializes the value as its
 * concrete class and then adds an "Expression" property holding that class's name from
 * classesToNames. Reading parses the whole value into a tree and takes the tag out of it. It then
 * resolves the tag through namesToObjects and then namesToClasses before handing the tree to Gson
 * for the chosen class. The companion maps are shared by both directions, so a name must match in
 * both name tables for a value to survive a round trip.
 */
package com.eldevan.remote_ui.expressions

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import kotlin.reflect.KClass

/**
 * Holds the Gson instance that builds and reads each concrete subtype; this adapter only adds and
 * reads the tag around that work.
 */
class SealedClassTypeAdapter_com_eldevan_remote__ui_expressions_Expression (private val gson: Gson): TypeAdapter<Expression>() {

  /**
   * Returns null for a JSON null and a subtype instance for a tagged object, and throws
   * JsonParseException for any tag that neither name map resolves.
   */
  @Throws(IOException::class)
  override fun read(reader: JsonReader): Expression? {
    // The null token is consumed here so the reader moves past it; without nextNull the next read
    // would see the same token again.
    if( reader.peek() == JsonToken.NULL ) {
      reader.nextNull()
      return null
    }

    // Reading into a tree first lets the tag be found wherever it sits among the fields. The same
    // tree is then passed to Gson for the concrete class.
    val jsonElement: JsonElement = JsonParser.parseReader(reader)
    // The subtype is chosen by the tag stored under the "Expression" key
    val objectTag = innerClassTagFromJson(typeTag, jsonElement)

    // A tag found here returns the stored instance itself instead of building a new one. The map
    // as declared has no entries, so every tag goes on to the class lookup below.
    namesToObjects[objectTag]?.let {
      return it
    }

    // Example: an object carrying "Expression": "equal" selects Expression.Equals here, while
    // "equals" matches no entry and ends in the exception below.
    namesToClasses[objectTag]?.let {
      // Gson builds the value as the concrete class from a tree that still contains the
      // "Expression" property; if fromJson yields null, control falls through to the exception.
      gson.fromJson(jsonElement, it.java)?.let {
        return it
      }
    }

    // Reached for any tag with no match; for tag "sum" the message reads "No matching class was
    // found for: sum in Expression".
    throw JsonParseException("No matching class was found for: $objectTag in $typeTag")
  }

  /**
   * Writes null for a null value; otherwise it writes one JSON object made of the subtype's own
   * fields plus the tag property.
   */
  @Throws(IOException::class)
  override fun write(writer: JsonWriter, value: Expression?) {
    if( value == null ) {
      writer.nullValue()
      return
    }

    // This when is used as a value and has no else branch, so it must cover every subtype of
    // Expression; a new subtype will not compile until it has a branch here. Every branch repeats
    // the same three steps with its own class.
    val json = when( value ) {
      is Expression.Add -> {
        // Passing the concrete class makes Gson serialize Add as itself. asJsonObject then
        // requires that result to be a JSON object, and the tag is added to it, here "Expression":
        // "add".
        gson.toJsonTree(value, Expression.Add::class.java)
          .asJsonObject
          .apply { addProperty(typeTag, classesToNames[Expression.Add::class]) }
      }

      is Expression.Compare -> {
        gson.toJsonTree(value, Expression.Compare::class.java)
          .asJsonObject
          .apply { addProperty(typeTag, classesToNames[Expression.Compare::class]) }
      }

      is Expression.Condition -> {
        gson.toJsonTree(value, Expression.Condition::class.java)
          .asJsonObject
          .apply { addProperty(typeTag, classesToNames[Expression.Condition::class]) }
      }

      is Expression.Constant -> {
        gson.toJsonTree(value, Expression.Constant::class.java)
          .asJsonObject
          .apply { addProperty(typeTag, classesToNames[Expression.Constant::class]) }
      }

      is Expression.Contains -> {
        gson.toJsonTree(value, Expression.Contains::class.java)
          .asJsonObject
          .apply { addProperty(typeTag, classesToNames[Expression.Contains::class]) }
      }

      is Expression.DateFormat -> {
        gson.toJsonTree(value, Expression.DateFormat::class.java)
          .asJsonObject
          .apply { addProperty(typeTag, classesToNames[Expression.DateFormat::class]) }
      }

      is Expression.DateRange -> {
        gson.toJsonTree(value, Expression.DateRange::class.java)
          .asJsonObject
          .apply { addProperty(typeTag, classesToNames[Expression.DateRange::class]) }
      }

      is Expression.Equals -> {
        // Equals is written under the tag "equal", which must match the namesToClasses key so that
        // read returns Expression.Equals for it.
        gson.toJsonTree(value, Expression.Equals::class.java)
          .asJsonObject
          .apply { addProperty(typeTag, classesToNames[Expression.Equals::class]) }
      }

      is Expression.Evaluate -> {
        gson.toJsonTree(value, Expression.Evaluate::class.java)
          .asJsonObject
          .apply { addProperty(typeTag, classesToNames[Expression.Evaluate::class]) }
      }

      is Expression.Filter -> {
        gson.toJsonTree(value, Expression.Filter::class.java)
          .asJsonObject
          .apply { addProperty(typeTag, classesToNames[Expression.Filter::class]) }
      }

      is Expression.Format -> {
        gson.toJsonTree(value, Expression.Format::class.java)
          .asJsonObject
          .apply { addProperty(typeTag, classesToNames[Expression.Format::class]) }
      }

      is Expression.GetOrElse -> {
        gson.toJsonTree(value, Expression.GetOrElse::class.java)
          .asJsonObject
          .apply { addProperty(typeTag, classesToNames[Expression.GetOrElse::class]) }
      }

      is Expression.IfSet -> {
        gson.toJsonTree(value, Expression.IfSet::class.java)
          .asJsonObject
          .apply { addProperty(typeTag, classesToNames[Expression.IfSet::class]) }
      }

      is Expression.IndexOf -> {
        gson.toJsonTree(value, Expression.IndexOf::class.java)
          .asJsonObject
          .apply { addProperty(typeTag, classesToNames[Expression.IndexOf::class]) }
      }

      is Expression.Join -> {
        gson.toJsonTree(value, Expression.Join::class.java)
          .asJsonObject
          .apply { addProperty(typeTag, classesToNames[Expression.Join::class]) }
      }

      is Expression.Length -> {
        gson.toJsonTree(value, Expression.Length::class.java)
          .asJsonObject
          .apply { addProperty(typeTag, classesToNames[Expression.Length::class]) }
      }

      is Expression.Logic -> {
        gson.toJsonTree(value, Expression.Logic::class.java)
          .asJsonObject
          .apply { addProperty(typeTag, classesToNames[Expression.Logic::class]) }
      }

      is Expression.MatchRegex -> {
        gson.toJsonTree(value, Expression.MatchRegex::class.java)
          .asJsonObject
          .apply { addProperty(typeTag, classesToNames[Expression.MatchRegex::class]) }
      }

      is Expression.Multiply -> {
        gson.toJsonTree(value, Expression.Multiply::class.java)
          .asJsonObject
          .apply { addProperty(typeTag, classesToNames[Expression.Multiply::class]) }
      }

      is Expression.Not -> {
        gson.toJsonTree(value, Expression.Not::class.java)
          .asJsonObject
          .apply { addProperty(typeTag, classesToNames[Expression.Not::class]) }
      }

      is Expression.Now -> {
        gson.toJsonTree(value, Expression.Now::class.java)
          .asJsonObject
          .apply { addProperty(typeTag, classesToNames[Expression.Now::class]) }
      }

      is Expression.Query -> {
        gson.toJsonTree(value, Expression.Query::class.java)
          .asJsonObject
          .apply { addProperty(typeTag, classesToNames[Expression.Query::class]) }
      }

      is Expression.Select -> {
        gson.toJsonTree(value, Expression.Select::class.java)
          .asJsonObject
          .apply { addProperty(typeTag, classesToNames[Expression.Select::class]) }
      }

      is Expression.Split -> {
        gson.toJsonTree(value, Expression.Split::class.java)
          .asJsonObject
          .apply { addProperty(typeTag, classesToNames[Expression.Split::class]) }
      }

      is Expression.StringTransform -> {
        gson.toJsonTree(value, Expression.StringTransform::class.java)
          .asJsonObject
          .apply { addProperty(typeTag, classesToNames[Expression.StringTransform::class]) }
      }

      is Expression.Switch -> {
        gson.toJsonTree(value, Expression.Switch::class.java)
          .asJsonObject
          .apply { addProperty(typeTag, classesToNames[Expression.Switch::class]) }
      }

      is Expression.ToNumber -> {
        gson.toJsonTree(value, Expression.ToNumber::class.java)
          .asJsonObject
          .apply { addProperty(typeTag, classesToNames[Expression.ToNumber::class]) }
      }

      is Expression.Transform -> {
        gson.toJsonTree(value, Expression.Transform::class.java)
          .asJsonObject
          .apply { addProperty(typeTag, classesToNames[Expression.Transform::class]) }
      }

      is Expression.Usage -> {
        gson.toJsonTree(value, Expression.Usage::class.java)
          .asJsonObject
          .apply { addProperty(typeTag, classesToNames[Expression.Usage::class]) }
      }

      is Expression.ValidatePhone -> {
        gson.toJsonTree(value, Expression.ValidatePhone::class.java)
          .asJsonObject
          .apply { addProperty(typeTag, classesToNames[Expression.ValidatePhone::class]) }
      }

      is Expression.Variable -> {
        gson.toJsonTree(value, Expression.Variable::class.java)
          .asJsonObject
          .apply { addProperty(typeTag, classesToNames[Expression.Variable::class]) }
      }

      is Expression.VariableEvaluate -> {
        gson.toJsonTree(value, Expression.VariableEvaluate::class.java)
          .asJsonObject
          .apply { addProperty(typeTag, classesToNames[Expression.VariableEvaluate::class]) }
      }

    }

    // The finished tree is streamed to the writer through Gson's own JsonElement adapter, so the
    // fields and tag come out in the order the object holds them.
    gson.getAdapter(JsonElement::class.java).write(writer, json)
  }

  /**
   * These maps are shared by every adapter instance and by both read and write.
   */
  companion object {
    /**
     * The property name under which the subtype tag is written and read; it is also named in the
     * parse error message.
     */
    private val typeTag = "Expression"

    /**
     * Keys here are checked before namesToClasses, so a name present in both maps would return the
     * stored object.
     */
    private val namesToObjects: Map<String, Expression> = mapOf()

    /**
     * Tag-to-class table used by read, with 32 entries, one for each when branch in write. Each
     * key must equal the value that classesToNames gives for the same class, or written values
     * fail to read back.
     */
    private val namesToClasses: Map<String, KClass<out Expression>> = mapOf(
      "add" to Expression.Add::class,
      "compare" to Expression.Compare::class,
      "condition" to Expression.Condition::class,
      "constant" to Expression.Constant::class,
      "contains" to Expression.Contains::class,
      "dateFormat" to Expression.DateFormat::class,
      "dateRange" to Expression.DateRange::class,
      "equal" to Expression.Equals::class,
      "evaluate" to Expression.Evaluate::class,
      "filter" to Expression.Filter::class,
      "format" to Expression.Format::class,
      "getOrElse" to Expression.GetOrElse::class,
      "ifSet" to Expression.IfSet::class,
      "indexOf" to Expression.IndexOf::class,
      "join" to Expression.Join::class,
      "length" to Expression.Length::class,
      "logic" to Expression.Logic::class,
      "matchRegex" to Expression.MatchRegex::class,
      "multiply" to Expression.Multiply::class,
      "not" to Expression.Not::class,
      "now" to Expression.Now::class,
      "query" to Expression.Query::class,
      "select" to Expression.Select::class,
      "split" to Expression.Split::class,
      "stringTransform" to Expression.StringTransform::class,
      "switch" to Expression.Switch::class,
      "toNumber" to Expression.ToNumber::class,
      "transform" to Expression.Transform::class,
      "usage" to Expression.Usage::class,
      "validatePhone" to Expression.ValidatePhone::class,
      "variable" to Expression.Variable::class,
      "variableEvaluate" to Expression.VariableEvaluate::class
    )

    /**
     * Class-to-tag table used by write, the inverse of namesToClasses. Tags are case-sensitive
     * String keys, so "dateFormat" and "dateformat" are different tags.
     */
    private val classesToNames: Map<KClass<out Expression>, String> = mapOf(
      Expression.Add::class  to "add",
      Expression.Compare::class  to "compare",
      Expression.Condition::class  to "condition",
      Expression.Constant::class  to "constant",
      Expression.Contains::class  to "contains",
      Expression.DateFormat::class  to "dateFormat",
      Expression.DateRange::class  to "dateRange",
      Expression.Equals::class  to "equal",
      Expression.Evaluate::class  to "evaluate",
      Expression.Filter::class  to "filter",
      Expression.Format::class  to "format",
      Expression.GetOrElse::class  to "getOrElse",
      Expression.IfSet::class  to "ifSet",
      Expression.IndexOf::class  to "indexOf",
      Expression.Join::class  to "join",
      Expression.Length::class  to "length",
      Expression.Logic::class  to "logic",
      Expression.MatchRegex::class  to "matchRegex",
      Expression.Multiply::class  to "multiply",
      Expression.Not::class  to "not",
      Expression.Now::class  to "now",
      Expression.Query::class  to "query",
      Expression.Select::class  to "select",
      Expression.Split::class  to "split",
      Expression.StringTransform::class  to "stringTransform",
      Expression.Switch::class  to "switch",
      Expression.ToNumber::class  to "toNumber",
      Expression.Transform::class  to "transform",
      Expression.Usage::class  to "usage",
      Expression.ValidatePhone::class  to "validatePhone",
      Expression.Variable::class  to "variable",
      Expression.VariableEvaluate::class  to "variableEvaluate"
    )
  }
}
