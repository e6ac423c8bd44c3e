/*
 * Empty presenter for CollectByQrCodeAct; onStart does nothing.
 */
package com.ralnonia.skb.mcms.ui.home.qrcode;

import com.ralnonia.common.mvp.BasePresenter;

public class CollectByQrCodePresenter  extends BasePresenter<CollectByQrCodeAct> {

    @Override
    public void onStart() {

    }
}
