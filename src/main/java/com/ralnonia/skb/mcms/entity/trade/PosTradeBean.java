/*
 * Holds a page of POS transactions: the overall count as text and the rows. Each row carries
 * eleven strings, from termId to authNo, and travels to another screen as a Parcelable, flattened
 * by writeToParcel and rebuilt through CREATOR and the Parcel constructor.
 */
package com.ralnonia.skb.mcms.entity.trade;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of POS transactions; total is the count of all rows as text.
 */
public class PosTradeBean {

    /**
     * Text; parse it before using it in arithmetic.
     */
    private String total;
    /**
     * Null if the page carried no rows.
     */
    private List<ListBean> list;

    public String getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One transaction, passed to the detail screen as a Parcelable. tranDate is "yyyyMMddHHmmss", tranAmt is yuan as text.
     */
    public static class ListBean implements Parcelable {
        private String termId;
        private String tranDate;
        private String tranType;
        private String tranStatus;
        private String tranAmt;
        private String cardType;
        private String cardNo;
        private String referNo;
        private String chnBatchno;
        private String voucherNo;
        private String authNo;

        /**
         * No-arg constructor: every field starts null.
         */
        public ListBean() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them.
         */
        protected ListBean(Parcel in) {
            // Reads strictly in write order; readString gives back null for any field written as
            // null.
            termId = in.readString();
            tranDate = in.readString();
            tranType = in.readString();
            tranStatus = in.readString();
            tranAmt = in.readString();
            cardType = in.readString();
            cardNo = in.readString();
            referNo = in.readString();
            chnBatchno = in.readString();
            voucherNo = in.readString();
            authNo = in.readString();
        }

        /**
         * Must be public static final and named CREATOR, or Android cannot rebuild a ListBean from
         * a Parcel.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                // Hands the parcel to the protected constructor, which consumes eleven strings in
                // order.
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                // A fresh array whose slots are all null.
                return new ListBean[size];
            }
        };

        public String getTermId() {
            return termId;
        }

        public String getTranDate() {
            return tranDate;
        }

        public String getTranType() {
            return tranType;
        }

        public String getTranStatus() {
            return tranStatus;
        }

        public String getTranAmt() {
            return tranAmt;
        }

        public String getCardType() {
            return cardType;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getReferNo() {
            return referNo;
        }

        public String getChnBatchno() {
            return chnBatchno;
        }

        public String getVoucherNo() {
            return voucherNo;
        }

        public String getAuthNo() {
            return authNo;
        }

        @Override
        public int describeContents() {
            // Returns 0 because the row holds no file descriptors.
            return 0;
        }

        /**
         * Must stay in step with the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Position is the only link to the reader; since every value is a String, moving one
            // line raises no error, and swapping the cardNo and referNo lines would quietly
            // exchange the two values after the trip.
            dest.writeString(termId);
            dest.writeString(tranDate);
            dest.writeString(tranType);
            dest.writeString(tranStatus);
            dest.writeString(tranAmt);
            dest.writeString(cardType);
            dest.writeString(cardNo);
            dest.writeString(referNo);
            dest.writeString(chnBatchno);
            dest.writeString(voucherNo);
            dest.writeString(authNo);
        }
    }
}
