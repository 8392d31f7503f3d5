/*
 * Forwards each view click to the held listener, together with the source id given at
 * construction.
 */
package com.dratelin.callchild.generated.callback;

// A callback class for a OnClickListener.
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    public void onClick(android.view.View arg0) {
        // Passing the id lets one listener tell apart the several views it may serve.
        mListener._internalCallbackOnClick(mSourceId, arg0);
    }


    public interface Listener {
        public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
