/*
 * Stand-in for Realm: RealmList (io.realm.RealmList extends it). Unmanaged, it is a plain list;
 * managed, its operator d reads and writes the keys of a list cell.
 */
package app.realm.model;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.internal.OsList;
import k.c.BaseRealm;
import k.c.RealmModel;
import k.c.p0.RealmObjectProxy;

public class b0<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    private final List<E> unmanaged;
    public final a_2<E> d;

    public b0() {
        unmanaged = new ArrayList<>();
        d = null;
    }

    public b0(Class<E> clazz, OsList list, BaseRealm realm) {
        unmanaged = null;
        d = new a_2<>(clazz, list, realm);
    }

    /** isManaged. */
    public boolean f() {
        return d != null;
    }

    @Override
    public E get(int index) {
        return d != null ? d.get(index) : unmanaged.get(index);
    }

    @Override
    public int size() {
        return d != null ? d.size() : unmanaged.size();
    }

    @Override
    public void add(int index, E element) {
        if (d != null) {
            d.add(index, element);
        } else {
            unmanaged.add(index, element);
        }
        modCount++;
    }

    @Override
    public void clear() {
        if (d != null) {
            d.realm.c();
            OsList.nativeRemoveAll(d.b.b);
        } else {
            unmanaged.clear();
        }
        modCount++;
    }

    /** where: a query over the objects of this managed list. */
    public RealmQuery<E> h() {
        // On an unmanaged list d is null, so this throws NullPointerException, whereas Realm's
        // RealmList.where() throws UnsupportedOperationException.
        d.realm.c();
        return new RealmQuery<>(this);
    }

    /** Checks before a change listener is added: an open realm. */
    public void a(Object listener, boolean checkListener) {
        // Only the realm is checked and both arguments are ignored, whereas RealmList rejects a
        // null listener.
        d.realm.c();
    }

    /** The managed list's operator: its list cell (b), element class and realm. */
    public static final class a_2<E> {
        public final OsList b;
        public final Class<E> clazz;
        public final BaseRealm realm;

        a_2(Class<E> clazz, OsList list, BaseRealm realm) {
            this.b = list;
            this.clazz = clazz;
            this.realm = realm;
        }

        E get(int index) {
            realm.c();
            return realm.get(clazz, b.key(index), false);
        }

        int size() {
            realm.c();
            return (int) b.b();
        }

        /** An element not in this realm yet is copied into it first. */
        @SuppressWarnings("unchecked")
        void add(int index, E element) {
            realm.c();
            if (!(element instanceof RealmObjectProxy) || ((RealmObjectProxy) element).a().d == null) {
                element = (E) ((Realm) realm).a((RealmModel) element);
            } else if (((RealmObjectProxy) element).a().d.store != realm.store) {
                throw new IllegalArgumentException("Cannot add an object that belongs to another Realm.");
            }
            b.insert(index, ((RealmObjectProxy) element).a().b.e());
        }
    }
}
