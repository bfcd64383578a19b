// Stand-in for Realm's RealmQuery: equality filters and one sort over the stored objects of a class.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * A query on one model class. Field names are the Java field names. Conditions are added in
 * place, so the returned query may be ignored.
 */
public class RealmQuery<E extends RealmObject> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> equalFields = new ArrayList<>();
    private final List<Object> equalValues = new ArrayList<>();
    private Field sortField;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        // Only a direct field of the class is found, whereas Realm also accepts dotted paths
        // through linked objects.
        equalFields.add(Realm.field(clazz, fieldName));
        equalValues.add(value);
        return this;
    }

    /**
     * Ascending order of the field's natural order, nulls first; equal values keep store order.
     */
    public RealmQuery<E> sort(String fieldName) {
        sortField = Realm.field(clazz, fieldName);
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        for (E object : realm.all(clazz)) {
            boolean matches = true;
            for (int i = 0; i < equalFields.size() && matches; i++) {
                matches = Objects.equals(Realm.read(equalFields.get(i), object), equalValues.get(i));
            }
            if (matches) {
                found.add(object);
            }
        }
        if (sortField != null) {
            final Field field = sortField;
            found.sort(Comparator.comparing(object -> (Comparable) Realm.read(field, object),
                    Comparator.nullsFirst(Comparator.naturalOrder())));
        }
        return new RealmResults<>(realm, found);
    }
}
