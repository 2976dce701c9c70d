/*
 * Stand-in for the backend SDK: a callback of the stand-in.
 */
package com.avos.avoscloud;

public abstract class LogInCallback<T> extends Callback<T> {
    public abstract void done(T user, AVException e);

    @Override
    final void answer(T result, AVException e) {
        done(result, e);
    }
}
