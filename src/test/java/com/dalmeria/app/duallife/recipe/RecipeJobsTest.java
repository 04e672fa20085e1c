/*
 * Drives the recipe screens end to end under Robolectric. Each test adds rows to the backend
 * through backend(), signs in, launches the app and moves between screens by clicking views. It
 * then checks what the screens show or which rows the backend now holds. Every hop between screens
 * goes through next(), which waits until the current activity starts the expected class and then
 * builds that activity from the started intent, so a test only reaches screens the app itself
 * opened. The private helpers compose those hops, act on laid-out views and add users, published
 * recipes and drafts.
 */
package com.dalmeria.app.duallife.recipe;

import static com.dalmeria.app.duallife.StandIns.backend;
import static com.dalmeria.app.duallife.StandIns.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmeria.app.duallife.Microphone;
import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.StandIns;
import com.dalmeria.app.duallife.activity.DeviceActivity;
import com.dalmeria.app.duallife.activity.MainActivity;
import com.dalmeria.app.duallife.activity.StandbyActivity;
import com.dalmeria.app.duallife.activity.cooking.CookingActivity;
import com.dalmeria.app.duallife.activity.recipe.RecipeAddActivity;
import com.dalmeria.app.duallife.activity.recipe.RecipeCommandActivity;
import com.dalmeria.app.duallife.activity.recipe.RecipeInfoActivity;
import com.dalmeria.app.duallife.activity.recipe.RecipeListActivity;
import com.dalmeria.app.duallife.activity.recipe.RecipeNoPublishListActivity;
import com.dalmeria.app.duallife.entity.RecipeInfo;
import com.dalmeria.app.duallife.entity.RecipeList;
import com.dalmeria.app.duallife.wificommand.WifiCommandManager;
import com.dalmeria.app.duallife.wificommand.WifiCommandMenuEntity;
import com.dalmeria.standin.BackendServer.Row;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidong.photopicker.PhotoPickerActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Recipe jobs from the app's start against the backend stand-in (and the appliance stand-in for the console). */
@RunWith(RobolectricTestRunner.class)
public class RecipeJobsTest {
    /**
     * Base64 text that the publishing test decodes and writes to DCIM/dish.png, so the photo
     * picker has a picture file to list and pick.
     */
    private static final String PNG_1PX = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=";
    /** One step: microwave 5 minutes at gear 3 (the frame buildMenuDataString makes). */
    private static final String CMD_5_MIN = "FF,AA,0F,00,59,00,00,03,01,00,05,03,00,00,00,00,00,00";
    /** One step: hot wind 10 minutes at 200℃. */
    private static final String HOT_WIND_10_MIN = "FF,AA,0F,00,59,00,00,03,01,06,0A,C8,00,00,00,00,00,00";

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test starts from the preferences freshPreferences leaves
        // rather than from those an earlier test wrote.
        StandIns.freshPreferences();
    }

    @Test
    public void listsPublishedRecipesOfTheChosenModelPageByPage() throws Exception {
        // Twelve DIK 01 recipes is more than the first page of ten that the wait below expects, so
        // all twelve only show up once the list loads a second page.
        Row chef = user("13800000101");
        for (int i = 1; i <= 12; i++) publish(chef, "DIK 01", "一号菜" + i, "");
        publish(chef, "DIK 03", "三号菜", "");
        RecipeListActivity list = openModelList("13800000102");
        ListView lv = list.findViewById(R.id.lv_recipe_list);
        // The list opens on a model whose recipes include the DIK 03 one, so seeing it confirms
        // the first load is done before the model is switched.
        waitFor(() -> names(lv).contains("三号菜"));

        // btn_right opens a dialog of models, and the DIK 01 entry is picked by its text in the
        // latest dialog's window.
        list.findViewById(R.id.btn_right).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "DIK 01");
        // Ten of the twelve DIK 01 recipes form the first page.
        waitFor(() -> names(lv).size() == 10);
        while (lv.getLastVisiblePosition() < 9) swipeUp(lv);
        // The swipes run until row 9, the tenth, is visible, and the test relies on that scroll to
        // bring in the remaining two rows, making 12.
        waitFor(() -> names(lv).size() == 12);
        // The DIK 03 recipe must be gone, which shows the list was replaced on switching model
        // rather than appended to.
        assertTrue(names(lv).contains("一号菜1") && !names(lv).contains("三号菜"));
    }

    @Test
    public void showsARecipesIngredientsAndStepsAndPlaysAStepsVoice() throws Exception {
        // Exact bytes served for the step's voice, compared at the end with the file the app
        // saved.
        byte[] voice = "#!AMR\n step voice".getBytes(StandardCharsets.UTF_8);
        // The published step's voice URL ends in this same file name.
        backend().addFile("step1.amr", voice, "audio/amr");
        publish(user("13800000201"), "DIK 03", "番茄炒蛋", "http://files.example/step1.amr");
        // Where the app is expected to store the downloaded voice before it plays it.
        String played = Environment.getExternalStorageDirectory().getAbsolutePath() + "/duallife/voice/myVoice.mp3";
        // Robolectric's media player shadow only accepts a data source that has MediaInfo
        // registered: here a 1000 ms duration and a 0 ms preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(played), new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Collects the shadow of each MediaPlayer the app creates, so the test can read its state
        // and data source.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        RecipeListActivity list = openModelList("13800000202");

        clickText(list.getWindow().getDecorView(), "番茄炒蛋");
        RecipeInfoActivity info = next(list, RecipeInfoActivity.class).get();
        waitFor(() -> "番茄炒蛋".equals(text(info, R.id.tv_food_name)));
        // Row 0 of each list matches the single ingredient and single step that publish() stores.
        View ingredient = row(info.findViewById(R.id.recycler_ingredients), 0), step = row(info.findViewById(R.id.recycler), 0);
        // The step row shows its position out of the step count, here step 1 of 1.
        assertTrue(shows(ingredient, "鸡蛋") && shows(ingredient, "2个") && shows(step, "打散") && shows(step, "步骤1/1"));

        // Tapping the step row is what starts playback, so the wait checks the first player the
        // app created reaches STARTED.
        step.performClick();
        waitFor(() -> !players.isEmpty() && players.get(0).getState() == ShadowMediaPlayer.State.STARTED);
        assertEquals(DataSource.toDataSource(played), players.get(0).getDataSource());
        // The saved file must hold exactly the served bytes.
        assertArrayEquals(voice, Files.readAllBytes(new File(played).toPath()));
    }

    /**
     * With the Microphone shadow, recording yields Microphone.SOUND, which is later compared with
     * the uploaded step voice.
     */
    @Test
    @Config(shadows = Microphone.class)
    public void publishesADraftWithIngredientsAndAStepWithPhotoAndVoice() throws Exception {
        // Grants storage and camera permissions so that the photo picker can list DCIM.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/dish.png");
        photo.getParentFile().mkdirs();
        // Puts a real picture on external storage for pickPhoto to find by name.
        Files.write(photo.toPath(), Base64.getDecoder().decode(PNG_1PX));
        StandIns.signIn("13800000301", "pw");
        // The draft starts with an empty pic, no ingredients or steps, and isShare "no".
        Row stored = draft("13800000301", "鸡翅");
        stored.put("ingredientsPic", "http://files.host.example/kept.png"); // neither is picked nor recorded again
        stored.put("ingredientsVoice", "http://files.host.example/kept.amr");
        // Tapping the draft's name in the unpublished list opens the publish editor.
        RecipeAddActivity add = next(openDrafts("鸡翅"), RecipeAddActivity.class).get();

        ((EditText) add.findViewById(R.id.edi_food_name)).setText("可乐鸡翅");
        ((EditText) add.findViewById(R.id.edi_recipe_desc)).setText("甜咸口");
        // tv_ingredients adds one ingredient row, which is then filled.
        add.findViewById(R.id.tv_ingredients).performClick();
        View ingredient = row(add.findViewById(R.id.recycler_ingredients), 0);
        type(ingredient.findViewById(R.id.edi_ingredients_name), "鸡翅");
        type(ingredient.findViewById(R.id.edi_ingredients_number), "8个");
        // rl_setp_onclick_layout adds one step row, which is then filled.
        add.findViewById(R.id.rl_setp_onclick_layout).performClick();
        View step = row(add.findViewById(R.id.recycler), 0);
        type(step.findViewById(R.id.edi_ingredients), "煎至两面金黄");
        // The step's photo cell starts the picker for a result, which pickPhoto answers.
        step.findViewById(R.id.rl_recipe_photo).performClick();
        pickPhoto(add, "dish.png");
        // Polls the editor's private step list, since pic stays null until the upload returns.
        waitFor(() -> firstStep(add).getPic() != null);
        // Starts recording, then operates the record control, and waits until the step's voice URL
        // is set.
        add.findViewById(R.id.iv_start_voice).performClick();
        add.findViewById(R.id.unit_voice_record_operate).performClick();
        waitFor(() -> firstStep(add).getVoice() != null);
        // The cover picker, answered with the same file, sets the recipe's own pic, which the
        // assertions below fetch.
        add.findViewById(R.id.rl_intent_photo).performClick();
        pickPhoto(add, "dish.png");
        // btn_right publishes, and the test waits for the row's isShare to turn "yes".
        add.findViewById(R.id.btn_right).performClick();

        waitFor(() -> "yes".equals(stored.get("isShare")));
        assertEquals("可乐鸡翅 甜咸口", stored.get("recipeName") + " " + stored.get("desc"));
        assertEquals("http://files.host.example/kept.png", stored.get("ingredientsPic"));
        assertEquals("http://files.host.example/kept.amr", stored.get("ingredientsVoice"));
        // The ingredient key is spelled "nane", as publish() also writes it.
        assertEquals("[{\"nane\":\"鸡翅\",\"number\":\"8个\"}]", stored.get("ingredients").toString());
        JsonObject saved = ((JsonArray) stored.get("steps")).get(0).getAsJsonObject();
        assertEquals("煎至两面金黄", saved.get("word").getAsString());
        // Fetching the step's voice URL must return exactly the recorded sound.
        assertArrayEquals(Microphone.SOUND, get(saved.get("voice").getAsString()));
        // Both the step photo and the cover must be downloadable and non-empty.
        assertTrue(get(saved.get("pic").getAsString()).length > 0 && get((String) stored.get("pic")).length > 0);
        // After publishing, the app must start MainActivity.
        next(add, MainActivity.class);
    }

    @Test
    public void editsAnOwnRecipeWhoseStepReopensWithItsSettings() throws Exception {
        StandIns.signIn("13800000401", "pw");
        // A shared console recipe of this user, holding one hot-wind step.
        Row mine = backend().add("recipe", "userId", user("13800000401").get("id"), "recipeName", "旧名字", "execCmd", HOT_WIND_10_MIN,
                "deviceCode", "DIK 03", "isShare", "yes", "createTime", System.currentTimeMillis());
        // The console's recipe list, so that opening a recipe leads to the program screen.
        RecipeListActivity list = openConsoleRecipes("13800000401");
        clickText(list.getWindow().getDecorView(), "旧名字");
        RecipeCommandActivity program = next(list, RecipeCommandActivity.class).get();
        assertEquals("旧名字", text(program, R.id.edi_repice_name));
        // The program screen labels each row with its step number and the mode's string resource.
        assertEquals("步骤1:" + program.getString(R.string.hot_air), stepRows(program).get(0));

        // Opening the step's editor must restore its time and temperature from the stored frame.
        rowView(program, 0).performClick();
        CookingActivity step = next(program, CookingActivity.class).get();
        assertEquals("10分钟 200℃", text(step, R.id.tv_cooking_time) + " " + text(step, R.id.tv_progress_public));
        // btn_left leaves the editor without changing the step.
        step.findViewById(R.id.btn_left).performClick();
        ((EditText) program.findViewById(R.id.edi_repice_name)).setText("新名字");
        // Saving finishes the screen, after which the row holds the new name and a program that
        // parses the same as before.
        program.findViewById(R.id.rl_item_save).performClick();
        waitFor(program::isFinishing);
        assertEquals("新名字", mine.get("recipeName"));
        assertEquals(program(HOT_WIND_10_MIN), program((String) mine.get("execCmd")));
    }

    @Test
    public void buildsAProgramStepByStepWithinNinetyNineMinutesAndSavesItAsADraft() throws Exception {
        // A fresh account with no recipes, on the console's recipe list.
        RecipeListActivity list = openConsoleRecipes("13800000501");
        // btn_right on this list starts an empty program screen.
        list.findViewById(R.id.btn_right).performClick();
        // The controller is kept so ok() can bring the program screen back to the front after each
        // step.
        ActivityController<RecipeCommandActivity> screen = next(list, RecipeCommandActivity.class);
        RecipeCommandActivity program = screen.get();
        ((EditText) program.findViewById(R.id.edi_repice_name)).setText("周末烤鸡");

        // Step 1: barbecue, oil 2, top-down grill, 30 minutes.
        CookingActivity step = addStep(program);
        choose(step, R.id.rl_cooking_type, R.id.tv_cooking_barbecue);
        choose(step, R.id.rl_choose_oil, R.id.tv_oil_2);
        choose(step, R.id.rl_bbq_type, R.id.tv_bbq_top_down);
        minutes(step, 30);
        ok(step, screen);
        // Step 2: microwave for 60 minutes, making 90 minutes in total.
        step = addStep(program);
        choose(step, R.id.rl_cooking_type, R.id.tv_cooking_microwave);
        minutes(step, 60);
        ok(step, screen);
        // A third step of 20 minutes would make 30 + 60 + 20 = 110, which is over 99.
        step = addStep(program);
        choose(step, R.id.rl_cooking_type, R.id.tv_cooking_microwave);
        minutes(step, 20);
        // The refused OK shows the 99-minute toast and leaves the editor open.
        step.findViewById(R.id.btn_right).performClick();
        waitFor(() -> "所有步骤总时长不能超过99分钟，请重新编辑".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(step.isFinishing());
        // Cancelling the refused step leaves only the two accepted steps.
        step.findViewById(R.id.btn_left).performClick();
        assertEquals(2, stepRows(program).size());

        // Reopening step 1 must restore its grill choice, and its time is cut to 25 minutes.
        rowView(program, 0).performClick();
        step = next(program, CookingActivity.class).get();
        assertEquals(program.getString(R.string.bbq_top_down), text(step, R.id.tv_cooking_bbq_type));
        minutes(step, 25);
        ok(step, screen);
        // A long press on step 2 asks for confirmation, and OK deletes it, leaving a single step
        // of 25 minutes.
        rowView(program, 1).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ok).performClick();
        waitFor(() -> stepRows(program).size() == 1);
        // Saving a new program stores it as an unshared recipe, with isShare "no".
        program.findViewById(R.id.rl_item_save).performClick();

        waitFor(program::isFinishing);
        Row saved = backend().rows("recipe").stream().filter(r -> "周末烤鸡".equals(r.get("recipeName"))).findFirst().get();
        assertEquals("no", saved.get("isShare"));
        // barbecue on a DIK 03: minutes, oil 1 (油量中), grill 2 (上下火), 160℃
        assertEquals("[3: 25 1 2 160]", program((String) saved.get("execCmd")));
    }

    @Test
    public void deletesADraftFromTheUnpublishedList() throws Exception {
        StandIns.signIn("13800000601", "pw");
        Row stored = draft("13800000601", "试做的汤");
        RecipeNoPublishListActivity drafts = openDrafts(null);
        ListView lv = drafts.findViewById(R.id.lv_recipe_list);
        waitFor(() -> names(lv).contains("试做的汤"));

        lv.getChildAt(0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ok).performClick();
        waitFor(() -> names(lv).isEmpty());
        assertFalse(backend().rows("recipe").contains(stored));
    }

    @Test
    public void publishingWithoutACoverIsRefused() throws Exception {
        StandIns.signIn("13800000701", "pw");
        Row stored = draft("13800000701", "没有封面");
        RecipeAddActivity add = next(openDrafts("没有封面"), RecipeAddActivity.class).get();
        add.findViewById(R.id.btn_right).performClick();
        waitFor(() -> "必须设置一个食材封面哦".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("no", stored.get("isShare"));
    }

    // ---- the app's paths

    /** Signs in, then opens the discovery tab's recipe list by model (default DIK 03) from the launcher. */
    private static RecipeListActivity openModelList(String mobile) throws Exception {
        StandIns.signIn(mobile, "pw");
        Activity main = StandIns.launch().get();
        // btn_newcomer_area is the launcher screen's entry to the recipe list by model.
        main.findViewById(R.id.btn_newcomer_area).performClick();
        return next(main, RecipeListActivity.class).get();
    }

    /** With a DIK 03 appliance bound to the account: device tab, the device's console, its recipe tile. */
    private static RecipeListActivity openConsoleRecipes(String mobile) throws Exception {
        // Sets up the appliance side before signing in and launching.
        StandIns.appliance();
        StandIns.signIn(mobile, "pw");
        // The device row is online, held by this user and of model DIK 03, at a local IP, so the
        // device list shows it and the console can reach it.
        backend().add("device", "code", "DL20240001", "deviceName", "灶", "modelCode", "DIK 03", "onlineStatus", 1, "ip", "127.0.0.1",
                "holderId", user(mobile).get("id"));
        Activity main = StandIns.launch().get();
        ((RadioButton) main.findViewById(R.id.rb_wifi_connected)).setChecked(true);
        DeviceActivity devices = next(main, DeviceActivity.class).get();
        ListView lv = devices.findViewById(R.id.deviceist_View);
        // Waits for the device list to fill before tapping its first row.
        waitFor(() -> lv.getChildCount() > 0);
        lv.performItemClick(lv.getChildAt(0), 0, 0);
        StandbyActivity console = next(devices, StandbyActivity.class).get();
        RecyclerView tiles = console.findViewById(R.id.simple_cooking_recycleview);
        // Scrolls to the last tile so the recipe tile is attached, since clickText only finds
        // views the RecyclerView currently holds.
        tiles.scrollToPosition(tiles.getAdapter().getItemCount() - 1);
        clickText(tiles, "菜谱");
        return next(console, RecipeListActivity.class).get();
    }

    /** The discovery tab's "publish recipe" entry: the unpublished list; taps the named draft when given. */
    private static RecipeNoPublishListActivity openDrafts(String tap) throws Exception {
        Activity main = StandIns.launch().get();
        // tv_upload_recipe opens the unpublished list.
        main.findViewById(R.id.tv_upload_recipe).performClick();
        RecipeNoPublishListActivity drafts = next(main, RecipeNoPublishListActivity.class).get();
        // With null, the list is left untouched.
        if (tap != null) clickText(drafts.getWindow().getDecorView(), tap);
        return drafts;
    }

    /** The program screen's "add step" button (its step rows reuse the id): opens the step editor. */
    private static CookingActivity addStep(RecipeCommandActivity program) throws Exception {
        // Searches only the direct children of the list's parent, because findViewById could
        // return a step row's view that uses the same id.
        ViewGroup page = (ViewGroup) program.findViewById(R.id.recycler).getParent();
        for (int i = 0; i < page.getChildCount(); i++) {
            // Clicks every direct child that carries the id, which is the add button.
            if (page.getChildAt(i).getId() == R.id.tv_command_step) page.getChildAt(i).performClick();
        }
        return next(program, CookingActivity.class).get();
    }

    /** Opens a picker row of the step editor and taps one of the dialog's options. */
    private static void choose(CookingActivity step, int row, int option) throws Exception {
        // Opens the picker row's dialog, taps the option, and waits for the dialog to close so the
        // choice is applied.
        step.findViewById(row).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(option).performClick();
        waitFor(() -> !dialog.isShowing());
    }

    /** The duration row: the time dialog's minute wheel turned to the value, then OK. */
    private static void minutes(CookingActivity step, int value) throws Exception {
        step.findViewById(R.id.rl_cooking_time).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.mins)).setValue(value - 1);
        dialog.findViewById(R.id.btn_ok).performClick();
        waitFor(() -> (value + "分钟").equals(text(step, R.id.tv_cooking_time)));
    }

    /** The step editor's OK: it closes and the program screen comes back to the front. */
    private static void ok(CookingActivity step, ActivityController<RecipeCommandActivity> program) {
        // OK must finish the editor. Pausing and resuming the program screen runs the lifecycle it
        // would see on coming back to the front.
        step.findViewById(R.id.btn_right).performClick();
        assertTrue(step.isFinishing());
        program.pause().resume();
    }

    /**
     * One label per adapter item, each read from its laid-out row.
     */
    private static List<String> stepRows(RecipeCommandActivity program) {
        RecyclerView rv = program.findViewById(R.id.recycler);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) out.add(((TextView) rowView(program, i).findViewById(R.id.tv_command_step)).getText().toString());
        return out;
    }

    /** The laid-out row of the program's step list. */
    private static View rowView(RecipeCommandActivity program, int position) {
        RecyclerView rv = program.findViewById(R.id.recycler);
        // Runs pending main-thread work, including layout, so that a view holder exists for the
        // position. Without a holder, the call below throws a NullPointerException.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Picks the named picture in the photo picker the screen opened, and hands its result back. */
    private static void pickPhoto(Activity screen, String name) throws Exception {
        // Waits for the screen's startActivityForResult call. The request is then taken, so it
        // isn't answered twice.
        waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        // Builds the picker from the same intent the screen sent, so it opens with the screen's
        // settings.
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, request.intent).setup().get();
        ListView photos = find(picker.getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < photos.getCount(); i++) {
            // Clicks every list item whose string form ends in the file name.
            if (String.valueOf(photos.getItemAtPosition(i)).endsWith("/" + name)) photos.performItemClick(photos.getChildAt(i), i, i);
        }
        // Hands back the picker's result code and data as the answer to the original request
        // intent.
        shadowOf(screen).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Waits for the screen to start cls (replies arrive on other threads), then shows it as the system would. */
    private static <T extends Activity> ActivityController<T> next(Activity from, Class<T> cls) throws InterruptedException {
        try {
            // Peeking does not consume the intent, so the wait can retry until the newest start is
            // of the expected class.
            waitFor(() -> shadowOf(from).peekNextStartedActivity() != null
                    && cls.getName().equals(shadowOf(from).peekNextStartedActivity().getComponent().getClassName()));
        } catch (AssertionError e) {
            // On timeout, rethrows with the last started intent and the latest toast, which
            // usually tells why the screen didn't open.
            throw new AssertionError(cls.getSimpleName() + " not started; last started: " + shadowOf(from).peekNextStartedActivity()
                    + "; toast: " + ShadowToast.getTextOfLatestToast());
        }
        // Taking the intent consumes it, so a later next() on the same screen waits for a newer
        // start.
        return Robolectric.buildActivity(cls, shadowOf(from).getNextStartedActivity()).setup();
    }

    // ---- views

    /** Clicks the (clickable parent of the) view showing text, once it is laid out. */
    private static void clickText(View root, String text) throws InterruptedException {
        ArrayList<View> views = new ArrayList<>();
        // Repeats the search until at least one view shows the text, and then uses the first
        // match.
        waitFor(() -> {
            root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
            return !views.isEmpty();
        });
        View v = views.get(0);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        // The climb stops at the nearest ancestor with a click listener. If there is none, it
        // stops at the topmost View, which is then clicked.
        v.performClick();
    }

    /** Drags a finger from the bottom to the top of the view, as a user scrolls a list on. */
    private static void swipeUp(View v) {
        long t = android.os.SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        // Down at the bottom edge, ten moves 50 ms apart, then up at the top after 2000 ms. For a
        // height of 1000 the moves run 900, 800, and so on down to 0.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, v.getHeight() - 1, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, x, v.getHeight() * (10 - i) / 10f, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, x, 0, 0));
    }

    /** Taps into a field and types: these screens keep only text typed after a tap. */
    private static void type(EditText field, String text) {
        // A down event at (1, 1) with time 0 counts as the tap; then the text is set.
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        field.setText(text);
    }

    /** The row the screen's adapter binds for a position (these layouts leave their lists no room to lay rows out). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static View row(RecyclerView rv, int position) {
        // Creates and binds a new holder outside the list, so its view reflects the data bound to
        // that position.
        RecyclerView.Adapter adapter = rv.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static <V extends View> V find(View root, Class<V> type) {
        // Depth-first and in child order: returns the first match, or null when no view of the
        // type exists.
        if (type.isInstance(root)) return type.cast(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            V v = find(((ViewGroup) root).getChildAt(i), type);
            if (v != null) return v;
        }
        return null;
    }

    private static String text(Activity a, int id) {
        // Throws ClassCastException if the id isn't a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static boolean shows(View root, String text) {
        ArrayList<View> views = new ArrayList<>();
        // Only true when some view under root shows the text.
        root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return !views.isEmpty();
    }

    /** Names of the recipes a recipe list holds. */
    private static List<String> names(ListView lv) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            Object o = lv.getAdapter().getItem(i);
            // Skips adapter items of any other type.
            if (o instanceof RecipeList.RecipeListBean) out.add(((RecipeList.RecipeListBean) o).getRecipeName());
        }
        return out;
    }

    /** The first step the publish editor holds (its photo and voice URLs arrive when the uploads finish). */
    private static RecipeInfo.RecipeInfoEntity.StepsEntity firstStep(RecipeAddActivity add) {
        try {
            // Reads the editor's private recipeSteps field by reflection. It throws if the list is
            // empty.
            Field f = RecipeAddActivity.class.getDeclaredField("recipeSteps");
            f.setAccessible(true);
            return ((List<RecipeInfo.RecipeInfoEntity.StepsEntity>) f.get(add)).get(0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The steps of an execCmd as the app parses it: "[mode: parameters]" per step. */
    private static String program(String execCmd) {
        List<String> out = new ArrayList<>();
        // parseDataMenu splits the frame into its steps, and each step is written as its mode
        // followed by four parameters.
        for (WifiCommandMenuEntity e : WifiCommandManager.getInstance(RuntimeEnvironment.getApplication()).parseDataMenu(execCmd).values()) {
            String p = e.getMenuMode() + ": " + e.getParaFirst() + " " + e.getParaSecond() + " " + e.getParaThird() + " " + e.getParaFourth();
            // Strips trailing " 0" parameters: "5: 7 0 0 0" becomes "5: 7", while "100 0" keeps
            // 100, and inner zeros remain.
            out.add(p.replaceAll("( 0)+$", ""));
        }
        return out.toString();
    }

    private static byte[] get(String url) throws IOException {
        // Opens the URL and returns its whole body as bytes.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    // ---- stand-in data

    private static Row user(String mobile) throws Exception {
        // Reuses the user with this mobile if the backend already has one. Otherwise it creates
        // one named from the digits after the seventh.
        for (Row u : backend().rows("user")) if (mobile.equals(u.get("mobile"))) return u;
        return backend().addUser(mobile, "pw", "大厨" + mobile.substring(7));
    }

    private static Row publish(Row owner, String model, String name, String stepVoice) throws Exception {
        // A shared recipe with the five-minute program, one ingredient and one step. An empty
        // stepVoice means the step has no voice.
        return backend().add("recipe", "userId", owner.get("id"), "recipeName", name, "execCmd", CMD_5_MIN, "deviceCode", model,
                "pic", "", "desc", name + "的做法", "tips", "", "ingredientsVoice", "", "ingredientsPic", "", "isShare", "yes", "isExec", "no",
                "ingredients", JsonParser.parseString("[{\"nane\":\"鸡蛋\",\"number\":\"2个\"}]"),
                "steps", JsonParser.parseString("[{\"stepNo\":1,\"word\":\"打散\",\"pic\":\"\",\"voice\":\"" + stepVoice + "\"}]"),
                "createTime", System.currentTimeMillis(), "updateTime", System.currentTimeMillis());
    }

    /** An unpublished recipe of the user for the connected model, as saving a program leaves it. */
    private static Row draft(String mobile, String name) throws Exception {
        // The deviceCode comes from the command manager's current device type, so the draft
        // matches the model the app reports.
        return backend().add("recipe", "userId", user(mobile).get("id"), "recipeName", name, "execCmd", CMD_5_MIN,
                "deviceCode", WifiCommandManager.getInstance(RuntimeEnvironment.getApplication()).getDeviceTypeString(), "pic", "", "desc", "",
                "tips", "", "ingredients", new JsonArray(), "steps", new JsonArray(), "ingredientsVoice", "", "ingredientsPic", "",
                "isShare", "no", "isExec", "no", "createTime", System.currentTimeMillis(), "updateTime", System.currentTimeMillis());
    }
}
