/*
 * Reflection-based click binding. init walks the target's class and its superclasses, and for each
 * method carrying @OnClick it builds one Invoker and sets it on each matching view under the
 * target's root. When clicked, Invoker calls the method with the clicked View. If the method also
 * carries @MultiClick, taps that come too soon after the last one let through are dropped. init
 * needs the views to exist already; BaseActivity and BaseFragment call it just before initView.
 */
package com.callezo.framework.ioc;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Binds each @OnClick method of the target to the views with its ids in the target's root: the
 * window of an activity or dialog, the view of a fragment (dialog fragments included).
 */
public class ViewInject {
    /**
     * Milliseconds of uptime that must pass between two guarded taps that both run.
     */
    static final long MULTI_CLICK_INTERVAL = 1000;

    public static void init(Object target) {
        View root = rootOf(target);
        // A target of any other type, or a fragment whose view is not created yet, gets no
        // bindings.
        if (root == null) {
            return;
        }
        // The walk stops at Object, so handler methods declared in base classes are bound too.
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                OnClick onClick = method.getAnnotation(OnClick.class);
                if (onClick == null) {
                    continue;
                }
                // Lets private handler methods be called.
                method.setAccessible(true);
                // One listener serves all of a method's ids, so the guard is shared: taps on two
                // of its views within the interval run the method once.
                View.OnClickListener listener = new Invoker(target, method, method.isAnnotationPresent(MultiClick.class));
                for (int id : onClick.value()) {
                    // Ids missing from the layout are skipped without error, and any earlier click
                    // listener on a found view is replaced.
                    View view = root.findViewById(id);
                    if (view != null) {
                        view.setOnClickListener(listener);
                    }
                }
            }
        }
    }

    private static View rootOf(Object target) {
        if (target instanceof Activity) {
            return ((Activity) target).getWindow().getDecorView();
        }
        if (target instanceof Fragment) {
            return ((Fragment) target).getView();
        }
        if (target instanceof Dialog) {
            return ((Dialog) target).getWindow().getDecorView();
        }
        return null;
    }

    private static class Invoker implements View.OnClickListener {
        private final Object target;
        private final Method method;
        private final boolean guarded;
        /**
         * Starts one interval in the past so the first tap always passes: at uptime 300, 300 -
         * (-1000) = 1300 is not below 1000.
         */
        private long lastClick = -MULTI_CLICK_INTERVAL;

        Invoker(Object target, Method method, boolean guarded) {
            this.target = target;
            this.method = method;
            this.guarded = guarded;
        }

        @Override
        public void onClick(View v) {
            if (guarded) {
                long now = SystemClock.uptimeMillis();
                // Example: last run at 5000; a tap at 5600 gives 600 < 1000 and is dropped, and a
                // tap at 6000 gives 1000 and runs. Dropped taps do not move lastClick.
                if (now - lastClick < MULTI_CLICK_INTERVAL) {
                    return;
                }
                lastClick = now;
            }
            try {
                // The handler must take a single View parameter; any other signature throws
                // IllegalArgumentException at click time, which is not caught here.
                method.invoke(target, v);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                // Unwraps the handler's own exception, so a RuntimeException surfaces unchanged
                // and a checked one is wrapped in IllegalStateException.
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new IllegalStateException(cause);
            }
        }
    }
}
