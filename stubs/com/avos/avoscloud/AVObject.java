/*
 * Stand-in for the backend SDK: one record. toString() is its JSON:
 * {"className":…,"objectId":…,"createdAt":…,"updatedAt":…,"serverData":{…the fields…}}.
 */
package com.avos.avoscloud;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

public class AVObject {
    private static final Gson GSON = new Gson();
    JsonObject record;

    public AVObject(String className) {
        record = new JsonObject();
        record.addProperty("className", className);
        record.add("serverData", new JsonObject());
    }

    AVObject(JsonObject record) {
        this.record = record;
    }

    /** The record as the class of its backend class: users come back as AVUser. */
    static AVObject of(JsonObject record) {
        JsonObject copy = record.deepCopy();
        return "_User".equals(copy.get("className").getAsString()) ? new AVUser(copy) : new AVObject(copy);
    }

    JsonObject data() {
        return record.getAsJsonObject("serverData");
    }

    public String getClassName() {
        return record.get("className").getAsString();
    }

    public String getObjectId() {
        return field("objectId");
    }

    public Object get(String key) {
        JsonElement value = data().get(key);
        return value == null ? null : GSON.fromJson(value, Object.class);
    }

    public void put(String key, Object value) {
        data().add(key, GSON.toJsonTree(value));
    }

    /** A field's value as text, objectId included; null when it is not set. */
    String field(String key) {
        JsonElement value = "objectId".equals(key) ? record.get(key) : data().get(key);
        if (value == null || value.isJsonNull()) {
            return null;
        }
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    public void saveInBackground(SaveCallback callback) {
        LocalStore.run(db -> {
            save(db);
            return null;
        }, callback);
    }

    /** A new record gets its objectId and createdAt; a known one takes the fields that were put. */
    void save(JsonObject db) {
        String now = LocalStore.now();
        JsonArray records = LocalStore.records(db, getClassName());
        JsonObject stored = null;
        for (JsonElement each : records) {
            if (each.getAsJsonObject().get("objectId").getAsString().equals(getObjectId())) {
                stored = each.getAsJsonObject();
            }
        }
        if (stored == null) {
            record.addProperty("objectId", UUID.randomUUID().toString().replace("-", "").substring(0, 24));
            record.addProperty("createdAt", now);
            stored = record.deepCopy();
            records.add(stored);
        }
        for (String key : data().keySet()) {
            stored.getAsJsonObject("serverData").add(key, data().get(key));
        }
        stored.addProperty("updatedAt", now);
        record = stored.deepCopy();
    }

    @Override
    public String toString() {
        return record.toString();
    }
}
