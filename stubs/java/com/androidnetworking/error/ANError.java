package com.androidnetworking.error;

/**
 * Stand-in for the networking library's error: a request that failed or got an error status.
 */
public class ANError extends Exception {
    /**
     * Unlike the library's ANError, this has no error code, body or detail, only the cause.
     */
    public ANError(Throwable cause) {
        super(cause);
    }
}
