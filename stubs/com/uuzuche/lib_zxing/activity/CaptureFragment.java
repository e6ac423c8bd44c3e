/*
 * Stand-in for CaptureFragment of lib_zxing (com.uuzuche.lib_zxing), not served by any registry
 * here. There is no camera to scan with: the fragment shows the layout given through
 * CodeUtils.setFragmentArgs (or an empty frame) and reads the code of any picture handed to
 * analyze(), reporting through the AnalyzeCallback.
 */
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CaptureFragment extends Fragment {

    private CodeUtils.AnalyzeCallback analyzeCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        int layoutId = args == null ? 0 : args.getInt(CodeUtils.LAYOUT_ID, 0);
        if (layoutId != 0) {
            return inflater.inflate(layoutId, container, false);
        }
        return new FrameLayout(inflater.getContext());
    }

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    /** Takes the place of a camera frame: reads the code in bitmap. */
    public void analyze(Bitmap bitmap) {
        CodeUtils.analyzeBitmap(bitmap, analyzeCallback);
    }
}
