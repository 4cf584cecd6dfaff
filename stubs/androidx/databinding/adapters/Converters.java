// Stand-in for androidx.databinding:databinding-adapters (not served): a colour int where a Drawable is bound.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
