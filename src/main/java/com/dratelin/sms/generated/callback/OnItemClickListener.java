/*
 * Relays AdapterView item clicks to a shared Listener, putting the integer source id fixed at
 * construction in front of the adapter view, clicked row view, position and row id.
 */
package com.dratelin.sms.generated.callback;

// A callback class for a OnItemClickListener.
public final class OnItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnItemClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    public void onItemClick(android.widget.AdapterView arg0, android.view.View arg1, int arg2, long arg3) {
        // The four arguments pass through unchanged and in their original order; only the source
        // id is added in front.
        mListener._internalCallbackOnItemClick(mSourceId, arg0, arg1, arg2, arg3);
    }


    public interface Listener {
        public void _internalCallbackOnItemClick(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3);
    }
}
