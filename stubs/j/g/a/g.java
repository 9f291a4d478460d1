package j.g.a;

/**
 * Stand-in for a library class the shrinker left unnamed and that could not be identified.
 * MyApplication stores one a_2(3, 4) in e at start; nothing else reads it.
 */
public final class g {
    public static a_2 e;

    public static final class a_2 {
        public final int a;
        public final int b;

        public a_2(int a, int b) {
            this.a = a;
            this.b = b;
        }
    }
}
