/*
 * Holds one message's title, content and creation time in the nested DataBean, whose private
 * fields are read only through getters; the outer class has no fields.
 */
package com.dravadex.yunduoketang.net.response.bean;

/**
 * A message of the user.
 */
public class MsgBean {
    public static class DataBean {
        private String title;
        private String content;
        private String createTime;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
