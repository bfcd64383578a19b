// Stand-in for Realm's RealmSchema: the stored classes of a store, by class name.
package io.realm;

import java.util.HashMap;
import java.util.Map;

/**
 * The classes of a store, looked up by their simple class name.
 */
public class RealmSchema {

    private final Map<String, RealmObjectSchema> classes = new HashMap<>();

    /**
     * @return the schema of the named class, or null when the store has no such class
     */
    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    void add(RealmObjectSchema objectSchema) {
        classes.put(objectSchema.getClassName(), objectSchema);
    }
}
