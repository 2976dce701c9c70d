/*
 * Stand-in for the backend SDK: a callback of the stand-in.
 */
package com.avos.avoscloud;

import java.util.List;

public abstract class FindCallback<T> extends Callback<List<T>> {
    public abstract void done(List<T> list, AVException e);

    @Override
    final void answer(List<T> result, AVException e) {
        done(result, e);
    }
}
