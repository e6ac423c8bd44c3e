/*
 * Pairs two Strings, markWords and pitureXyId, both null until set. The setters store values as
 * given, including empty strings, with no checks.
 */
package com.ralnonia.skb.mcms.entity.merchant;

public class QuickResultBean {
    private String markWords;
    private String pitureXyId;

    public String getMarkWords() {
        return markWords;
    }

    public void setMarkWords(String markWords) {
        this.markWords = markWords;
    }

    public String getPitureXyId() {
        return pitureXyId;
    }

    public void setPitureXyId(String pitureXyId) {
        this.pitureXyId = pitureXyId;
    }
}
