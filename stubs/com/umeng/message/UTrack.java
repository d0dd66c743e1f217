// Stand-in for Umeng Push UTrack: here only the callback type of the alias calls.
package com.umeng.message;

public class UTrack {
    private UTrack() {
    }

    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
