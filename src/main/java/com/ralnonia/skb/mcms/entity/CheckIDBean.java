package com.ralnonia.skb.mcms.entity;

/**
 * Answer of the ID number check: result.flag says whether the number may be used, result.msg is shown when it may not.
 */
public class CheckIDBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String flag;
        private String msg;

        public String getFlag() {
            return flag;
        }

        public String getMsg() {
            return msg;
        }
    }
}
