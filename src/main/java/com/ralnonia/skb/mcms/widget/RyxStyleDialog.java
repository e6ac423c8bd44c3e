/*
 * Fragment message dialog whose title, content, button texts and listener are held in plain fields
 * set before showing and applied in onCreateView. The title and each button are switched to
 * visible only when their text is non-empty, and a button tap calls the matching
 * OnRyxDialogListener method before dismissing. Since these fields are not kept in the fragment's
 * arguments, a dialog recreated by the system through the empty constructor comes back with every
 * field null, showing neither title nor buttons.
 */
package com.ralnonia.skb.mcms.widget;

import android.app.DialogFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.ralnonia.skb.mcms.R;

/**
 * Message dialog in the app's style: optional title, content, and up to two text buttons. A
 * button appears only when its text was set. Either button informs the listener and then closes
 * the dialog.
 */
public class RyxStyleDialog extends DialogFragment {

    /**
     * Both methods must be implemented; the dialog dismisses itself after either one, so an
     * implementation does not need to.
     */
    public interface OnRyxDialogListener {
        void onPositiveClick();

        void onNegativeClick();
    }

    /**
     * A null or empty title leaves the title view as the layout defines it.
     */
    private String title;
    private String content;
    private String positiveText;
    private String negativeText;
    private OnRyxDialogListener onRyxDialogListener;

    /**
     * Empty constructor for framework recreation; the setter values are not restored by it.
     */
    public RyxStyleDialog() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPositiveText(String positiveText) {
        this.positiveText = positiveText;
    }

    public void setNegativeText(String negativeText) {
        this.negativeText = negativeText;
    }

    public void setOnRyxDialogListener(OnRyxDialogListener onRyxDialogListener) {
        this.onRyxDialogListener = onRyxDialogListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature must be requested before the content is attached, hence this runs
        // before inflating.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.dialog_ryx_style, container, false);
        TextView tvTitle = view.findViewById(R.id.tv_ryx_dialog_title);
        TextView tvContent = view.findViewById(R.id.tv_ryx_dialog_content);
        TextView tvPositive = view.findViewById(R.id.tv_ryx_dialog_positive);
        TextView tvNegative = view.findViewById(R.id.tv_ryx_dialog_negative);

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        }
        // Content is set even when null or empty; TextView shows null as empty text.
        tvContent.setText(content);
        if (!TextUtils.isEmpty(positiveText)) {
            tvPositive.setText(positiveText);
            tvPositive.setVisibility(View.VISIBLE);
            // The listener runs before dismiss, while the fragment is still added, so it can still
            // use it.
            tvPositive.setOnClickListener(v -> {
                if (onRyxDialogListener != null) {
                    onRyxDialogListener.onPositiveClick();
                }
                // The listener may already have dismissed; a second dismiss is ignored.
                dismissAllowingStateLoss();
            });
        }
        if (!TextUtils.isEmpty(negativeText)) {
            tvNegative.setText(negativeText);
            tvNegative.setVisibility(View.VISIBLE);
            tvNegative.setOnClickListener(v -> {
                if (onRyxDialogListener != null) {
                    onRyxDialogListener.onNegativeClick();
                }
                // dismissAllowingStateLoss lets a tap arriving after the activity saved its state
                // close the dialog instead of throwing; the dismissal is then not part of the
                // saved state.
                dismissAllowingStateLoss();
            });
        }
        return view;
    }
}
