/*
 * Builds one HTML document from fare-rule JSON by walking rules[0].segments[0].paragraphs. Gson
 * turns each paragraph into a FareRule, each rule is rendered as a heading plus a paragraph, and
 * the results are joined with line breaks. Empty rules or segments arrays give a FareRules with an
 * empty string.
 */
package com.eldevan.mountainview.helpers.jsondeser;

import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import com.google.common.reflect.TypeToken;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.eldevan.mountainview.booking.pricequote.api.FareRule;
import com.eldevan.mountainview.booking.pricequote.api.FareRules;
import com.eldevan.mountainview.utils.Option;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Deserializes fare rules into an instance of FareRules
 */
public class FareRulesDeser implements JsonDeserializer<FareRules> {

    @Override
    public FareRules deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // We only show the rules of the first segment.
        // We'll get the list of segments here and then move on to pulling the paragraphs from the first item in the segment
        return Option.of(json.getAsJsonObject().getAsJsonArray("rules"))
                .filter(r -> r.size() > 0)
                .map(r -> r.get(0))
                .map(r -> r.getAsJsonObject().getAsJsonArray("segments"))
                .filter(r -> r.size() > 0)
                .map(r -> r.get(0))
                .map(r -> r.getAsJsonObject().getAsJsonArray("paragraphs"))
                .map(r -> {
                    // The anonymous TypeToken subclass carries the generic List<FareRule> type
                    // through to the context.
                    final List<FareRule> fareRules = (List<FareRule>) context.deserialize(r, new TypeToken<List<FareRule>>() {}.getType());
                    final List<String> rules = Lists.transform(fareRules, fareRule -> {
                        // Double newlines are replaced first so they become breaks rather than two
                        // spaces; for example "a\n\nb\nc" becomes "a<br>b c".
                        final String content = fareRule.getText()
                                .replaceAll("\n\n", "<br>")
                                .replaceAll("\n", " ");
                        return String.format("<h1>%s</h1><p>%s</p>", fareRule.getTitle(), content);
                    });

                    // Lists.transform returns a lazy view, so the formatting runs here during the
                    // join. An empty paragraphs array yields an empty string.
                    final String docHtml = Joiner.on("<br>").join(rules);
                    return new FareRules(docHtml);
                })
                .getOrElse(new FareRules(""));
    }
}
