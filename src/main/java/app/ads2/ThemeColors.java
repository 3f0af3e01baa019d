/*
 * Holds a shared accent color int, parsed by Color.parseColor once when the class is first
 * initialized.
 */
package app.ads2;

import android.graphics.Color;

import androidx.annotation.ColorInt;

public final class ThemeColors {
    @ColorInt
    public static int accentColor = Color.parseColor("");
}
