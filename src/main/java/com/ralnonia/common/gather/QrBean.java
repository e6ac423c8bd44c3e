package com.ralnonia.common.gather;

/**
 * Result of the QR requests in GatherQrPresenter: the QR code content handed back to the caller.
 */
public class QrBean {
    private String qrcode;

    public String getQrcode() {
        return qrcode;
    }
}
