package com.dalmeria.app.duallife.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dalmeria.app.duallife.databinding.LayoutTimePickerBinding;

import java.util.Calendar;

/**
 * Hour and minute wheels (layout layout_time_picker). With hours shown it picks a clock time,
 * hour 0-23 and minute 0-59, starting at the current time. Without hours it picks a duration in
 * minutes: wheel type 2 steps by 30 minutes (30-720), any other type by 1 minute (1-99).
 */
public class MyTimePickerView extends LinearLayout {
    private final LayoutTimePickerBinding binding;
    private boolean hoursVisible = true;

    public MyTimePickerView(Context context) {
        this(context, null);
    }

    public MyTimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutTimePickerBinding.inflate(LayoutInflater.from(context), this, true);
        // Starts in clock mode at the current time. Duration mode needs a call with hoursVisible
        // false.
        sethoursVisible(1, true, -1, -1);
    }

    /**
     * Sets up the wheels. mode and deviceType (-1 when unknown) are accepted as the dialog passes
     * them; the ranges depend only on wheelType and hoursVisible.
     */
    public void sethoursVisible(int wheelType, boolean hoursVisible, int mode, int deviceType) {
        // Stored so getHour knows whether the hour wheel counts.
        this.hoursVisible = hoursVisible;
        int visibility = hoursVisible ? View.VISIBLE : View.GONE;
        binding.hour.setVisibility(visibility);
        binding.hourHint.setVisibility(visibility);
        // When hours are hidden the hour wheel keeps its last range and value, but getHour reports
        // 0.
        if (hoursVisible) {
            Calendar now = Calendar.getInstance();
            binding.hour.setRange(0, 23, 1);
            binding.hour.setCurrentItem(now.get(Calendar.HOUR_OF_DAY));
            binding.mins.setRange(0, 59, 1);
            // Only clock mode sets the current item; the duration branches set the range alone.
            binding.mins.setCurrentItem(now.get(Calendar.MINUTE));
        } else if (wheelType == 2) {
            // 30 to 720 in steps of 30 gives 24 choices, from half an hour to 12 hours.
            binding.mins.setRange(30, 720, 30);
        } else {
            binding.mins.setRange(1, 99, 1);
        }
    }

    /**
     * The chosen hour, 0 when hours are hidden.
     */
    public int getHour() {
        return hoursVisible ? binding.hour.getCurrentValue() : 0;
    }

    /**
     * The chosen minute of the hour, or the chosen duration in minutes when hours are hidden.
     */
    public int getMinute() {
        return binding.mins.getCurrentValue();
    }
}
