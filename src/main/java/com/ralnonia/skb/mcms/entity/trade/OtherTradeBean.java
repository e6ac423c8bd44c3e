package com.ralnonia.skb.mcms.entity.trade;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of WeChat, Alipay or UnionPay QR transactions; total is the count of all rows as text.
 */
public class OtherTradeBean {

    private String total;
    private List<ListBean> list;

    public String getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One transaction, passed to the detail screen as a Parcelable. createTm is "yyyyMMddHHmmss", billAmt is yuan as text.
     */
    public static class ListBean implements Parcelable {
        private String orderId;
        private String createTm;
        private String billAmt;
        private String billStatus;
        private String billType;

        public ListBean() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them.
         */
        protected ListBean(Parcel in) {
            orderId = in.readString();
            createTm = in.readString();
            billAmt = in.readString();
            billStatus = in.readString();
            billType = in.readString();
        }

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

        public String getOrderId() {
            return orderId;
        }

        public String getCreateTm() {
            return createTm;
        }

        public String getBillAmt() {
            return billAmt;
        }

        public String getBillStatus() {
            return billStatus;
        }

        public String getBillType() {
            return billType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Must stay in step with the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(orderId);
            dest.writeString(createTm);
            dest.writeString(billAmt);
            dest.writeString(billStatus);
            dest.writeString(billType);
        }
    }
}
