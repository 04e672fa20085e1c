/*
 * A Handler subclass that only keeps the Context it was built with.
 */
package com.dalmeria.app.duallife.widget;

import android.content.Context;
import android.os.Handler;

public class CycleViewPagerHandler extends Handler {
    Context context;

    public CycleViewPagerHandler(Context c) {
        this.context = c;
    }
}
