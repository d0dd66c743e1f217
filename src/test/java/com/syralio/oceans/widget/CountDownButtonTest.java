/*
 * Checks CountDownButton under Robolectric: each test starts a countdown whose listener appends
 * every tick label, and a "finish" marker, to events, then moves the main looper's clock forward
 * with idleFor and compares what was reported by then.
 */
package com.syralio.oceans.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CountDownButtonTest {
    /**
     * JUnit makes a new instance for each test, so the list starts empty in every test.
     */
    private final List<String> events = new ArrayList<>();

    private CountDownButton start(int seconds) {
        CountDownButton button = new CountDownButton(RuntimeEnvironment.getApplication());
        button.setTotalSecond(seconds);
        button.setOnCountListener(new CountDownButton.OnCountListener() {
            @Override
            public void onTick(CountDownButton b, String second) {
                events.add(second);
            }

            @Override
            public void onFinish(CountDownButton b) {
                events.add("finish");
            }
        });
        button.startCountDown();
        return button;
    }

    @Test
    public void ticksEachSecondThenFinishes() {
        start(3);
        // The "3s" tick is recorded before any time has passed.
        assertEquals(List.of("3s"), events);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(List.of("3s", "2s", "1s"), events);
        // The third second gives the finish, with no "0s" tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of("3s", "2s", "1s", "finish"), events);
    }

    @Test
    public void cancelStopsBeforeFinish() {
        start(3).cancel();
        // Ten idle seconds after cancel add nothing past the first tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(List.of("3s"), events);
    }
}
