/*
 * Collects a target class and extras through chained calls, then launch starts that activity from
 * the given one.
 */
package com.ralnonia.common.router;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

/**
 * Starts an activity with extras: Router.newIntent(from).to(Target.class).putString(k, v).launch().
 */
public class Router {
    private final Activity from;
    private Class<?> to;
    /**
     * One Bundle for every put call, so a repeated key keeps its last value; all entries go into
     * the Intent as extras.
     */
    private final Bundle data = new Bundle();

    private Router(Activity from) {
        this.from = from;
    }

    public static Router newIntent(Activity context) {
        return new Router(context);
    }

    public Router to(Class<?> to) {
        this.to = to;
        return this;
    }

    public Router putString(String key, String value) {
        data.putString(key, value);
        return this;
    }

    public Router putBoolean(String key, boolean value) {
        data.putBoolean(key, value);
        return this;
    }

    public Router putInt(String key, int value) {
        data.putInt(key, value);
        return this;
    }

    public Router putParcelable(String key, Parcelable value) {
        data.putParcelable(key, value);
        return this;
    }

    public void launch() {
        // With no origin or no target, this returns without starting anything and without raising
        // an error.
        if (from == null || to == null) {
            return;
        }
        Intent intent = new Intent(from, to);
        intent.putExtras(data);
        from.startActivity(intent);
    }
}
