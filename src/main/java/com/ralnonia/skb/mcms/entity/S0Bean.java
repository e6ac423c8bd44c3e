/*
 * Holds two text values, remainXe and totalXe, that are stored and returned unchanged, with no
 * link checked between them.
 */
package com.ralnonia.skb.mcms.entity;

public class S0Bean {
    private String remainXe;
    private String totalXe;

    public String getRemainXe() {
        return remainXe;
    }

    public void setRemainXe(String remainXe) {
        this.remainXe = remainXe;
    }

    public String getTotalXe() {
        return totalXe;
    }

    public void setTotalXe(String totalXe) {
        this.totalXe = totalXe;
    }
}
