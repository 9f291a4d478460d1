/*
 * Stand-in for Realm: an ordered collection of stored objects (the lists here).
 */
package io.realm;

import java.util.List;

/**
 * Adds nothing to List, unlike Realm's interface, which also declares sort, first, last, where and
 * delete methods.
 */
public interface OrderedRealmCollection<E> extends List<E> {
}
