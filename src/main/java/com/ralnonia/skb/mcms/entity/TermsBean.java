/*
 * Holds a total count beside a list of ListBean rows, each a set of String fields with get and set
 * pairs. The total and the list are set separately, and no method links them.
 */
package com.ralnonia.skb.mcms.entity;

import java.util.List;

public class TermsBean {

    /**
     * Independent of list.size(); it starts at 0 and may differ from the row count, for example
     * total 25 with a list of 10 rows.
     */
    private int total;
    /**
     * Null until setList is called, so callers must check before iterating.
     */
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list reference without copying, so later changes to that list show
     * through getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String merId;
        private String termId;
        private String termInId;
        private String currentMcc;
        private String currentMccName;

        /**
         * Flag kept as String; the getIsRestore and setIsRestore names give the bean property
         * isRestore.
         */
        private String isRestore;

        public String getIsRestore() {
            return isRestore;
        }

        public void setIsRestore(String isRestore) {
            this.isRestore = isRestore;
        }

        public String getMerId() {
            return merId;
        }

        public void setMerId(String merId) {
            this.merId = merId;
        }

        public String getCurrentMcc() {
            return currentMcc;
        }

        public void setCurrentMcc(String currentMcc) {
            this.currentMcc = currentMcc;
        }

        public String getCurrentMccName() {
            return currentMccName;
        }

        public void setCurrentMccName(String currentMccName) {
            this.currentMccName = currentMccName;
        }

        public String getTermId() {
            return termId;
        }

        public void setTermId(String termId) {
            this.termId = termId;
        }

        public String getTermInId() {
            return termInId;
        }

        public void setTermInId(String termInId) {
            this.termInId = termInId;
        }
    }
}
