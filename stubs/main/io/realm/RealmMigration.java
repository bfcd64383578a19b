// Stand-in for Realm's RealmMigration: the step that brings an older schema up to the configured version.
package io.realm;

/**
 * Brings a store from oldVersion to newVersion. An in-memory store always starts empty at the
 * configured version, so no step is ever due here.
 */
public interface RealmMigration {

    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
