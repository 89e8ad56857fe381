package c.a.d;

/**
 * Stand-in for the networking library's error: a request that failed or got an error status.
 */
public class a_2 extends Exception {
    public a_2(Throwable cause) {
        super(cause);
    }
}
