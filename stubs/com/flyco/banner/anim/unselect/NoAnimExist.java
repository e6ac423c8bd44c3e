/*
 * Stand-in for NoAnimExist of FlycoBanner (com.flyco.banner), not served by any registry here.
 * An indicator dot that loses the selection changes without animation.
 */
package com.flyco.banner.anim.unselect;

import android.animation.Animator;
import android.view.View;

import com.flyco.banner.anim.BaseAnimator;

public class NoAnimExist extends BaseAnimator {

    @Override
    protected Animator createAnimator(View view) {
        return null;
    }
}
