package com.ralnonia.skb.mcms.entity;

import java.util.List;

/**
 * Documents uploaded for a merchant.
 */
public class OtherProofBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One document. docId is the id its picture is downloaded by; docChildType is the document kind (e.g. 0101).
     */
    public static class ListBean {
        private String docId;
        private String docChildType;
        private String docChildTypeName;
        private String uploadTimeStr;

        public String getDocId() {
            return docId;
        }

        public String getDocChildType() {
            return docChildType;
        }

        public String getDocChildTypeName() {
            return docChildTypeName;
        }

        public String getUploadTimeStr() {
            return uploadTimeStr;
        }
    }
}
