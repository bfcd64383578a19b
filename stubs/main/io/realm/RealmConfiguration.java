// Stand-in for Realm's RealmConfiguration: the settings made by its Builder; each configuration owns one in-memory store.
package io.realm;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Settings of a store. Every Realm opened on the same configuration shares its tables, in this
 * process only; a new configuration starts with an empty store at its schema version, so no
 * migration is ever due and the builder keeps none of its migration settings.
 */
public class RealmConfiguration {

    /** Stored objects per model class, keyed by primary key, in insertion order. Guarded by itself. */
    final Map<Class<?>, LinkedHashMap<Object, RealmObject>> tables = new HashMap<>();
    /** One write transaction at a time, across threads. */
    final ReentrantLock writeLock = new ReentrantLock();

    private RealmConfiguration() {
    }

    /**
     * @return the table of the class, made empty on first use; call it holding the tables lock
     */
    LinkedHashMap<Object, RealmObject> table(Class<?> type) {
        LinkedHashMap<Object, RealmObject> table = tables.get(type);
        if (table == null) {
            table = new LinkedHashMap<>();
            tables.put(type, table);
        }
        return table;
    }

    public static class Builder {

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) {
                throw new IllegalArgumentException("A non-null migration must be provided");
            }
            return this;
        }

        public RealmConfiguration build() {
            // Every build gives a new, empty store, whereas in Realm configurations naming the
            // same file open the same data.
            return new RealmConfiguration();
        }
    }
}
