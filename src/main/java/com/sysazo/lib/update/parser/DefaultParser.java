/*
 * Maps a JSON string onto VersionEntity with a new Gson instance, returning null when Gson throws.
 */
package com.sysazo.lib.update.parser;

import com.google.gson.Gson;
import com.sysazo.lib.update.bean.VersionEntity;

/**
 * 默认解析器：{"content":{"status":{"ret":1},"info":{...}}}
 */
public class DefaultParser {

    /**
     * @return 解析失败时返回null
     */
    public VersionEntity parse(String json) {
        try {
            // Gson reports malformed JSON as a RuntimeException, which the catch below turns into
            // null.
            return new Gson().fromJson(json, VersionEntity.class);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
