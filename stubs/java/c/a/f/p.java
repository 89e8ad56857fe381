package c.a.f;

import c.a.d.a_2;

/**
 * Stand-in for the networking library's string reply listener. Both methods run on the main thread.
 */
public interface p {
    void a(a_2 error);

    void a(String response);
}
