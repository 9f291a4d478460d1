/*
 * Stand-in for Realm: BaseRealm under the name MyApplication reads its application context by.
 */
package k.c;

public abstract class a_2 extends BaseRealm {
    private a_2() {
        super(null);
    }
}
