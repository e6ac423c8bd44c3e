package com.ralnonia.skb.mcms.entity;

/**
 * Newest app version. isUpGrade "0" means the update may be postponed; any other value forces it.
 */
public class UpdateBean {

    private int version_code;
    private String version_name;
    private String update_content;
    private String update_url;
    private String isUpGrade;

    public int getVersion_code() {
        return version_code;
    }

    public String getVersion_name() {
        return version_name;
    }

    public String getUpdate_content() {
        return update_content;
    }

    public String getUpdate_url() {
        return update_url;
    }

    public String getIsUpGrade() {
        return isUpGrade;
    }
}
