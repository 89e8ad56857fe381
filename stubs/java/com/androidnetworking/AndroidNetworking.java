package com.androidnetworking;

import com.androidnetworking.common.ANRequest.PostRequestBuilder;

/**
 * Stand-in for the networking library's entry point: starts request builders.
 */
public class AndroidNetworking {
    /** Starts a POST request to the given URL. */
    public static PostRequestBuilder post(String url) {
        return new PostRequestBuilder(url);
    }
}
