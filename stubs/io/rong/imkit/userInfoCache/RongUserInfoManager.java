// Stand-in for RongCloud IMKit 2.x RongUserInfoManager: the user-info cache, filled by
// RongIM.refreshUserInfoCache and by the provider that RongIM.setUserInfoProvider sets. As in the
// kit, the provider is asked off the main thread: a miss answers null at once, and the provider's
// answer is then kept (for this run) and the screens showing users are refreshed.
package io.rong.imkit.userInfoCache;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

public class RongUserInfoManager {
    private static final RongUserInfoManager sInstance = new RongUserInfoManager();
    private final Map<String, UserInfo> cache = new HashMap<>();
    private final Set<String> asking = new HashSet<>();
    private RongIM.UserInfoProvider provider;

    public static RongUserInfoManager getInstance() {
        return sInstance;
    }

    /** Called by RongIM.setUserInfoProvider. */
    public synchronized void setUserInfoProvider(RongIM.UserInfoProvider provider, boolean isCacheUserInfo) {
        this.provider = provider;
    }

    public synchronized void setUserInfo(UserInfo info) {
        if (info != null && info.getUserId() != null)
            cache.put(info.getUserId(), info);
    }

    /** The cached info; on a miss null, while the provider is asked on another thread. */
    public synchronized UserInfo getUserInfo(String userId) {
        UserInfo info = cache.get(userId);
        RongIM.UserInfoProvider ask = provider;
        if (info == null && ask != null && userId != null && asking.add(userId)) {
            new Thread(() -> {
                UserInfo answer = null;
                try {
                    answer = ask.getUserInfo(userId);
                } catch (RuntimeException e) {
                    // no answer: the id is shown until the user is asked again
                }
                synchronized (this) {
                    asking.remove(userId);
                }
                if (answer != null)
                    RongIM.getInstance().refreshUserInfoCache(answer);
            }, "user-info").start();
        }
        return info;
    }
}
