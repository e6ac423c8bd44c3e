/*
 * Holds the same ten property names as ChgMerInfoBean, except that organId and organName are typed
 * Object instead of String. Setters store arguments as given and getters return them, so unset
 * fields read null.
 */
package com.ralnonia.skb.mcms.entity;

public class LoginBean {


    private String id;
    private String loginname;
    private String merInId;
    private String name;
    private String nonce_str;
    /**
     * As Object, organId accepts any value type; reading it as text needs an instanceof check or
     * String.valueOf, since a cast to String throws ClassCastException if something else was
     * stored.
     */
    private Object organId;
    private Object organName;
    private String merchCode;
    private String isRestore;

    public String getIsRestore() {
        return isRestore;
    }

    public void setIsRestore(String isRestore) {
        this.isRestore = isRestore;
    }

    public String getMerchCode() {
        return merchCode;
    }

    public void setMerchCode(String merchCode) {
        this.merchCode = merchCode;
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
     * Declared among the methods but initialized like every other field, to null; its accessor
     * pair keeps the underscore in the property name.
     */
    private String meraccess_token;

    public String getMeraccess_token() {
        return meraccess_token;
    }

    public void setMeraccess_token(String meraccess_token) {
        this.meraccess_token = meraccess_token;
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

    public Object getOrganId() {
        return organId;
    }

    public void setOrganId(Object organId) {
        this.organId = organId;
    }

    public Object getOrganName() {
        return organName;
    }

    public void setOrganName(Object organName) {
        this.organName = organName;
    }


    public String getMerInId() {
        return merInId;
    }

    public void setMerInId(String merInId) {
        this.merInId = merInId;
    }

}
