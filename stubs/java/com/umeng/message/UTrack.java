// Stand-in for the UMeng push SDK (com.umeng.message.UTrack), which no registry here serves.
package com.umeng.message;

public class UTrack {

    private UTrack() {
    }

    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
