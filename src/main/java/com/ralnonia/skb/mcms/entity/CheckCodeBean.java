/*
 * Serializable holder for one String-to-String HashMap; the getter returns the stored reference
 * itself and neither accessor copies or null-checks.
 */
package com.ralnonia.skb.mcms.entity;

import java.io.Serializable;
import java.util.HashMap;

public class CheckCodeBean implements Serializable {


    private HashMap<String, String> funcMap;

    public HashMap<String, String> getFuncMap() {
        return funcMap;
    }

    public void setFuncMap(HashMap<String, String> funcMap) {
        this.funcMap = funcMap;
    }

    public static class FuncMapBean {
    }
}
