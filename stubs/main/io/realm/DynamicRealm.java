// Stand-in for Realm's DynamicRealm: the untyped view of a store handed to a migration.
package io.realm;

/**
 * Untyped view of a store, which gives a migration the schema to change.
 */
public class DynamicRealm {

    private final RealmSchema schema;

    DynamicRealm(RealmSchema schema) {
        this.schema = schema;
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
