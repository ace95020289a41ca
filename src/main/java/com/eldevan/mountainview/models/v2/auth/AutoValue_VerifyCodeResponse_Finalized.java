/*
 * Serializes and parses the Finalized case of VerifyCodeResponse, which wraps one
 * AuthenticationTokens value under the key "authenticationTokens". The nested value is handled
 * entirely by the AuthenticationTokens adapter that Gson returns at construction. Parsing begins
 * from a default held in the adapter, so an object without the key still produces a Finalized
 * carrying that default.
 */
package com.eldevan.mountainview.models.v2.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_VerifyCodeResponse_Finalized extends $AutoValue_VerifyCodeResponse_Finalized {

  AutoValue_VerifyCodeResponse_Finalized(
      AuthenticationTokens authenticationTokens) {
    super(authenticationTokens);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VerifyCodeResponse.Finalized> {
    private final TypeAdapter<AuthenticationTokens> authenticationTokensAdapter;
    /**
     * Shared by every read on this adapter instance, and null unless
     * setDefaultAuthenticationTokens is called first.
     */
    private AuthenticationTokens defaultAuthenticationTokens = null;

    public GsonTypeAdapter(Gson gson) {
      this.authenticationTokensAdapter = gson.getAdapter(AuthenticationTokens.class);
    }

    /**
     * Returns this so it can be chained after construction. Only reads made afterwards see the new
     * default.
     */
    public GsonTypeAdapter setDefaultAuthenticationTokens(AuthenticationTokens defaultAuthenticationTokens) {
      this.defaultAuthenticationTokens = defaultAuthenticationTokens;
      return this;
    }

    @Override public void write(JsonWriter jsonWriter, VerifyCodeResponse.Finalized object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("authenticationTokens");
      // Tokens are written nested, as {"authenticationTokens":{...}}, in whatever shape the
      // delegate produces.
      authenticationTokensAdapter.write(jsonWriter, object.authenticationTokens());
      jsonWriter.endObject();
    }

    @Override public VerifyCodeResponse.Finalized read(JsonReader jsonReader) throws IOException {
      // A JSON null returns null rather than a Finalized holding the default tokens.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      AuthenticationTokens authenticationTokens = defaultAuthenticationTokens;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        switch (jsonReader.nextName()) {
          case "authenticationTokens":
            // Only this exact key is read. Other members, such as a status field beside it, are
            // skipped, and a repeated key keeps its last value.
            authenticationTokens = authenticationTokensAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_VerifyCodeResponse_Finalized(authenticationTokens);
    }
  }

}
