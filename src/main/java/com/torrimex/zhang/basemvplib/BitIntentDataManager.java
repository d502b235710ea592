/*
 * Process-wide map from string keys to objects: one screen calls putData, sends only the key in
 * its intent, and the next screen calls getData with that key. A later putData with the same key
 * replaces the earlier object.
 */
package com.torrimex.zhang.basemvplib;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands objects from one screen to the next under a key sent in the intent.
 */
public class BitIntentDataManager {
    private static final BitIntentDataManager instance = new BitIntentDataManager();
    private final Map<String, Object> bigData = new HashMap<>();

    public static BitIntentDataManager getInstance() {
        return instance;
    }

    public Object getData(String key) {
        return bigData.get(key);
    }

    public void putData(String key, Object data) {
        bigData.put(key, data);
    }
}
