/*
 * Mutable holder for ten String fields; every setter stores its argument as given and every getter
 * returns it, with no validation, defaults or derived values, so any field never set reads as
 * null.
 */
package com.ralnonia.skb.mcms.entity;

public class ChgMerInfoBean {


    private String id;
    private String loginname;
    private String merInId;
    private String name;
    private String nonce_str;
    private String merchCode; //登录任务码

    private String organId;
    private String organName;
    private String isRestore;

    public String getIsRestore() {
        return isRestore;
    }

    public void setIsRestore(String isRestore) {
        this.isRestore = isRestore;
    }

    public String getOrganId() {
        return organId;
    }

    public void setOrganId(String organId) {
        this.organId = organId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public String getLoginname() {
        return loginname;
    }

    public void setLoginname(String loginname) {
        this.loginname = loginname;
    }


    /**
     * Declared among the accessors, but Java initializes it like the other instance fields, to
     * null, wherever it sits in the class body.
     */
    private String meraccess_token;

    /**
     * Under JavaBeans naming this accessor pair exposes a property literally named
     * meraccess_token, underscore included, just as getNonce_str exposes nonce_str.
     */
    public String getMeraccess_token() {
        return meraccess_token;
    }

    public void setMeraccess_token(String meraccess_token) {
        this.meraccess_token = meraccess_token;
    }

    public String getMerInId() {
        return merInId;
    }

    public void setMerInId(String merInId) {
        this.merInId = merInId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public void setNonce_str(String nonce_str) {
        this.nonce_str = nonce_str;
    }

    public String getMerchCode() {
        return merchCode;
    }

    public void setMerchCode(String merchCode) {
        this.merchCode = merchCode;
    }

    public String getOrganName() {
        return organName;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }


}
