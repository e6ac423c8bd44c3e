/*
 * Builds framework alert dialogs and shows them straight away, returning the shown dialog so
 * callers can dismiss it later. The message and view variants share one builder helper that sets
 * title, message, buttons and cancelability, and the view variant only adds setView before
 * showing. The list variant builds its own builder.
 */
package com.ralnonia.common.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

/**
 * The app's standard dialogs, built on the framework AlertDialog and shown at once: a message with
 * up to two buttons, the same around a custom view, and a single-choice list. A button whose text
 * is empty is left out.
 */
public class CommonDialog {

    /**
     * Picked row of showCommonSelected: its index and its text.
     */
    public interface ICommonSelectedListener {
        void selectedKey(int key, String value);
    }

    public static AlertDialog showSimpleDialog(Context context, String title, String message,
                                               String positiveText, String negativeText,
                                               DialogInterface.OnClickListener positiveListener,
                                               DialogInterface.OnClickListener negativeListener,
                                               boolean cancelable) {
        // Must run on the UI thread with a context that can host a window, since the dialog is
        // shown before this returns.
        return show(builder(context, title, message, positiveText, negativeText, positiveListener,
                negativeListener, cancelable));
    }

    public static AlertDialog showViewDialog(Context context, String title, String message, View view,
                                             String positiveText, String negativeText,
                                             DialogInterface.OnClickListener positiveListener,
                                             DialogInterface.OnClickListener negativeListener,
                                             boolean cancelable) {
        AlertDialog.Builder builder = builder(context, title, message, positiveText, negativeText,
                positiveListener, negativeListener, cancelable);
        // A view that already has a parent cannot be added again, so each call needs a fresh one.
        builder.setView(view);
        return show(builder);
    }

    public static AlertDialog showCommonSelected(Context context, String title, String[] items,
                                                 ICommonSelectedListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        // A row tap dismisses first, then reports the row's index and its own text: tapping the
        // second of {"A","B"} gives 1 and "B". With a null listener the tap only closes the
        // dialog.
        builder.setItems(items, (dialog, which) -> {
            dialog.dismiss();
            if (listener != null) {
                listener.selectedKey(which, items[which]);
            }
        });
        // Always cancelable, so back or a touch outside closes it without calling the listener.
        builder.setCancelable(true);
        return show(builder);
    }

    private static AlertDialog.Builder builder(Context context, String title, String message,
                                               String positiveText, String negativeText,
                                               DialogInterface.OnClickListener positiveListener,
                                               DialogInterface.OnClickListener negativeListener,
                                               boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        if (!TextUtils.isEmpty(positiveText)) {
            // A null listener is allowed; the button still closes the dialog.
            builder.setPositiveButton(positiveText, positiveListener);
        }
        if (!TextUtils.isEmpty(negativeText)) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        // When false, neither back nor a touch outside closes it, leaving only a button or
        // dismiss().
        builder.setCancelable(cancelable);
        return builder;
    }

    private static AlertDialog show(AlertDialog.Builder builder) {
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }
}
