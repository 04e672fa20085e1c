package com.dalmeria.app.duallife.devicescreens;

import static com.dalmeria.app.duallife.StandIns.backend;
import static com.dalmeria.app.duallife.devicescreens.Screens.device;
import static com.dalmeria.app.duallife.devicescreens.Screens.devices;
import static com.dalmeria.app.duallife.devicescreens.Screens.next;
import static com.dalmeria.app.duallife.devicescreens.Screens.signIn;
import static com.dalmeria.app.duallife.devicescreens.Screens.text;
import static com.dalmeria.app.duallife.devicescreens.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.StandIns;
import com.dalmeria.app.duallife.activity.DeviceActivity;
import com.dalmeria.app.duallife.activity.StandbyActivity;
import com.dalmeria.app.duallife.activity.cooking.AutoWaterActivity;
import com.dalmeria.app.duallife.activity.cooking.CleanActivity;
import com.dalmeria.app.duallife.activity.cooking.CookingSimpleActivity;
import com.dalmeria.app.duallife.activity.recipe.RecipeCommandActivity;
import com.dalmeria.app.duallife.activity.recipe.RecipeInfoActivity;
import com.dalmeria.app.duallife.activity.recipe.RecipeListActivity;
import com.dalmeria.standin.ApplianceServer;
import com.dalmeria.standin.BackendServer.Row;
import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The console (StandbyActivity) of a LAN appliance opened from the device list, and the cooking screens its tiles open. */
@RunWith(RobolectricTestRunner.class)
public class ConsoleTest {
    private ApplianceServer appliance;
    /**
     * Set by open; stays null when a test fails before the console opens, which tearDown checks.
     */
    private ActivityController<StandbyActivity> opened;
    private StandbyActivity console;

    @Before
    public void setUp() throws Exception {
        appliance = StandIns.appliance();
    }

    @After
    public void tearDown() {
        // Clears the water-lack flag that waterLackIsShownAsAWarning raises, so no other test sees
        // the warning.
        appliance.water = 0;
        if (opened != null) opened.pause().stop().destroy(); // its status poll and timers end with it
    }

    @Test
    public void showsStatusLocksAndShowsTheFirmwareVersion() throws Exception {
        // Binds with model "DIK 03" and waits until the console shows "待机", so the title and lock
        // checks start from an idle, synchronised console.
        open("13900002101", "DIK 03");
        assertEquals("厨房", text(console, R.id.tv_cooking_title));
        console.findViewById(R.id.imageview_lock).performClick();
        until(() -> appliance.locked && "童锁".equals(text(console, R.id.edi_cooking_name)));
        console.findViewById(R.id.imageview_lock).performClick();
        until(() -> !appliance.locked && "待机".equals(text(console, R.id.edi_cooking_name)));

        console.findViewById(R.id.tv_cooking_title).performLongClick();
        until(() -> ("DIK_v" + appliance.versionCode).equals(text(console, R.id.tv_version)));
    }

    @Test
    public void microwaveStartsNowThenPausesResumesExtendsAndStops() throws Exception {
        CookingSimpleActivity cook = cooking("13900002201", "微波");
        assertEquals(View.VISIBLE, cook.findViewById(R.id.rl_cooking_hot).getVisibility()); // the microwave's power row
        cook.findViewById(R.id.rl_cooking_time).performClick();
        // The minutes wheel counts from one, so item 9 shows 10 minutes, as the next wait
        // confirms.
        pick(ShadowDialog.getLatestDialog(), R.id.mins, 9); // 10 min
        until(() -> "10分".equals(text(cook, R.id.tv_cooking_time)));
        cook.findViewById(R.id.rl_item_perform).performClick();
        until(() -> cook.isFinishing() && appliance.state == 0 && "微波".equals(text(console, R.id.tv_cooking_name)));
        assertEquals(0, appliance.mode);
        // Ten minutes is 600 s; the bound of 590 leaves room for seconds that pass between the
        // start and this check.
        assertTrue(appliance.remain > 590);

        console.findViewById(R.id.tv_execute_pause).performClick();
        until(() -> appliance.state == 1 && "暂停中".equals(text(console, R.id.tv_execute_time)));
        console.findViewById(R.id.tv_execute_pause).performClick();
        // After resuming, the button label goes back to "暂停", which shows that pause is offered
        // again.
        until(() -> appliance.state == 0 && "暂停".equals(text(console, R.id.tv_execute_pause)));

        // The remaining time is read before extending, so the increase can be measured against it.
        int before = appliance.remain;
        console.findViewById(R.id.tv_execute_prolong).performClick();
        pick(ShadowDialog.getLatestDialog(), R.id.mins, 4); // 5 more min
        // Item 4 adds 5 minutes, which is 300 s. Checking for more than 200 s absorbs the
        // countdown that runs while the looper is advanced.
        until(() -> appliance.remain > before + 200);

        console.findViewById(R.id.tv_execute_stop).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ok).performClick();
        until(() -> appliance.state == 2 && "待机".equals(text(console, R.id.edi_cooking_name)));
    }

    @Test
    public void thawByWeightRunsForTheTimeShownAndShowsTheWeight() throws Exception {
        CookingSimpleActivity cook = cooking("13900002901", "解冻");
        ((SeekBar) cook.findViewById(R.id.seekBar_weight)).setProgress(80); // 800 g
        // At 800 g the screen computes 15 min 55 s, which is 955 s. The remain window below, 945
        // to 955, is that figure less up to ten seconds of elapsed time.
        until(() -> "15分55秒".equals(text(cook, R.id.tv_cooking_time)));
        cook.findViewById(R.id.rl_item_perform).performClick();
        until(() -> cook.isFinishing() && appliance.state == 0 && "800g".equals(text(console, R.id.tv_execute_weight)));
        assertEquals(1, appliance.mode);
        assertTrue("remain " + appliance.remain, appliance.remain > 945 && appliance.remain <= 955);
    }

    @Test
    public void reservesAStartOneHourAhead() throws Exception {
        CookingSimpleActivity cook = cooking("13900002301", "微波");
        cook.findViewById(R.id.rl_item_order).performClick();
        Dialog time = ShadowDialog.getLatestDialog();
        // The hour wheel is set to the next hour, with % 24 turning 23 into 0. OK is pressed
        // without leaving the console's dialog flow.
        pick(time, R.id.hour, (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1) % 24);
        until(() -> cook.isFinishing() && appliance.state == 4 && "预约中：微波".equals(text(console, R.id.tv_cooking_name)));
        // One hour is 3600 s. The accepted range keeps the reported wait within the last 100 s
        // before that hour.
        assertTrue("starts in " + appliance.wait + " s", appliance.wait > 3500 && appliance.wait <= 3600);
    }

    @Test
    public void waterLackIsShownAsAWarning() throws Exception {
        open("13900002401", "DIK 11");
        // The flag is raised only after the console is open and idle, so the warning can only come
        // from the console's polling.
        appliance.water = 1;
        // The title is compared with the app's own string resource, so the check does not depend
        // on the text shown.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && console.getString(R.string.fault_device_water_lack).equals(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_dialog_title)));
    }

    @Test
    @Config(qualifiers = "h1600dp") // the console's grid sits below the running program's panel
    public void waterReturnRunIsFollowedAndPausedFromItsScreen() throws Exception {
        // The grid and tiles come from the "DIK 11" model here; the cooking tests use "DIK 03".
        open("13900002501", "DIK 11");
        synchronized (appliance) { // started at the appliance's own panel: the water run (its mode 7)
            appliance.mode = 7;
            appliance.remain = 120;
            appliance.state = 0;
        }
        // The console must first pick up the appliance-started run from its poll before the tile
        // is tapped, so the water screen opens on a running program.
        until(() -> "回水".equals(text(console, R.id.tv_cooking_name)));
        tile("回水");
        // next asserts that the last started activity is of this class, so a tap that opened
        // anything else fails here.
        AutoWaterActivity water = next(AutoWaterActivity.class).get();
        until(() -> "请勿移动容器".equals(text(water, R.id.tv_huishui_describe))); // running: pause and stop shown
        water.findViewById(R.id.tv_huishui_pause).performClick();
        // Pause from the water screen is checked only at the appliance, whose state goes to 1 as
        // in the microwave test.
        until(() -> appliance.state == 1);
    }

    @Test
    public void cleaningStartsTheAppliancesRun() throws Exception {
        open("13900002601", "DIK 11");
        tile("清洁");
        CleanActivity clean = next(CleanActivity.class).get();
        assertEquals("1", text(clean, R.id.tv_clean_state)); // step 1 of 3
        // The action button starts the cleaning run. The assertion afterwards shows that the
        // cleaning screen stays open, unlike the cooking screen, which closes on start.
        clean.findViewById(R.id.tv_huishui_action).performClick();
        until(() -> appliance.state == 0);
        // assertFalse keeps the screen's behaviour after starting pinned down.
        assertFalse(clean.isFinishing());
    }

    @Test
    public void aRecipeStartedFromTheConsoleRunsAndBringsTheConsoleBack() throws Exception {
        // The recipe row is added after the console is open but before the recipe list is shown,
        // so the list's fetch finds it under the signed-in account's id.
        backend().add("recipe", "userId", open("13900002701", "DIK 03").get("id"),
                "recipeName", "五分钟热菜", "execCmd", "FF,AA,0F,00,59,00,00,03,01,00,05,03,00,00,00,00,00,00", // one step: microwave 5 min
                "deviceCode", "DIK 03", "isShare", "yes", "createTime", System.currentTimeMillis());
        tile("菜谱");
        RecipeListActivity recipes = next(RecipeListActivity.class).get();
        // List items need no scrolling, so the not-found action does nothing and click just keeps
        // polling.
        click(recipes.getWindow().getDecorView(), "五分钟热菜", () -> { });
        // The list starts its next screen only after its own call returns, so next must wait here
        // or it would read a null intent.
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        RecipeCommandActivity program = next(RecipeCommandActivity.class).get();
        program.findViewById(R.id.rl_item_start_up).performClick();
        // Starting the program sends it to the appliance and then starts the console again. The
        // test waits for both the running state and that started activity.
        until(() -> appliance.state == 0 && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StandbyActivity.class.getName(), back.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP is what makes the existing console instance underneath return,
        // rather than a second one.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0); // the console below comes back
        assertEquals(0, appliance.mode);
        Robolectric.buildActivity(StandbyActivity.class, back).setup().pause().stop().destroy(); // opens for the stored device when none is below
    }

    @Test
    public void aRecipesProgramIsSentToTheApplianceFromItsDetailScreen() throws Exception {
        // The recipe belongs to a second account, and its optional fields are set to empty values.
        // me is kept because the collect row below must name it.
        Row me = open("13900002801", "DIK 03"), recipe = backend().add("recipe", "userId", backend().addUser("13900002802", "pw", "大厨").get("id"),
                "recipeName", "九分钟烤鸡", "execCmd", "FF,AA,0F,00,59,00,00,03,01,03,09,0B,02,C8,00,00,00,00", // one step: barbecue 9 min, both grills, 200℃
                "deviceCode", "DIK 03", "isShare", "yes", "pic", "", "desc", "", "tips", "", "ingredientsVoice", "", "ingredientsPic", "",
                "ingredients", new JsonArray(), "steps", new JsonArray(), "createTime", System.currentTimeMillis(), "updateTime", System.currentTimeMillis());
        backend().add("collect", "userId", me.get("id"), "type", "recipe", "objectId", recipe.get("id"), "time", System.currentTimeMillis()); // another's, collected: its detail screen
        tile("菜谱");
        RecipeListActivity recipes = next(RecipeListActivity.class).get();
        // The current network info is saved so it can be put back once the offline case has run.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null); // opened offline, the recipe never arrives: its program can't be sent
        click(recipes.getWindow().getDecorView(), "九分钟烤鸡", () -> { });
        // Offline, the detail screen opens at once without a wait. Its program button then has no
        // recipe data to send.
        next(RecipeInfoActivity.class).get().findViewById(R.id.tv_item_program_edit).performClick();
        assertEquals(2, appliance.state);
        shadowOf(cm).setActiveNetworkInfo(network);
        // The same list is tapped again once the network is back; this time the detail screen
        // loads asynchronously.
        click(recipes.getWindow().getDecorView(), "九分钟烤鸡", () -> { });
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        RecipeInfoActivity info = next(RecipeInfoActivity.class).get();
        // The button is only pressed after the recipe name has been filled in, because before the
        // fetch returns there is no program to send.
        until(() -> "九分钟烤鸡".equals(text(info, R.id.tv_food_name)));
        info.findViewById(R.id.tv_item_program_edit).performClick();
        // The program starts on the appliance as mode 3 and the detail screen closes.
        until(() -> info.isFinishing() && appliance.state == 0 && appliance.mode == 3);
        // The program's 9 minutes are 540 s, and the window allows up to 10 s of countdown.
        assertTrue("remain " + appliance.remain, appliance.remain > 530 && appliance.remain <= 540);
    }

    // signed in with the appliance (by its MAC, found on the LAN) bound; its console open and synchronised
    private Row open(String mobile, String model) throws Exception {
        // Each test uses a distinct mobile number, so its account, device row and preferences
        // start out fresh.
        Row me = signIn(mobile);
        device(me, appliance.mac, "厨房", "modelCode", model);
        DeviceActivity devices = devices();
        until(() -> "在线".equals(Screens.state(devices, "厨房")));
        Screens.tap(devices, "厨房");
        opened = next(StandbyActivity.class);
        console = opened.get();
        // Waiting for the idle label means the console has completed its first status exchange
        // before the test acts.
        until(() -> "待机".equals(text(console, R.id.edi_cooking_name)));
        return me;
    }

    /**
     * Opens a "DIK 03" console and taps the named tile. next then checks that the tile opened
     * CookingSimpleActivity.
     */
    private CookingSimpleActivity cooking(String mobile, String tile) throws Exception {
        open(mobile, "DIK 03");
        tile(tile);
        return next(CookingSimpleActivity.class).get();
    }

    // taps the console's function tile with that name (scrolling the grid to its end when it is not in view)
    private void tile(String name) throws Exception {
        // RecyclerView only lays out the visible tiles, so a tile further down cannot be found
        // until the grid is scrolled.
        RecyclerView tiles = console.findViewById(R.id.simple_cooking_recycleview);
        // When the name is not found, the grid scrolls to its last item. For example, with 12
        // tiles it scrolls to position 11, and the next poll lays out and finds the lower tiles.
        click(tiles, name, () -> tiles.scrollToPosition(tiles.getAdapter().getItemCount() - 1));
    }

    // taps the (clickable parent of the) view showing the text
    private static void click(View root, String text, Runnable notFound) throws Exception {
        // The list is filled by findViewsWithText, which adds matches to it. A retry only runs
        // while the list is still empty, so no duplicates pile up.
        ArrayList<View> views = new ArrayList<>();
        until(() -> {
            root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
            if (views.isEmpty()) notFound.run();
            return !views.isEmpty();
        });
        // The first match is used; the label is often a TextView inside a row whose parent holds
        // the listener.
        View v = views.get(0);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        // When no ancestor has a listener, the loop stops at the root view, since its parent is
        // not a View, and clicks that instead.
        v.performClick();
    }

    // turns a wheel of the time dialog to the item, then OK
    private static void pick(Dialog time, int wheel, int item) {
        ((NumberPicker) time.findViewById(wheel)).setValue(item);
        // The dialog reads the wheel's value when OK is pressed, so setValue must come first.
        time.findViewById(R.id.btn_ok).performClick();
    }
}
