package com.dalmeria.app.duallife;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test (surefire's default pattern skips it; README "Start"): starts the app from its launcher activity against
 * the running stand-ins and draws what the screen shows to target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ShowMainScreen {

    @Test
    public void show() throws Exception {
        Activity activity = StandIns.launch().get();
        // the first replies (banner, feed) arrive on okhttp's threads
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        View decor = activity.getWindow().getDecorView();
        // At w360dp-h640dp-xxhdpi (3x) the decor is 1080x1920 px.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // Written to the directory in the app.target property, or "target" when it is unset.
        File png = new File(System.getProperty("app.target", "target"), "main-screen.png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(activity.getClass().getSimpleName() + " drawn to " + png.getAbsolutePath());
        // peek leaves the intent queued and only reports which screen the app moved on to.
        Intent next = shadowOf(activity).peekNextStartedActivity();
        if (next != null) {
            System.out.println("then the app opened " + next.getComponent().getShortClassName());
        }
    }
}
