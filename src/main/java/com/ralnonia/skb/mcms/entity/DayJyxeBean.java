/*
 * Holds one amount string and a text name for it, as in the sample 5000000.00; String.compareTo
 * orders "900.00" after "5000000.00", so parse before comparing amounts.
 */
package com.ralnonia.skb.mcms.entity;

/*
当日交易限额Bean
 */
public class DayJyxeBean {

    /**
     * dayJyxe : 5000000.00
     * dayJyxeName : 当日交易限额
     */


    private String dayJyxe;
    private String dayJyxeName;


    public String getDayJyxeName() {
        return dayJyxeName;
    }

    public void setDayJyxeName(String dayJyxeName) {
        this.dayJyxeName = dayJyxeName;
    }

    public String getDayJyxe() {
        return dayJyxe;
    }

    public void setDayJyxe(String dayJyxe) {
        this.dayJyxe = dayJyxe;
    }

}
