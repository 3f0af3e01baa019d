/*
 * Integer IDs of the app's font resources, inlined into callers as compile-time constants.
 */
package com.weather;

public final class R$font {
    public static final int goudybookletter1911_regular = 2131296256;
    public static final int rubik_regular = 2131296259;
    public static final int rubik_semibold = 2131296260;
}
