/*
 * Adapts a CompoundButton checked-change event to a shared Listener, putting the integer source id
 * fixed at construction in front of the button and its new checked state, so one listener can
 * serve many views and tell them apart.
 */
package com.dratelin.sms.generated.callback;

// A callback class for a CompoundButton.OnCheckedChangeListener.
public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId;
    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
        mListener._internalCallbackOnCheckedChanged(mSourceId, arg0, arg1);
    }


    public interface Listener {
        public void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1);
    }
}
