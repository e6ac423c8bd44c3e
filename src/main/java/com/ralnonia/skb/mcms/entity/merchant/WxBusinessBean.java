/*
 * Holds a parsed list of business category entries. Each entry is a flat record with id, name,
 * level and full name as strings, plus several loosely typed Object fields. The outer bean only
 * wraps the list. Each WxBusiness is a plain mutable record with one getter and setter per field
 * and no logic or validation.
 */
package com.ralnonia.skb.mcms.entity.merchant;

import java.util.List;

public class WxBusinessBean {

    /**
     * Null until setList is called; getList hands back the stored reference as it is.
     */
    private List<WxBusiness> list;

    public List<WxBusiness> getList() {
        return list;
    }

    public void setList(List<WxBusiness> list) {
        this.list = list;
    }

    /**
     * Static nested class, so entries can be built without an outer WxBusinessBean instance.
     */
    public static class WxBusiness {
        private String id;
        private String name;
        /**
         * rate, settlePeriod, isPublic, resv1, resv2 and parentId are typed Object, so any value
         * type can be held here; callers must check or cast before using them.
         */
        private Object rate;
        private Object settlePeriod;
        private Object isPublic;
        private Object resv1;
        private Object resv2;
        private Object parentId;
        private String lmLevel;
        private String allName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Object getRate() {
            return rate;
        }

        public void setRate(Object rate) {
            this.rate = rate;
        }

        public Object getSettlePeriod() {
            return settlePeriod;
        }

        public void setSettlePeriod(Object settlePeriod) {
            this.settlePeriod = settlePeriod;
        }

        public Object getIsPublic() {
            return isPublic;
        }

        public void setIsPublic(Object isPublic) {
            this.isPublic = isPublic;
        }

        public Object getResv1() {
            return resv1;
        }

        public void setResv1(Object resv1) {
            this.resv1 = resv1;
        }

        public Object getResv2() {
            return resv2;
        }

        public void setResv2(Object resv2) {
            this.resv2 = resv2;
        }

        public Object getParentId() {
            return parentId;
        }

        public void setParentId(Object parentId) {
            this.parentId = parentId;
        }

        public String getLmLevel() {
            return lmLevel;
        }

        public void setLmLevel(String lmLevel) {
            this.lmLevel = lmLevel;
        }

        public String getAllName() {
            return allName;
        }

        public void setAllName(String allName) {
            this.allName = allName;
        }
    }
}
