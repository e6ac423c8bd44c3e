/*
 * Wraps ButterKnife binding so callers can pass any object: the runtime type picks the matching
 * bind overload, unsupported types get Unbinder.EMPTY, and unbind skips that placeholder.
 */
package com.ralnonia.common.kit;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public class KnifeKit {
    public static Unbinder bind(Object target) {
        if (target instanceof Activity) {
            return ButterKnife.bind((Activity) target);
        } else if (target instanceof Dialog) {
            return ButterKnife.bind((Dialog) target);
        } else if (target instanceof View) {
            return ButterKnife.bind((View) target);
        } else {
            return Unbinder.EMPTY;
        }
    }


    /**
     * Only source's type is checked here: target receives bindings from views found in source,
     * whatever target's own type is.
     */
    public static Unbinder bind(Object target, Object source) {
        if (source instanceof Activity) {
            return ButterKnife.bind(target, (Activity) source);
        } else if (source instanceof Dialog) {
            return ButterKnife.bind(target, (Dialog) source);
        } else if (source instanceof View) {
            return ButterKnife.bind(target, (View) source);
        } else {
            return Unbinder.EMPTY;
        }
    }


    /**
     * Unbinder.EMPTY is skipped, so the result of an unsupported bind can be passed here without
     * effect.
     */
    public static void unbind(Unbinder unbinder) {
        if (unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
    }

}
