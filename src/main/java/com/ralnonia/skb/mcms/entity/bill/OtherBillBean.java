/*
 * Carries a page of bill records: a total kept as text and a list of ListBean items, each a flat
 * set of thirteen string fields. Only the items implement Parcelable, so a single record or a list
 * of records can go through an Android Parcel, but the outer holder cannot. A record is written
 * field by field in writeToParcel and read back, in the same order, by the Parcel constructor that
 * CREATOR calls.
 */
package com.ralnonia.skb.mcms.entity.bill;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OtherBillBean {

    /**
     * Kept as a String rather than a number, so no parsing or range check happens here; it stays
     * null until setTotal is called.
     */
    private String total;
    /**
     * Null until setList is called; getList hands back the same list reference that was set, so
     * changes made through it show up here.
     */
    private List<ListBean> list;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Its only constructor takes a Parcel, so in the shown code a record is built by CREATOR from
     * parcelled data and not field by field.
     */
    public static class ListBean implements Parcelable {

        private String merInId;
        private String posMerId;
        private String onlMerId;
        private String billType;
        private String orderId;
        private String createTm;
        private String payTm;
        private String billAmt;
        private String billStatus;
        private String settleDate;
        private String wxRate;
        private String billFee;
        private String billNet;

        /**
         * Reads the thirteen strings in exactly the order writeToParcel writes them. A Parcel
         * holds values by position, not by name, so adding, removing or reordering a field in one
         * method but not the other moves every later value into the wrong field.
         */
        protected ListBean(Parcel in) {
            merInId = in.readString();
            posMerId = in.readString();
            onlMerId = in.readString();
            billType = in.readString();
            orderId = in.readString();
            createTm = in.readString();
            payTm = in.readString();
            billAmt = in.readString();
            billStatus = in.readString();
            settleDate = in.readString();
            wxRate = in.readString();
            billFee = in.readString();
            billNet = in.readString();
        }

        /**
         * Android looks up this public static field by name when it rebuilds records from a
         * Parcel; newArray only sizes an empty array, with every slot null.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        public String getMerInId() {
            return merInId;
        }

        public void setMerInId(String merInId) {
            this.merInId = merInId;
        }

        public String getPosMerId() {
            return posMerId;
        }

        public void setPosMerId(String posMerId) {
            this.posMerId = posMerId;
        }

        public String getOnlMerId() {
            return onlMerId;
        }

        public void setOnlMerId(String onlMerId) {
            this.onlMerId = onlMerId;
        }

        public String getBillType() {
            return billType;
        }

        public void setBillType(String billType) {
            this.billType = billType;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getCreateTm() {
            return createTm;
        }

        public void setCreateTm(String createTm) {
            this.createTm = createTm;
        }

        public String getPayTm() {
            return payTm;
        }

        public void setPayTm(String payTm) {
            this.payTm = payTm;
        }

        public String getBillAmt() {
            return billAmt;
        }

        public void setBillAmt(String billAmt) {
            this.billAmt = billAmt;
        }

        public String getBillStatus() {
            return billStatus;
        }

        public void setBillStatus(String billStatus) {
            this.billStatus = billStatus;
        }

        public String getSettleDate() {
            return settleDate;
        }

        public void setSettleDate(String settleDate) {
            this.settleDate = settleDate;
        }

        public String getWxRate() {
            return wxRate;
        }

        public void setWxRate(String wxRate) {
            this.wxRate = wxRate;
        }

        public String getBillFee() {
            return billFee;
        }

        public void setBillFee(String billFee) {
            this.billFee = billFee;
        }

        public String getBillNet() {
            return billNet;
        }

        public void setBillNet(String billNet) {
            this.billNet = billNet;
        }

        /**
         * Returns 0 because no field holds a file descriptor or other special object.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * A null field is written as a null string and readString gives null back for it, so
         * fields that were never set survive a round trip as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(merInId);
            dest.writeString(posMerId);
            dest.writeString(onlMerId);
            dest.writeString(billType);
            dest.writeString(orderId);
            dest.writeString(createTm);
            dest.writeString(payTm);
            dest.writeString(billAmt);
            dest.writeString(billStatus);
            dest.writeString(settleDate);
            dest.writeString(wxRate);
            dest.writeString(billFee);
            dest.writeString(billNet);
        }
    }
}
