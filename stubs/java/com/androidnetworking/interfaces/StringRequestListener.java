package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

/**
 * Stand-in for the networking library's string reply listener. Both methods run on the main thread.
 */
public interface StringRequestListener {
    void onError(ANError error);

    void onResponse(String response);
}
