package app.util2;

/**
 * Monotonic clock for frame timing.
 */
public class c_2 {

    /**
     * @return nanoseconds from an arbitrary origin; only differences between two calls mean anything
     */
    public static long a() {
        return System.nanoTime();
    }
}
