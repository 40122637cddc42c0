/*
 * Static helpers for a console command web API: buildRequest starts an authenticated request with
 * fixed headers, buildLaunchCommandBody writes the JSON body of a launch command, and
 * parseCommandResult turns a JSON reply into a ConsoleCommandStatus. Parsing goes through
 * parseJsonObject, firstObject and getStringOrEmpty, which turn malformed or missing data into
 * null or an empty string instead of throwing, so the caller gets null only when no command can be
 * found.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import kotlin.Result;
import kotlin.text.StringsKt;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import org.tinylog.Logger;

public abstract class PsnRequestUtils {
    /**
     * Media type for JSON text in UTF-8, parsed once when the class loads.
     */
    public static final MediaType JSON_MEDIA_TYPE;

    static {
        MediaType.Companion companion = MediaType.Companion;
        JSON_MEDIA_TYPE = MediaType.get("application/json; charset=utf-8");
    }

    /**
     * Returns the builder rather than a built request, so callers still choose the method and
     * body; each call sets the url, fixed Host, Connection, User-Agent and Accept headers, and a
     * bearer Authorization header from token.
     */
    public static Request.Builder buildRequest(String endpoint, String token) {
        Request.Builder builder = new Request.Builder();
        builder.url(endpoint);
        builder.header("Host", "web.np.playstation.com");
        builder.header("Connection", "Keep-Alive");
        builder.header("User-Agent", "RpNetHttpUtilImpl");
        builder.header("Accept", "application/json");
        builder.header("Authorization", "Bearer " + token);
        return builder;
    }

    /**
     * A null response is ignored and any exception from close is swallowed, so cleanup cannot
     * replace the result or error the caller is already handling.
     */
    public static void closeQuietly(Response response) {
        if (response != null) {
            try {
                response.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Looks only at index 0: an empty array, or a first element that is a primitive, an array or
     * JSON null, gives null even when a later element is an object.
     */
    public static JsonObject firstObject(JsonArray array) {
        JsonElement element;
        JsonElement first;
        JsonArray it = array.size() > 0 ? array : null;
        if (it != null && (first = it.get(0)) != null && (element = (first instanceof JsonObject ? first : null)) != null) {
            return element.getAsJsonObject();
        }
        return null;
    }

    public static String buildLaunchCommandBody(String duid, String titleId) {
        String trimmed;
        // Dereferences both arguments up front so a null duid or titleId fails here, before any
        // JSON is built.
        duid.getClass();
        titleId.getClass();
        JsonArray titleIds = new JsonArray();
        String normalizedTitleId = StringsKt.trim((CharSequence) titleId).toString();
        // The suffix test is case-sensitive and runs after trimming, so " ABC_00 " becomes "ABC"
        // while "ABC" passes unchanged; the clamp to zero cannot trigger, since a match already
        // means a length of at least 3.
        if (StringsKt.endsWith(normalizedTitleId, "_00", false)) {
            int i = normalizedTitleId.length() - 3;
            if (i < 0) {
                i = 0;
            }
            trimmed = StringsKt.take(normalizedTitleId, i);
        } else {
            trimmed = normalizedTitleId;
        }
        titleIds.add(new JsonPrimitive(trimmed));
        JsonObject commandDetail = new JsonObject();
        commandDetail.addProperty("platform", "PS5");
        commandDetail.addProperty("duid", duid);
        commandDetail.addProperty("commandType", "launchTitle");
        JsonObject parameters = new JsonObject();
        parameters.add("titleIds", titleIds);
        commandDetail.add("parameters", parameters);
        // Nests everything under commandDetail, giving {commandDetail:{platform, duid,
        // commandType, parameters:{titleIds:[id]}}}.
        JsonObject body = new JsonObject();
        body.add("commandDetail", commandDetail);
        return body.toString();
    }

    /**
     * Picks the command object in order: the first object in a commands array, else a command
     * object, else the top level itself when it has a commandStatus key. Returns null for a body
     * that is not a JSON object or when none of these match, logging the body in the second case.
     * Missing or non-primitive fields become empty strings; for example
     * {"command":{"commandStatus":"DONE"}} with fallback "x" gives id "x", status "DONE" and the
     * rest empty.
     */
    public static ConsoleCommandStatus parseCommandResult(String body, String fallbackCommandId) {
        JsonObject firstCommand;
        JsonObject nestedCommand;
        JsonObject statusHolder;
        JsonObject root;
        body.getClass();
        JsonObject parsed = parseJsonObject(body);
        if (parsed == null) {
            return null;
        }
        JsonElement commandsElement = parsed.get("commands");
        JsonArray commands = commandsElement instanceof JsonArray ? commandsElement.getAsJsonArray() : null;
        // A commands array whose first element is not an object falls through to the command
        // lookup exactly as if the array were absent.
        if (commands == null || (firstCommand = firstObject(commands)) == null) {
            JsonElement commandElement = parsed.get("command");
            if (commandElement instanceof JsonObject) {
                nestedCommand = commandElement.getAsJsonObject();
            } else {
                nestedCommand = null;
            }
            if (nestedCommand == null) {
                statusHolder = parsed.has("commandStatus") ? parsed : null;
            } else {
                statusHolder = nestedCommand;
            }
            root = statusHolder;
        } else {
            root = firstCommand;
        }
        if (root == null) {
            Logger.info("[PSN API]: A command status answer carried no command. Body: {}", body);
            return null;
        }
        JsonElement actionsElement = root.get("actions");
        JsonArray actions = actionsElement instanceof JsonArray ? actionsElement.getAsJsonArray() : null;
        JsonObject firstAction = null;
        if (actions != null) {
            JsonObject firstActionEntry = firstObject(actions);
            if (firstActionEntry != null) {
                JsonElement actionElement = firstActionEntry.get("action");
                // The action must itself be an object; any other value leaves firstAction null,
                // which makes actionType and actionState empty below.
                JsonElement jsonElement = (JsonElement) ((!(actionElement instanceof JsonObject) ? null : actionElement));
                firstAction = jsonElement != null ? jsonElement.getAsJsonObject() : null;
            }
        }
        String commandId = getStringOrEmpty(root, "commandId");
        // An absent, non-primitive or empty commandId is replaced by the caller's
        // fallbackCommandId.
        if (commandId.length() == 0) {
            commandId = fallbackCommandId;
        }
        String commandStatus = getStringOrEmpty(root, "commandStatus");
        String commandResult = getStringOrEmpty(root, "commandResult");
        String actionType = firstAction != null ? getStringOrEmpty(firstAction, "actionType") : null;
        if (actionType == null) {
            actionType = "";
        }
        String actionState = firstAction != null ? getStringOrEmpty(firstAction, "actionState") : null;
        if (actionState == null) {
            actionState = "";
        }
        return new ConsoleCommandStatus(commandId, commandStatus, commandResult, actionType, actionState);
    }

    /**
     * Any Throwable from parsing, such as malformed text, is caught and marked with a
     * Result.Failure so it reads as no value; a valid but non-object top level such as an array or
     * a number also yields null.
     */
    public static JsonObject parseJsonObject(String body) {
        Object parsed;
        try {
            parsed = JsonParser.parseString(body);
        } catch (Throwable th) {
            parsed = new Result.Failure(th);
        }
        boolean failed = parsed instanceof Result.Failure;
        JsonObject object = null;
        JsonElement element = (JsonElement) (failed ? null : parsed);
        if (element != null) {
            if (!(element instanceof JsonObject)) {
                element = null;
            }
            if (element != null) {
                object = element.getAsJsonObject();
            }
        }
        return object;
    }

    /**
     * Missing keys, JSON null, objects and arrays all give an empty string; numeric and boolean
     * primitives are converted by getAsString, so 5 becomes "5" and true becomes "true".
     */
    public static String getStringOrEmpty(JsonObject object, String field) {
        JsonElement element = object.get(field);
        String value = null;
        if (!(element instanceof JsonPrimitive)) {
            element = null;
        }
        JsonElement primitive = element;
        if (primitive != null) {
            value = primitive.getAsString();
        }
        return value == null ? "" : value;
    }
}
