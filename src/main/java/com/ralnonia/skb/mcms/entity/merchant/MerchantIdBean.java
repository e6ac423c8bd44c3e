/*
 * Carries a single merInId String, null until set, with a plain getter and setter.
 */
package com.ralnonia.skb.mcms.entity.merchant;

public class MerchantIdBean {
    private String merInId;

    public String getMerInId() {
        return merInId;
    }

    public void setMerInId(String merInId) {
        this.merInId = merInId;
    }
}
