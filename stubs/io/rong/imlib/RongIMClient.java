// Stand-in for RongCloud IMLib 2.x RongIMClient: the callback and listener types of the IM client.
// The in-process service itself is io.rong.imkit.RongIM.
package io.rong.imlib;

import io.rong.imlib.model.Message;

public class RongIMClient {
    private RongIMClient() {
    }

    public enum ErrorCode {
        /** not connected */
        RC_NET_CHANNEL_INVALID,
        PARAMETER_ERROR
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS
    }

    public abstract static class ConnectCallbackEx {
        public abstract void OnDatabaseOpened(DatabaseOpenStatus status);

        /** The token names no user. */
        public abstract void onTokenIncorrect();

        /** Answers the connected user's id. */
        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    public interface OnReceiveMessageListener {
        /** left: how many received messages are still to come in this batch. */
        boolean onReceived(Message message, int left);
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            CONNECTED,
            DISCONNECTED
        }

        void onChanged(ConnectionStatus status);
    }

    public abstract static class SendImageMessageCallback {
        public abstract void onAttached(Message message);

        public abstract void onError(Message message, ErrorCode code);

        public abstract void onSuccess(Message message);

        public abstract void onProgress(Message message, int progress);
    }
}
