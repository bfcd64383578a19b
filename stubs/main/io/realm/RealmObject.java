// Stand-in for Realm's RealmObject: the base class of every stored model; it holds no fields of its own.
package io.realm;

/**
 * Base class of the stored models. Subclasses need a public no-argument constructor, which the
 * store uses to make its own copies.
 */
public abstract class RealmObject {
}
