/*
 * Stand-in for the backend SDK: what every callback of the stand-in shares.
 */
package com.avos.avoscloud;

public abstract class Callback<T> {
    abstract void answer(T result, AVException e);
}
