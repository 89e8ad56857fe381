package c.a;

import c.a.b.a_2.j;

/**
 * Stand-in for the networking library's entry point: starts request builders.
 */
public class a_2 {
    /** Starts a POST request to the given URL. */
    public static j a(String url) {
        return new j(url);
    }
}
