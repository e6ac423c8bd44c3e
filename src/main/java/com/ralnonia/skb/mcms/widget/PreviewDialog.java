package com.ralnonia.skb.mcms.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralnonia.skb.mcms.R;

/**
 * Shows a just-taken or picked photo so the user can confirm it before it is used. Built with
 * {@link Builder}; the image is set with {@link Builder#setIma(String)}, which may be called after
 * the dialog is shown.
 */
public class PreviewDialog extends Dialog {

    public PreviewDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class Builder {
        private final Context context;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        private ImageView ivPreview;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        /**
         * Builds the dialog. A button without text is hidden. Each button hands the dialog and
         * its DialogInterface.BUTTON_* constant to its listener, which decides whether to dismiss.
         */
        public PreviewDialog create() {
            final PreviewDialog dialog = new PreviewDialog(context);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_preview, null);
            ivPreview = layout.findViewById(R.id.iv_preview);
            Button btnPositive = layout.findViewById(R.id.btn_preview_positive);
            Button btnNegative = layout.findViewById(R.id.btn_preview_negative);
            if (positiveText != null) {
                btnPositive.setText(positiveText);
                btnPositive.setOnClickListener(v -> {
                    if (positiveListener != null) {
                        positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    } else {
                        dialog.dismiss();
                    }
                });
            } else {
                btnPositive.setVisibility(View.GONE);
            }
            if (negativeText != null) {
                btnNegative.setText(negativeText);
                btnNegative.setOnClickListener(v -> {
                    if (negativeListener != null) {
                        negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    } else {
                        dialog.dismiss();
                    }
                });
            } else {
                btnNegative.setVisibility(View.GONE);
            }
            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * Loads the image at path (a local file path or a URL) into the preview. Does nothing
         * before create has been called. The file is read fresh each time, since the same path is
         * reused for every new photo.
         */
        public void setIma(String path) {
            if (ivPreview == null || path == null) {
                return;
            }
            Glide.with(context)
                    .load(path)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .fitCenter()
                    .into(ivPreview);
        }
    }
}
