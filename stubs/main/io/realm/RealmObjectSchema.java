// Stand-in for Realm's RealmObjectSchema: the fields of one stored class, by name and type.
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The fields of one stored class. A migration adds fields here.
 */
public class RealmObjectSchema {

    private final String className;
    private final Map<String, Class<?>> fields = new LinkedHashMap<>();

    RealmObjectSchema(String className) {
        this.className = className;
    }

    /**
     * Adds a field; a name that is already there is refused.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        if (fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
        // Any field type is accepted here, whereas Realm refuses a type it cannot store.
        fields.put(fieldName, fieldType);
        return this;
    }
}
