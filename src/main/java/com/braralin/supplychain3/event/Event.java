package com.braralin.supplychain3.event;

/**
 * What the app posts on the event bus: code names what happened, data carries the payload and tag
 * an optional extra key. Subscribers switch on code.
 */
public class Event<T> {

    private String code;
    private T data;
    private String tag;

    public Event() {
    }

    public Event(String code, T data) {
        this.code = code;
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
