/*
 * Stand-in for the desugaring runtime's ThrowableExtension, which a build tool puts in place of
 * Throwable calls on old Android versions. Here it simply prints the stack trace.
 */
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {

    private ThrowableExtension() {
    }

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
