package com.ralnonia.skb.mcms.entity;

/**
 * The tip shown above the industry list; empty hides it.
 */
public class MarkWordsBean {

    private String showMessage;

    public String getShowMessage() {
        return showMessage;
    }
}
