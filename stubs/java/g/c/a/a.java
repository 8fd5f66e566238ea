package g.c.a;

/** Stand-in for a library switch the app sets at start: a(boolean) only keeps the value. */
public class a {
    static boolean enabled;

    public static void a(boolean on) {
        enabled = on;
    }
}
