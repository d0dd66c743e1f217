package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Stand-in for Android-PickerView's OptionsPickerView: up to three linked wheels (the second
 * lists the entries under the first's pick, the third those under the second's); submit reports
 * the picked indexes.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker wheel1, wheel2, wheel3;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        addTopBar(this::submit);
        LinearLayout wheels = new LinearLayout(options.context);
        wheel1 = newWheel(wheels);
        wheel2 = newWheel(wheels);
        wheel3 = newWheel(wheels);
        contentContainer.addView(wheels);
        // Moving the first wheel always puts the second wheel, and so the third, back at its first
        // entry. The library instead keeps the old position where it still fits, unless it is told
        // to restore items.
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> fill2(0));
        wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> fill3(0));
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options2 = options2;
        this.options3 = options3;
        fill(wheel1, texts(options1), 0);
        wheel2.setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(options3 == null ? View.GONE : View.VISIBLE);
        fill2(0);
    }

    private void submit() {
        options.optionsSelectListener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), wheel3.getValue(), clickView);
    }

    private void fill2(int picked) {
        int i = wheel1.getValue();
        fill(wheel2, texts(options2 != null && i < options2.size() ? options2.get(i) : null), picked);
        fill3(0);
    }

    private void fill3(int picked) {
        int i = wheel1.getValue(), j = wheel2.getValue();
        List<T> list = options3 != null && i < options3.size() && j < options3.get(i).size() ? options3.get(i).get(j) : null;
        fill(wheel3, texts(list), picked);
    }

    private static String[] texts(List<?> items) {
        if (items == null) {
            return new String[0];
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        return texts;
    }
}
