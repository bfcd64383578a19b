// Stand-in for Realm's Realm: an instance opened on the in-memory store of a RealmConfiguration, with write transactions.
package io.realm;

import android.content.Context;
import android.os.Looper;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One opened instance of a store. Writes need a write transaction, of which one runs at a time
 * across threads; a transaction cannot be nested on the same instance. Objects are stored as
 * copies made with their no-argument constructor, and queries return those stored copies.
 */
public class Realm {

    private static boolean initialized;
    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    private Map<Class<?>, LinkedHashMap<Object, RealmObject>> before;
    private boolean inTransaction;
    private boolean closed;
    private boolean autoRefresh = Looper.myLooper() != null;

    /**
     * Work run inside one write transaction by executeTransaction.
     */
    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * Must run once before any instance is opened. Sets a default configuration if none is set.
     */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        initialized = true;
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (!initialized) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(defaultConfiguration);
    }

    /**
     * Results here are copies taken when a query runs, so there is nothing to refresh; the flag is
     * only kept. As in Realm, it starts on where the thread has a Looper.
     */
    public void setAutoRefresh(boolean autoRefresh) {
        checkOpen();
        this.autoRefresh = autoRefresh;
    }

    public boolean isAutoRefresh() {
        return autoRefresh;
    }

    /**
     * Starts a write transaction, waiting while another instance holds one.
     */
    public void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        configuration.writeLock.lock();
        synchronized (configuration.tables) {
            before = new HashMap<>();
            for (Map.Entry<Class<?>, LinkedHashMap<Object, RealmObject>> entry : configuration.tables.entrySet()) {
                before.put(entry.getKey(), new LinkedHashMap<>(entry.getValue()));
            }
        }
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        end();
    }

    /**
     * Runs the work in its own transaction. If the work throws, every write it made is undone and
     * the exception goes on to the caller.
     */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (inTransaction) {
                rollback();
            }
            throw e;
        }
    }

    /**
     * Stores a copy of the object, replacing the stored one with the same primary key.
     *
     * @return the stored copy
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        Class<?> type = object.getClass();
        Field key = primaryKey(type);
        if (key == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + type);
        }
        E copy;
        try {
            copy = (E) type.getDeclaredConstructor().newInstance();
            for (Field field : fields(type)) {
                field.set(copy, field.get(object));
            }
            Object id = key.get(copy);
            synchronized (configuration.tables) {
                configuration.table(type).put(id, copy);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot copy " + type + " into Realm", e);
        }
        return copy;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Closes this instance. An open transaction is undone. Closing twice does nothing.
     */
    public void close() {
        if (closed) {
            return;
        }
        if (inTransaction) {
            rollback();
        }
        closed = true;
    }

    /**
     * @return the stored objects of the class, in insertion order
     */
    <E extends RealmObject> List<E> all(Class<E> clazz) {
        checkOpen();
        List<E> list = new ArrayList<>();
        synchronized (configuration.tables) {
            for (RealmObject object : configuration.table(clazz).values()) {
                list.add(clazz.cast(object));
            }
        }
        return list;
    }

    /**
     * Removes each object that is still the stored one under its primary key.
     *
     * @return whether any object was removed
     */
    boolean delete(List<? extends RealmObject> objects) {
        checkInTransaction();
        boolean deleted = false;
        synchronized (configuration.tables) {
            for (RealmObject object : objects) {
                Class<?> type = object.getClass();
                Map<Object, RealmObject> table = configuration.table(type);
                Object id = read(primaryKey(type), object);
                if (table.get(id) == object) {
                    table.remove(id);
                    deleted = true;
                }
            }
        }
        return deleted;
    }

    /**
     * @return the named field of the model class, made readable
     */
    static Field field(Class<?> type, String name) {
        for (Field field : fields(type)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + type.getSimpleName() + "'.");
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static Field primaryKey(Class<?> type) {
        for (Field field : fields(type)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    private void rollback() {
        synchronized (configuration.tables) {
            configuration.tables.clear();
            configuration.tables.putAll(before);
        }
        end();
    }

    private void end() {
        before = null;
        inTransaction = false;
        configuration.writeLock.unlock();
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkInTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }
}
