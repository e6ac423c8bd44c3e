/*
 * Holds a list of Mcc entries, each made of four strings (id, name, parentId, mccType) and
 * fifty-four numbers that are read and written through plain getters and setters. The numbers form
 * a grid: three prefixes, bz, yh and jm, each in three groups (plain, Low and Top), and every
 * group has six values: DebitRate, DebitTop, CreditRate, AbroadDebitRate, AbroadDebitTop and
 * AbroadCreditRate. Nothing here computes with the values, checks them or links entries to one
 * another. The class only carries them, and unlike the bill items it does not implement
 * Parcelable.
 */
package com.ralnonia.skb.mcms.entity.merchant;

import java.util.List;

public class MccBean {
    /**
     * Null until setList is called; getList returns the same list reference, so callers that
     * change that list change this bean's contents.
     */
    private List<Mcc> list;

    public List<Mcc> getList() {
        return list;
    }

    public void setList(List<Mcc> list) {
        this.list = list;
    }

    /**
     * Any field never set keeps the Java default: null for the four strings, 0.0 for rates and 0
     * for the int and long caps. A zero therefore cannot tell an absent value from a real zero.
     */
    public static class Mcc {
        /**
         * Nothing in this class compares id with parentId; whether a parentId names another entry
         * in the same list is left to the code that uses these entries.
         */
        private String id;
        private String name;
        private String parentId;
        private String mccType;
        /**
         * Rates are stored exactly as given, with no scaling or rounding. A double holds a decimal
         * such as 0.38 only approximately, which matters if these values are summed or compared
         * for equality.
         */
        private double bzDebitRate;
        /**
         * In the plain and Low groups every cap is an int, so its range ends at 2147483647.
         */
        private int bzDebitTop;
        private double bzCreditRate;
        private double bzAbroadDebitRate;
        private int bzAbroadDebitTop;
        private double bzAbroadCreditRate;
        private double yhDebitRate;
        private int yhDebitTop;
        private double yhCreditRate;
        private double yhAbroadDebitRate;
        private int yhAbroadDebitTop;
        private double yhAbroadCreditRate;
        private double jmDebitRate;
        private int jmDebitTop;
        private double jmCreditRate;
        private double jmAbroadDebitRate;
        private int jmAbroadDebitTop;
        private double jmAbroadCreditRate;
        /**
         * The Low group repeats the plain group's six values and types for each prefix.
         */
        private double bzLowDebitRate;
        private int bzLowDebitTop;
        private double bzLowCreditRate;
        private double bzLowAbroadDebitRate;
        private int bzLowAbroadDebitTop;
        private double bzLowAbroadCreditRate;
        private double yhLowDebitRate;
        private int yhLowDebitTop;
        private double yhLowCreditRate;
        private double yhLowAbroadDebitRate;
        private int yhLowAbroadDebitTop;
        private double yhLowAbroadCreditRate;
        private double jmLowDebitRate;
        private int jmLowDebitTop;
        private double jmLowCreditRate;
        private double jmLowAbroadDebitRate;
        private int jmLowAbroadDebitTop;
        private double jmLowAbroadCreditRate;
        /**
         * The Top group repeats the same six values, but most of its caps are long instead of int.
         */
        private double bzTopDebitRate;
        /**
         * This cap is an int, while the other five Top-group caps are long, so it holds values
         * only up to 2147483647 where yhTopDebitTop can go past that.
         */
        private int bzTopDebitTop;
        private double bzTopCreditRate;
        private double bzTopAbroadDebitRate;
        /**
         * The long caps begin here and are matched by long getters and setters, so values copy
         * between them with no cast.
         */
        private long bzTopAbroadDebitTop;
        private double bzTopAbroadCreditRate;
        private double yhTopDebitRate;
        private long yhTopDebitTop;
        private double yhTopCreditRate;
        private double yhTopAbroadDebitRate;
        private long yhTopAbroadDebitTop;
        private double yhTopAbroadCreditRate;
        private double jmTopDebitRate;
        private long jmTopDebitTop;
        private double jmTopCreditRate;
        private double jmTopAbroadDebitRate;
        private long jmTopAbroadDebitTop;
        private double jmTopAbroadCreditRate;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getMccType() {
            return mccType;
        }

        public void setMccType(String mccType) {
            this.mccType = mccType;
        }

        /**
         * Each getter in this class reads its field and does nothing more, so the value is
         * whatever the last setter call or the default left.
         */
        public double getBzDebitRate() {
            return bzDebitRate;
        }

        /**
         * Accepts negatives, NaN or values above 1 without complaint; like every setter here it
         * only assigns.
         */
        public void setBzDebitRate(double bzDebitRate) {
            this.bzDebitRate = bzDebitRate;
        }

        /**
         * Returns double although the field and setBzDebitTop use int, so the stored int is
         * widened: a stored 50 comes back as 50.0, and a caller assigning it to an int needs a
         * cast.
         */
        public double getBzDebitTop() {
            return bzDebitTop;
        }

        /**
         * A value read from getBzDebitTop is always a whole number widened to double, so casting
         * it back to int gives the same number; for example, 50.0 becomes 50.
         */
        public void setBzDebitTop(int bzDebitTop) {
            this.bzDebitTop = bzDebitTop;
        }

        public double getBzCreditRate() {
            return bzCreditRate;
        }

        public void setBzCreditRate(double bzCreditRate) {
            this.bzCreditRate = bzCreditRate;
        }

        public double getBzAbroadDebitRate() {
            return bzAbroadDebitRate;
        }

        public void setBzAbroadDebitRate(double bzAbroadDebitRate) {
            this.bzAbroadDebitRate = bzAbroadDebitRate;
        }

        /**
         * Unlike getBzDebitTop, this getter returns int, the field's own type.
         */
        public int getBzAbroadDebitTop() {
            return bzAbroadDebitTop;
        }

        public void setBzAbroadDebitTop(int bzAbroadDebitTop) {
            this.bzAbroadDebitTop = bzAbroadDebitTop;
        }

        public double getBzAbroadCreditRate() {
            return bzAbroadCreditRate;
        }

        public void setBzAbroadCreditRate(double bzAbroadCreditRate) {
            this.bzAbroadCreditRate = bzAbroadCreditRate;
        }

        public double getYhDebitRate() {
            return yhDebitRate;
        }

        public void setYhDebitRate(double yhDebitRate) {
            this.yhDebitRate = yhDebitRate;
        }

        /**
         * The yh block mirrors the bz block, except that all six of its getters return their
         * field's own type.
         */
        public int getYhDebitTop() {
            return yhDebitTop;
        }

        public void setYhDebitTop(int yhDebitTop) {
            this.yhDebitTop = yhDebitTop;
        }

        public double getYhCreditRate() {
            return yhCreditRate;
        }

        public void setYhCreditRate(double yhCreditRate) {
            this.yhCreditRate = yhCreditRate;
        }

        public double getYhAbroadDebitRate() {
            return yhAbroadDebitRate;
        }

        public void setYhAbroadDebitRate(double yhAbroadDebitRate) {
            this.yhAbroadDebitRate = yhAbroadDebitRate;
        }

        public int getYhAbroadDebitTop() {
            return yhAbroadDebitTop;
        }

        public void setYhAbroadDebitTop(int yhAbroadDebitTop) {
            this.yhAbroadDebitTop = yhAbroadDebitTop;
        }

        public double getYhAbroadCreditRate() {
            return yhAbroadCreditRate;
        }

        public void setYhAbroadCreditRate(double yhAbroadCreditRate) {
            this.yhAbroadCreditRate = yhAbroadCreditRate;
        }

        public double getJmDebitRate() {
            return jmDebitRate;
        }

        public void setJmDebitRate(double jmDebitRate) {
            this.jmDebitRate = jmDebitRate;
        }

        /**
         * Returns int, as the yh cap getters do; among the int caps, only the bz plain DebitTop
         * getter widens its value to double.
         */
        public int getJmDebitTop() {
            return jmDebitTop;
        }

        public void setJmDebitTop(int jmDebitTop) {
            this.jmDebitTop = jmDebitTop;
        }

        public double getJmCreditRate() {
            return jmCreditRate;
        }

        public void setJmCreditRate(double jmCreditRate) {
            this.jmCreditRate = jmCreditRate;
        }

        public double getJmAbroadDebitRate() {
            return jmAbroadDebitRate;
        }

        public void setJmAbroadDebitRate(double jmAbroadDebitRate) {
            this.jmAbroadDebitRate = jmAbroadDebitRate;
        }

        public int getJmAbroadDebitTop() {
            return jmAbroadDebitTop;
        }

        public void setJmAbroadDebitTop(int jmAbroadDebitTop) {
            this.jmAbroadDebitTop = jmAbroadDebitTop;
        }

        public double getJmAbroadCreditRate() {
            return jmAbroadCreditRate;
        }

        public void setJmAbroadCreditRate(double jmAbroadCreditRate) {
            this.jmAbroadCreditRate = jmAbroadCreditRate;
        }

        public double getBzLowDebitRate() {
            return bzLowDebitRate;
        }

        public void setBzLowDebitRate(double bzLowDebitRate) {
            this.bzLowDebitRate = bzLowDebitRate;
        }

        /**
         * The Low-group caps use int for the field, the getter and the setter, for all three
         * prefixes.
         */
        public int getBzLowDebitTop() {
            return bzLowDebitTop;
        }

        public void setBzLowDebitTop(int bzLowDebitTop) {
            this.bzLowDebitTop = bzLowDebitTop;
        }

        public double getBzLowCreditRate() {
            return bzLowCreditRate;
        }

        public void setBzLowCreditRate(double bzLowCreditRate) {
            this.bzLowCreditRate = bzLowCreditRate;
        }

        public double getBzLowAbroadDebitRate() {
            return bzLowAbroadDebitRate;
        }

        public void setBzLowAbroadDebitRate(double bzLowAbroadDebitRate) {
            this.bzLowAbroadDebitRate = bzLowAbroadDebitRate;
        }

        public int getBzLowAbroadDebitTop() {
            return bzLowAbroadDebitTop;
        }

        public void setBzLowAbroadDebitTop(int bzLowAbroadDebitTop) {
            this.bzLowAbroadDebitTop = bzLowAbroadDebitTop;
        }

        public double getBzLowAbroadCreditRate() {
            return bzLowAbroadCreditRate;
        }

        public void setBzLowAbroadCreditRate(double bzLowAbroadCreditRate) {
            this.bzLowAbroadCreditRate = bzLowAbroadCreditRate;
        }

        public double getYhLowDebitRate() {
            return yhLowDebitRate;
        }

        public void setYhLowDebitRate(double yhLowDebitRate) {
            this.yhLowDebitRate = yhLowDebitRate;
        }

        public int getYhLowDebitTop() {
            return yhLowDebitTop;
        }

        public void setYhLowDebitTop(int yhLowDebitTop) {
            this.yhLowDebitTop = yhLowDebitTop;
        }

        public double getYhLowCreditRate() {
            return yhLowCreditRate;
        }

        public void setYhLowCreditRate(double yhLowCreditRate) {
            this.yhLowCreditRate = yhLowCreditRate;
        }

        public double getYhLowAbroadDebitRate() {
            return yhLowAbroadDebitRate;
        }

        public void setYhLowAbroadDebitRate(double yhLowAbroadDebitRate) {
            this.yhLowAbroadDebitRate = yhLowAbroadDebitRate;
        }

        public int getYhLowAbroadDebitTop() {
            return yhLowAbroadDebitTop;
        }

        public void setYhLowAbroadDebitTop(int yhLowAbroadDebitTop) {
            this.yhLowAbroadDebitTop = yhLowAbroadDebitTop;
        }

        public double getYhLowAbroadCreditRate() {
            return yhLowAbroadCreditRate;
        }

        public void setYhLowAbroadCreditRate(double yhLowAbroadCreditRate) {
            this.yhLowAbroadCreditRate = yhLowAbroadCreditRate;
        }

        public double getJmLowDebitRate() {
            return jmLowDebitRate;
        }

        public void setJmLowDebitRate(double jmLowDebitRate) {
            this.jmLowDebitRate = jmLowDebitRate;
        }

        public int getJmLowDebitTop() {
            return jmLowDebitTop;
        }

        public void setJmLowDebitTop(int jmLowDebitTop) {
            this.jmLowDebitTop = jmLowDebitTop;
        }

        public double getJmLowCreditRate() {
            return jmLowCreditRate;
        }

        public void setJmLowCreditRate(double jmLowCreditRate) {
            this.jmLowCreditRate = jmLowCreditRate;
        }

        public double getJmLowAbroadDebitRate() {
            return jmLowAbroadDebitRate;
        }

        public void setJmLowAbroadDebitRate(double jmLowAbroadDebitRate) {
            this.jmLowAbroadDebitRate = jmLowAbroadDebitRate;
        }

        public int getJmLowAbroadDebitTop() {
            return jmLowAbroadDebitTop;
        }

        public void setJmLowAbroadDebitTop(int jmLowAbroadDebitTop) {
            this.jmLowAbroadDebitTop = jmLowAbroadDebitTop;
        }

        public double getJmLowAbroadCreditRate() {
            return jmLowAbroadCreditRate;
        }

        public void setJmLowAbroadCreditRate(double jmLowAbroadCreditRate) {
            this.jmLowAbroadCreditRate = jmLowAbroadCreditRate;
        }

        public double getBzTopDebitRate() {
            return bzTopDebitRate;
        }

        public void setBzTopDebitRate(double bzTopDebitRate) {
            this.bzTopDebitRate = bzTopDebitRate;
        }

        /**
         * Copying this value into a long Top-group field widens it without loss; moving a value
         * the other way needs a cast.
         */
        public int getBzTopDebitTop() {
            return bzTopDebitTop;
        }

        public void setBzTopDebitTop(int bzTopDebitTop) {
            this.bzTopDebitTop = bzTopDebitTop;
        }

        public double getBzTopCreditRate() {
            return bzTopCreditRate;
        }

        public void setBzTopCreditRate(double bzTopCreditRate) {
            this.bzTopCreditRate = bzTopCreditRate;
        }

        public double getBzTopAbroadDebitRate() {
            return bzTopAbroadDebitRate;
        }

        public void setBzTopAbroadDebitRate(double bzTopAbroadDebitRate) {
            this.bzTopAbroadDebitRate = bzTopAbroadDebitRate;
        }

        /**
         * Returns long. Narrowing the result to int with a cast keeps only the low 32 bits, so
         * 3000000000 would become -1294967296.
         */
        public long getBzTopAbroadDebitTop() {
            return bzTopAbroadDebitTop;
        }

        /**
         * Any int argument widens to long automatically, so callers may pass an int here.
         */
        public void setBzTopAbroadDebitTop(long bzTopAbroadDebitTop) {
            this.bzTopAbroadDebitTop = bzTopAbroadDebitTop;
        }

        public double getBzTopAbroadCreditRate() {
            return bzTopAbroadCreditRate;
        }

        public void setBzTopAbroadCreditRate(double bzTopAbroadCreditRate) {
            this.bzTopAbroadCreditRate = bzTopAbroadCreditRate;
        }

        public double getYhTopDebitRate() {
            return yhTopDebitRate;
        }

        public void setYhTopDebitRate(double yhTopDebitRate) {
            this.yhTopDebitRate = yhTopDebitRate;
        }

        /**
         * Uses the same long type as the other Top-group caps; bzTopDebitTop is the one exception.
         */
        public long getYhTopDebitTop() {
            return yhTopDebitTop;
        }

        public void setYhTopDebitTop(long yhTopDebitTop) {
            this.yhTopDebitTop = yhTopDebitTop;
        }

        public double getYhTopCreditRate() {
            return yhTopCreditRate;
        }

        public void setYhTopCreditRate(double yhTopCreditRate) {
            this.yhTopCreditRate = yhTopCreditRate;
        }

        public double getYhTopAbroadDebitRate() {
            return yhTopAbroadDebitRate;
        }

        public void setYhTopAbroadDebitRate(double yhTopAbroadDebitRate) {
            this.yhTopAbroadDebitRate = yhTopAbroadDebitRate;
        }

        public long getYhTopAbroadDebitTop() {
            return yhTopAbroadDebitTop;
        }

        public void setYhTopAbroadDebitTop(long yhTopAbroadDebitTop) {
            this.yhTopAbroadDebitTop = yhTopAbroadDebitTop;
        }

        public double getYhTopAbroadCreditRate() {
            return yhTopAbroadCreditRate;
        }

        public void setYhTopAbroadCreditRate(double yhTopAbroadCreditRate) {
            this.yhTopAbroadCreditRate = yhTopAbroadCreditRate;
        }

        public double getJmTopDebitRate() {
            return jmTopDebitRate;
        }

        public void setJmTopDebitRate(double jmTopDebitRate) {
            this.jmTopDebitRate = jmTopDebitRate;
        }

        public long getJmTopDebitTop() {
            return jmTopDebitTop;
        }

        public void setJmTopDebitTop(long jmTopDebitTop) {
            this.jmTopDebitTop = jmTopDebitTop;
        }

        public double getJmTopCreditRate() {
            return jmTopCreditRate;
        }

        public void setJmTopCreditRate(double jmTopCreditRate) {
            this.jmTopCreditRate = jmTopCreditRate;
        }

        public double getJmTopAbroadDebitRate() {
            return jmTopAbroadDebitRate;
        }

        public void setJmTopAbroadDebitRate(double jmTopAbroadDebitRate) {
            this.jmTopAbroadDebitRate = jmTopAbroadDebitRate;
        }

        public long getJmTopAbroadDebitTop() {
            return jmTopAbroadDebitTop;
        }

        public void setJmTopAbroadDebitTop(long jmTopAbroadDebitTop) {
            this.jmTopAbroadDebitTop = jmTopAbroadDebitTop;
        }

        /**
         * The last of the fifty-four numeric accessors. The class has no equals, hashCode or
         * toString, so two entries with equal values still compare as different objects.
         */
        public double getJmTopAbroadCreditRate() {
            return jmTopAbroadCreditRate;
        }

        public void setJmTopAbroadCreditRate(double jmTopAbroadCreditRate) {
            this.jmTopAbroadCreditRate = jmTopAbroadCreditRate;
        }
    }
}
