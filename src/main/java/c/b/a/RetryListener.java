package c.b.a;

/**
 * Called when the Retry button of a CustomDialog is tapped.
 */
public interface RetryListener {
    /**
     * Runs on the main thread after the dialog has been dismissed.
     */
    void onRetry();
}
