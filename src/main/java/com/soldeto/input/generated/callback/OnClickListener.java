/*
 * Forwards a view's click to a shared Listener with a fixed source id, so one Listener can serve
 * many views.
 */
package com.soldeto.input.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener; final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View view) {
        // The clicked view goes along unchanged; only mSourceId tells one wrapper's clicks from
        // another's.
        this.mListener._internalCallbackOnClick(this.mSourceId, view);
    }
    public interface Listener {
        public void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
