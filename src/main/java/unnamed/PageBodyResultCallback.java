package unnamed;

import android.webkit.ValueCallback;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (NpssoWebViewCaptureLambda.readSsoCookie): takes the script's result, the ssocookie
 * page's body text as a JSON string, and hands the npsso that body names (its "npsso" field) to the capture's
 * callback, or null when the body names none.
 */
public final class PageBodyResultCallback implements ValueCallback<String> {
    private final Function1<String, ?> callback;

    public PageBodyResultCallback(Function1<String, ?> callback) {
        this.callback = callback;
    }

    @Override
    public void onReceiveValue(String scriptResult) {
        // The script's result is always JSON: a string, or null when the page gave none.
        JsonElement body = scriptResult == null ? null : JsonParser.parseString(scriptResult);
        JsonObject page = body != null && body.isJsonPrimitive() ? PsnRequestUtils.parseJsonObject(body.getAsString()) : null;
        String npsso = page == null ? "" : PsnRequestUtils.getStringOrEmpty(page, "npsso");
        if (npsso.trim().isEmpty()) {
            npsso = null;
        }
        callback.invoke(npsso);
    }
}
