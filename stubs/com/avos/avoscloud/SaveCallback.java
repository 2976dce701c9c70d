/*
 * Stand-in for the backend SDK: a callback of the stand-in.
 */
package com.avos.avoscloud;

public abstract class SaveCallback extends Callback<Void> {
    public abstract void done(AVException e);

    @Override
    final void answer(Void result, AVException e) {
        done(e);
    }
}
