/*
 * Stand-in for the backend SDK: queries over the stored records, and the CQL forms
 * "select * from C [where f = ? and g = 'v']", "update C set f='v' where objectId=?" and
 * "delete from C where f = ?", with each ? bound in order to the values given.
 */
package com.avos.avoscloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AVQuery<T extends AVObject> {
    private static final Pattern SELECT = Pattern.compile("\\s*select \\* from (\\w+)(?: where (.+))?\\s*", Pattern.CASE_INSENSITIVE);
    private static final Pattern UPDATE = Pattern.compile("\\s*update (\\w+) set (.+) where (.+)", Pattern.CASE_INSENSITIVE);
    private static final Pattern DELETE = Pattern.compile("\\s*delete from (\\w+) where (.+)", Pattern.CASE_INSENSITIVE);
    private static final Pattern PAIR = Pattern.compile("(\\w+)\\s*=\\s*(\\?|'[^']*')");
    private final String className;
    private final List<Predicate<AVObject>> conditions = new ArrayList<>();

    public AVQuery(String className) {
        this.className = className;
    }

    public AVQuery<T> whereEqualTo(String key, Object value) {
        // Matches by text, where the SDK's server compares typed values: the number 12.5 matches a
        // stored "12.5" here.
        conditions.add(object -> String.valueOf(value).equals(object.field(key)));
        return this;
    }

    public AVQuery<T> whereContains(String key, String substring) {
        conditions.add(object -> object.field(key) != null && object.field(key).contains(substring));
        return this;
    }

    @SuppressWarnings("unchecked")
    public void findInBackground(FindCallback<T> callback) {
        LocalStore.run(db -> (List<T>) select(db, className, conditions), callback);
    }

    public static void doCloudQueryInBackground(String cql, CloudQueryCallback<AVCloudQueryResult> callback, Object... values) {
        LocalStore.run(db -> new AVCloudQueryResult(execute(db, cql, values)), callback);
    }

    private static List<AVObject> execute(JsonObject db, String cql, Object[] values) throws AVException {
        int[] next = {0};
        Matcher m;
        if ((m = SELECT.matcher(cql)).matches()) {
            return select(db, m.group(1), where(m.group(2), values, next));
        }
        if ((m = UPDATE.matcher(cql)).matches()) {
            Map<String, String> set = pairs(m.group(2), values, next);
            List<AVObject> found = select(db, m.group(1), where(m.group(3), values, next));
            for (AVObject object : found) {
                for (Map.Entry<String, String> each : set.entrySet()) {
                    object.put(each.getKey(), each.getValue());
                }
                object.save(db);
            }
            return found;
        }
        if ((m = DELETE.matcher(cql)).matches()) {
            List<AVObject> found = select(db, m.group(1), where(m.group(2), values, next));
            JsonArray records = LocalStore.records(db, m.group(1));
            for (AVObject object : found) {
                for (int i = records.size() - 1; i >= 0; i--) {
                    if (object.getObjectId().equals(records.get(i).getAsJsonObject().get("objectId").getAsString())) {
                        records.remove(i);
                    }
                }
            }
            return found;
        }
        // The SDK's CQL also takes forms such as limit, order by and count, which fail here with
        // OTHER_CAUSE.
        throw new AVException(AVException.OTHER_CAUSE, "Unsupported CQL: " + cql);
    }

    private static List<AVObject> select(JsonObject db, String className, List<Predicate<AVObject>> conditions) {
        List<AVObject> found = new ArrayList<>();
        for (JsonElement each : LocalStore.records(db, className)) {
            AVObject object = AVObject.of(each.getAsJsonObject());
            if (conditions.stream().allMatch(condition -> condition.test(object))) {
                found.add(object);
            }
        }
        return found;
    }

    /** "f = ? and g = 'v'" as conditions that each field equals its value. */
    private static List<Predicate<AVObject>> where(String text, Object[] values, int[] next) throws AVException {
        List<Predicate<AVObject>> conditions = new ArrayList<>();
        if (text != null) {
            // PAIR picks out only name = value pairs, so any word between them is skipped: "a = ?
            // or b = ?" acts here as a and b, unlike the SDK's CQL.
            for (Map.Entry<String, String> each : pairs(text, values, next).entrySet()) {
                conditions.add(object -> each.getValue().equals(object.field(each.getKey())));
            }
        }
        return conditions;
    }

    private static Map<String, String> pairs(String text, Object[] values, int[] next) throws AVException {
        Map<String, String> pairs = new LinkedHashMap<>();
        Matcher m = PAIR.matcher(text);
        while (m.find()) {
            String value = m.group(2);
            if ("?".equals(value)) {
                if (next[0] >= values.length) {
                    throw new AVException(AVException.OTHER_CAUSE, "Missing a value for ?: " + text);
                }
                value = String.valueOf(values[next[0]++]);
            } else {
                value = value.substring(1, value.length() - 1);
            }
            pairs.put(m.group(1), value);
        }
        return pairs;
    }
}
