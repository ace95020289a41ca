/*
 * Maps PopUpFilterRecommendation values to and from JSON objects with the keys filter, title,
 * message, remove and keep. The nested Gson adapter writes every key in that order. It reads keys
 * in any order, keeping a per-key default for each key the input lacks and skipping keys it does
 * not know. Reading ends by constructing an AutoValue_PopUpFilterRecommendation from the five
 * collected values.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.models.alert.GroupingKey;

import java.io.IOException;

final class AutoValue_PopUpFilterRecommendation extends $AutoValue_PopUpFilterRecommendation {

  /**
   * Arguments must arrive in this order; title, message, remove and keep are all Strings, so a
   * swap compiles but silently puts text in the wrong field.
   */
  AutoValue_PopUpFilterRecommendation(
      GroupingKey.TripFilter filter,
      String title,
      String message,
      String remove,
      String keep) {
    super(filter, title, message, remove, keep);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PopUpFilterRecommendation> {
    private final TypeAdapter<GroupingKey.TripFilter> filterAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> messageAdapter;
    private final TypeAdapter<String> removeAdapter;
    private final TypeAdapter<String> keepAdapter;
    /**
     * These are the fallbacks for missing keys, null until a setter replaces them; they persist on
     * the adapter and apply to every later read.
     */
    private GroupingKey.TripFilter defaultFilter = null;
    private String defaultTitle = null;
    private String defaultMessage = null;
    private String defaultRemove = null;
    private String defaultKeep = null;

    public GsonTypeAdapter(Gson gson) {
      this.filterAdapter = gson.getAdapter(GroupingKey.TripFilter.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.messageAdapter = gson.getAdapter(String.class);
      this.removeAdapter = gson.getAdapter(String.class);
      this.keepAdapter = gson.getAdapter(String.class);
    }

    /**
     * Returns this so several defaults can be set in one chained expression.
     */
    public GsonTypeAdapter setDefaultFilter(GroupingKey.TripFilter defaultFilter) {
      this.defaultFilter = defaultFilter;
      return this;
    }

    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    public GsonTypeAdapter setDefaultMessage(String defaultMessage) {
      this.defaultMessage = defaultMessage;
      return this;
    }

    public GsonTypeAdapter setDefaultRemove(String defaultRemove) {
      this.defaultRemove = defaultRemove;
      return this;
    }

    public GsonTypeAdapter setDefaultKeep(String defaultKeep) {
      this.defaultKeep = defaultKeep;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, PopUpFilterRecommendation object) throws IOException {
      // Null input is written as a JSON null literal, not as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("filter");
      filterAdapter.write(jsonWriter, object.filter());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("message");
      messageAdapter.write(jsonWriter, object.message());
      jsonWriter.name("remove");
      removeAdapter.write(jsonWriter, object.remove());
      jsonWriter.name("keep");
      keepAdapter.write(jsonWriter, object.keep());
      jsonWriter.endObject();
    }

    @Override
    public PopUpFilterRecommendation read(JsonReader jsonReader) throws IOException {
      // A JSON null is consumed and returned as null, so the defaults never produce an object from
      // a null token.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // With no defaults set, the input {"title":"T","keep":"K","x":1} yields title "T", keep "K",
      // and null filter, message and remove; x is skipped.
      GroupingKey.TripFilter filter = defaultFilter;
      String title = defaultTitle;
      String message = defaultMessage;
      String remove = defaultRemove;
      String keep = defaultKeep;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "filter": {
            filter = filterAdapter.read(jsonReader);
            break;
          }
          case "title": {
            title = titleAdapter.read(jsonReader);
            break;
          }
          case "message": {
            message = messageAdapter.read(jsonReader);
            break;
          }
          case "remove": {
            remove = removeAdapter.read(jsonReader);
            break;
          }
          case "keep": {
            keep = keepAdapter.read(jsonReader);
            break;
          }
          // Skipping the value of an unknown key leaves the reader on the next name or the closing
          // brace, which the loop needs before it checks hasNext and calls nextName again.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      // Consumes the closing brace so the caller's reader is positioned after this object.
      jsonReader.endObject();
      return new AutoValue_PopUpFilterRecommendation(
          filter,
          title,
          message,
          remove,
          keep);
    }
  }
}
