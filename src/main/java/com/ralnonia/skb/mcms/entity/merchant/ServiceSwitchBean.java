/*
 * Holds four switch flags, posSwitch, qrSwitch, wxSwitch and zfbSwitch, as Strings rather than
 * booleans, so each can be null or any text. Nothing here restricts them to a set of values or
 * converts them.
 */
package com.ralnonia.skb.mcms.entity.merchant;

public class ServiceSwitchBean {
    private String posSwitch;
    private String qrSwitch;
    private String wxSwitch;
    private String zfbSwitch;

    public String getPosSwitch() {
        return posSwitch;
    }

    public void setPosSwitch(String posSwitch) {
        this.posSwitch = posSwitch;
    }

    public String getQrSwitch() {
        return qrSwitch;
    }

    public void setQrSwitch(String qrSwitch) {
        this.qrSwitch = qrSwitch;
    }

    public String getWxSwitch() {
        return wxSwitch;
    }

    public void setWxSwitch(String wxSwitch) {
        this.wxSwitch = wxSwitch;
    }

    public String getZfbSwitch() {
        return zfbSwitch;
    }

    public void setZfbSwitch(String zfbSwitch) {
        this.zfbSwitch = zfbSwitch;
    }
}
