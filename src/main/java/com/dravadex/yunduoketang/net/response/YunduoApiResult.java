package com.dravadex.yunduoketang.net.response;

/**
 * A server reply: flag 0 is success and data holds the result; any other flag carries a message
 * for the user in msg.
 */
public class YunduoApiResult<T> {
    private int flag;
    private String msg;
    private T data;

    public int getFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
