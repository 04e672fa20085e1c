/*
 * Drives the farm screens under Robolectric against a seeded backend. Each test signs in a new
 * mobile and adds land, price, plant, userPlant and grow rows. It then opens the farm through the
 * app's entry, clicks through lists and dialogs, and checks both the views and the rows the app
 * wrote back. openFarmIntent asserts which screen the entry leads to, and next and openGrowLog
 * build each following activity from the intent the previous one started, so screens are reached
 * in the order a user would reach them. Conditions that depend on a reply go to waitFor, while
 * find, rowOf, collect and texts read the view trees.
 */
package com.dalmeria.app.duallife.farm;

import static com.dalmeria.app.duallife.StandIns.backend;
import static com.dalmeria.app.duallife.StandIns.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.StandIns;
import com.dalmeria.app.duallife.activity.farm.FarmEnterActivity;
import com.dalmeria.app.duallife.activity.farm.FarmMainActivity;
import com.dalmeria.app.duallife.activity.farm.FarmPlantActivity;
import com.dalmeria.app.duallife.activity.farm.FarmPlantGrowActivity;
import com.dalmeria.app.duallife.activity.farm.FarmUserAddressActivity;
import com.dalmeria.standin.BackendServer.Row;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The farm, from the discovery tab's farm entry: join screen, lands, crop choice, growth log, harvest handling. */
@RunWith(RobolectricTestRunner.class)
public class FarmTest {

    /**
     * With no land of its own, the user lands on the join screen, which shows how many owners have
     * joined; joining stops with a toast while the order is unpaid.
     */
    @Test
    public void noLandOpensJoinScreenWithCountAndJoiningStopsAtUnpaidOrder() throws Exception {
        // Another user owns a land, so the joined count is already nonzero before the signed-in
        // user has any land.
        Row other = backend().addUser("13900000911", "farm", "农友");
        backend().add("land", "userId", other.get("id"), "name", "一号地", "plantName", "");
        // A price row, so that clicking join has something to order.
        backend().add("price", "term", 1, "price", 99.0);
        Row me = signIn("13900000901");
        // The expected count is the number of distinct land owners; here only the other user owns
        // land, so it is 1 and the label reads "1人已加入".
        long owners = backend().rows("land").stream().map(l -> l.get("userId")).distinct().count();

        FarmEnterActivity enter = openFarm(FarmEnterActivity.class);
        TextView joined = enter.findViewById(R.id.tv_farm_join_num);
        waitFor(() -> (owners + "人已加入").equals(joined.getText().toString()));

        // Clicking join creates an order for this user that stays unpaid, so the toast appears and
        // no land row is given to the user.
        enter.findViewById(R.id.tv_farm_join_now).performClick();
        waitFor(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        // findFirst().get() throws if the click created no order for this user, which fails the
        // test.
        Row order = backend().rows("order").stream().filter(o -> o.get("userId").equals(me.get("id"))).findFirst().get();
        assertEquals("unpaid", order.get("status"));
        assertTrue(backend().rows("land").stream().noneMatch(l -> l.get("userId").equals(me.get("id"))));
    }

    @Test
    public void withLandsOpensLandsList() throws Exception {
        // The user owns two lands; one has a crop and one has an empty plantName.
        Row me = signIn("13900000902");
        backend().add("land", "userId", me.get("id"), "name", "东边的地", "plantName", "番茄");
        backend().add("land", "userId", me.get("id"), "name", "西边的地", "plantName", "");

        // With lands, the farm entry leads to the lands list and not the join screen; openFarm
        // asserts this.
        FarmMainActivity farm = openFarm(FarmMainActivity.class);
        RecyclerView lands = farm.findViewById(R.id.recycler);
        waitFor(() -> lands.getChildCount() == 2);
        // Rows keep the order in which the lands were added, and an empty plantName shows the
        // choose-crop prompt in place of a crop name.
        assertEquals("东边的地 番茄", texts(lands.getChildAt(0), R.id.tv_land_name, R.id.tv_select_plant));
        assertEquals("西边的地 选择作物", texts(lands.getChildAt(1), R.id.tv_land_name, R.id.tv_select_plant));
    }

    @Test
    public void picksCropForEmptyLand() throws Exception {
        Row me = signIn("13900000903");
        Row land = backend().add("land", "userId", me.get("id"), "name", "空地", "plantName", "");
        backend().add("plant", "title", "黄瓜", "pic", "");

        // Kept as a controller rather than just the activity, so the farm can later be cycled
        // through stop and restart to reload.
        ActivityController<FarmMainActivity> farm = Robolectric.buildActivity(FarmMainActivity.class, openFarmIntent(FarmMainActivity.class)).setup();
        RecyclerView lands = farm.get().findViewById(R.id.recycler);
        waitFor(() -> lands.getChildCount() == 1);
        // Clicking a land with no crop starts the crop picker, which next builds from the started
        // intent.
        lands.getChildAt(0).performClick();
        FarmPlantActivity plant = next(farm.get(), FarmPlantActivity.class);
        RecyclerView plants = plant.findViewById(R.id.recycler);
        waitFor(() -> find(plants, R.id.tv_nomal_question, "黄瓜") != null);
        // The click goes to the list row and not to the title view, so rowOf climbs from the title
        // to the RecyclerView's child.
        rowOf(find(plants, R.id.tv_nomal_question, "黄瓜")).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("黄瓜", ((TextView) confirm.findViewById(R.id.tv_plant_name)).getText().toString());
        confirm.findViewById(R.id.tv_plant_ok).performClick();
        // Confirming in the dialog saves the choice and finishes the picker. land is the Row the
        // backend stores, so its plantName can be read after the app writes it.
        waitFor(plant::isFinishing);
        assertEquals("黄瓜", land.get("plantName"));

        // Returning to the farm runs restart, start and resume, and the test expects the lands to
        // be reloaded on this path so the row shows the new crop.
        farm.pause().stop().restart().start().resume();
        waitFor(() -> "黄瓜".equals(((TextView) lands.getChildAt(0).findViewById(R.id.tv_select_plant)).getText().toString()));
    }

    @Test
    public void growthLogLoadsPageByPage() throws Exception {
        Row me = signIn("13900000904");
        Row land = backend().add("land", "userId", me.get("id"), "name", "老地", "plantName", "茄子");
        // Twelve plantings on one land, all with createTime 0, each with one grow record whose
        // descr carries its number i.
        for (int i = 1; i <= 12; i++) {
            // the two oldest harvests were got; the newer plantings are still growing
            Row deal = new Row();
            deal.put("result_type", "get");
            deal.put("create_time", 0L);
            // For i > 2 the deal field is null, so those ten plantings have no handled harvest.
            Row up = backend().add("userPlant", "userId", me.get("id"), "fieldsId", land.get("id"), "plantId", 0, "createTime", 0L, "deal", i <= 2 ? deal : null);
            backend().add("grow", "userPlantId", up.get("id"), "isMature", i <= 2 ? "yes" : "no", "isComplete", i <= 2 ? "yes" : "no",
                    "descr", "第" + i + "茬", "pic", "", "createTime", 0L);
        }

        FarmPlantGrowActivity grow = openGrowLog().get();
        RecyclerView log = grow.findViewById(R.id.refresh_recycler);
        // page 1: ten plantings, newest first, laid out past the bottom of the screen
        waitFor(() -> log.getAdapter().getItemCount() == 10 && log.canScrollVertically(1));
        // Newest first means the highest number is on top: i = 12 gives "第12茬".
        assertEquals("第12茬", texts(log.getChildAt(0), R.id.tv_desc));
        // Scrolling toward the last of the ten loaded rows makes the list ask for page 2, which
        // brings the count to 12.
        log.smoothScrollToPosition(9);
        waitFor(() -> log.getAdapter().getItemCount() == 12);
        // Scrolls to the oldest planting so that its row is laid out; find skips views that are
        // not shown.
        log.scrollToPosition(11);
        // With null text, find matches any shown view with that id; here it finds a next-crop
        // offer on a harvested old planting.
        waitFor(() -> find(log, R.id.tv_desc, "第1茬") != null && find(log, R.id.tv_select_next_plant, null) != null);
        // the old plantings' harvests don't offer a next crop while the newest one still grows
        assertEquals(View.GONE, grow.findViewById(R.id.btn_farm_right).getVisibility());
    }

    @Test
    public void matureHarvestIsGotThenNextCropIsPlanted() throws Exception {
        Row me = signIn("13900000905");
        // matureCrop gives the user one land whose latest grow record is mature and whose harvest
        // is not yet handled.
        matureCrop(me, "西瓜");
        backend().add("plant", "title", "甜瓜", "pic", "");
        ActivityController<FarmPlantGrowActivity> grow = openGrowLog();
        RecyclerView log = grow.get().findViewById(R.id.refresh_recycler);
        // A mature, unhandled harvest shows the handle-result control, while the right button
        // stays hidden.
        waitFor(() -> find(log, R.id.tv_deal_plant_result, null) != null);
        assertEquals(View.GONE, grow.get().findViewById(R.id.btn_farm_right).getVisibility());

        // Choosing this control stores a deal with result_type "get" on the user's userPlant row,
        // which deal() reads back.
        find(log, R.id.tv_deal_plant_result, null).performClick();
        waitFor(() -> find(log, R.id.tv_select_next_plant, null) != null);
        assertEquals("get", deal(me).get("result_type"));
        // Once the harvest is handled, the next-crop offer appears in the row and the right button
        // becomes visible.
        assertEquals(View.VISIBLE, grow.get().findViewById(R.id.btn_farm_right).getVisibility());

        find(log, R.id.tv_select_next_plant, null).performClick();
        FarmPlantActivity plant = next(grow.get(), FarmPlantActivity.class);
        RecyclerView plants = plant.findViewById(R.id.recycler);
        waitFor(() -> find(plants, R.id.tv_nomal_question, "甜瓜") != null);
        rowOf(find(plants, R.id.tv_nomal_question, "甜瓜")).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_plant_ok).performClick();
        waitFor(plant::isFinishing);
        // back on the log: the new planting on top, without the harvest row its recycled row showed before
        grow.pause().resume();
        // The new planting's grow record reads "已种下" followed by the chosen crop.
        waitFor(() -> find(log, R.id.tv_desc, "已种下甜瓜") != null);
        assertEquals(null, find(log.getLayoutManager().findViewByPosition(0), R.id.tv_select_next_plant, null));
        assertEquals(View.GONE, grow.get().findViewById(R.id.btn_farm_right).getVisibility());
    }

    @Test
    public void matureHarvestIsSentToAnAddressAddedOnTheSpot() throws Exception {
        Row me = signIn("13900000906");
        matureCrop(me, "南瓜");
        FarmPlantGrowActivity grow = openGrowLog().get();
        RecyclerView log = grow.findViewById(R.id.refresh_recycler);
        waitFor(() -> find(log, R.id.tv_deal_plant_result, null) != null);
        View matured = find(log, R.id.tv_deal_plant_result, null);
        ((View) matured.getParent()).findViewById(R.id.iv_images).performClick();
        // Choosing to receive the crop starts the address picker for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_receive_me).performClick();

        // Robolectric does not launch started activities, so the picker is built here from the
        // intent the grow screen started.
        Intent pick = shadowOf(grow).getNextStartedActivityForResult().intent;
        ActivityController<FarmUserAddressActivity> addresses = Robolectric.buildActivity(FarmUserAddressActivity.class, pick).setup();
        addresses.get().findViewById(R.id.tv_add_address).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.edi_user_name)).setText("张三");
        ((EditText) add.findViewById(R.id.edi_user_phone)).setText("13900000906");
        ((EditText) add.findViewById(R.id.edi_user_address)).setText("幸福路1号");
        // Finishing the dialog stores the address, and the list reloads to show it.
        add.findViewById(R.id.tv_finish).performClick();
        RecyclerView list = addresses.get().findViewById(R.id.refresh_recycler);
        waitFor(() -> find(list, R.id.tv_user_address, "幸福路1号") != null);
        // The name and phone share one text view, separated by " | ".
        assertEquals("张三 | 13900000906", texts(rowOf(find(list, R.id.tv_user_address, "幸福路1号")), R.id.tv_user_name_phone));
        // Clicking an address picks it: the screen sets a result intent and finishes.
        rowOf(find(list, R.id.tv_user_address, "幸福路1号")).performClick();
        assertTrue(addresses.get().isFinishing());

        // The picker's result is delivered by hand to the grow screen under the intent that
        // started it, as the system would deliver it.
        shadowOf(grow).receiveResult(pick, Activity.RESULT_OK, shadowOf(addresses.get()).getResultIntent());
        // Waits until both the stored deal and the shown result row exist, since the deal is
        // written only after the address comes back.
        waitFor(() -> deal(me) != null && find(log, R.id.tv_deal_result, null) != null);
        assertEquals("receive", deal(me).get("result_type"));
        Row address = backend().rows("address").stream().filter(a -> a.get("userId").equals(me.get("id"))).findFirst().get();
        // addressId is compared as a string, so the numeric id is joined with an empty string
        // first.
        assertEquals(address.get("id") + "", deal(me).get("addressId"));
        // not shipped yet: no tracking number, no "next crop" offer
        assertEquals(View.GONE, ((View) find(log, R.id.tv_deal_result, null).getParent()).findViewById(R.id.rl_next_plant).getVisibility());
    }

    @Test
    public void matureHarvestIsGivenAwayAfterConfirming() throws Exception {
        Row me = signIn("13900000907");
        matureCrop(me, "玉米");
        FarmPlantGrowActivity grow = openGrowLog().get();
        RecyclerView log = grow.findViewById(R.id.refresh_recycler);
        waitFor(() -> find(log, R.id.tv_deal_plant_result, null) != null);
        ((View) find(log, R.id.tv_deal_plant_result, null).getParent()).findViewById(R.id.iv_images).performClick();
        // The give-away option opens a second, confirming dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_send_mark).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The dialog shows the latest grow record's descr; matureCrop writes crop plus "熟了", here
        // "玉米熟了".
        assertEquals("玉米熟了", ((TextView) confirm.findViewById(R.id.tv_plant_desc)).getText().toString());
        confirm.findViewById(R.id.tv_ok).performClick();
        // After confirming, the deal is stored with result_type "send", and the row offers a next
        // crop at once.
        waitFor(() -> deal(me) != null && find(log, R.id.tv_select_next_plant, null) != null);
        assertEquals("send", deal(me).get("result_type"));
    }

    @Test
    public void incompleteOrInvalidAddressIsRefused() throws Exception {
        signIn("13900000908");
        // Built without an intent, since only the add dialog is exercised.
        FarmUserAddressActivity addresses = Robolectric.buildActivity(FarmUserAddressActivity.class).setup().get();
        addresses.findViewById(R.id.tv_add_address).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.edi_user_name)).setText("李四");
        // With only a name filled in, the emptiness check refuses the address, and its toast is
        // already the latest one when performClick returns.
        add.findViewById(R.id.tv_finish).performClick();
        assertEquals("请填写完整的收货信息", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.edi_user_phone)).setText("123");
        ((EditText) add.findViewById(R.id.edi_user_address)).setText("某路");
        add.findViewById(R.id.tv_finish).performClick();
        // A three-digit phone passes the emptiness check but fails the check for address, name and
        // an 11-digit phone; that toast is waited for.
        waitFor(() -> "请填写地址、姓名和11位手机号".equals(ShadowToast.getTextOfLatestToast()));
        // On refusal the dialog stays open so the user can correct the fields.
        assertTrue(add.isShowing());
    }

    // --- helpers

    private static Row signIn(String mobile) throws Exception {
        // Signs in with the given mobile, then looks up the user row by mobile; get() fails the
        // test if no such row exists.
        StandIns.signIn(mobile, "farm");
        return backend().rows("user").stream().filter(u -> mobile.equals(u.get("mobile"))).findFirst().get();
    }

    /** Launches the app, clicks the discovery header's farm entry and returns the screen the land-list reply asks for. */
    private static Intent openFarmIntent(Class<? extends Activity> expected) throws Exception {
        // Launches the app; the activity started next decides which farm screen the test opens.
        Activity main = StandIns.launch().get();
        // Drains every intent started during launch, so the next one read belongs to the farm
        // entry.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // earlier starts (the login screen's) are not the farm's
        }
        main.findViewById(R.id.share_recipe).performClick();
        // A one-element array lets the lambda keep the intent it polled for.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        // Fails unless the land-list reply sent the user to the expected screen: the join screen
        // without lands, or the lands list with them.
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    private static <T extends Activity> T openFarm(Class<T> expected) throws Exception {
        // Builds and sets up the expected screen from the intent that the farm entry started.
        return Robolectric.buildActivity(expected, openFarmIntent(expected)).setup().get();
    }

    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        // Takes the next intent the given activity started and fails if that intent targets
        // another class.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Farm -> the user's planted land -> its growth log. */
    private static ActivityController<FarmPlantGrowActivity> openGrowLog() throws Exception {
        // Only the first land row is clicked, so callers seed the land they mean to open as the
        // user's only one.
        FarmMainActivity farm = openFarm(FarmMainActivity.class);
        RecyclerView lands = farm.findViewById(R.id.recycler);
        waitFor(() -> lands.getChildCount() > 0);
        lands.getChildAt(0).performClick();
        Intent intent = shadowOf(farm).getNextStartedActivity();
        assertEquals(FarmPlantGrowActivity.class.getName(), intent.getComponent().getClassName());
        // Returns the controller so that callers can pause and resume the log.
        return Robolectric.buildActivity(FarmPlantGrowActivity.class, intent).setup();
    }

    /** A land with a crop that the farm has reported mature (the stand-in's own grow record). */
    private static void matureCrop(Row me, String crop) throws Exception {
        // The land's plantName is the crop, so the lands list leads to the growth log and not to
        // the crop picker.
        Row land = backend().add("land", "userId", me.get("id"), "name", crop + "地", "plantName", crop);
        Row up = backend().add("userPlant", "userId", me.get("id"), "fieldsId", land.get("id"), "plantId", 0, "createTime", 0L);
        // The first grow record (createTime 0) is the planting, not yet mature.
        backend().add("grow", "userPlantId", up.get("id"), "isMature", "no", "isComplete", "no", "descr", "种下" + crop, "pic", "", "createTime", 0L);
        // The later record (createTime 1) is the mature one; its descr is what the give-away
        // dialog shows.
        backend().add("grow", "userPlantId", up.get("id"), "isMature", "yes", "isComplete", "no", "descr", crop + "熟了", "pic", "", "createTime", 1L);
    }

    /** The stored handling of the user's harvest, if any. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> deal(Row me) {
        // backend() throws a checked exception; wrapping it in AssertionError lets waitFor lambdas
        // call deal().
        try {
            // Returns the first of the user's userPlant rows that has a deal map, or null while
            // none is stored.
            for (Row up : backend().rows("userPlant")) {
                if (up.get("userId").equals(me.get("id")) && up.get("deal") != null) {
                    return (Map<String, Object>) up.get("deal");
                }
            }
            return null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The first shown view with this id (and this text unless null) anywhere under root, nested lists included. */
    private static View find(View root, int id, String text) {
        // Collects every view with the id depth-first, starting at root itself, then returns the
        // first one that is shown.
        List<View> all = new ArrayList<>();
        collect(root, id, all);
        for (View v : all) {
            // isShown is false for gone views and their descendants. When text is non-null, each
            // candidate is cast to TextView, so the id must belong to text views.
            if (v.isShown() && (text == null || text.equals(((TextView) v).getText().toString()))) {
                return v;
            }
        }
        return null;
    }

    /** The list row holding v. */
    private static View rowOf(View v) {
        // Climbs until the parent is a RecyclerView; the view returned is then the row's item
        // view, which takes the row's clicks.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static void collect(View v, int id, List<View> out) {
        // The root itself counts, so find also matches a view passed in directly.
        if (v.getId() == id) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }

    private static String texts(View row, int... ids) {
        StringBuilder s = new StringBuilder();
        for (int id : ids) {
            // Joins the texts with single spaces; for the ids name and plant this gives, for
            // example, "东边的地 番茄".
            s.append(s.length() == 0 ? "" : " ").append(((TextView) row.findViewById(id)).getText());
        }
        return s.toString();
    }
}
