package c.a.b;

/**
 * Stand-in for the networking library's request priority.
 */
public enum e_2 {
    HIGH
}
