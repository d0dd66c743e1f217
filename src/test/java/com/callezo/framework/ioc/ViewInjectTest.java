/*
 * TapActivity builds three buttons with ids 1 to 3 in code and lets ViewInject.init bind the
 * annotated methods to them. The first test checks that a method listing several ids gets every
 * tap, in order, with the tapped view. The second checks that @MultiClick drops a repeat tap until
 * MULTI_CLICK_INTERVAL has passed on Robolectric's main-looper clock.
 */
package com.callezo.framework.ioc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewInjectTest {

    public static class TapActivity extends Activity {
        final List<View> plain = new ArrayList<>();
        int guarded;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            LinearLayout root = new LinearLayout(this);
            // Ids 1 and 2 are routed to onPlain, id 3 to onGuarded.
            for (int id = 1; id <= 3; id++) {
                Button button = new Button(this);
                button.setId(id);
                root.addView(button);
            }
            setContentView(root);
            ViewInject.init(this);
        }

        @OnClick({1, 2})
        public void onPlain(View view) {
            plain.add(view);
        }

        @MultiClick
        @OnClick(3)
        public void onGuarded(View view) {
            guarded++;
        }
    }

    @Test
    public void onClickMethodGetsEachListedViewsTaps() {
        TapActivity activity = Robolectric.buildActivity(TapActivity.class).setup().get();
        activity.findViewById(2).performClick();
        activity.findViewById(1).performClick();
        activity.findViewById(1).performClick();

        // The taps go 2, 1, 1, so the first recorded view is button 2 and the third is button 1.
        assertEquals(3, activity.plain.size());
        assertSame(activity.findViewById(2), activity.plain.get(0));
        assertSame(activity.findViewById(1), activity.plain.get(2));
    }

    @Test
    public void multiClickDropsAQuickSecondTap() {
        TapActivity activity = Robolectric.buildActivity(TapActivity.class).setup().get();
        View view = activity.findViewById(3);
        view.performClick();
        // Robolectric's clock does not move between these two calls, so the second tap counts as
        // immediate and is dropped.
        view.performClick();
        assertEquals(1, activity.guarded);

        // Advancing by exactly the interval is enough for the next tap to count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewInject.MULTI_CLICK_INTERVAL));
        view.performClick();
        assertEquals(2, activity.guarded);
    }
}
