/*
 * A singleton reached through its holder; it has no other members.
 */
package com.yq008.basepro.util;

/**
 * 清理缓存（无调用者使用其成员）
 */
public class DataCleanManager {

    DataCleanManager() {
    }

    public static DataCleanManager getInstance() {
        return DataCleanManagerHolder.dataCleanManager;
    }
}
