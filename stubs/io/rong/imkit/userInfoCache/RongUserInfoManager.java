// Stand-in for RongCloud IMKit 2.x RongUserInfoManager: the user-info cache, filled by
// RongIM.refreshUserInfoCache and, where RongIM.setUserInfoProvider asks for it, by the provider.
package io.rong.imkit.userInfoCache;

import java.util.HashMap;
import java.util.Map;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

public class RongUserInfoManager {
    private static final RongUserInfoManager sInstance = new RongUserInfoManager();
    private final Map<String, UserInfo> cache = new HashMap<>();
    private RongIM.UserInfoProvider provider;
    private boolean cacheProvided;

    public static RongUserInfoManager getInstance() {
        return sInstance;
    }

    /** Called by RongIM.setUserInfoProvider. */
    public synchronized void setUserInfoProvider(RongIM.UserInfoProvider provider, boolean isCacheUserInfo) {
        this.provider = provider;
        this.cacheProvided = isCacheUserInfo;
    }

    public synchronized void setUserInfo(UserInfo info) {
        if (info != null && info.getUserId() != null)
            cache.put(info.getUserId(), info);
    }

    /** The cached info, else the provider's answer (cached if asked), else null. */
    public synchronized UserInfo getUserInfo(String userId) {
        UserInfo info = cache.get(userId);
        if (info == null && provider != null && userId != null) {
            info = provider.getUserInfo(userId);
            if (cacheProvided)
                setUserInfo(info);
        }
        return info;
    }
}
