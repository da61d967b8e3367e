/*
 * Adapts a JsonParser to ResultParser: the parsed value is wrapped in a ParseResult with a fresh
 * Meta and the input string, and any zzfmd from the parser propagates unchanged.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfmd;

import org.json.JSONObject;

public final class ResultParserAdapter implements ResultParser {
    public final JsonParser parser;

    public ResultParserAdapter(JsonParser jsonParser) {
        this.parser = jsonParser;
    }

    @Override
    public final ParseResult parse(String str, JSONObject jSONObject) throws zzfmd {
        Parsed event = this.parser.parse(str, jSONObject);
        return new ParseResult(event, new Meta(), str);
    }
}
