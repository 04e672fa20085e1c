/*
 * Base for every screen. onCreate places an optional title bar above the subclass content inside
 * base_layout and wires the left and right title buttons to onClick. It then attaches the activity
 * to the shared MySubject, calls initBase() and then initUI(), and finally hides a right button
 * that was given no text or icon. Subclasses supply their layouts through getContentLayoutId() and
 * getTitleLayoutId(), and use the helpers for title text, toasts, a reusable warning dialog, JSON
 * parsing, network checks and Glide images. The MySubject registration made in onCreate is removed
 * in onDestroy, and the device-state callbacks do nothing by default, so a subclass overrides only
 * the ones it needs.
 */
package com.dalmeria.app.duallife.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.dialog.farm.NomalDialog;
import com.dalmeria.app.duallife.listeners.MySubject;
import com.dalmeria.app.duallife.listeners.ObserverCommon;
import com.dalmeria.app.duallife.net.NetworkUtil;
import com.dalmeria.app.duallife.util.NoRepeatToast;
import com.dalmeria.app.duallife.widget.GlideCircleTransform;
import com.dalmeria.app.duallife.wificommand.WiFiDeviceStateEntity;
import com.google.gson.Gson;

/**
 * 所有页面的基类：标题栏 getTitleLayoutId()（为 0 时没有标题栏）在上，内容 getContentLayoutId() 在下；
 * 注册到 MySubject 接收设备状态，先 initBase() 再 initUI()
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener, ObserverCommon {

    /**
     * Shared instance from MySubject.getSubject(). This activity is attached in onCreate and
     * detached in onDestroy, and the update* callbacks below arrive through it.
     */
    protected MySubject mSubject;
    /** 标题栏（getTitleLayoutId() 的根布局） */
    protected RelativeLayout rlTitle;
    /**
     * Built on the first showDialogWarn call and reused afterwards; mTvWarn is its message view
     * and exists only once the dialog does.
     */
    private Dialog mDialogWarn;
    private TextView mTvWarn;

    protected abstract int getContentLayoutId();

    protected abstract void initBase();

    protected abstract void initUI();

    /**
     * Default title bar layout. A subclass that returns 0 gets no title bar, so rlTitle stays null
     * and no BELOW rule is added to the content.
     */
    protected int getTitleLayoutId() {
        return R.layout.common_title_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_layout);
        RelativeLayout root = findViewById(R.id.root);
        LayoutInflater inflater = getLayoutInflater();
        // Inflated against root without attaching it, so the view carries
        // RelativeLayout.LayoutParams; the cast on the next line needs these to add the BELOW
        // rule.
        View content = inflater.inflate(getContentLayoutId(), root, false);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) content.getLayoutParams();
        // With a title bar, the content is placed below it by id; without one, the content starts
        // at the top of root.
        if (getTitleLayoutId() != 0) {
            rlTitle = (RelativeLayout) inflater.inflate(getTitleLayoutId(), root, false);
            root.addView(rlTitle);
            params.addRule(RelativeLayout.BELOW, rlTitle.getId());
            if (content.getId() == rlTitle.getId()) {
                content.setId(View.NO_ID); // 内容根布局与标题栏同 id（activity_farm_plant_grow）时，BELOW 仍指向标题栏
            }
            rlTitle.findViewById(R.id.btn_left).setOnClickListener(this);
            rlTitle.findViewById(R.id.btn_right).setOnClickListener(this);
        }
        root.addView(content);
        // 内容自带的返回键（如 activity_cooking_simple）同样关闭页面
        View contentLeft = content.findViewById(R.id.btn_left);
        if (contentLeft != null) {
            contentLeft.setOnClickListener(this);
        }
        // Attached before initBase/initUI so that mSubject is non-null and already registered when
        // subclass setup runs.
        mSubject = MySubject.getSubject();
        mSubject.attach(this);
        // Runs after all views exist, so both initBase and initUI may call setTitleText or
        // setLeftBtn.
        initBase();
        initUI();
        // 右键默认隐藏：initUI() 没有给它文字或图标的页面不显示
        TextView right = findViewById(R.id.btn_right);
        if (right != null) {
            boolean empty = right.length() == 0;
            for (Drawable icon : right.getCompoundDrawables()) {
                empty &= icon == null;
            }
            if (empty) {
                right.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Detaching before super stops MySubject from delivering updates to an activity that is
        // being destroyed. Dismissing the warning dialog keeps its window from outliving the
        // activity.
        mSubject.deleteach(this);
        if (mDialogWarn != null) {
            mDialogWarn.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Only the left button has a default action; a click on the right button does nothing here
        // unless a subclass overrides onClick.
        if (v.getId() == R.id.btn_left) {
            finish();
        }
    }

    /**
     * The four observer callbacks are empty by default; pages that follow the device state
     * override them.
     */
    @Override
    public void updateConnectState() {
    }

    @Override
    public void updateExecute() {
    }

    @Override
    public void updateExecute(WiFiDeviceStateEntity statusEntity) {
    }

    @Override
    public void updateSchedule() {
    }

    protected void setTitleText(int textRes) {
        setTitleText(getString(textRes));
    }

    protected void setTitleText(String text) {
        ((TextView) findViewById(R.id.tv_title)).setText(text);
    }

    protected void setLeftBtn(int textRes, int iconRes) {
        setTitleBtn(R.id.btn_left, textRes, iconRes, 0);
    }

    protected void setRightBtn(int textRes, int iconRes) {
        setTitleBtn(R.id.btn_right, textRes, iconRes, 0);
    }

    /**
     * @param position 图标位置：0 左，1 上，2 右，3 下
     */
    protected void setRightBtn(int textRes, int iconRes, int position) {
        setTitleBtn(R.id.btn_right, textRes, iconRes, position);
    }

    protected void setRightBtnVisibility(boolean visible) {
        findViewById(R.id.btn_right).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Text resource 0 clears the text. The icon goes into one of four slots (left, top, right,
     * bottom) and the other slots stay 0, meaning no drawable. For example,
     * setRightBtn(R.string.x, R.mipmap.y, 1) fills slot 1 and draws the icon above the text.
     * position must be 0 to 3 to index the array.
     */
    private void setTitleBtn(int id, int textRes, int iconRes, int position) {
        TextView btn = findViewById(id);
        btn.setText(textRes == 0 ? "" : getString(textRes));
        int[] icons = new int[4];
        icons[position] = iconRes;
        btn.setCompoundDrawablesWithIntrinsicBounds(icons[0], icons[1], icons[2], icons[3]);
    }

    /**
     * 任意线程可调用
     */
    protected void showToast(int textRes) {
        showToast(getString(textRes));
    }

    protected void showToast(final String text) {
        // runOnUiThread runs the code at once on the UI thread and posts it from any other thread,
        // which is why network callbacks can request a toast.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NoRepeatToast.showToast(BaseActivity.this, text, Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * 警告提示（只有确定键），同一个对话框重复使用
     */
    public void showDialogWarn(int msgRes) {
        // Setup runs once. The password field, cancel button and divider of the shared dialog
        // layout are hidden so only OK remains, and OK just dismisses the dialog.
        if (mDialogWarn == null) {
            mDialogWarn = new Dialog(this, R.style.Dialog_Fullscreen);
            mDialogWarn.setContentView(R.layout.layout_nomal_dialog);
            mDialogWarn.findViewById(R.id.et_password_device).setVisibility(View.GONE);
            mDialogWarn.findViewById(R.id.tv_dialog_cancel).setVisibility(View.GONE);
            mDialogWarn.findViewById(R.id.line_h).setVisibility(View.GONE);
            mDialogWarn.findViewById(R.id.tv_dialog_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialogWarn.dismiss();
                }
            });
            mTvWarn = mDialogWarn.findViewById(R.id.tv_dialog_title);
        }
        // The message is replaced on every call, even while the dialog is already showing. In that
        // case show() is skipped, and it is also skipped for a finishing activity so no window is
        // opened for a page that is going away.
        mTvWarn.setText(msgRes);
        if (!mDialogWarn.isShowing() && !isFinishing()) {
            mDialogWarn.show();
        }
    }

    /**
     * 确认框：确定时 handler 收到 what=0，obj 为 ""，或设备密码校验时输入的密码
     */
    protected void showNomalDialog(int msgRes, Handler handler) {
        new NomalDialog(this, msgRes, handler).show();
    }

    /**
     * Gson 解析，失败或内容为空/"null" 时返回 null
     */
    protected <T> T parse(String json, Class<T> c) {
        try {
            // Creates a new Gson on each call. Any parse exception becomes null, so every caller
            // has to null-check the result.
            return new Gson().fromJson(json, c);
        } catch (Exception e) {
            return null;
        }
    }

    protected void hideInputMethod(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the window token of v, so v has to be attached to a window.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    protected void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * @param showToast 无网络时是否提示
     */
    protected boolean checkNetwork(boolean showToast) {
        // The availability is returned either way; the toast only adds feedback for the user.
        boolean available = NetworkUtil.isAvailable(this);
        if (!available && showToast) {
            showToast(R.string.net_conn_fail);
        }
        return available;
    }

    /**
     * 带尺寸的图片，供 setCompoundDrawables 使用
     */
    protected Drawable getCompondDrawable(int drawableRes) {
        Drawable drawable = getResources().getDrawable(drawableRes, getTheme());
        // Bounds are set to the drawable's minimum size because setCompoundDrawables draws with
        // the drawable's own bounds, and empty bounds would show nothing.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    protected int getStatusBarHeight() {
        // Looks up the platform dimen by name. getIdentifier returns 0 when the dimen is absent,
        // and the height is then reported as 0.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    protected void loadGlideImages(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    protected void loadGlideImages(Context context, ImageView imageView, String url, int placeholderRes) {
        // The same resource is the placeholder while loading and the image shown after a failed
        // load.
        Glide.with(context).load(url).placeholder(placeholderRes).error(placeholderRes).into(imageView);
    }

    protected void loadGlideCircleImages(Context context, ImageView imageView, String url) {
        // ic_head shows until the avatar arrives, and the circle transform then shapes the loaded
        // image.
        Glide.with(context).load(url).placeholder(R.mipmap.ic_head)
                .transform(new GlideCircleTransform(context)).into(imageView);
    }
}
