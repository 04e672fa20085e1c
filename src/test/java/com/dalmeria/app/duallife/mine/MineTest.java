/*
 * Drives the "mine" tab and the screens reached from it under Robolectric against a seeded
 * backend. Each test adds users, recipes, messages or other rows, signs in, launches the app, and
 * builds each next screen from the intent the previous click started, as the system would. mineTab
 * opens the tab; click, next and started turn a started intent into a set-up activity; scrollToEnd
 * and pullDown trigger paging and refresh; row scrolls a row into view; pick answers the photo
 * picker. The tests check both what is drawn and which rows the app wrote back, which mine() reads
 * by user.
 */
package com.dalmeria.app.duallife.mine;

import static com.dalmeria.app.duallife.StandIns.backend;
import static com.dalmeria.app.duallife.StandIns.drag;
import static com.dalmeria.app.duallife.StandIns.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalmeria.app.duallife.Microphone;
import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.StandIns;
import com.dalmeria.app.duallife.activity.found.CommentActivity;
import com.dalmeria.app.duallife.activity.found.SearchActivity;
import com.dalmeria.app.duallife.activity.mine.AfterSalesAddActivity;
import com.dalmeria.app.duallife.activity.mine.MyAfterSalesActivity;
import com.dalmeria.app.duallife.activity.mine.MyAfterSalesNewActivity;
import com.dalmeria.app.duallife.activity.mine.MyCenterActivity;
import com.dalmeria.app.duallife.activity.mine.MyCollectionActivity;
import com.dalmeria.app.duallife.activity.mine.MyFollowActivity;
import com.dalmeria.app.duallife.activity.mine.MyMessageActivity;
import com.dalmeria.app.duallife.activity.mine.MyPublishNewActivity;
import com.dalmeria.app.duallife.activity.mine.MyQuestionContentActivity;
import com.dalmeria.app.duallife.activity.mine.MyQuestionListActivity;
import com.dalmeria.app.duallife.activity.recipe.RecipeInfoActivity;
import com.dalmeria.app.duallife.activity.user.UserCenterActivity;
import com.dalmeria.app.duallife.fragment.DualMyFragment;
import com.dalmeria.library.wifi.dual.utils.PreferenceUtil;
import com.dalmeria.standin.BackendServer;
import com.google.gson.JsonArray;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowToast;

/** The "mine" tab and the screens it opens, run from the launcher against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * One timestamp for the whole run; seeded rows use T or T plus an index, so their order is
     * fixed.
     */
    private static final long T = System.currentTimeMillis();

    /**
     * Turns the checked exception from backend() into an unchecked one, so the helpers can be used
     * inside lambdas and streams.
     */
    private static BackendServer stand() {
        try {
            return backend();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static BackendServer.Row user(String mobile, String nickName) throws Exception {
        // The password is "pw" followed by the mobile, and the same password is used to sign in,
        // so the returned row is the signed-in user.
        BackendServer.Row me = backend().addUser(mobile, "pw" + mobile, nickName);
        StandIns.signIn(mobile, "pw" + mobile);
        return me;
    }

    private static BackendServer.Row recipe(Object userId, String name, long time) {
        // Every recipe is shared ("isShare" yes) and has the same createTime and updateTime, so
        // the time argument alone orders the recipes.
        return stand().add("recipe", "userId", userId, "recipeName", name, "pic", "", "desc", "", "deviceCode", "DIK 03",
                "isShare", "yes", "createTime", time, "updateTime", time);
    }

    private static List<BackendServer.Row> mine(String table, Object userId) {
        List<BackendServer.Row> l = new ArrayList<>();
        // userId is compared by string value, so an id stored as a number still matches one passed
        // in as a string, or the other way round.
        stand().rows(table).stream().filter(r -> String.valueOf(userId).equals(String.valueOf(r.get("userId")))).forEach(l::add);
        return l;
    }

    /** Launches the app, selects the "mine" tab and returns the tab's views. */
    private static View mineTab() throws Exception {
        // Each call launches the app anew, so the tab loads its data again on fresh views.
        FragmentActivity main = (FragmentActivity) StandIns.launch().get();
        // Clears the intents started during launch, so started() afterwards returns only what this
        // tab's clicks start.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.findViewById(R.id.rb_my_dual).performClick();
        // Runs the pending main-thread work, including the fragment switch, before the fragment's
        // view is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DualMyFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no mine tab");
    }

    private static Intent started() throws Exception {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Waits with peek, which leaves the intent in place, and then takes it; each intent is
        // returned only once.
        waitFor(() -> app.peekNextStartedActivity() != null);
        return app.getNextStartedActivity();
    }

    /** The screen the last click started, created as the system would. */
    private static <T extends Activity> ActivityController<T> next(Class<T> cls) throws Exception {
        Intent intent = started();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Fails if the click started a different screen; returns the controller so tests can pause
        // and resume the screen.
        return Robolectric.buildActivity(cls, intent).setup();
    }

    private static <T extends Activity> ActivityController<T> click(View root, int id, Class<T> cls) throws Exception {
        root.findViewById(id).performClick();
        return next(cls);
    }

    private static View screen(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Drags up until the list's last row (its footer) shows: the drag that ends there asks for the next page, once. */
    private static void scrollToEnd(RecyclerView list) {
        LinearLayoutManager rows = (LinearLayoutManager) list.getLayoutManager();
        // At most 20 drags, each from near the bottom to near the top, stopping once the last
        // adapter position, the footer, is visible.
        for (int i = 0; i < 20 && rows.findLastVisibleItemPosition() < list.getAdapter().getItemCount() - 1; i++) {
            drag(list, list.getHeight() - 2, 2);
        }
    }

    /** Pulls the list down until its spinner shows; Robolectric runs the spinner's animation without the
     * View.onAnimationEnd call that SwipeRefreshLayout waits for, so that call is made here. */
    private static void pullDown(View list) throws Exception {
        // The list's parent is expected to be the SwipeRefreshLayout.
        ViewGroup swipe = (ViewGroup) list.getParent();
        shadowOf(Looper.getMainLooper()).idle();
        // Drags from near the top to near the bottom; the layout only starts refreshing if the
        // list is already scrolled to its top.
        drag(swipe, 2, list.getHeight() - 2);
        assertTrue(((SwipeRefreshLayout) swipe).isRefreshing());
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        // The spinner is whichever of the swipe layout's first two children is not the list.
        // onAnimationEnd is protected, so reflection is used to call it.
        end.invoke(swipe.getChildAt(swipe.getChildAt(0) == list ? 1 : 0));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The list of the n-th tab of a two-tab screen (MyPublishNewActivity and its subclass). */
    private static RecyclerView tabList(FragmentActivity screen, int n) {
        // Uses the fragment manager's order of fragments, so n = 0 is the first tab's fragment;
        // the list is looked up in that fragment's view.
        return screen.getSupportFragmentManager().getFragments().get(n).getView().findViewById(R.id.refresh_recycler);
    }

    private static void showTab(Activity screen, int n) {
        ((ViewGroup) ((ViewGroup) screen.findViewById(R.id.tabs)).getChildAt(0)).getChildAt(n).performClick();
    }

    /** Rows of a paged list, without its footer. */
    private static int rows(RecyclerView list) {
        // The adapter counts the footer too: 11 items mean 10 rows.
        return list.getAdapter().getItemCount() - 1;
    }

    private static int rows(ListView list) {
        // Header views make the ListView wrap its adapter, so the data count comes from the
        // wrapped adapter.
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    /** The view of a list row as laid out on screen, scrolled into view (row 0 is the first item, below any header). */
    private static View row(ListView list, int n) {
        // Rows are counted after the headers; setSelection scrolls the position into view. For
        // example, with one header, n = 0 and the first visible position 0, the row is child 1.
        int position = list.getHeaderViewsCount() + n;
        list.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private static View row(RecyclerView list, int n) {
        list.scrollToPosition(n);
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null while no holder is laid out at position n.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(n);
        return holder == null ? null : holder.itemView;
    }

    private static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    private static String picture(String name, int color) throws IOException {
        // Writes a solid-color 40×40 PNG to external storage and returns its path, ready to be
        // handed to pick.
        Bitmap b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        File f = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getAbsolutePath();
    }

    /** Answers the photo picker the screen opened with the given pictures. */
    private static void pick(Activity a, String... paths) throws Exception {
        ShadowActivity s = shadowOf(a);
        // Waits for the screen to start the picker for a result, then answers it.
        waitFor(() -> s.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult picker = s.getNextStartedActivityForResult();
        // The chosen paths go back under the "select_result" string-list extra.
        s.receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(paths))));
    }

    private static byte[] download(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** Whether drawing the view paints the red dot. */
    private static boolean badge(View tip) {
        // Draws the view into a bitmap 40 pixels high and as wide as the view. It counts as a
        // badge only if exactly one circle was drawn and its paint is red.
        Canvas canvas = new Canvas(Bitmap.createBitmap(tip.getWidth(), 40, Bitmap.Config.ARGB_8888));
        tip.draw(canvas);
        ShadowLegacyCanvas drawn = (ShadowLegacyCanvas) Shadow.extract(canvas);
        return drawn.getCirclePaintHistoryCount() == 1 && drawn.getDrawnCircle(0).paint.getColor() == Color.RED;
    }

    @Test
    public void mineTabShowsNicknameAvatarAndUnreadBadge() throws Exception {
        // A green PNG becomes the user's logo; the logo field holds whatever putFile returns for
        // the stored file.
        Bitmap green = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        green.eraseColor(0xFF00FF00);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        green.compress(Bitmap.CompressFormat.PNG, 100, png);
        BackendServer.Row me = backend().addUser("13900008001", "pw", "小明");
        me.put("logo", backend().putFile("logo8001.png", png.toByteArray(), "image/png"));
        // One unread message for this user, which makes the tab draw the red dot.
        backend().add("message", "userId", me.get("id"), "nikeName", "网友", "content", "好吃", "time", T,
                "type", "recipe", "name", "红烧肉", "read", false);
        StandIns.signIn("13900008001", "pw");

        View tab = mineTab();
        assertEquals("小明", text(tab, R.id.tv_user_name));
        ImageView logo = tab.findViewById(R.id.iv_user_logo);
        // the placeholder (a resource) gives way to the picture loaded from the logo's address
        waitFor(() -> shadowOf(logo.getDrawable()).getCreatedFromResId() != R.mipmap.ic_head);
        View tip = tab.findViewById(R.id.my_message);
        waitFor(() -> badge(tip));

        // once the messages are read, the badge is gone the next time the app shows the tab
        click(tab, R.id.rl_message, MyMessageActivity.class);
        // Opening the messages screen marks every message of this user as read in the backend.
        waitFor(() -> mine("message", me.get("id")).stream().allMatch(m -> Boolean.TRUE.equals(m.get("read"))));
        // A new launch shows the tab again, so the badge is checked on views drawn after the
        // messages were read.
        View again = mineTab().findViewById(R.id.my_message);
        waitFor(() -> !badge(again));
    }

    @Test
    public void myPostsInTwoTabsRefreshLoadMoreAndDelete() throws Exception {
        BackendServer.Row me = user("13900008002", "厨师");
        // Twelve recipes with times T to T + 11, so "菜11" is newest; the first page holds 10 of
        // them.
        for (int i = 0; i < 12; i++) {
            recipe(me.get("id"), "菜" + i, T + i);
        }
        backend().add("showLife", "userId", me.get("id"), "pics", "", "desc", "晒一晒", "updateTime", T);

        MyPublishNewActivity posts = click(mineTab(), R.id.rl_publish, MyPublishNewActivity.class).get();
        RecyclerView recipes = tabList(posts, 0);
        waitFor(() -> rows(recipes) == 10);
        assertEquals("菜11", text(row(recipes, 0), R.id.tv_publish_title));
        // Reaching the footer loads the second page, which holds the last two.
        scrollToEnd(recipes);
        waitFor(() -> rows(recipes) == 12);

        // A newer recipe is added after loading; the refresh goes back to page one, giving 10 rows
        // with "新菜" on top.
        recipe(me.get("id"), "新菜", T + 100);
        // The list must be at its top, or the pull would scroll it instead of starting a refresh.
        recipes.scrollToPosition(0);
        pullDown(recipes);
        waitFor(() -> rows(recipes) == 10 && "新菜".equals(text(row(recipes, 0), R.id.tv_publish_title)));

        showTab(posts, 1);
        RecyclerView shows = tabList(posts, 1);
        // The second tab lists the user's showLife posts, here just one.
        waitFor(() -> rows(shows) == 1);
        row(shows, 0).findViewById(R.id.tv_publish_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ok).performClick();
        // Confirming the delete removes the backend row and the list row.
        waitFor(() -> mine("showLife", me.get("id")).isEmpty() && rows(shows) == 0);
    }

    @Test
    public void myCollectionsListAndCancelOne() throws Exception {
        // The author is added without signing in, so the user added next is the one signed in.
        BackendServer.Row author = backend().addUser("13900008013", "pw", "作者");
        BackendServer.Row me = user("13900008003", "收藏者");
        for (String name : new String[]{"鱼香肉丝", "宫保鸡丁"}) {
            // Both collections have time T; the test expects the one added later to be listed
            // first.
            backend().add("collect", "userId", me.get("id"), "type", "recipe", "objectId", recipe(author.get("id"), name, T).get("id"), "time", T);
        }

        MyCollectionActivity screen = click(mineTab(), R.id.rl_collection, MyCollectionActivity.class).get();
        ListView list = screen.findViewById(R.id.lv_collection_list);
        waitFor(() -> rows(list) == 2);
        // The first row shows the second collection's recipe name.
        assertEquals("宫保鸡丁", text(row(list, 0), R.id.tv_content));
        row(list, 0).findViewById(R.id.tv_user_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ok).performClick();
        // Deleting after confirming leaves one collect row and one list row, the first collection.
        waitFor(() -> mine("collect", me.get("id")).size() == 1 && rows(list) == 1);
        assertEquals("鱼香肉丝", text(row(list, 0), R.id.tv_content));
    }

    @Test
    public void myFollowsListAndOpenAUsersPage() throws Exception {
        BackendServer.Row cook = backend().addUser("13900008014", "pw", "大厨");
        recipe(cook.get("id"), "麻婆豆腐", T);
        BackendServer.Row me = user("13900008004", "粉丝");
        // A concern row makes the signed-in user a follower of the cook.
        backend().add("concern", "userId", me.get("id"), "concernedId", cook.get("id"));

        MyFollowActivity follows = click(mineTab(), R.id.rl_follow, MyFollowActivity.class).get();
        ListView list = follows.findViewById(R.id.lv_follow_list);
        waitFor(() -> rows(list) == 1);
        assertEquals("大厨", text(row(list, 0), R.id.tv_user_name));
        // Clicking the followed user opens that user's page.
        row(list, 0).performClick();

        UserCenterActivity page = next(UserCenterActivity.class).get();
        // android.R.id.content is used as the root for the name lookup on the user's page.
        assertEquals("大厨", text(page.findViewById(android.R.id.content), R.id.tv_user_name));
        RecyclerView recipes = page.findViewById(R.id.recycler);
        waitFor(() -> recipes.getAdapter().getItemCount() == 1);
        assertEquals("麻婆豆腐", text(row(recipes, 0), R.id.tv_recipe_name));
        TextView follow = page.findViewById(R.id.btn_right);
        // The user already follows the cook, so the button offers to unfollow. Clicking it flips
        // the text and deletes the concern row.
        assertEquals("取消关注", follow.getText().toString());
        follow.performClick();
        waitFor(() -> "关注TA".equals(follow.getText().toString()) && mine("concern", me.get("id")).isEmpty());
    }

    @Test
    public void myMessagesInTwoTabsPageByPage() throws Exception {
        BackendServer.Row me = user("13900008005", "消息");
        for (int i = 0; i < 12; i++) {
            // Every third message (i = 0, 3, 6, 9) comments on a show_life post; times grow with
            // i, so message 11 comes first.
            backend().add("message", "userId", me.get("id"), "nikeName", "网友" + i, "content", "评论" + i, "time", T + i,
                    "type", i % 3 == 0 ? "show_life" : "recipe", "name", "红烧肉", "read", false);
        }
        backend().add("sysMessage", "content", "系统通知8005", "time", T);

        MyMessageActivity screen = click(mineTab(), R.id.rl_message, MyMessageActivity.class).get();
        RecyclerView comments = tabList(screen, 0);
        waitFor(() -> rows(comments) == 10);
        View first = row(comments, 0);
        assertEquals("网友11", text(first, R.id.tv_user_name));
        assertEquals("评论11", text(first, R.id.tv_user_comment));
        // A recipe comment shows the recipe name inside 《 》.
        assertEquals("《红烧肉》", text(first, R.id.tv_user_recipe));
        scrollToEnd(comments);

        waitFor(() -> rows(comments) == 12);
        for (int n = 0; n < 12; n++) {
            // Rows scrolled into view reuse the holders of rows scrolled out; a show-life row names no recipe.
            assertEquals((11 - n) % 3 == 0 ? "" : "《红烧肉》", text(row(comments, n), R.id.tv_user_recipe));
        }

        showTab(screen, 1);
        RecyclerView system = tabList(screen, 1);
        // sysMessage rows carry no userId, so the list only has to be non-empty; this notice is
        // expected in the first row.
        waitFor(() -> rows(system) >= 1);
        assertEquals("系统通知8005", text(row(system, 0), R.id.tv_user_comment));
    }

    @Test
    public void myQuestionsEmptyTipThenAskOne() throws Exception {
        BackendServer.Row me = user("13900008006", "提问者");
        Activity main = StandIns.launch().get();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Questions are reached from the search screen, opened by the main screen's keyword field,
        // rather than from the mine tab.
        SearchActivity search = click(screen(main), R.id.et_keyword, SearchActivity.class).get();
        ActivityController<MyQuestionListActivity> questions = click(screen(search), R.id.btn_my_question, MyQuestionListActivity.class);
        TextView tip = questions.get().findViewById(R.id.tv_question_tip);
        // With no questions, the list shows its empty tip.
        waitFor(() -> tip.getVisibility() == View.VISIBLE);

        MyQuestionContentActivity ask = click(screen(questions.get()), R.id.btn_right, MyQuestionContentActivity.class).get();
        // Sending empty content is refused with a toast, and nothing is stored.
        ask.findViewById(R.id.btn_right).performClick();
        assertEquals(ask.getString(R.string.question_not_null), ShadowToast.getTextOfLatestToast());
        assertTrue(mine("question", me.get("id")).isEmpty());
        type(ask, R.id.edi_content, "烤箱怎么预热？");
        ask.findViewById(R.id.btn_right).performClick();
        // A question with content is stored, and the ask screen finishes.
        waitFor(ask::isFinishing);
        assertEquals(1, mine("question", me.get("id")).size());

        // Pausing and resuming reloads the list; the tip hides once a row exists.
        questions.pause().resume();
        ListView list = questions.get().findViewById(R.id.lv_question_list);
        waitFor(() -> rows(list) == 1);
        assertEquals("烤箱怎么预热？", text(row(list, 0), R.id.tv_question_name));
        assertEquals(View.GONE, tip.getVisibility());
    }

    @Test
    public void afterSalesHotlineDials() throws Exception {
        user("13900008007", "热线");
        // The permission is granted first, so the click goes straight to starting the dial intent.
        grant(Manifest.permission.CALL_PHONE);
        MyAfterSalesNewActivity hotline = click(mineTab(), R.id.rl_after_sales, MyAfterSalesNewActivity.class).get();
        hotline.findViewById(R.id.iv_phone_aftersale).performClick();
        Intent dial = started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }

    @Test
    @Config(shadows = Microphone.class)
    public void afterSalesRecordAddedWithPhotosAndVoiceThenListedAndViewed() throws Exception {
        BackendServer.Row me = user("13900008008", "报修");
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MyAfterSalesNewActivity hotline = click(mineTab(), R.id.rl_after_sales, MyAfterSalesNewActivity.class).get();
        // The hotline's right button opens the records list, which shows its tip while the user
        // has no records.
        ActivityController<MyAfterSalesActivity> records = click(screen(hotline), R.id.btn_right, MyAfterSalesActivity.class);
        TextView none = records.get().findViewById(R.id.tv_sale_after_tip);
        waitFor(() -> none.getVisibility() == View.VISIBLE);

        AfterSalesAddActivity form = click(screen(records.get()), R.id.btn_right, AfterSalesAddActivity.class).get();
        type(form, R.id.edi_phone, "13900008008");
        type(form, R.id.edi_content_person, "王先生");
        type(form, R.id.edi_address, "北京路1号");
        type(form, R.id.edi_desc, "加热不均匀");
        form.findViewById(R.id.rl_photo).performClick();
        // Two PNGs come back from the picker, and the photo list shows two items.
        pick(form, picture("sale1.png", 0xFFFF0000), picture("sale2.png", 0xFF0000FF));
        assertEquals(2, ((RecyclerView) form.findViewById(R.id.recycler)).getAdapter().getItemCount());
        form.findViewById(R.id.rl_voice).performClick();
        form.findViewById(R.id.iv_start_voice).performClick();
        // Recording and then finishing the voice note shows the sound bar.
        form.findViewById(R.id.unit_voice_record_finish).performClick();
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_sound).getVisibility());
        // Sending uploads the files and the record; the form finishes afterwards.
        form.findViewById(R.id.btn_right).performClick();
        waitFor(form::isFinishing);

        BackendServer.Row sale = mine("sale", me.get("id")).get(0);
        assertEquals("王先生", sale.get("contact"));
        JsonArray media = (JsonArray) sale.get("mediaList");
        // Three media: the two photos plus the voice note. Each stored URL downloads a non-empty
        // body.
        assertEquals(3, media.size());
        for (int i = 0; i < 3; i++) {
            assertTrue(download(media.get(i).getAsJsonObject().get("url").getAsString()).length > 0);
        }

        records.pause().resume();
        RecyclerView list = records.get().findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        View row = row(list, 0);
        assertEquals("王先生", text(row, R.id.tv_sale_after_contact));
        // A new record shows "受理中" as its status.
        assertEquals("受理中", text(row, R.id.tv_sale_after_statu));
        row.performClick();

        // Opening a record reuses the form in view mode: the phone field is disabled, the two
        // photos show, and the sound bar appears once the voice note loads.
        AfterSalesAddActivity record = next(AfterSalesAddActivity.class).get();
        EditText phone = record.findViewById(R.id.edi_phone);
        assertEquals("13900008008", phone.getText().toString());
        assertFalse(phone.isEnabled());
        assertEquals(2, ((RecyclerView) record.findViewById(R.id.recycler)).getAdapter().getItemCount());
        waitFor(() -> record.findViewById(R.id.ll_sound).getVisibility() == View.VISIBLE);
    }

    @Test
    public void myCenterShowsOwnPostsWithRowActionsAndChangesTheAvatar() throws Exception {
        BackendServer.Row cook = backend().addUser("13900008020", "pw", "邻居");
        BackendServer.Row theirs = recipe(cook.get("id"), "可乐鸡翅", T);
        BackendServer.Row me = user("13900008010", "我自己");
        // The user's own recipe is newer (T + 1) than the cook's recipe, which the user forwarded.
        BackendServer.Row own = recipe(me.get("id"), "番茄炒蛋", T + 1);
        backend().add("forward", "userId", me.get("id"), "type", "recipe", "objectId", theirs.get("id"), "time", T);
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);

        // Clicking the nickname on the tab opens the user's own page.
        MyCenterActivity center = click(mineTab(), R.id.tv_user_name, MyCenterActivity.class).get();
        ListView list = center.findViewById(R.id.lv_discovery_list);
        waitFor(() -> rows(list) == 2);
        // Searches the whole ListView; its header shows the user's nickname.
        assertEquals("我自己", text(list, R.id.tv_user_name));
        assertEquals("番茄炒蛋", text(row(list, 0), R.id.tv_content));
        // A post of one's own has no follow button.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.tv_user_follow).getVisibility());
        View forwarded = row(list, 1);
        assertEquals("可乐鸡翅", text(forwarded, R.id.tv_content));
        forwarded.findViewById(R.id.tv_user_follow).performClick();
        // Following and collecting on the forwarded row write a concern row and a collect row.
        forwarded.findViewById(R.id.rl_item_follow).performClick();
        waitFor(() -> mine("concern", me.get("id")).size() == 1 && mine("collect", me.get("id")).size() == 1);
        forwarded.findViewById(R.id.rl_item_talk).performClick();
        Intent comments = started();
        assertEquals(CommentActivity.class.getName(), comments.getComponent().getClassName());
        // The comments screen gets the recipe id as an int extra named "objectid".
        assertEquals(theirs.get("id"), comments.getIntExtra("objectid", 0));
        row(list, 0).performClick();
        Intent open = started();
        assertEquals(RecipeInfoActivity.class.getName(), open.getComponent().getClassName());
        // The recipe screen gets the id as a string extra named "id".
        assertEquals(String.valueOf(own.get("id")), open.getStringExtra("id"));

        center.findViewById(R.id.iv_user_logo).performClick();
        // Picking a new picture starts the avatar upload.
        pick(center, picture("avatar.png", 0xFF00FF00));
        // The stored logo changes to the uploaded file's address, and the same value is written to
        // the user's row.
        waitFor(() -> PreferenceUtil.getUserLogo().startsWith("http://files.example/icon_"));
        assertEquals(PreferenceUtil.getUserLogo(), me.get("logo"));
        assertTrue(download(PreferenceUtil.getUserLogo()).length > 0);
    }

    @Test
    public void afterSalesFormRefusesEachEmptyFieldInOrder() throws Exception {
        AfterSalesAddActivity form = Robolectric.buildActivity(AfterSalesAddActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AfterSalesAddActivity.class).putExtra("flag", "add")).setup().get();
        int[] fields = {R.id.edi_phone, R.id.edi_content_person, R.id.edi_address, R.id.edi_desc};
        String[] refusals = {"手机号不能为空", "联系人不能为空", "地址不能为空", "备注不能为空"};
        // Each pass clicks send, expects the refusal for the first field still empty, then fills
        // that field; the checks run in the order phone, contact, address, description.
        for (int i = 0; i < fields.length; i++) {
            form.findViewById(R.id.btn_right).performClick();
            assertEquals(refusals[i], ShadowToast.getTextOfLatestToast());
            type(form, fields[i], "x");
        }
    }

    @Test
    public void failedUploadStillSendsTheRecordWithoutThatFile() throws Exception {
        BackendServer.Row me = user("13900008011", "失败");
        grant(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AfterSalesAddActivity form = Robolectric.buildActivity(AfterSalesAddActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AfterSalesAddActivity.class).putExtra("flag", "add")).setup().get();
        type(form, R.id.edi_phone, "13900008011");
        type(form, R.id.edi_content_person, "李女士");
        type(form, R.id.edi_address, "南京路2号");
        type(form, R.id.edi_desc, "不加热");
        // Robolectric's own recorder leaves no file: the voice note's upload fails
        form.findViewById(R.id.rl_voice).performClick();
        form.findViewById(R.id.iv_start_voice).performClick();
        form.findViewById(R.id.unit_voice_record_finish).performClick();
        form.findViewById(R.id.btn_right).performClick();
        waitFor(form::isFinishing);
        // The voice note's upload failed, yet the record is stored, with an empty mediaList.
        assertEquals(0, ((JsonArray) mine("sale", me.get("id")).get(0).get("mediaList")).size());
    }
}
