/*
 * Picks the newest downloadable APK from a JSON array of release objects shaped like GitHub
 * release data (assets, browser_download_url, html_url). parseLatestRelease walks each non-draft,
 * non-prerelease release and each of its assets. It keeps assets whose name holds an APK version
 * and whose state allows download, and retains the one that compares highest through
 * isNewerVersion, which relies on parseVersion. getStringOrNull and getBooleanOrFalse read fields
 * leniently, so malformed entries are skipped instead of throwing.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class ReleaseParser {

    public static final Regex VERSION_PATTERN = new Regex("\\d+(?:\\.\\d+){1,3}");
    /**
     * Group 1 captures the whole version, e.g. "PXPlay_Android_v2.10.1.apk" gives "2.10.1". The
     * dot before apk is escaped, so it matches only a literal dot.
     */
    public static final Regex APK_NAME_PATTERN = new Regex("PXPlay_Android_v(" + VERSION_PATTERN.getPattern() + ")\\.apk");
    /**
     * Group 1 is the 64 hex characters after the sha256: prefix, in either letter case.
     */
    public static final Regex SHA256_PATTERN = new Regex("sha256:([0-9a-fA-F]{64})");

    /**
     * Returns null when the payload is not valid JSON, is not a top-level array, or holds no
     * qualifying asset; otherwise returns the release built from the best asset.
     */
    public static final ApkRelease parseLatestRelease(String payload) {
        Object element;
        JsonArray jsonArray;
        // Any parse failure becomes null rather than an exception, so callers only have to handle
        // a null result.
        try {
            element = JsonParser.parseString(payload);
        } catch (Exception e) {
            element = null;
        }
        JsonArray parsedArray = (JsonArray) (element instanceof JsonArray ? element : null);
        jsonArray = parsedArray != null ? parsedArray.getAsJsonArray() : null;
        if (jsonArray == null) {
           return null;
        }
        Iterator iterator = jsonArray.iterator();
        ApkRelease bestRelease = null;

        while (iterator.hasNext()) {
            Object object = iterator.next();

            JsonObject jsonObject;


            JsonElement jsonElement = (JsonElement)object;
            if (jsonElement instanceof JsonObject matchedRelease) {
                jsonObject = matchedRelease;
            } else {
                jsonObject = null;
            }
            JsonObject jsonObj = (JsonObject) jsonObject;

            if (jsonObj == null) {
                continue;
            }
            // A missing or non-boolean draft or prerelease field counts as false, so such releases
            // are still considered.
            if (ReleaseParser.getBooleanOrFalse(jsonObj, "draft") || ReleaseParser.getBooleanOrFalse(jsonObj, "prerelease")) {
                continue;
            }

            JsonElement assetsElement = jsonObj.get("assets");
            JsonArray assetsArray;
            if (assetsElement instanceof JsonArray matchedAssets) {
                assetsArray = matchedAssets;
            } else {
                assetsArray = null;
            }
            if (assetsArray == null) {
                continue;
            }


            JsonArray assets = (JsonArray) assetsArray;
            JsonArray assetList = assets.getAsJsonArray();
            Iterator jsonArrayIterator = assetList.iterator();

            while (jsonArrayIterator.hasNext()) {
                JsonObject assetObject;
                JsonElement assetElement = (JsonElement)jsonArrayIterator.next();
                if (assetElement instanceof JsonObject matchedAsset) {
                    assetObject = matchedAsset;
                } else {
                    assetObject = null;
                }
                JsonObject assetCandidate = assetObject;
                if (assetCandidate == null) {
                    continue;
                }
                JsonObject asset = (JsonObject) assetCandidate;
                String assetName = getStringOrNull(asset, "name");
                if (assetName == null) {
                    continue;
                }
                // find searches anywhere in the name, so extra text before or after the pattern,
                // such as a trailing .sig, still matches.
                MatchResult matchResult = APK_NAME_PATTERN.find(assetName, 0);
                if (matchResult == null) {
                    continue;
                }
                MatchResult nameMatch = matchResult;
                List nameGroups = (List) nameMatch.getGroupValues();
                String version = (String) nameGroups.get(1);
                if (version == null) {
                    continue;
                }
                String downloadUrl = getStringOrNull(asset, "browser_download_url");
                if (downloadUrl == null) {
                    continue;
                }
                // A missing state is accepted; only an explicit value other than uploaded rejects
                // the asset.
                String state = getStringOrNull(asset, "state");
                if (state != null && !state.equals("uploaded")) {
                    continue;
                }
                // The first qualifying asset always wins. Later ones replace it only when strictly
                // newer, so with equal versions, e.g. 1.2 and 1.2.0, the earlier asset stays.
                if (bestRelease != null) {
                    String currentVersion = bestRelease.versionName;

                    if (!isNewerVersion(version, currentVersion)) {
                        continue;
                    }
                }
                // The page link comes from the release object, not the asset; a fixed releases
                // page is used when the field is absent.
                String htmlUrl = getStringOrNull(jsonObj, "html_url");
                if (htmlUrl == null) {
                    String fallbackUrl = "https://github.com/example-dev/example-app/releases/latest";
                    htmlUrl = fallbackUrl;
                }
                // Size stays 0 when the field is missing, is not a primitive, or is not numeric.
                JsonElement sizeElement = asset.get("size");
                long size = 0;
                JsonPrimitive jsonPrimitive;
                if (sizeElement instanceof JsonPrimitive matchedSize) {
                    jsonPrimitive = matchedSize;
                } else {
                    jsonPrimitive = null;
                }
                if (jsonPrimitive != null) {
                    JsonPrimitive sizePrimitive = (JsonPrimitive) jsonPrimitive;
                    JsonPrimitive sizeValue = sizePrimitive.getAsJsonPrimitive();
                    boolean rawSize = sizeValue.isNumber();
                    if (!rawSize) {
                        sizePrimitive = null;
                    }
                    if (sizePrimitive != null) {
                        long parsedSize = sizePrimitive.getAsLong();
                        size = parsedSize;
                    }
                }

                // sha256 is null unless digest has the sha256:<64 hex> form. The hex is lowercased
                // with Locale.ROOT so the result does not depend on the device locale.
                String digest = getStringOrNull(asset, "digest");
                String sha256;
                if (digest == null) {
                    sha256 = null;
                } else {
                    MatchResult matchResult2 = SHA256_PATTERN.find(digest, 0);
                    if (matchResult2 == null) {
                        sha256 = null;
                    } else {
                        List digestGroups = (List) matchResult2.getGroupValues();
                        String hash = (String) digestGroups.get(1);
                        if (hash == null) {
                            sha256 = null;
                        } else {
                            Locale locale = Locale.ROOT;
                            String lowerHash = hash.toLowerCase(locale);
                            sha256 = lowerHash;
                        }
                    }
                }

                ApkRelease newRelease = new ApkRelease(size, version, downloadUrl, htmlUrl, sha256);
                bestRelease = newRelease;

            }
        }




        return bestRelease;
    }

    /**
     * Returns null for an absent key, JSON null, an object or an array. Any primitive comes back
     * as text, so a number 42 is returned as "42".
     */
    public static final String getStringOrNull(JsonObject json, String key) {
        JsonElement element;
        JsonElement rawValue = json.get(key);
        JsonPrimitive jsonPrimitive = null;
        if (rawValue instanceof JsonPrimitive) {
            element =  rawValue;
        } else {
            element = null;
        }

        if (element != null) {
            JsonPrimitive primitive = (JsonPrimitive) element;
            jsonPrimitive = primitive;
        }


        if (jsonPrimitive == null) {
            return null;
        }
        return jsonPrimitive.getAsString();
    }

    /**
     * Only a real boolean primitive is read; a string "true", a number or an absent key all give
     * false.
     */
    public static final boolean getBooleanOrFalse(JsonObject json, String key) {
        JsonElement element;
        JsonElement rawValue = json.get(key);

        JsonPrimitive jsonPrimitive= null;
        if (rawValue != null) {
            if (rawValue instanceof JsonPrimitive && (((JsonPrimitive) rawValue).getAsJsonPrimitive().isBoolean())) {
                element = rawValue;
            } else {
                element = null;
            }

            if (element != null) {
                JsonPrimitive primitive = (JsonPrimitive) element;
                jsonPrimitive = primitive;
            }
        }
        if (jsonPrimitive == null) {
            return false;
        }
        return jsonPrimitive.getAsBoolean();
    }

    /**
     * Compares segment by segment and pads the shorter list with zeros. For example, 1.10 vs 1.9
     * is true because 10 > 9, while 1.2 vs 1.2.0 is false because every segment ties. Either side
     * failing to parse also gives false.
     */
    public static final boolean isNewerVersion(String candidate, String current) {
        ArrayList candidateParts = parseVersion(candidate);

        if (candidateParts == null) {
            return false;
        }
        ArrayList currentParts = parseVersion(current);

        if (currentParts == null) {
            return false;
        }

        int maxLength = Math.max(candidateParts.size(), currentParts.size());

        for (int index = 0; index < maxLength; index++) {
            int candidateSegment = ((Number)(index >= 0 && index < candidateParts.size() ? candidateParts.get(index) : 0)).intValue();

            int currentSegment = ((Number)(index >= 0 && index < currentParts.size() ? currentParts.get(index) : 0)).intValue();

            if (candidateSegment != currentSegment) {
                return candidateSegment > currentSegment;
            }
        }

        // Equal versions do not count as newer.
        return false;
    }

    /**
     * Trims the value, drops one leading lowercase v, splits on dots and keeps each segment's
     * leading digits, so "v2.3rc1.x" becomes [2, 3, 0]. A segment with no leading digits, or one
     * too large for an int, becomes 0. A non-numeric first segment instead makes the whole result
     * null.
     */
    public static final ArrayList parseVersion(String value) {
        String cleaned = StringsKt.trim((CharSequence) value).toString();

        String stripped = StringsKt.removePrefix(cleaned, "v");

        Iterable segments = StringsKt.split(stripped, new char[]{'.'}, false, 0);
        ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(segments, 10));
        Iterator iterator = segments.iterator();
        while (iterator.hasNext()) {
            String segment = (String) iterator.next();
            int length = segment.length();
            int prefixLength = 0;
            for (int i = 0; i < length; i++) {
                char ch = segment.charAt(i);
                if (!Character.isDigit(ch)) {
                    break;
                }
                prefixLength++;
            }
            String numeric;
            if (prefixLength == segment.length()) {
                numeric = segment;
            } else {
                String substring = segment.substring(0, prefixLength);
                numeric = substring;
            }
            Integer converted = StringsKt.toIntOrNull(numeric);
            destination.add(converted);
        }
        if (destination.isEmpty()) {
            return null;
        }
        // A version must start with a number, so "beta.1" is rejected here rather than read as
        // 0.1.
        if (CollectionsKt.firstOrNull(destination) == null) {
            return null;
        }

        ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(destination, 10));
        Iterator iterator2 = destination.iterator();
        while (iterator2.hasNext()) {
            Integer segmentValue = (Integer) iterator2.next();
            int resolved;
            if (segmentValue != null) {
                resolved = segmentValue.intValue();
            } else {
                int defaultValue = 0;
                resolved = defaultValue;
            }
            mapped.add(Integer.valueOf(resolved));
        }
        return mapped;
    }
}
