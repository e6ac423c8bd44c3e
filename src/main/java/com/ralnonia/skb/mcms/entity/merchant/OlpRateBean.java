/*
 * Holds four double rates, a low and a high for wx and for zfb, each starting at 0.0. Nothing
 * checks that a low rate stays below its high one or that any value is non-negative.
 */
package com.ralnonia.skb.mcms.entity.merchant;

/**
 * 显示业务费率
 */
public class OlpRateBean {
    /**
     * Primitive doubles cannot be null, so an unset rate reads as 0.0 and looks the same as a rate
     * of zero.
     */
    private double wxLowRate;
    private double wxHighRate;
    private double zfbLowRate;
    private double zfbHighRate;

    public double getWxLowRate() {
        return wxLowRate;
    }

    public void setWxLowRate(double wxLowRate) {
        this.wxLowRate = wxLowRate;
    }

    public double getWxHighRate() {
        return wxHighRate;
    }

    public void setWxHighRate(double wxHighRate) {
        this.wxHighRate = wxHighRate;
    }

    public double getZfbLowRate() {
        return zfbLowRate;
    }

    public void setZfbLowRate(double zfbLowRate) {
        this.zfbLowRate = zfbLowRate;
    }

    public double getZfbHighRate() {
        return zfbHighRate;
    }

    public void setZfbHighRate(double zfbHighRate) {
        this.zfbHighRate = zfbHighRate;
    }
}
