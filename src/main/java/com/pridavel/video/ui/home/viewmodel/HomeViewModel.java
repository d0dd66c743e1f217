/*
 * Holds a single method that sends a register-type SMS request for a fixed mobile number and
 * ignores the reply.
 */
package com.pridavel.video.ui.home.viewmodel;

import com.callezo.framework.api.Api;
import com.callezo.framework.base.BaseViewModel;
import com.pridavel.video.ui.home.model.HomeService;

import java.util.HashMap;
import java.util.Map;

public class HomeViewModel extends BaseViewModel {

    public void test() {
        Map<String, String> map = new HashMap<>();
        map.put("sms_type", "register");
        map.put("mobile", "19900000000");
        // The Disposable returned by subscribe is discarded, and the empty lambda ignores whatever
        // response comes back.
        Api.getApiService(HomeService.class).sendsms(map).subscribe(responseBean -> {
        });
    }
}
