package com.ralnonia.skb.mcms.entity;

import java.util.List;

/**
 * One page of notices. total is the count of all notices as text; it is parsed to work out the page count.
 */
public class NoticeBean {

    private String total;
    private List<ListBean> list;

    public String getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One notice. isRead is "1" while unread; ntype "01" is a common notice, "02" a personal one.
     */
    public static class ListBean {
        private String noticeId;
        private String title;
        private String content;
        private String startTime;
        private String isRead;
        private String ntype;

        public String getNoticeId() {
            return noticeId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getIsRead() {
            return isRead;
        }

        public String getNtype() {
            return ntype;
        }
    }
}
