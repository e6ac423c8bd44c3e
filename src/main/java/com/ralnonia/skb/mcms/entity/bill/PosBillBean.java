/*
 * Holds a page of POS settlement rows: the overall count as text and a list of rows. Each row
 * keeps eleven string fields and can pass between screens as a Parcelable, written out by
 * writeToParcel and rebuilt by the Parcel constructor through CREATOR.
 */
package com.ralnonia.skb.mcms.entity.bill;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of POS settlement rows; total is the count of all rows as text.
 */
public class PosBillBean {

    /**
     * Text, not a number; parse it before any arithmetic.
     */
    private String total;
    /**
     * Null when the page carried no rows.
     */
    private List<ListBean> list;

    public String getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One row, passed to the detail screen as a Parcelable. tranDate is "yyyyMMddHHmmss", settleDate "yyyyMMdd", amounts are yuan as text.
     */
    public static class ListBean implements Parcelable {
        private String termId;
        private String tranDate;
        private String settleDate;
        private String cardNo;
        private String cardType;
        private String tranType;
        private String tranAmt;
        private String tranDis;
        private String tranFee;
        private String tranNetAmt;
        private String tranStatus;

        /**
         * Leaves every field null.
         */
        public ListBean() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them.
         */
        protected ListBean(Parcel in) {
            // A null written by writeString reads back as null, so missing fields survive the
            // trip.
            termId = in.readString();
            tranDate = in.readString();
            settleDate = in.readString();
            cardNo = in.readString();
            cardType = in.readString();
            tranType = in.readString();
            tranAmt = in.readString();
            tranDis = in.readString();
            tranFee = in.readString();
            tranNetAmt = in.readString();
            tranStatus = in.readString();
        }

        /**
         * Android finds this public static final field by the name CREATOR when it rebuilds rows
         * from a Parcel or makes an array of them.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                // Delegates to the protected constructor, which consumes exactly eleven strings.
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                // Returns an array of size nulls for the caller to fill.
                return new ListBean[size];
            }
        };

        public String getTermId() {
            return termId;
        }

        public String getTranDate() {
            return tranDate;
        }

        public String getSettleDate() {
            return settleDate;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getCardType() {
            return cardType;
        }

        public String getTranType() {
            return tranType;
        }

        public String getTranAmt() {
            return tranAmt;
        }

        public String getTranDis() {
            return tranDis;
        }

        public String getTranFee() {
            return tranFee;
        }

        public String getTranNetAmt() {
            return tranNetAmt;
        }

        public String getTranStatus() {
            return tranStatus;
        }

        @Override
        public int describeContents() {
            // Zero, because the rows hold only strings and no file descriptors.
            return 0;
        }

        /**
         * Must stay in step with the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Every field is a string, so a reordering here would not fail: swapping the tranAmt
            // and tranDis lines would silently put the tranDis value into tranAmt on the other
            // side.
            dest.writeString(termId);
            dest.writeString(tranDate);
            dest.writeString(settleDate);
            dest.writeString(cardNo);
            dest.writeString(cardType);
            dest.writeString(tranType);
            dest.writeString(tranAmt);
            dest.writeString(tranDis);
            dest.writeString(tranFee);
            dest.writeString(tranNetAmt);
            dest.writeString(tranStatus);
        }
    }
}
