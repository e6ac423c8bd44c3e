/*
 * Hooks a base screen calls for its layout, menu, presenter, UI binding and data.
 */
package com.ralnonia.common.mvp;

import android.os.Bundle;
import android.view.View;

public interface IView<P> {

    int getLayoutId();

    void bindUI(View rootView);


    void bindEvent();


    void initData(Bundle savedInstanceState);

    int getOptionsMenuId();

    P newP();
}
