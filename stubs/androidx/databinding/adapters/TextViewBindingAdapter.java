// Stand-in for androidx.databinding:databinding-adapters (not served): android:text on a TextView.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        // an equal text is not set again, so a cursor or selection stays
        if (!TextUtils.equals(text, view.getText())) {
            view.setText(text);
        }
    }
}
