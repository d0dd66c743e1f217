/*
 * Pushes a code-0 bean and a code-1001 bean through one SimpleObserver and records which callback
 * each reaches. This shows the code alone chooses between onSuccess and onError.
 */
package com.callezo.framework.base;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

@RunWith(RobolectricTestRunner.class)
public class SimpleObserverTest {

    @Test
    public void codeZeroGoesToOnSuccessAnyOtherCodeToOnError() {
        List<String> calls = new ArrayList<>();
        BaseViewModel.SimpleObserver<ResponseBean> observer = new BaseViewModel.SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                calls.add("success " + bean.getData());
            }

            @Override
            public void onError(int code, String message) {
                // The base onError runs too, so the test also fails if it throws for this code.
                super.onError(code, message);
                calls.add("error " + code + " " + message);
            }
        };
        Gson gson = new Gson();
        // The second JSON has no data field, so Gson leaves it null; Observable.just emits
        // synchronously, so both calls are recorded before the assert.
        Observable.just(gson.fromJson("{\"code\":0,\"message\":\"ok\",\"data\":\"x\"}", ResponseBean.class),
                gson.fromJson("{\"code\":1001,\"message\":\"密码错误\"}", ResponseBean.class))
                .subscribe(observer);

        assertEquals(List.of("success x", "error 1001 密码错误"), calls);
    }
}
