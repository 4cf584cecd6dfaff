// Stand-in for the Twitter Kit SDK (sign-in is not rebuilt): the callback of its asynchronous calls.
package com.twitter.sdk.android.core;

public abstract class Callback<T> {
    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
