/*
 * Drives the discovery feed and its community screens end to end under Robolectric. Each test
 * seeds rows into the BackendServer, launches MainActivity through StandIns, clicks views, and
 * then checks both what the screens show and which rows the server holds afterwards. The helpers
 * in the lower half fall into two groups. The content builders (author, post, recipe, tick) write
 * server rows. The screen helpers (launch, open, started, row, settle, drag) click views and
 * advance the main looper. signIn runs before every test and reassigns the static server and the
 * signed-in row me, so the static helpers always read the current test's server. Most checks poll
 * with waitFor, since replies are applied on the main looper only after the request completes.
 */
package com.dalmeria.app.duallife.community;

import static com.dalmeria.app.duallife.StandIns.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewRootImpl;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.StandIns;
import com.dalmeria.app.duallife.activity.MainActivity;
import com.dalmeria.app.duallife.activity.WebViewActivity;
import com.dalmeria.app.duallife.activity.found.ActivitiesTrailerActivity;
import com.dalmeria.app.duallife.activity.found.CommentActivity;
import com.dalmeria.app.duallife.activity.found.CommentAddActivity;
import com.dalmeria.app.duallife.activity.found.CommonActivity;
import com.dalmeria.app.duallife.activity.found.FunctionSelectActivity;
import com.dalmeria.app.duallife.activity.found.NewcomerAreaActivity;
import com.dalmeria.app.duallife.activity.found.SearchActivity;
import com.dalmeria.app.duallife.activity.found.ShowLifeActivity;
import com.dalmeria.app.duallife.activity.found.ShowLifeInfoActivity;
import com.dalmeria.app.duallife.activity.recipe.RecipeInfoActivity;
import com.dalmeria.app.duallife.activity.recipe.RecipeNoPublishListActivity;
import com.dalmeria.app.duallife.activity.user.LoginActivity;
import com.dalmeria.app.duallife.activity.user.UserCenterActivity;
import com.dalmeria.app.duallife.entity.CommunitySearch;
import com.dalmeria.app.duallife.entity.NewComerArea;
import com.dalmeria.library.wifi.dual.utils.PreferenceUtil;
import com.dalmeria.standin.BackendServer;
import com.dalmeria.standin.BackendServer.Row;
import com.google.gson.JsonArray;
import com.lidong.photopicker.PhotoPickerActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Discovery and community jobs, each from the launcher screen against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {
    /**
     * Mobile number of the account every test signs in as; signIn looks up its user row by this
     * value to fill me.
     */
    private static final String ME = "13912340601";
    /**
     * Counter for author(). It is static and never reset, so each author made in one run gets a
     * distinct mobile number and nickname, even across tests.
     */
    private static int authors;
    /**
     * Last timestamp handed out by tick(); it starts at class load and only moves forward.
     */
    private static long clock = System.currentTimeMillis();
    /**
     * Static so the static content helpers can reach it; signIn reassigns it before each test.
     */
    private static BackendServer server;
    /**
     * The signed-in user's row; mine and follows match its id against the userId column.
     */
    private Row me;

    @Before
    public void signIn() throws Exception {
        server = StandIns.backend();
        StandIns.freshPreferences();
        StandIns.signIn(ME, "pw601");
        // findFirst().get() fails the setup outright if no user row carries ME's mobile after
        // signing in.
        me = server.rows("user").stream().filter(u -> ME.equals(u.get("mobile"))).findFirst().get();
    }

    @Test
    public void feedLoadsPageByPageAndRefreshes() throws Exception {
        Row author = author();
        // Twelve posts with rising updateTime: more than one page of ten, so the feed must fetch a
        // second page once scrolled to its end.
        for (int i = 0; i < 12; i++) {
            post(author, "分页" + i, "");
        }
        ListView lv = feed(launch());
        // The first page holds the ten newest posts, so index 0 is the post made last (i = 11).
        waitFor(() -> posts(lv).size() == 10);
        assertEquals("分页11", posts(lv).get(0).getDesc());

        scrollToEnd(lv);
        waitFor(() -> posts(lv).size() > 10);
        // With all twelve loaded, index 11 is the oldest post (i = 0).
        assertEquals("分页0", posts(lv).get(11).getDesc());

        post(author, "下拉刷新", "");
        // The list must be back at its top before the pull, because the refresh layout only takes
        // a downward drag when its child cannot scroll further up.
        lv.setSelection(0);
        settle();
        // The feed's parent is the pull-to-refresh layout that the drag goes to.
        pullToRefresh((android.view.ViewGroup) lv.getParent());
        waitFor(() -> "下拉刷新".equals(posts(lv).get(0).getDesc()));
        // Refresh replaces the list with a fresh first page: thirteen posts exist, but only ten
        // are shown.
        assertEquals(10, posts(lv).size());
    }

    @Test
    public void bannerShowsAndIsReplayedOffline() throws Exception {
        // Only the two banners added below exist on the server.
        server.rows("banner").clear();
        server.add("banner", "pic", "http://files.host.example/b1.jpg");
        server.add("banner", "pic", "http://files.host.example/b2.jpg");
        // Two banner pictures give four pager pages in this app.
        assertEquals(4, bannerPages(launch()));

        // A third banner plus no active network: the count stays four, so the offline launch shows
        // what the first launch saved rather than the server's current three pictures.
        server.add("banner", "pic", "http://files.host.example/b3.jpg");
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity offline = launch();
        assertEquals(4, bannerPages(offline));
        // The feed itself has nothing to replay, and its footer reports the failed load.
        assertEquals(app().getString(R.string.load_failed), text(feed(offline).getRootView(), R.id.footview_text));
    }

    @Test
    public void rowActionsForwardCollectFollowAndOpen() throws Exception {
        Row author = author();
        Row recipe = recipe(author, "番茄炒蛋", true);
        Row life = post(author, "今天的早餐", "");
        ListView lv = feed(launch());
        // The life post is newer than the recipe, so it is row 0 and the recipe is row 1.
        waitFor(() -> posts(lv).size() > 1 && "今天的早餐".equals(posts(lv).get(0).getDesc()));

        // Sharing toggles: the first click stores a forward row for me and shows 1, the second
        // deletes it and shows 0.
        row(lv, 0).findViewById(R.id.rl_item_share).performClick();
        waitFor(() -> mine("forward", life) != null);
        assertEquals("1", text(row(lv, 0), R.id.tv_item_share));
        row(lv, 0).findViewById(R.id.rl_item_share).performClick();
        waitFor(() -> mine("forward", life) == null);
        assertEquals("0", text(row(lv, 0), R.id.tv_item_share));

        // Collecting toggles the same way, with a collect row.
        row(lv, 0).findViewById(R.id.rl_item_follow).performClick();
        waitFor(() -> mine("collect", life) != null);
        assertEquals("1", text(row(lv, 0), R.id.tv_item_follow));
        row(lv, 0).findViewById(R.id.rl_item_follow).performClick();
        waitFor(() -> mine("collect", life) == null);

        // Following is per author, so after following from row 0 the recipe row by the same author
        // hides its follow button too.
        row(lv, 0).findViewById(R.id.tv_user_follow).performClick();
        waitFor(() -> follows(author));
        assertEquals(View.GONE, row(lv, 1).findViewById(R.id.tv_user_follow).getVisibility());

        // The comment entry passes the post's id as an int extra and the type string show_life.
        Intent comments = started(row(lv, 0).findViewById(R.id.rl_item_talk), CommentActivity.class);
        assertEquals(life.get("id"), comments.getIntExtra("objectid", -1));
        assertEquals("show_life", comments.getStringExtra("type"));
        Intent post = started(row(lv, 0), ShowLifeInfoActivity.class);
        assertEquals("今天的早餐", ((CommunitySearch.CommunitySearchBean) post.getSerializableExtra("searchBean")).getDesc());
        // The recipe id travels as a string, hence the "" + concatenation before comparing.
        Intent recipeInfo = started(row(lv, 1), RecipeInfoActivity.class);
        assertEquals("" + recipe.get("id"), recipeInfo.getStringExtra("id"));
    }

    @Test
    public void searchPostsByKeyword() throws Exception {
        Row author = author();
        // One post and one recipe contain the keyword and one post does not, so a correct search
        // returns exactly two rows.
        post(author, "搜索甲 的午饭", "");
        recipe(author, "搜索甲 蛋糕", true);
        post(author, "别的内容", "");
        MainActivity main = launch();
        waitFor(() -> posts(feed(main)).size() > 2);
        // The keyword field in the feed's header acts as a button that opens SearchActivity.
        SearchActivity search = open(feed(main).findViewById(R.id.et_keyword), SearchActivity.class);
        ListView lv = search.findViewById(R.id.lv_discovery_list);
        waitFor(() -> posts(lv).size() > 2);

        // The search screen's own keyword field, inside its search bar layout.
        EditText keyword = search.findViewById(R.id.layout_search).findViewById(R.id.et_keyword);
        keyword.setText("搜索甲");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> posts(lv).size() == 2);
        // Each result must carry the keyword in either its description or its recipe name;
        // concatenating the two covers both kinds of row.
        assertTrue(posts(lv).stream().allMatch(b -> (b.getDesc() + b.getRecipeName()).contains("搜索甲")));

        keyword.setText("没有这个词");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waiting for the request to finish and be handled makes the empty list the reply's
        // result, not a state seen before the reply arrived.
        replies();
        assertTrue(posts(lv).isEmpty());

        // an empty keyword is sent as it is and matches every post
        keyword.setText("");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> posts(lv).size() > 2);
    }

    @Test
    public void postShowLifeWithPhotos() throws Exception {
        // The controller is kept so the intent that brings the feed back can be delivered to this
        // same activity later.
        ActivityController<? extends Activity> mainController = StandIns.launch();
        MainActivity main = (MainActivity) mainController.get();
        touchMode(main.getWindow().getDecorView());
        ListView lv = feed(main);
        waitFor(() -> lv.getAdapter() != null);
        FunctionSelectActivity picker = open(main.findViewById(R.id.fab_discovery_btn), FunctionSelectActivity.class);
        ShowLifeActivity showLife = open(picker.findViewById(R.id.rl_show_life), ShowLifeActivity.class);

        showLife.findViewById(R.id.btn_right).performClick();
        assertEquals(app().getString(R.string.show_life_not_null), ShadowToast.getTextOfLatestToast());

        // Two images of different colours give different bytes, so each upload can be matched to
        // its file.
        File a = photo("a.jpg", 0xff0000), b = photo("b.jpg", 0x00ff00);
        // Permissions are granted before tapping the grid so that the app goes on to start the
        // photo picker.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        GridView grid = showLife.findViewById(R.id.gv_show_life_photo);
        // Position 0 is the grid's only tile before any photo is chosen.
        grid.performItemClick(null, 0, 0);
        settle();
        // The picker was started for a result; its intent builds the picker, and that same intent
        // later routes the result back.
        ShadowActivity.IntentForResult pick = shadowOf(showLife).getNextStartedActivityForResult();
        PhotoPickerActivity photos = Robolectric.buildActivity(PhotoPickerActivity.class, pick.intent).setup().get();
        ListView choices = findList(photos.getWindow().getDecorView());
        for (File f : new File[]{a, b}) {
            // Choices are found by absolute path; indexOf throws if a file is not offered.
            int i = indexOf(choices.getAdapter(), f.getAbsolutePath());
            choices.performItemClick(null, i, i);
        }
        clickDone(photos);
        shadowOf(showLife).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(photos).getResultIntent());
        // Three grid entries for two chosen photos.
        assertEquals(3, grid.getAdapter().getCount());
        // The grid's first path contains compress, so it points at a compressed copy rather than
        // the chosen original.
        assertTrue(((String) grid.getAdapter().getItem(0)).contains("compress"));

        ((EditText) showLife.findViewById(R.id.edi_show_life_content)).setText("晒晒我的面包");
        // photos that can no longer be read fail their uploads: the form stays open and nothing is posted
        assertTrue(a.renameTo(new File(a + ".away")) && b.renameTo(new File(b + ".away")));
        showLife.findViewById(R.id.btn_right).performClick();
        waitFor(() -> app().getString(R.string.upload_fail).equals(ShadowToast.getTextOfLatestToast()));
        settle();
        // A failed upload must leave the form open and must not leave the progress dialog showing.
        assertFalse(showLife.isFinishing() || ShadowDialog.getLatestDialog().isShowing());
        assertTrue(new File(a + ".away").renameTo(a) && new File(b + ".away").renameTo(b));
        // Clears earlier starts so the next started activity read below is the one launched after
        // a successful post.
        shadowOf(app()).clearNextStartedActivities();
        showLife.findViewById(R.id.btn_right).performClick();
        waitFor(showLife::isFinishing);
        Row saved = server.rows("showLife").stream().filter(r -> "晒晒我的面包".equals(r.get("desc"))).findFirst().get();
        // The saved row lists its picture URLs comma-separated, one for each photo.
        String[] pics = ((String) saved.get("pics")).split(",");
        assertEquals(2, pics.length);
        List<String> uploaded = new ArrayList<>();
        for (String pic : pics) {
            // Each URL is downloaded and its bytes Base64-encoded. Strings compare by content,
            // whereas byte arrays inside a list would compare by identity.
            try (InputStream in = new URL(pic).openStream()) {
                uploaded.add(Base64.getEncoder().encodeToString(in.readAllBytes()));
            }
        }
        assertTrue(uploaded.containsAll(Arrays.asList(Base64.getEncoder().encodeToString(Files.readAllBytes(a.toPath())),
                Base64.getEncoder().encodeToString(Files.readAllBytes(b.toPath())))));

        Intent back = shadowOf(app()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // Delivering MainActivity's intent to the kept controller refreshes the same feed whose
        // list lv still references.
        mainController.newIntent(back);
        waitFor(() -> posts(lv).size() > 0 && "晒晒我的面包".equals(posts(lv).get(0).getDesc()));
    }

    @Test
    public void postDetailWithCommentsAndAddComment() throws Exception {
        Row author = author();
        // Two picture URLs and four comments give known counts for the detail screen.
        Row life = post(author, "周末野餐", "http://file.example/p1.jpg,http://file.example/p2.jpg");
        for (int i = 0; i < 4; i++) {
            server.add("comment", "userId", author.get("id"), "type", "show_life", "objectId", "" + life.get("id"), "content", "评论" + i, "createTime", tick());
        }
        ListView lv = feed(launch());
        waitFor(() -> posts(lv).size() > 0 && "周末野餐".equals(posts(lv).get(0).getDesc()));
        ShowLifeInfoActivity detail = open(row(lv, 0), ShowLifeInfoActivity.class);
        assertEquals("周末野餐", text(detail.getWindow().getDecorView(), R.id.tv_show_life_content));
        RecyclerView pics = detail.findViewById(R.id.recycler);
        RecyclerView top = detail.findViewById(R.id.recycler_comment);
        // The detail screen shows both pictures but only three of the four comments.
        waitFor(() -> pics.getAdapter().getItemCount() == 2 && top.getAdapter().getItemCount() == 3);

        // The intent that tv_comment_all starts is used to build the full comment screen.
        ActivityController<CommentActivity> all = Robolectric.buildActivity(CommentActivity.class,
                started(detail.findViewById(R.id.tv_comment_all), CommentActivity.class)).setup();
        ListView comments = all.get().findViewById(R.id.lv_comment);
        // The full comment list shows all four comments.
        waitFor(() -> comments.getAdapter().getCount() == 4);

        CommentAddActivity add = open(all.get().findViewById(R.id.rl_comment_intent), CommentAddActivity.class);
        // An empty comment is refused with a toast, and the screen stays open.
        add.findViewById(R.id.btn_right).performClick();
        assertEquals(app().getString(R.string.comment_not_null), ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        ((EditText) add.findViewById(R.id.edi_comment_content)).setText("看起来真不错");
        add.findViewById(R.id.btn_right).performClick();
        waitFor(add::isFinishing);
        // Pausing and resuming the comment screen is how the test expects the list to pick up the
        // new comment.
        all.pause().resume();
        waitFor(() -> comments.getAdapter().getCount() == 5);
        // The new comment comes first; getView with a null convertView builds a fresh row to read.
        assertEquals("看起来真不错", text(comments.getAdapter().getView(0, null, comments), R.id.tv_content));
    }

    @Test
    public void commonQuestionsOpenTheQuestionPage() throws Exception {
        Row q = server.add("commonQuestion", "title", "怎么预约烹饪？");
        MainActivity main = launch();
        // The question entry sits on the my_dual tab, so that tab is selected first.
        main.findViewById(R.id.rb_my_dual).performClick();
        settle();
        CommonActivity questions = open(main.findViewById(R.id.rl_nomal_question), CommonActivity.class);
        RecyclerView list = questions.findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // Settling lays out the recycler so its children exist to be searched.
        settle();
        View item = null;
        // Scans the laid-out children for the seeded title; if several match, the last one is
        // kept.
        for (int i = 0; i < list.getChildCount(); i++) {
            if ("怎么预约烹饪？".equals(text(list.getChildAt(i), R.id.tv_nomal_question))) {
                item = list.getChildAt(i);
            }
        }
        assertNotNull(item);
        WebViewActivity page = open(item, WebViewActivity.class);
        assertEquals("问题详情", text(page.getWindow().getDecorView(), R.id.tv_title));
        WebView web = page.findViewById(R.id.webview);
        // The page URL is built from the question's id and the stored token.
        assertEquals("https://wx.questions-host.example/h5/question/index/id/" + q.get("id") + "/token/" + PreferenceUtil.getToken(),
                shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void newcomerAreaAndActivitiesFromTheSearchScreen() throws Exception {
        for (int i = 0; i < 4; i++) {
            // Four entries, one more than the first page shows.
            server.add("newHand", "nickName", "小助手", "logo", "", "pic", "", "content", "新手指南" + i, "createTime", tick());
        }
        MainActivity main = launch();
        waitFor(() -> feed(main).getAdapter() != null);
        SearchActivity search = open(feed(main).findViewById(R.id.et_keyword), SearchActivity.class);
        // The trailer screen opens with its title string.
        assertEquals(app().getString(R.string.activities_trailer), text(open(search.findViewById(R.id.btn_activities_trailer),
                ActivitiesTrailerActivity.class).getWindow().getDecorView(), R.id.tv_title));

        NewcomerAreaActivity area = open(search.findViewById(R.id.btn_newcomer_area), NewcomerAreaActivity.class);
        ListView lv = area.findViewById(R.id.lv_newcomer_area_list);
        // Touch mode keeps the list's scroll position, so the drags in scrollToEnd move it.
        touchMode(lv);
        // The first page holds three entries, newest first, so item 0 is the last one added (i =
        // 3).
        waitFor(() -> rows(lv).getCount() == 3);
        assertEquals("新手指南3", ((NewComerArea.NewcomerList) rows(lv).getItem(0)).getContent());
        scrollToEnd(lv);
        waitFor(() -> rows(lv).getCount() > 3);

        Intent comments = started(row(lv, 0), CommentActivity.class);
        assertEquals("new_hand", comments.getStringExtra("type"));
    }

    @Test
    public void functionPickerOpensRecipeUploadAndShowLife() throws Exception {
        MainActivity main = launch();
        FunctionSelectActivity picker = open(main.findViewById(R.id.fab_discovery_btn), FunctionSelectActivity.class);
        // started asserts the class of each started screen, so each line checks one menu entry.
        started(picker.findViewById(R.id.rl_upload_recipe), RecipeNoPublishListActivity.class);
        started(picker.findViewById(R.id.rl_show_life), ShowLifeActivity.class);
    }

    @Test
    public void anotherUsersPageListsTheirRecipesAndFollows() throws Exception {
        Row author = author();
        // Two shared recipes and one unshared; the last one made is shared, so it tops the feed.
        recipe(author, "红烧肉", true);
        recipe(author, "草稿菜谱", false);
        recipe(author, "糖醋排骨", true);
        ListView lv = feed(launch());
        waitFor(() -> posts(lv).size() > 0 && "糖醋排骨".equals(posts(lv).get(0).getRecipeName()));
        RecipeInfoActivity info = open(row(lv, 0), RecipeInfoActivity.class);
        UserCenterActivity user = open(info.findViewById(R.id.iv_recipe_logo), UserCenterActivity.class);
        RecyclerView recipes = user.findViewById(R.id.recycler);
        // Only the two shared recipes are listed on the author's page.
        waitFor(() -> recipes.getAdapter().getItemCount() == 2);

        TextView follow = user.findViewById(R.id.btn_right);
        // The follow button toggles both its label and the concern row for me and the author.
        assertEquals("关注TA", follow.getText().toString());
        follow.performClick();
        waitFor(() -> "取消关注".equals(follow.getText().toString()));
        assertTrue(follows(author));
        follow.performClick();
        waitFor(() -> "关注TA".equals(follow.getText().toString()));
        assertFalse(follows(author));
    }

    @Test
    public void expiredTokenOnTheFeedLeadsToLogin() throws Exception {
        // The test expects the server to reject this token; the app then stores no_token and
        // starts LoginActivity.
        PreferenceUtil.saveToken("expired");
        shadowOf(app()).clearNextStartedActivities();
        launch();
        waitFor(() -> "no_token".equals(PreferenceUtil.getToken()));
        Intent login = shadowOf(app()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    // ---- the stand-in's content

    private static Row author() {
        // Mobile numbers end in the counter padded to four digits: the first call raises authors
        // to 1 and gives a number ending in 0001, nickname 作者1.
        return server.addUser(String.format("1380601%04d", ++authors), "pw", "作者" + authors);
    }

    private static Row post(Row author, String desc, String pics) {
        // pics is a comma-separated URL list or empty. updateTime comes from tick, so each later
        // post sorts as newer.
        return server.add("showLife", "userId", author.get("id"), "pics", pics, "desc", desc, "updateTime", tick());
    }

    private static Row recipe(Row author, String name, boolean shared) {
        // One tick stamps both createTime and updateTime so they are equal; shared maps to isShare
        // yes or no.
        long t = tick();
        return server.add("recipe", "userId", author.get("id"), "recipeName", name, "execCmd", "FF,AA,0F,00,59,00,00,03,01,00,05,03,00,00,00,00,00,00",
                "deviceCode", "DIK 03", "pic", "", "desc", "", "tips", "", "ingredients", new JsonArray(), "steps", new JsonArray(),
                "ingredientsVoice", "", "ingredientsPic", "", "isShare", shared ? "yes" : "no", "isExec", "no", "createTime", t, "updateTime", t);
    }

    /** Content times: after everything stored so far, also what the app posted (the stand-in stamps it with its clock). */
    private static long tick() {
        // Strictly rising, and never behind the wall clock. With clock 1000, a call at 1000 ms
        // returns 1001 and a call at 1500 ms returns 1500.
        clock = Math.max(clock + 1, System.currentTimeMillis());
        return clock;
    }

    private Row mine(String table, Row post) {
        // Returns the first row of the table by me for the post, or null. same() lets an id stored
        // as a number match one stored as a string.
        return server.rows(table).stream().filter(r -> same(r.get("userId"), me.get("id")) && same(r.get("objectId"), post.get("id")))
                .findFirst().orElse(null);
    }

    private boolean follows(Row author) {
        return server.rows("concern").stream().anyMatch(c -> same(c.get("userId"), me.get("id")) && same(c.get("concernedId"), author.get("id")));
    }

    private static boolean same(Object a, Object b) {
        // Compares string forms, so 5 and "5" are equal, and two nulls are equal as "null".
        return String.valueOf(a).equals(String.valueOf(b));
    }

    private static File photo(String name, int rgb) throws Exception {
        // A 64 by 48 image, all black except one pixel per column at y = x % 48 in the given
        // colour; for example, x = 50 puts it at y = 2.
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            image.setRGB(x, x % 48, rgb);
        }
        // Stored in external storage, where the photo picker finds it.
        File f = new File(Environment.getExternalStorageDirectory(), name);
        ImageIO.write(image, "jpg", f);
        return f;
    }

    // ---- the app's screens

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static MainActivity launch() throws Exception {
        // Touch mode is set at once so later drags and selections keep their scroll position.
        MainActivity main = (MainActivity) StandIns.launch().get();
        touchMode(main.getWindow().getDecorView());
        return main;
    }

    private static ListView feed(MainActivity main) {
        return main.findViewById(R.id.lv_discovery_list);
    }

    private static int bannerPages(MainActivity main) throws Exception {
        // The banner fragment and its pager adapter arrive after launch, so both are polled for
        // before counting.
        waitFor(() -> main.mCycleViewPager != null && ((ViewPager) main.mCycleViewPager.getView().findViewById(R.id.viewPager)).getAdapter() != null);
        return ((ViewPager) main.mCycleViewPager.getView().findViewById(R.id.viewPager)).getAdapter().getCount();
    }

    private static ListAdapter rows(ListView lv) {
        // The list carries a header, so its adapter is a HeaderViewListAdapter; unwrapping gives
        // positions that count data items only.
        return ((HeaderViewListAdapter) lv.getAdapter()).getWrappedAdapter();
    }

    @SuppressWarnings("unchecked")
    private static List<CommunitySearch.CommunitySearchBean> posts(ListView lv) {
        ListAdapter a = rows(lv);
        List<CommunitySearch.CommunitySearchBean> l = new ArrayList<>();
        for (int i = 0; i < a.getCount(); i++) {
            l.add((CommunitySearch.CommunitySearchBean) a.getItem(i));
        }
        return l;
    }

    /** The row of the given item, scrolled to the top of the list. */
    private static View row(ListView lv, int position) {
        // setSelection counts header views, so they are added to reach the data item; settling
        // lays the row out as child 0.
        lv.setSelection(position + lv.getHeaderViewsCount());
        settle();
        return lv.getChildAt(0);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Clicks the view and returns the intent of the screen it started. */
    private static Intent started(View clickable, Class<? extends Activity> screen) {
        // Clearing first keeps an earlier start from being returned; settling runs the work the
        // click posted.
        shadowOf(app()).clearNextStartedActivities();
        clickable.performClick();
        settle();
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Clicks the view and creates the screen it started, as the system would. */
    private static <T extends Activity> T open(View clickable, Class<T> screen) {
        // setup runs the create, start and resume steps before the screen is used.
        T activity = Robolectric.buildActivity(screen, started(clickable, screen)).setup().get();
        touchMode(activity.getWindow().getDecorView());
        return activity;
    }

    /**
     * Depth-first search that returns the first ListView in child order, or null when the tree has
     * none.
     */
    private static ListView findList(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                ListView l = findList(((android.view.ViewGroup) v).getChildAt(i));
                if (l != null) {
                    return l;
                }
            }
        }
        return null;
    }

    /**
     * Position of the first item equal to the given one; fails the test if none matches.
     */
    private static int indexOf(ListAdapter a, Object item) {
        for (int i = 0; i < a.getCount(); i++) {
            if (item.equals(a.getItem(i))) {
                return i;
            }
        }
        throw new AssertionError(item + " not offered");
    }

    /**
     * The done button is taken to be the last child of the layout that holds the picker's list.
     */
    private static void clickDone(Activity picker) {
        ListView l = findList(picker.getWindow().getDecorView());
        android.view.ViewGroup root = (android.view.ViewGroup) l.getParent();
        root.getChildAt(root.getChildCount() - 1).performClick();
    }

    /** A phone's window is in touch mode once touched; the list then keeps its scroll position across layouts. */
    private static void touchMode(View v) {
        ((ViewRootImpl) v.getRootView().getParent()).touchModeChanged(true);
    }

    /** Waits until no request of the app is under way and its reply has been handled. */
    private static void replies() throws Exception {
        // OkHttpUtils' shared client: both counts at zero mean no call is waiting or running.
        okhttp3.Dispatcher d = com.zhy.http.okhttp.OkHttpUtils.getOkHttpClient().dispatcher();
        waitFor(() -> d.runningCallsCount() == 0 && d.queuedCallsCount() == 0);
        // Callbacks posted to the main looper run only when it is advanced.
        settle();
    }

    private static void settle() {
        // Advances the main looper's clock by 100 ms, running every task due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Pulls the list down. Robolectric runs view animations without drawing them, so the View.onAnimationEnd that
     * SwipeRefreshLayout waits for (it starts the refresh) never comes: it is called here, as the last drawn frame would.
     */
    private static void pullToRefresh(android.view.ViewGroup swipe) throws Exception {
        // A downward drag pulls the layout open.
        drag(swipe, 1);
        // View.onAnimationEnd is protected, so it is reached through reflection and called on the
        // layout's last child.
        java.lang.reflect.Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        end.invoke(swipe.getChildAt(swipe.getChildCount() - 1));
    }

    private static void scrollToEnd(ListView lv) {
        // Each drag scrolls about 60% of the list's height. It stops once the last position is
        // visible, or after 40 drags so that a list that never ends cannot loop forever.
        int i = 0;
        do {
            drag(lv, -1);
        } while (++i < 40 && lv.getLastVisiblePosition() < lv.getCount() - 1);
    }

    /** A finger drag over the view, up (dir -1, towards the list's end) or down (dir 1). */
    private static void drag(View v, int dir) {
        // For a view 1000 px tall, dir -1 drags from 800 to 200 and dir 1 from 200 to 800.
        StandIns.drag(v, v.getHeight() * (dir < 0 ? 0.8f : 0.2f), v.getHeight() * (dir < 0 ? 0.2f : 0.8f));
    }
}
