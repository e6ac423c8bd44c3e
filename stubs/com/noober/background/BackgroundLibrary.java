/*
 * Stand-in for the noober BackgroundLibrary (not served here), which builds view backgrounds from
 * extra layout attributes. Here views keep the backgrounds their layouts set: inject does nothing.
 */
package com.noober.background;

import android.content.Context;

public class BackgroundLibrary {

    public static void inject(Context context) {
    }
}
