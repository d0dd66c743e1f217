/*
 * Base ViewModel with two helpers for API calls: one builds a form body from a map, and
 * SimpleObserver sorts each response by its code. A subclass hands a SimpleObserver to an Rx call
 * and overrides onSuccess. It may also override onError(code, message), whose default shows a
 * non-empty message as a short toast.
 */
package com.callezo.framework.base;

import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.FormBody;

public class BaseViewModel extends ViewModel {

    /**
     * Each entry becomes one form field; a HashMap gives no fixed field order, and an empty map
     * gives an empty body.
     */
    public FormBody getRequestBody(HashMap<String, String> params) {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.add(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }

    /**
     * Observer of one API call: code 0 goes to onSuccess, any other code to onError(code, message),
     * a failed call to onError(Throwable), which by default hands on to onError(code, message).
     */
    public abstract static class SimpleObserver<T extends ResponseBean> implements Observer<T> {

        public abstract void onSuccess(T t);

        public void onError(int code, String message) {
            if (!TextUtils.isEmpty(message)) {
                ToastUtils.showShort(message);
            }
        }

        /**
         * The Disposable is not kept, so the call cannot be cancelled through this observer.
         */
        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(T t) {
            if (t.getCode() == 0) {
                onSuccess(t);
            } else {
                onError(t.getCode(), t.getMessage());
            }
        }

        @Override
        public void onError(Throwable e) {
            // A transport or parse failure reaches the same handler as a server error, with code
            // -1 and the exception's message.
            onError(-1, e.getMessage());
        }

        @Override
        public void onComplete() {
        }
    }
}
