// Stand-in for the unpublished spinnerwheel module: a vertical wheel of evenly stepped numbers, built on NumberPicker.
package spinnerwheel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class WheelVerticalView extends NumberPicker {
    private int min;
    private int step = 1;

    public WheelVerticalView(Context context) {
        super(context);
    }

    public WheelVerticalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the values min, min + step, ... up to max; the current item goes back to the first.
     */
    public void setRange(int min, int max, int step) {
        this.min = min;
        this.step = step;
        int count = (max - min) / step + 1;
        String[] labels = new String[count];
        for (int i = 0; i < count; i++) {
            labels[i] = String.valueOf(min + i * step);
        }
        // The displayed values must be cleared before the range shrinks below their length.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(count - 1);
        setDisplayedValues(labels);
        setValue(0);
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCurrentItem(int index) {
        setValue(index);
    }

    /**
     * The number shown by the current item.
     */
    public int getCurrentValue() {
        return min + getValue() * step;
    }
}
