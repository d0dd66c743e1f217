/*
 * Walks every field of R.layout and keeps only the layouts DataBinderMapperImpl knows under the
 * key layout/<name>_0. Each kept layout is inflated through DataBindingUtil with the app theme.
 * The binding's class name must be the layout name in camel case plus BindingImpl, and every
 * public View or nested binding field declared on its superclass must be set. The count at the end
 * pins the number of bound layouts.
 */
package com.pridavel.video.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavel.video.DataBinderMapperImpl;
import com.pridavel.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    /** Each layout the app's mapper names inflates into its binding, every bound view found. */
    @Test
    public void everyMapperLayoutInflatesIntoItsBinding() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int layouts = 0;
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            // getLayoutId gives 0 for a key the mapper does not hold, so plain layouts are skipped
            // and not counted.
            if (mapper.getLayoutId("layout/" + name + "_0") == 0) {
                continue;
            }
            layouts++;
            // The FrameLayout only supplies layout params; the view is not attached to it, since
            // attach is false.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), new FrameLayout(context), false);
            assertNotNull(name, binding);
            StringBuilder camel = new StringBuilder();
            // A layout named room_item, for example, splits into room and item and becomes
            // RoomItem. An empty part from a doubled underscore would throw on charAt(0).
            for (String part : name.split("_")) {
                camel.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(name, camel + "BindingImpl", binding.getClass().getSimpleName());
            // The public view fields are declared on the generated binding class that the Impl
            // extends, so its superclass's declared fields are read.
            for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(field.getModifiers()) && (View.class.isAssignableFrom(field.getType())
                        || ViewDataBinding.class.isAssignableFrom(field.getType()))) {
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
        }
        // Exactly 119 matched layouts are expected, so adding or removing a bound layout changes
        // this number.
        assertEquals(119, layouts);
    }
}
