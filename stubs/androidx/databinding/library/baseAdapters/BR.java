// Stand-in for androidx.databinding:databinding-adapters (not served): its BR, which holds only _all.
package androidx.databinding.library.baseAdapters;

public class BR {
    public static final int _all = 0;
}
