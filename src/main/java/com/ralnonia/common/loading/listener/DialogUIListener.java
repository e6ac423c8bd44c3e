/*
 * Dialog button listener: positive and negative must be implemented; neutral, cancel, text input
 * and choice hooks default to no-ops.
 */
package com.ralnonia.common.loading.listener;

public abstract class DialogUIListener {
    public abstract void onPositive();

    public abstract void onNegative();

    public void onNeutral() {

    }

    public void onCancle() {
    }

    public void onGetInput(CharSequence input1, CharSequence input2) {

    }

    public void onGetChoose(boolean[] isChecked) {
    }
}
