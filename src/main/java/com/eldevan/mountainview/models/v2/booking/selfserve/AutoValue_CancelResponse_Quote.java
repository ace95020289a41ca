/*
 * Concrete value class for CancelResponse.Quote holding one CancelQuoteResult, with a Gson
 * TypeAdapter that writes it as {"quote": ...} and reads that shape back. The quote value itself
 * is handled by the adapter the given Gson provides for CancelQuoteResult; unknown members are
 * skipped, and a missing "quote" falls back to a settable default.
 */
package com.eldevan.mountainview.models.v2.booking.selfserve;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CancelResponse_Quote extends $AutoValue_CancelResponse_Quote {
  AutoValue_CancelResponse_Quote(
      CancelQuoteResult quote) {
    super(quote);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CancelResponse.Quote> {
    private final TypeAdapter<CancelQuoteResult> quoteAdapter;
    private CancelQuoteResult defaultQuote = null;

    public GsonTypeAdapter(Gson gson) {
      this.quoteAdapter = gson.getAdapter(CancelQuoteResult.class);
    }

    /**
     * Returns this so the call can be chained onto the constructor, and it must be made before
     * read for that read to use it.
     */
    public GsonTypeAdapter setDefaultQuote(CancelQuoteResult defaultQuote) {
      this.defaultQuote = defaultQuote;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, CancelResponse.Quote object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("quote");
      quoteAdapter.write(jsonWriter, object.quote());
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public CancelResponse.Quote read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Seeded with the default so that a missing "quote" member leaves it unchanged; with no
      // default set, the result holds a null quote.
      CancelQuoteResult quote = this.defaultQuote;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "quote": {
            quote = quoteAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CancelResponse_Quote(quote);
    }
  }
}
