// Stand-in for Realm's RealmResults: the read-only list of stored objects that a query found.
package io.realm;

import java.util.AbstractList;
import java.util.List;

/**
 * The stored objects a query found, in query order, taken when the query ran.
 */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final Realm realm;
    private final List<E> objects;

    RealmResults(Realm realm, List<E> objects) {
        this.realm = realm;
        this.objects = objects;
    }

    @Override
    public E get(int index) {
        return objects.get(index);
    }

    @Override
    public int size() {
        return objects.size();
    }

    /**
     * @throws IndexOutOfBoundsException when there are no results
     */
    public E first() {
        return objects.get(0);
    }

    /**
     * @throws IndexOutOfBoundsException when there are no results
     */
    public E last() {
        return objects.get(objects.size() - 1);
    }

    /**
     * Deletes every result from the store and empties this list. Needs a write transaction.
     *
     * @return whether anything was deleted
     */
    public boolean deleteAllFromRealm() {
        boolean deleted = realm.delete(objects);
        objects.clear();
        return deleted;
    }
}
