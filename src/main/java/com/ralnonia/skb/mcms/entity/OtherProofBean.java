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

    public void setList(List<ListBean> list) {
        this.list = list;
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

        public void setDocId(String docId) {
            this.docId = docId;
        }

        public String getDocChildType() {
            return docChildType;
        }

        public void setDocChildType(String docChildType) {
            this.docChildType = docChildType;
        }

        public String getDocChildTypeName() {
            return docChildTypeName;
        }

        public void setDocChildTypeName(String docChildTypeName) {
            this.docChildTypeName = docChildTypeName;
        }

        public String getUploadTimeStr() {
            return uploadTimeStr;
        }

        public void setUploadTimeStr(String uploadTimeStr) {
            this.uploadTimeStr = uploadTimeStr;
        }
    }
}
