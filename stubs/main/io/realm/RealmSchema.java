// Stand-in for Realm's RealmSchema: the stored classes of a store, by class name.
package io.realm;

/**
 * The classes of a store, looked up by their simple class name. A store here always starts empty
 * at its configured version, so it holds no older class for a migration to change.
 */
public class RealmSchema {

    /**
     * @return the schema of the named class, or null when the store has no such class
     */
    public RealmObjectSchema get(String className) {
        // Always returns null in this stub, even for a class the store holds, whereas Realm
        // returns that class's schema and gives null only when the class is absent.
        return null;
    }
}
