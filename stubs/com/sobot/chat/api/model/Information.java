/*
 * Stand-in for Information of the Sobot customer-service SDK (com.sobot.chat), not served by any
 * registry here. Holds the settings a chat is started with.
 */
package com.sobot.chat.api.model;

public class Information {

    private String appkey;
    private String color;

    public String getAppkey() {
        return appkey;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
