package com.dalmeria.app.duallife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.ListView;

import com.dalmeria.app.duallife.activity.DeviceActivity;
import com.dalmeria.app.duallife.activity.MainActivity;
import com.dalmeria.app.duallife.application.CustomApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The program's start: the launcher activity under CustomApplication, its tabs, and the title bar's back button. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsMainScreenTabsAndDiscoveryFeed() throws Exception {
        StandIns.signIn("13900000301", "start301");
        // Stores a post by a second user with an updateTime far in the future, so the feed's first
        // page has something to show.
        StandIns.backend().add("showLife", "userId", StandIns.backend().addUser("13900000303", "x", "作者").get("id"),
                "pics", "", "desc", "开机第一条", "updateTime", Long.MAX_VALUE / 2);
        // Throws away activity starts left over from signing in, so the final assertNull sees only
        // what this launch starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Activity main = StandIns.launch().get();
        assertTrue(main instanceof MainActivity);
        assertTrue(main.getApplication() instanceof CustomApplication);
        for (int tab : new int[]{R.id.rb_wifi_connected, R.id.rb_dual_discovery, R.id.rb_my_dual}) {
            assertTrue(main.findViewById(tab).isShown());
        }
        assertTrue(((RadioButton) main.findViewById(R.id.rb_dual_discovery)).isChecked());
        assertTrue(main.findViewById(R.id.lv_discovery_list).isShown());
        // the feed's first page is answered with the stored post and the token holds: no login screen
        ListView list = main.findViewById(R.id.lv_discovery_list);
        // Rows beyond the header and footer views mean the feed reply reached the list's adapter.
        StandIns.waitFor(() -> list.getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
        // No further start means the token was accepted; otherwise the app would have moved on to
        // the login screen.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void deviceTabOpensDeviceListWhoseBackButtonClosesIt() throws Exception {
        StandIns.signIn("13900000302", "start302");
        Activity main = StandIns.launch().get();
        // Clears starts queued during the launch, so the next start examined is the one from the
        // tab click.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.rb_wifi_connected).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DeviceActivity.class.getName(), next.getComponent().getClassName());
        // The device tab opens another activity instead of switching the checked tab, so the
        // discovery tab stays checked.
        assertTrue(((RadioButton) main.findViewById(R.id.rb_dual_discovery)).isChecked());

        DeviceActivity devices = Robolectric.buildActivity(DeviceActivity.class, next).setup().get();
        // btn_left is the title bar's back button; clicking it should finish the device list.
        devices.findViewById(R.id.btn_left).performClick();
        assertTrue(devices.isFinishing());
    }
}
