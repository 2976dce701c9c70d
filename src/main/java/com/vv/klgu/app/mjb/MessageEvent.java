package com.vv.klgu.app.mjb;

/**
 * What EventBus carries between screens: the data names the event, what tells its kind.
 */
public class MessageEvent<T> {
    private T data;
    private int what;

    public MessageEvent(T data, int what) {
        this.data = data;
        this.what = what;
    }

    public T getData() {
        return data;
    }

    public int getWhat() {
        return what;
    }
}
