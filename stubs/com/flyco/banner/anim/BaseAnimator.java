/*
 * Stand-in for the indicator animations of FlycoBanner (com.flyco.banner), not served by any
 * registry here. BaseBanner makes one with its no-argument constructor and plays it on the
 * indicator dot that becomes selected (or unselected).
 */
package com.flyco.banner.anim;

import android.animation.Animator;
import android.view.View;

public abstract class BaseAnimator {

    protected long duration = 300;

    /** The animation for view, or null for none. */
    protected abstract Animator createAnimator(View view);

    public void playOn(View view) {
        view.setRotation(0f);
        view.setRotationY(0f);
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.setAlpha(1f);
        Animator animator = createAnimator(view);
        if (animator != null) {
            animator.setDuration(duration);
            animator.start();
        }
    }
}
