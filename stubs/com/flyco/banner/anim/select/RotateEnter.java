/*
 * Stand-in for RotateEnter of FlycoBanner (com.flyco.banner), not served by any registry here.
 * The selected indicator dot turns in about its vertical axis while it grows to full size.
 */
package com.flyco.banner.anim.select;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.flyco.banner.anim.BaseAnimator;

public class RotateEnter extends BaseAnimator {

    @Override
    protected Animator createAnimator(View view) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(view, "rotationY", -180f, 0f),
                ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1f));
        return set;
    }
}
