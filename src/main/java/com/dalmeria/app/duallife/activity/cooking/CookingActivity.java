/*
 * Lets the user add or edit one step of a multi-step cooking program. Steps live in the shared
 * CustomApplication.mDataMap, keyed by step number. The intent supplies the device model code and
 * the step number. Choosing a cooking type in a dialog sets menuMode, which decides the visible
 * rows, the slider ranges and the offset that turns raw slider progress into a shown percent,
 * temperature or weight. When an existing step is opened, its stored values are turned back into
 * slider positions by subtracting those offsets. On confirm, the input is checked, a
 * WifiCommandMenuEntity is built through WifiCommandManager for the current menuMode, stored under
 * the step number, and the screen closes.
 */
package com.dalmeria.app.duallife.activity.cooking;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.BaseActivity;
import com.dalmeria.app.duallife.application.CustomApplication;
import com.dalmeria.app.duallife.dialog.CookingBBQTypeDialog;
import com.dalmeria.app.duallife.dialog.CookingMergerTypeDialog;
import com.dalmeria.app.duallife.dialog.CookingTypeDialog;
import com.dalmeria.app.duallife.dialog.SimpleCookingBBQTypeDialog;
import com.dalmeria.app.duallife.dialog.SimpleCookingOilTypeDialog;
import com.dalmeria.app.duallife.dialog.TimeDialog;
import com.dalmeria.app.duallife.util.PixelUtil;
import com.dalmeria.app.duallife.wificommand.WifiCommandManager;
import com.dalmeria.app.duallife.wificommand.WifiCommandMenuEntity;

import java.util.Map;

/**
 * 步骤添加
 */
public class CookingActivity extends BaseActivity implements
        View.OnClickListener {
    /**
     * Obtained once in initBase from getInstance(this); builds every step entity stored by
     * sendCommand and the menu string logged in initUI.
     */
    private WifiCommandManager wifiCommandManager;
    private RelativeLayout rlCookingTime, rlMergerType, rlTypePublic, rlCookingHot, rlChooseOil,
            rlBbqType, rlBbqTop, rlBbqDown;
    private TextView tvCookingTime, tvCookingType, tvCookingBbqType, tvCookingHot, tvProgressHot, tvProgressBbqDown,
            tvProgressBbqTop;
    private TextView tvProgressPublic, tvCookingMergerType, tvCookingTypePublic;
    private TextView tvChooseOil;
    private View lineCookingHot, lineMergerType, lineBbqType, lineBbqTop, lineBbqDow, lineTypePublic,
            lineChooseOil;
    private SeekBar seekBarCookingHot, seekBarBbqTop, seekBarBbqDown;
    private SeekBar seekBarTypePublic;
    /**
     * Raw slider positions, each starting at zero on its own slider; the show*Progress methods add
     * a mode- and model-dependent offset to get the displayed value. The grill fields start at 60
     * to match the grill sliders' default progress, so their labels read 60 + 100 = 160℃ before
     * any slider callback has run.
     */
    private int hotProgress, bbqTopProgress = 60, bbqDowmProgress = 60, publicProgress;
    /**
     * menuMode is the cooking type code set by loadCookingType and read by nearly every method
     * here; time is the step length in minutes, reset to 5 whenever a type is loaded.
     */
    private int modelCode, menuMode, time = 5;
    /**
     * Written only by the thaw slider listener: the quotient and remainder of an estimated
     * duration in seconds divided by 60.
     */
    private int weightTimeHour, weightTimeMinute;
    /**
     * bbqType and oilType hold the codes passed to the WifiCommandManager builders, set only by
     * the label loaders; setpNum is the key this step is read from and written to in mDataMap.
     */
    private int bbqType, oilType, setpNum;
    private int mOilType = 11;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_cooking;
    }

    @Override
    protected void initBase() {
        // The model code and step number read here drive every range, offset and map lookup that
        // follows.
        wifiCommandManager = WifiCommandManager.getInstance(this);
        modelCode = getIntent().getExtras().getInt("device_model_code");
        setpNum = getIntent().getExtras().getInt("setp_num");
    }

    @Override
    protected void initUI() {
        setTitleText(R.string.add_setps);
        setLeftBtn(0, R.mipmap.btn_back);
        setRightBtn(R.string.ok, 0);
        findViewById(R.id.rl_cooking_time).setOnClickListener(this);
        findViewById(R.id.rl_cooking_type).setOnClickListener(this);
        findViewById(R.id.rl_bbq_type).setOnClickListener(this);
        findViewById(R.id.rl_merger_type).setOnClickListener(this);
        findViewById(R.id.rl_choose_oil).setOnClickListener(this);
        findViewById(R.id.tv_cooking_hot_less).setOnClickListener(this);
        findViewById(R.id.tv_cooking_hot_add).setOnClickListener(this);
        findViewById(R.id.tv_cooking_public_less).setOnClickListener(this);
        findViewById(R.id.tv_cooking_public_add).setOnClickListener(this);
        findViewById(R.id.tv_cooking_bbq_top_less).setOnClickListener(this);
        findViewById(R.id.tv_cooking_bbq_top_add).setOnClickListener(this);
        findViewById(R.id.tv_cooking_bbq_down_less).setOnClickListener(this);
        findViewById(R.id.tv_cooking_bbq_down_add).setOnClickListener(this);
        tvCookingMergerType = (TextView) findViewById(R.id.tv_cooking_merger_type);
        tvCookingTypePublic = (TextView) findViewById(R.id.tv_cooking_type_public);
        tvCookingHot = (TextView) findViewById(R.id.tv_cooking_hot);
        tvCookingTime = (TextView) findViewById(R.id.tv_cooking_time);
        tvCookingType = (TextView) findViewById(R.id.tv_cooking_type);
        tvCookingBbqType = (TextView) findViewById(R.id.tv_cooking_bbq_type);
        tvChooseOil = (TextView) findViewById(R.id.tv_choose_oil);
        rlMergerType = (RelativeLayout) findViewById(R.id.rl_merger_type);
        rlBbqType = (RelativeLayout) findViewById(R.id.rl_bbq_type);
        rlBbqTop = (RelativeLayout) findViewById(R.id.rl_bbq_top);
        rlBbqDown = (RelativeLayout) findViewById(R.id.rl_bbq_down);
        rlTypePublic = (RelativeLayout) findViewById(R.id.rl_cooking_type_public);
        rlCookingHot = (RelativeLayout) findViewById(R.id.rl_cooking_hot);
        rlCookingTime = (RelativeLayout) findViewById(R.id.rl_cooking_time);
        rlChooseOil = (RelativeLayout) findViewById(R.id.rl_choose_oil);
        lineMergerType = findViewById(R.id.line_merger_type);
        lineBbqType = findViewById(R.id.line_bbq_type);
        lineBbqTop = findViewById(R.id.line_bbq_top);
        lineBbqDow = findViewById(R.id.line_bbq_down);
        lineTypePublic = findViewById(R.id.line_type_public);
        lineCookingHot = findViewById(R.id.line_cooking_hot);
        lineChooseOil = findViewById(R.id.line_choose_oil);
        seekBarCookingHot = (SeekBar) findViewById(R.id.seekBar_cooking_hot);
        seekBarTypePublic = (SeekBar) findViewById(R.id.seekBar_type_public);
        seekBarBbqTop = (SeekBar) findViewById(R.id.seekBar_bbq_top);
        seekBarBbqDown = (SeekBar) findViewById(R.id.seekBar_bbq_down);
        tvProgressBbqDown = (TextView) findViewById(R.id.tv_progress_bbq_down);
        tvProgressBbqTop = (TextView) findViewById(R.id.tv_progress_bbq_top);
        tvProgressPublic = (TextView) findViewById(R.id.tv_progress_public);
        tvProgressHot = (TextView) findViewById(R.id.tv_progress_hot);
        // The time row stays hidden until a cooking type is loaded; loadCookingType makes it
        // visible again for every type except thaw.
        rlCookingTime.setVisibility(View.GONE);
        // A step number no larger than the map's size is treated as an existing step and looked up
        // by that key. loadCookingType runs before the defaults so that menuMode is already set
        // when slider ranges are chosen.
        if (setpNum <= CustomApplication.mDataMap.size()) {
            loadCookingType(CustomApplication.mDataMap.get(setpNum).getMenuMode());
            Log.i("okhttp", wifiCommandManager.buildMenuDataString(CustomApplication.mDataMap));
            Log.i("okhttp", "" + CustomApplication.mDataMap.get(setpNum).getParaFourth());
        } else if (setpNum == CustomApplication.mDataMap.size()+1) {
            rlCookingHot.setVisibility(View.GONE);
            lineCookingHot.setVisibility(View.GONE);
        }
        // Listeners are installed before the defaults and the refresh, because their setProgress
        // calls fire onProgressChanged when the value changes. This keeps the progress fields and
        // labels in step with the sliders.
        setSeekBarListerner();
        setSeekBarDefaultMinMaxValue();
        // Runs after setSeekBarDefaultMinMaxValue so each slider already has its mode-specific
        // max. Otherwise setProgress would clamp the restored position to the old max.
        refreshCookingUI();
    }

    /**
     * Restores a stored step into the UI. It reloads the type, which resets time to 5, then reads
     * the stored time and sets each slider to the stored value minus the offset its show method
     * adds back. Unchanged progress fires no callback, which is why some labels are written
     * directly.
     */
    private void refreshCookingUI() {
        if (setpNum <= CustomApplication.mDataMap.size()) {
            loadCookingType(CustomApplication.mDataMap.get(setpNum).getMenuMode());
            // A zero paraFirst leaves the default of 5 minutes in place.
            if (CustomApplication.mDataMap.get(setpNum).getParaFirst() != 0)
                time = CustomApplication.mDataMap.get(setpNum).getParaFirst();
            // Thaw keeps its weight code in paraFirst, not minutes, so its time label is left as
            // loadCookingType set it.
            if (CustomApplication.mDataMap.get(setpNum).getMenuMode() != 1) {
                tvCookingTime.setText(CustomApplication.mDataMap.get(setpNum).getParaFirst() + "分钟");
            }
            if (CustomApplication.mDataMap.get(setpNum).getMenuMode() == 0
                    || CustomApplication.mDataMap.get(setpNum).getMenuMode() == 7) {// 微波/蒸锅
                // Microwave and steamer store the hot percent: a stored 100 gives progress 86, the
                // slider max, and showHotProgress shows 86 + 14 = 100%.
                seekBarCookingHot.setProgress(CustomApplication.mDataMap.get(setpNum).getParaSecond() - 14);
            } else if (CustomApplication.mDataMap.get(setpNum).getMenuMode() == 1) {// 解冻
                // Thaw stores weight / 10 (see sendCommand). A stored 10 (100 g) maps back to
                // progress 0, and a stored 200 (2000 g) maps back to progress 190.
                // Model 1853 stores weight / 100 instead (sendCommand), so its progress is stored * 10 - 10.
                seekBarTypePublic.setProgress(modelCode == 1853 ? CustomApplication.mDataMap.get(setpNum).getParaFirst() * 10 - 10
                        : CustomApplication.mDataMap.get(setpNum).getParaFirst() - 10);
            } else if (CustomApplication.mDataMap.get(setpNum).getMenuMode() == 2) {// 蒸汽
                // Steam stores the temperature: a stored 100 gives progress 40, shown as 40 + 60 =
                // 100℃.
                seekBarTypePublic.setProgress(CustomApplication.mDataMap.get(setpNum).getParaSecond() - 60);
            } else if (CustomApplication.mDataMap.get(setpNum).getMenuMode() == 3) {// 烤箱
                // paraSecond holds the oil code, which sets both the oil label and oilType.
                loadSimpleCookingOilType(CustomApplication.mDataMap.get(setpNum).getParaSecond());
                switch (modelCode) {
                    case 10:
                    case 11:
                    case 6:
                        // For these models the hot percent sits in paraFourth (offset 14) and the
                        // temperature in paraThird (offset 160). For example, a stored 200 gives
                        // progress 40, shown as 200℃.
                        seekBarCookingHot.setProgress(CustomApplication.mDataMap.get(setpNum).getParaFourth() - 14);
                        seekBarTypePublic.setProgress(CustomApplication.mDataMap.get(setpNum).getParaThird() - 160);
                        break;
                    case 2:
                        // Model 2 keeps its hot percent in paraThird with offset 1, matching the
                        // +1 that showHotProgress uses for the oven on model 2.
                        seekBarCookingHot.setProgress(CustomApplication.mDataMap.get(setpNum).getParaThird() - 1);
                        break;
                    case 1853:
                    case 3:
                    case 4:
                        loadSimpleCookingBBQType(CustomApplication.mDataMap.get(setpNum).getParaThird());
                        seekBarTypePublic.setProgress(CustomApplication.mDataMap.get(setpNum).getParaFourth() - 100);
                        // A stored 160 gives progress 60, the same as these models' default.
                        // setProgress then fires no change callback, so the label is written
                        // directly.
                        if (CustomApplication.mDataMap.get(setpNum).getParaFourth() == 160)
                            tvProgressPublic.setText("160℃");
                        break;
                    case 12:
                        seekBarTypePublic.setProgress(CustomApplication.mDataMap.get(setpNum).getParaThird() - 40);
                        break;

                }
            } else if (CustomApplication.mDataMap.get(setpNum).getMenuMode() == 4) {//烤盘
                // Bake box on any model other than 12 stores oil, grill type, main temperature
                // (offset 160) and top and bottom grill temperatures (offset 100). Model 12 stores
                // only a temperature in paraThird (offset 40).
                if (modelCode != 12) {
                    loadSimpleCookingOilType(CustomApplication.mDataMap.get(setpNum).getParaSecond());
                    loadSimpleCookingBBQType(CustomApplication.mDataMap.get(setpNum).getParaThird());
                    seekBarTypePublic.setProgress(CustomApplication.mDataMap.get(setpNum).getParaFourth() - 160);
                    // Each 160 check covers a stored value whose slider position matches the
                    // existing position, so no change callback would refresh that label.
                    if (CustomApplication.mDataMap.get(setpNum).getParaFourth() == 160)
                        tvProgressPublic.setText("160℃");
                    if (CustomApplication.mDataMap.get(setpNum).getParaFifth() == 160)
                        tvProgressBbqTop.setText("160℃");
                    if (CustomApplication.mDataMap.get(setpNum).getParaSixth() == 160)
                        tvProgressBbqDown.setText("160℃");
                    // For example, a stored 180 gives progress 80, the grill max, shown as 80 +
                    // 100 = 180℃.
                    seekBarBbqTop.setProgress(CustomApplication.mDataMap.get(setpNum).getParaFifth() - 100);
                    seekBarBbqDown.setProgress(CustomApplication.mDataMap.get(setpNum).getParaSixth() - 100);
                } else {
                    seekBarTypePublic.setProgress(CustomApplication.mDataMap.get(setpNum).getParaThird() - 40);
                }
            } else if (CustomApplication.mDataMap.get(setpNum).getMenuMode() == 5) {//果干
            } else if (CustomApplication.mDataMap.get(setpNum).getMenuMode() == 6) {//热风
                if (modelCode != 12) {
                    // Hot-wind temperature is stored as progress + 40 (showpublicProgress), so the offset is 40.
                    seekBarTypePublic.setProgress(CustomApplication.mDataMap.get(setpNum).getParaSecond() - 40);
                } else {
                    // Model 12 keeps hot-wind temperature in paraThird; showpublicProgress adds 40
                    // for model 12 in every mode.
                    seekBarTypePublic.setProgress(CustomApplication.mDataMap.get(setpNum).getParaThird() - 40);
                }
            } else if (CustomApplication.mDataMap.get(setpNum).getMenuMode() == 8
                    || CustomApplication.mDataMap.get(setpNum).getMenuMode() == 10) {//发酵
                // Ferment: a stored 35 gives progress 5, the default, shown as 5 + 30 = 35℃.
                seekBarTypePublic.setProgress(CustomApplication.mDataMap.get(setpNum).getParaSecond() - 30);
            } else if (CustomApplication.mDataMap.get(setpNum).getMenuMode() == 13) {//保温
                // Keep warm: a stored 60 gives progress 15, the default, shown as 15 + 45 = 60℃.
                seekBarTypePublic.setProgress(CustomApplication.mDataMap.get(setpNum).getParaSecond() - 45);
            } else if (CustomApplication.mDataMap.get(setpNum).getMenuMode() == 14) {//快速烘烤
                // Quick roast stores the hot percent second and the grill variant third
                // (buildMenuQuickRoast(time, bbqType, hot) fills paraSecond with hot), offset 14.
                loadSimpleCookingBBQQuickType(CustomApplication.mDataMap.get(setpNum).getParaThird());
                seekBarCookingHot.setProgress(CustomApplication.mDataMap.get(setpNum).getParaSecond() - 14);
            }
        }
    }

    /**
     * seek监听
     */
    private void setSeekBarListerner() {
        // Each label is filled from its current field before its listener is attached. Each
        // listener then copies the slider's progress into that field and rewrites the label,
        // whether the change came from touch, the +/- buttons or code.
        tvProgressHot.setText(showHotProgress() + "%");
        seekBarCookingHot.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                hotProgress = progress;
                tvProgressHot.setText(showHotProgress() + "%");
            }
        });
        // The unit is chosen from this.menuMode: grams for thaw (mode 1), ℃ for everything else.
        tvProgressPublic.setText(showpublicProgress() + (menuMode == 1 ? "g" : "℃"));
        seekBarTypePublic.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                publicProgress = progress;
                Log.e("onProgressChanged", "progress->" + publicProgress + ",menuMode->" + menuMode);
                tvProgressPublic.setText(showpublicProgress() + (menuMode == 1 ? "g" : "℃"));
                // Thaw shows an estimated duration of progress × 11.5 + 150 seconds. Progress 0
                // gives 150 s, which matches the default "2分30秒". Progress 190 gives 2185 + 150 =
                // 2335 s, shown as 38分55秒.
                if (menuMode == 1) {
                    weightTimeHour = ((int) (publicProgress * 11.5) + 150) / 60;
                    weightTimeMinute = ((int) (publicProgress * 11.5) + 150) % 60;
                    tvCookingTime.setText(weightTimeHour + "分" + weightTimeMinute + "秒");
                }
            }
        });
        // Both grill labels use offset 100, so with max 80 they span 100–180℃.
        tvProgressBbqTop.setText(showBbqTopProgress() + "℃");
        seekBarBbqTop.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                bbqTopProgress = progress;
                tvProgressBbqTop.setText(showBbqTopProgress() + "℃");
            }
        });
        tvProgressBbqDown.setText(showBbqDownProgress() + "℃");
        seekBarBbqDown.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                bbqDowmProgress = progress;
                tvProgressBbqDown.setText(showBbqDownProgress() + "℃");
            }
        });
    }

    private int showBbqTopProgress() {
        // Grill progress 60 is shown as 160℃.
        return bbqTopProgress + 100;
    }

    private int showBbqDownProgress() {
        return bbqDowmProgress + 100;
    }

    /**
     * The oven on model 2 uses offset 1, so its 0–99 range shows 1–100%. Every other case uses
     * offset 14, so the 0–86 range shows 14–100%.
     */
    private int showHotProgress() {
        if (menuMode == 3)
            if (modelCode == 2)
                return hotProgress + 1;
            else
                return hotProgress + 14;
        return hotProgress + 14;
    }

    /**
     * The order of checks matters: model 12 is matched first and gets +40 in every mode, even
     * thaw. After that the offset depends on menuMode, and for the oven also on the model.
     */
    private int showpublicProgress() {
        if (modelCode == 12)
            return publicProgress + 40;
        if (menuMode == 1)
            return (publicProgress * 10) + 100;
        if (menuMode == 6)
            return publicProgress + 40;
        if (menuMode == 3) {
            if (modelCode == 10 || modelCode == 11 || modelCode == 6) {
                // Oven temperature for models 10, 11 and 6 (as in getPublicMax) runs from 160℃ to
                // 230℃ with max 70.
                return publicProgress + 160;
            } else if (modelCode == 3 || modelCode == 4 || modelCode == 1853) {
                // Models 3, 4 and 1853 use offset 100, so progress 60 shows 160℃.
                return publicProgress + 100;
            } else if (modelCode == 2) {
                return publicProgress + 1;
            } else if (modelCode == 12) {
                return publicProgress + 40;
            }
        } else if (menuMode == 13) {
            return publicProgress + 45;
        } else if (menuMode == 8 || menuMode == 10) {
            return publicProgress + 30;
        } else if (menuMode == 2) {
            return publicProgress + 60;
        } else if (menuMode == 4)
            return publicProgress + 160;
        // Reached for modes with no public slider (microwave, fruit, steamer, quick roast) and for
        // an oven on a model not listed. The result is a fixed 14, whatever the progress.
        return 14;
    }

    private int getHotMax() {
        // Upper bound for the hot + button; it mirrors the hot slider max set in
        // setSeekBarDefaultMinMaxValue (99 for the oven on model 2, otherwise 86).
        if (menuMode == 3 && modelCode == 2)
            return 99;
        return 86;
    }

    private int getBbqMax() {
        // Matches the max of 80 given to both grill sliders.
        return 80;
    }

    private int getPublicMax() {
        // Upper bound for the public + button, mirroring the max chosen in
        // setSeekBarDefaultMinMaxValue. A result of 0 for an unlisted mode or model keeps the +
        // button from moving the value.
        if (modelCode == 12) {
            if (menuMode == 3)
                return 160;
            else
                return 180;
        }
        if (menuMode == 1) {
            return 190;
        }
        if (menuMode == 6)
            return 180;
        if (menuMode == 3) {
            if (modelCode == 10 || modelCode == 11 || modelCode == 6) {
                return 70;
            } else if (modelCode == 3 || modelCode == 4) {
                return 80;
            } else if (modelCode == 2) {
                return 99;
            } else if (modelCode == 1853) {
                return 130;
            }
        } else if (menuMode == 13) {
            return 35;
        } else if (menuMode == 8 || menuMode == 10) {
            return 15;
        } else if (menuMode == 2) {
            return 40;
        } else if (menuMode == 4)
            return 70;
        return 0;
    }

    /**
     * seek默认最大最小值设置
     */
    private void setSeekBarDefaultMinMaxValue() {
        // Resets slider ranges and starting positions for the current menuMode and modelCode, so
        // menuMode must already be set. Hot starts at progress 0 (14%) and both grills at 60
        // (160℃).
        seekBarCookingHot.setMax(86);
        seekBarCookingHot.setProgress(0);
        seekBarBbqTop.setMax(80);
        seekBarBbqTop.setProgress(60);
        seekBarBbqDown.setMax(80);
        seekBarBbqDown.setProgress(60);
        // Model 12 ignores the per-mode table. The oven gets 0–160 starting at 110 (150℃); every
        // other mode gets 0–180 starting at 120 (160℃), with offset 40.
        if (12 == modelCode) {
            if (menuMode != 3) {
                seekBarTypePublic.setMax(180);
                seekBarTypePublic.setProgress(120);
            } else {
                seekBarTypePublic.setMax(160);
                seekBarTypePublic.setProgress(110);
            }
        } else {
            if (menuMode == 1) {// 化冻
                // Only the max is set here, so a progress left from the previous type stays in
                // place, clamped to the new max. The same holds for hot wind and bake box below.
                seekBarTypePublic.setMax(190);
            } else if (menuMode == 6) {// 热风
                seekBarTypePublic.setMax(180);
            } else if (menuMode == 3) {// 烤箱
                switch (modelCode) {
                    case 10:
                    case 11:
                    case 6:
                        // Temperature range 160–230℃; the hot slider starts at 26, shown as 40%.
                        seekBarTypePublic.setMax(70);
                        seekBarCookingHot.setProgress(26);
                        break;
                    case 2:
                        // Model 2 has no public slider in the oven, so only the hot range widens
                        // to 0–99, starting at 84 (85%).
                        seekBarCookingHot.setMax(99);
                        seekBarCookingHot.setProgress(84);
                        break;
                    case 1853:
                        // Range 100–230℃, starting at 160℃.
                        seekBarTypePublic.setMax(130);
                        seekBarTypePublic.setProgress(60);
                        break;
                    case 3:
                    case 4:
                        // Range 100–180℃, starting at 160℃.
                        seekBarTypePublic.setMax(80);
                        seekBarTypePublic.setProgress(60);
                }
            } else if (menuMode == 13) {//保温
                // Keep warm spans 45–80℃ and starts at 60℃.
                seekBarTypePublic.setMax(35);
                seekBarTypePublic.setProgress(15);
            } else if (menuMode == 8 || menuMode == 10) {//发酵
                // Ferment spans 30–45℃ and starts at 35℃.
                seekBarTypePublic.setMax(15);
                seekBarTypePublic.setProgress(5);
            } else if (menuMode == 2) {//蒸汽
                // Steam spans 60–100℃ and starts at its max, 100℃.
                seekBarTypePublic.setMax(40);
                seekBarTypePublic.setProgress(40);
            } else if (menuMode == 4) {//烤盘
                // Bake box temperature spans 160–230℃ with offset 160.
                seekBarTypePublic.setMax(70);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The base class's click handling runs first; this switch then handles the confirm button
        // and the rows and buttons registered in initUI.
        super.onClick(v);
        switch (v.getId()) {
            // The right title button set up in initUI with R.string.ok confirms the step.
            case R.id.btn_right:
                buildCommand();
                break;
            case R.id.rl_cooking_time:
                showTimeDialog();
                break;
            case R.id.rl_cooking_type:
                showCookingTypeDialog(modelCode);
                break;
            case R.id.rl_merger_type:
                showCookingMergerTypeDialog(modelCode);
                break;
            case R.id.rl_bbq_type:
                // Quick roast opens the grill dialog variant whose choice is loaded as a
                // quick-roast label; other modes use the plain variant.
                if (menuMode == 14)
                    showSimpleCookingBbqTypeDialog(14);
                else
                    showSimpleCookingBbqTypeDialog();
                break;
            case R.id.rl_choose_oil:
                showCookingOilTypeDialog();
                break;
            case R.id.tv_cooking_hot_less:
                // Each +/- pair moves the raw progress by one within 0 and the same max the slider
                // uses, updates the label, then moves the slider. That fires the listener, which
                // stores the same value again.
                if (hotProgress > 0)
                    hotProgress = hotProgress - 1;
                tvProgressHot.setText(showHotProgress() + "%");
                seekBarCookingHot.setProgress(hotProgress);
                break;
            case R.id.tv_cooking_hot_add:
                if (hotProgress < getHotMax())
                    hotProgress = hotProgress + 1;
                tvProgressHot.setText(showHotProgress() + "%");
                seekBarCookingHot.setProgress(hotProgress);
                break;
            case R.id.tv_cooking_public_less:
                if (publicProgress > 0)
                    if (menuMode == 1) {
                        publicProgress = publicProgress - 1;
                    } else {
                        publicProgress = publicProgress - 1;
                    }
                tvProgressPublic.setText(showpublicProgress() + (menuMode == 1 ? "g" : "℃"));
                seekBarTypePublic.setProgress(publicProgress);
                break;
            case R.id.tv_cooking_public_add:
                // getPublicMax bounds this to the slider's range, so the field and the slider
                // cannot drift apart at the top end.
                if (publicProgress < getPublicMax()) {
                    if (menuMode == 1)
                        publicProgress = publicProgress + 1;
                    else
                        publicProgress = publicProgress + 1;
                }
                tvProgressPublic.setText(showpublicProgress() + (menuMode == 1 ? "g" : "℃"));
                seekBarTypePublic.setProgress(publicProgress);
                break;
            case R.id.tv_cooking_bbq_top_less:
                // Grill buttons are bounded by 0 and getBbqMax (80), which is the grill sliders'
                // max.
                if (bbqTopProgress > 0)
                    bbqTopProgress = bbqTopProgress - 1;
                tvProgressBbqTop.setText(showBbqTopProgress() + "℃");
                seekBarBbqTop.setProgress(bbqTopProgress);
                break;
            case R.id.tv_cooking_bbq_top_add:
                if (bbqTopProgress < getBbqMax())
                    bbqTopProgress = bbqTopProgress + 1;
                tvProgressBbqTop.setText(showBbqTopProgress() + "℃");
                seekBarBbqTop.setProgress(bbqTopProgress);
                break;
            case R.id.tv_cooking_bbq_down_less:
                if (bbqDowmProgress > 0)
                    bbqDowmProgress = bbqDowmProgress - 1;
                tvProgressBbqDown.setText(showBbqDownProgress() + "℃");
                seekBarBbqDown.setProgress(bbqDowmProgress);
                break;
            case R.id.tv_cooking_bbq_down_add:
                if (bbqDowmProgress < getBbqMax())
                    bbqDowmProgress = bbqDowmProgress + 1;
                tvProgressBbqDown.setText(showBbqDownProgress() + "℃");
                seekBarBbqDown.setProgress(bbqDowmProgress);
                break;
        }
    }

    /**
     * 烤箱油量
     */
    private void showCookingOilTypeDialog() {
        // The dialog sends the chosen oil code in msg.obj. The callback stores it in mOilType,
        // then updates the label and oilType. Returning false lets the Handler's own handleMessage
        // run as well.
        loadDialogStyle(new SimpleCookingOilTypeDialog(CookingActivity.this, new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                mOilType = (int) msg.obj;
                loadSimpleCookingOilType((int) msg.obj);
                return false;
            }
        })));
    }

    /**
     * 加载烤箱油量
     */
    private void loadSimpleCookingOilType(int oil_style) {
        // Codes 0–11 each set a label and the same code as oilType. Any other code leaves both
        // unchanged.
        switch (oil_style) {
            case 0:
                // 无油
                setCookingOilTypeText(R.string.oil_1, 0);
                break;
            case 1:
                // 油量中
                setCookingOilTypeText(R.string.oil_2, 1);
                break;
            case 2:
                // 油量高
                setCookingOilTypeText(R.string.oil_3, 2);
                break;
            case 3:
                // 油量中煎1min
                setCookingOilTypeText(R.string.oil_4, 3);
                break;
            case 4:
                // 油量高煎1min
                setCookingOilTypeText(R.string.oil_5, 4);
                break;
            case 5:
                // 无油煎1min
                setCookingOilTypeText(R.string.oil_6, 5);
                break;
            case 6:
                // 无油长微波
                setCookingOilTypeText(R.string.oil_7, 6);
                break;
            case 7:
                // 油量高长微波
                setCookingOilTypeText(R.string.oil_8, 7);
                break;
            case 8:
                // 无油微波
                setCookingOilTypeText(R.string.oil_9, 8);
                break;
            case 9:
                // 油量高微波
                setCookingOilTypeText(R.string.oil_10, 9);
                break;
            case 10:
                setCookingOilTypeText(R.string.oil_11, 10);
                break;
            case 11:
                setCookingOilTypeText(R.string.oil_12, 11);
                break;
            default:
                break;
        }
    }

    /**
     * 设置选择油量文本
     *
     * @param oilStringID 油量id
     * @param oilType     油量指令
     */
    private void setCookingOilTypeText(int oilStringID, int oilType) {
        // Label and command code change together, so the code sent always matches the oil shown.
        tvChooseOil.setText(oilStringID);
        this.oilType = oilType;
    }

    /**
     * 供选模式
     */
    private void showCookingMergerTypeDialog(int type) {
        // After the rows are reset for a combined mode, choices 1 and 3 show the grill-type row
        // (except on model 2) and clear its label. Choices 2 and 3 show the public row through
        // setCookingTypePublic with code 5, which matches none of its title branches.
        loadDialogStyle(new CookingMergerTypeDialog(CookingActivity.this, type, new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Clears the grill and public rows left by an earlier choice before the new one is
                // applied.
                initMergerVisivityGone();
                switch ((int) msg.obj) {
                    case 1:
                        setCookingMergerTypeText(R.string.microwave_bbq);
                        tvCookingHot.setText(R.string.bbq_hot);
                        tvCookingBbqType.setText("");
                        if (modelCode != 2) {
                            rlBbqType.setVisibility(View.VISIBLE);
                            lineBbqType.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 2:
                        setCookingMergerTypeText(R.string.microwave_hot_wind);
                        setCookingTypePublic(false, 5);
                        break;
                    case 3:
                        setCookingMergerTypeText(R.string.microwave_hot_wind_bbq);
                        tvCookingHot.setText(R.string.bbq_hot);
                        tvCookingBbqType.setText("");
                        if (modelCode != 2) {
                            rlBbqType.setVisibility(View.VISIBLE);
                            lineBbqType.setVisibility(View.VISIBLE);
                        }
                        setCookingTypePublic(false, 5);
                        break;
                }
                return false;
            }
        })));
    }

    /**
     * 设置供选模式
     */
    private void setCookingMergerTypeText(int mergetTypeText) {
        tvCookingMergerType.setText(mergetTypeText);
    }

    /**
     * 烤箱烤肉类型
     */
    private void showCookingBbqTypeDialog(int bbqTypeCode) {
        loadDialogStyle(new CookingBBQTypeDialog(CookingActivity.this, bbqTypeCode, new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                initBbqVisivityGone();
                loadCookingBBQType((int) msg.obj);
                return false;
            }
        })));
    }

    /**
     * 烤箱烤肉类型
     */
    private void loadCookingBBQType(int bbqTypeCode) {
        switch (bbqTypeCode) {
            case 1:// 上火
                setCookingBbqTypeText(R.string.bbq_top);
                setCookingBbqTypeVisitity(1);
                tvProgressBbqTop.setText(showBbqTopProgress() + "℃");
                break;
            case 2:// 下火
                setCookingBbqTypeText(R.string.bbq_down);
                setCookingBbqTypeVisitity(2);
                tvProgressBbqDown.setText(showBbqTopProgress() + "℃");
                break;
            case 3:// 上下火
                setCookingBbqTypeText(R.string.bbq_top_down);
                setCookingBbqTypeVisitity(3);
                tvProgressBbqDown.setText(showBbqTopProgress() + "℃");
                tvProgressBbqTop.setText(showBbqTopProgress() + "℃");
                break;
            case 4:// 热风上火
                setCookingBbqTypeText(R.string.hot_wind_bbq_top);
                setCookingBbqTypeVisitity(4);
                break;
            case 5:// 热风下火
                setCookingBbqTypeText(R.string.hot_wind_bbq_down);
                setCookingBbqTypeVisitity(5);
                break;
            case 6:// 热风上下火
                setCookingBbqTypeText(R.string.hot_wind_bbq_top_down);
                setCookingBbqTypeVisitity(6);
                break;
            default:
                break;
        }
    }

    /**
     * 烤箱烤肉类型
     */
    private void showSimpleCookingBbqTypeDialog() {
        // The chosen code 0–2 comes back in msg.obj. Top and bottom grill rows are hidden first,
        // so only the rows for the new choice come back.
        loadDialogStyle(new SimpleCookingBBQTypeDialog(CookingActivity.this, new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                initBbqVisivityGone();
                loadSimpleCookingBBQType((int) msg.obj);
                return false;
            }
        })));
    }
    /**
     * Quick-roast variant: the choice only relabels the grill type and sets bbqType, so the top
     * and bottom grill rows stay hidden.
     */
    private void showSimpleCookingBbqTypeDialog(int mode) {
        loadDialogStyle(new SimpleCookingBBQTypeDialog(CookingActivity.this,mode, new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                initBbqVisivityGone();
                loadSimpleCookingBBQQuickType((int) msg.obj);
                return false;
            }
        })));
    }

    /**
     * 烤箱烤肉类型
     */
    private void loadSimpleCookingBBQType(int bbqTypeCode) {
        // Codes 0, 1 and 2 select top, bottom, or top and bottom heat. The label, bbqType and the
        // matching temperature labels are updated, and the grill rows are shown outside the oven.
        // Other codes change nothing.
        switch (bbqTypeCode) {
            case 0:// 上火
                setCookingBbqTypeText(R.string.bbq_top);
                setCookingBbqTypeVisitity(0);
                tvProgressBbqTop.setText(showBbqTopProgress() + "℃");
                bbqType = 0;
                break;
            case 1:// 下火
                setCookingBbqTypeText(R.string.bbq_down);
                setCookingBbqTypeVisitity(1);
                tvProgressBbqDown.setText(showBbqDownProgress() + "℃");
                bbqType = 1;
                break;
            case 2:// 上下火
                setCookingBbqTypeText(R.string.bbq_top_down);
                setCookingBbqTypeVisitity(2);
                tvProgressBbqTop.setText(showBbqTopProgress() + "℃");
                tvProgressBbqDown.setText(showBbqDownProgress() + "℃");
                bbqType = 2;
                break;
        }
    }

    /**
     * Same codes 0–2 as loadSimpleCookingBBQType, but only the label and bbqType change.
     */
    private void loadSimpleCookingBBQQuickType(int bbqTypeCode) {
        switch (bbqTypeCode) {
            case 0:
                setCookingBbqTypeText(R.string.microwave_bbq_top);
                bbqType = 0;
                break;
            case 1:
                setCookingBbqTypeText(R.string.microwave_bbq_down);
                bbqType = 1;
                break;
            case 2:
                setCookingBbqTypeText(R.string.microwave_bbq_top_down);
                bbqType = 2;
                break;
        }
    }

    /**
     * 烤箱烤肉界面加载
     */
    private void setCookingBbqTypeVisitity(int type) {
        // In oven mode the top and bottom grill sliders stay hidden; the oven's temperature comes
        // from the public slider alone.
        if (menuMode == 3) {
        } else {
            switch (type) {
                case 0:
                    setCookingBbqTypeText(R.string.bbq_top);
                    setCookingBbqTopVisitity();
                    break;
                case 1:
                    setCookingBbqDownVisitity();
                    setCookingBbqTypeText(R.string.bbq_down);
                    break;
                case 2:
                    setCookingBbqTopVisitity();
                    setCookingBbqDownVisitity();
                    setCookingBbqTypeText(R.string.bbq_top_down);
                    break;
                case 3:
                    setCookingBbqTopVisitity();
                    setCookingBbqTypeText(R.string.hot_wind_bbq_top);
                    setCookingTypePublic(true, 5);
                    break;
                case 4:
                    setCookingBbqDownVisitity();
                    setCookingBbqTypeText(R.string.hot_wind_bbq_down);
                    setCookingTypePublic(true, 5);
                    break;
                case 5:
                    setCookingBbqTopVisitity();
                    setCookingBbqDownVisitity();
                    setCookingBbqTypeText(R.string.hot_wind_bbq_top_down);
                    setCookingTypePublic(true, 5);
                    break;
                default:
                    break;
            }
        }
    }

    private void setCookingBbqTopVisitity() {
        rlBbqTop.setVisibility(View.VISIBLE);
        lineBbqTop.setVisibility(View.VISIBLE);
    }

    private void setCookingBbqDownVisitity() {
        rlBbqDown.setVisibility(View.VISIBLE);
        lineBbqDow.setVisibility(View.VISIBLE);
    }

    private void setCookingBbqTypeText(int cookimgbbqText) {
        tvCookingBbqType.setText(cookimgbbqText);
    }

    private void setCookingText(TextView textView, int type) {
        textView.setText(type);
    }

    /**
     * 时间设置dialog
     */
    private void showTimeDialog() {
        // The dialog reports its result through msg.obj. Only result 0 is handled: msg.arg2
        // becomes the step time in minutes and the label is updated.
        TimeDialog timedialog = new TimeDialog(CookingActivity.this, new Handler(new Handler.Callback() {

            @Override
            public boolean handleMessage(Message msg) {
                switch ((int) msg.obj) {
                    case 0:
                        time = msg.arg2;
                        tvCookingTime.setText(msg.arg2 + "分钟");
                        break;
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                    default:
                        break;
                }
                return false;
            }
        }), false);
        timedialog.show();
    }

    /**
     * 构造指令集
     */
    private void buildCommand() {
        // Nothing is stored or closed unless every check in checkInput passes.
        if (checkInput())
            sendCommand();
    }

    /**
     * 发送指令
     */
    private void sendCommand() {
        // Builds an entity for the current menuMode from the displayed values, not the raw
        // progress, and stores it under setpNum. This replaces an edited step or adds the new one.
        Log.e("sendCommand", "menuMode-->" + menuMode);
        switch (menuMode) {
            case 13://保温
                CustomApplication.mDataMap.put(setpNum, wifiCommandManager.buildMenuKeepWarm(time, showpublicProgress()));
                break;
            case 14://快速烤
                CustomApplication.mDataMap.put(setpNum, wifiCommandManager.buildMenuQuickRoast(time, bbqType, showHotProgress()));
                break;
            case 4://自动烤盘
                CustomApplication.mDataMap.put(setpNum, wifiCommandManager.buildMenuBakeBox(time, oilType, bbqType, showpublicProgress(), showBbqTopProgress(), showBbqDownProgress()));
                break;
            case 0://微波
                CustomApplication.mDataMap.put(setpNum, wifiCommandManager.buildMenuMicrowave(time, showHotProgress()));
                break;
            case 7://蒸
                CustomApplication.mDataMap.put(setpNum, wifiCommandManager.buildMenuSteamer(time, showHotProgress()));
                break;
            case 1://解冻
                // Weight in grams is sent as grams / 10, or grams / 100 on model 1853, with
                // integer division. For example, 550 g is sent as 55, but as 5 on model 1853;
                // reopening restores it as 500 g.
                if (modelCode == 1853)
                    CustomApplication.mDataMap.put(setpNum, wifiCommandManager.buildMenuThaw(showpublicProgress() / 100));
                else
                    CustomApplication.mDataMap.put(setpNum, wifiCommandManager.buildMenuThaw(showpublicProgress() / 10));
                break;
            case 3://烤箱
                // An oven on a model not listed here stores nothing, but the activity still closes
                // below.
                switch (modelCode) {
                    case 2://款式二
                        CustomApplication.mDataMap.put(setpNum, wifiCommandManager.buildMenuBakeType02(time, oilType, showHotProgress()));
                        break;
                    case 10:
                    case 11:
                    case 6:
                        CustomApplication.mDataMap.put(setpNum, wifiCommandManager.buildMenuBakeType10And11(time, oilType, showpublicProgress(), showHotProgress()));
                        break;
                    case 3://款式三、四
                    case 4:
                        CustomApplication.mDataMap.put(setpNum, wifiCommandManager.buildMenuBakeType03And04(time, oilType, bbqType, showpublicProgress()));
                        break;
                    case 1853:
                        CustomApplication.mDataMap.put(setpNum, wifiCommandManager.buildMenuBakeType03And04(time, oilType, bbqType, showpublicProgress()));
                        break;
                    case 12:
                        CustomApplication.mDataMap.put(setpNum, wifiCommandManager.buildMenuBakeType12(time, oilType, showpublicProgress(), showHotProgress()));
                        break;
                }
                break;
            case 6://热风
                CustomApplication.mDataMap.put(setpNum, wifiCommandManager.buildMenuHotWind(time, oilType, showpublicProgress()));
                break;
            case 5://果干
                CustomApplication.mDataMap.put(setpNum, wifiCommandManager.buildMenuFruit(time));
                break;
            case 2://蒸汽
                CustomApplication.mDataMap.put(setpNum, wifiCommandManager.buildMenuSteam(time, showpublicProgress()));
                break;
            case 8://发酵
            case 10://发酵
                // Both ferment codes use the same builder; the flag is true only for model 1853.
                CustomApplication.mDataMap.put(setpNum, wifiCommandManager.buildMenuFerment(time, showpublicProgress(), modelCode == 1853 ? true : false));
                break;
            default:
                break;
        }
        // Runs after the switch on every call, including modes that stored nothing.
        finish();
    }

    /**
     * Checks run in order and the first failure shows a toast and stops the save. Only after all
     * pass does it fill in a default oil for oven, bake box or model 1853.
     */
    private boolean checkInput() {
        if (tvCookingType.getText().toString().equals("")) {
            showToast(R.string.cooking_type_not_null);
            return false;
        }
        // Thaw has no time row, so its time label is not checked.
        if (tvCookingTime.getText().toString().equals("") && menuMode != 1) {
            showToast(R.string.cooking_time_not_null);
            return false;
        }
        // A grill type is required for bake box (except model 12), for the oven on models 3, 4 and
        // 1853, and for quick roast.
        if (tvCookingBbqType.getText().toString().equals("")) {
            if ((modelCode != 12) && menuMode == 4) {
                showToast(R.string.cooking_bbq_not_null);
                return false;
            }
            if (menuMode == 3 && (modelCode == 3 || modelCode == 4 || modelCode == 1853)) {
                showToast(R.string.cooking_bbq_not_null);
                return false;
            }
            if (menuMode == 14) {
                showToast(R.string.cooking_bbq_not_null);
                return false;
            }
        }
        // The total-time limit is checked after the field checks; its toast is shown inside
        // timeOut.
        if (timeOut())
            return false;
        if (tvChooseOil.getText().toString().equals("")) {
            // With no oil chosen, code 11 (R.string.oil_12) is used, the same value mOilType
            // starts with.
            if (menuMode == 3 || menuMode == 4 || modelCode == 1853)
                setCookingOilTypeText(R.string.oil_12, 11);
        }
        return true;
    }

    private boolean timeOut() {
        // Adds paraFirst of every stored step except the one being edited and any thaw step, then
        // adds this step's time. For example, other steps of 30 and 40 minutes plus 30 now gives
        // 100 > 99, so the save is refused.
        int totalTime = 0;
        Map<Integer, WifiCommandMenuEntity> mData = CustomApplication.mDataMap;
        for (Map.Entry<Integer, WifiCommandMenuEntity> entry : mData.entrySet()) {
            // Skipping this step's own key keeps an edited step's old time from being counted next
            // to its new one.
            if (setpNum != entry.getKey() && entry.getValue().getMenuMode() != 1) {
                totalTime += (entry.getValue().getParaFirst());
            }
        }
        LogUtils.e("totalTime:" + totalTime + ":" + time);
        // A thaw step has no duration (time holds its weight / 10 on re-edit), so it adds nothing.
        if (totalTime + (menuMode == 1 ? 0 : time) > 99) {
            showToast("所有步骤总时长不能超过99分钟，请重新编辑");
            return true;
        }
        return false;
    }

    /**
     * 烹饪类型选择dialog
     */
    private void showCookingTypeDialog(int type) {
        // When a type is picked, the screen goes through three steps in this order: all rows
        // reset, the new type loaded (which sets menuMode), then ranges applied for that menuMode.
        loadDialogStyle(new CookingTypeDialog(CookingActivity.this, type, new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Also clears the grill-type label, so checkInput asks for a grill choice again
                // after the type changes.
                initVisivityGone();
                loadCookingType((int) msg.obj);
                // Must follow loadCookingType, because the ranges and default positions are looked
                // up by the new menuMode.
                setSeekBarDefaultMinMaxValue();
                return false;
            }
        })));
    }

    /**
     * 加载烹饪类型
     */
    private void loadCookingType(int type) {
        // Resets time to 5 and re-enables the time row, then sets menuMode for the chosen type
        // before any call that reads it. setCookingTypeText and setCookingTypePublic both pick
        // labels from the field.
        time = 5;
        rlCookingTime.setVisibility(View.VISIBLE);
        rlCookingTime.setEnabled(true);
        switch (type) {
            case 0://微波
                // Each type first shows a warning dialog with a hint string about cookware.
                showDialogWarn(R.string.hint_cook_metal);
                menuMode = 0;
                tvCookingTime.setText(time + "分钟");// 默认
                setCookingTypeText(R.string.microwave);
                break;
            case 1://解冻
                showDialogWarn(R.string.hint_cook_metal);
                menuMode = 1;
                setCookingTypeText(R.string.thaw);
                // The default matches the thaw listener's estimate at progress 0. The row is
                // disabled and hidden because the duration follows the weight.
                tvCookingTime.setText("2分30秒");// 默认
                rlCookingTime.setEnabled(false);
                rlCookingTime.setVisibility(View.GONE);
                setCookingTypePublic(true, 1);
                break;
            case 2://蒸汽
                showDialogWarn(R.string.hint_cook_plastic);
                menuMode = 2;
                tvCookingTime.setText(time + "分钟");// 默认
                setCookingTypeText(R.string.steam);
                setCookingTypePublic(true, 2);
                break;
            case 3://烤箱
                menuMode = 3;
                tvCookingTime.setText(time + "分钟");// 默认
                if (modelCode == 2) {
                    showDialogWarn(R.string.hint_cook_plastic);
                } else if (modelCode == 3) {
                    showDialogWarn(R.string.hint_cook_plastic);
                } else {
                    showDialogWarn(R.string.hint_cook_plastic);
                }
                // These models label the oven type as barbecue, the rest as bake. Model 1853 gets
                // no oil row.
                if (modelCode == 2 || modelCode == 3 || modelCode == 4 || modelCode == 12 || modelCode == 1853) {
                    setCookingTypeText(R.string.barbecue);
                } else {
                    setCookingTypeText(R.string.bake);
                }
                setCookingTypePublic(false, 3);
                if (modelCode != 1853) {
                    rlChooseOil.setVisibility(View.VISIBLE);
                    lineChooseOil.setVisibility(View.VISIBLE);
                }
                break;
            case 4://烤盘
                showDialogWarn(R.string.hint_cook_plastic);
                menuMode = 4;
                tvCookingTime.setText(time + "分钟");// 默认
                setCookingTypeText(R.string.oven);
                // On model 12 the bake box hides grill type and hot, and shows the oil row without
                // its divider. Other models show grill type and oil.
                if (modelCode == 12) {
                    rlBbqType.setVisibility(View.GONE);
                    lineBbqType.setVisibility(View.GONE);
                    rlCookingHot.setVisibility(View.GONE);
                    lineCookingHot.setVisibility(View.GONE);
                    rlChooseOil.setVisibility(View.VISIBLE);
                    lineChooseOil.setVisibility(View.GONE);
                } else {
                    rlBbqType.setVisibility(View.VISIBLE);
                    lineBbqType.setVisibility(View.VISIBLE);
                    rlCookingHot.setVisibility(View.GONE);
                    lineCookingHot.setVisibility(View.GONE);
                    rlChooseOil.setVisibility(View.VISIBLE);
                    lineChooseOil.setVisibility(View.VISIBLE);
                }
                setCookingTypePublic(true, menuMode);
                break;
            case 5://果干
                showDialogWarn(R.string.hint_cook_metal);
                menuMode = 5;
                tvCookingTime.setText(time + "分钟");// 默认
                setCookingTypeText(R.string.dried_fruits);
                rlCookingHot.setVisibility(View.GONE);
                lineCookingHot.setVisibility(View.GONE);
                break;
            case 6://热风
                if (modelCode == 12) {
                    rlChooseOil.setVisibility(View.VISIBLE);
                }
                showDialogWarn(R.string.hint_cook_plastic);
                menuMode = 6;
                tvCookingTime.setText(time + "分钟");// 默认
                setCookingTypeText(R.string.hot_air);
                setCookingTypePublic(true, 6);
                break;
            case 7://蒸锅
                showDialogWarn(R.string.hint_cook_metal);
                menuMode = 7;
                tvCookingTime.setText(time + "分钟");// 默认
                setCookingTypeText(R.string.steamer);
                break;
            case 8://发酵
            case 10:
                showDialogWarn(R.string.hint_cook_plastic);
                tvCookingTime.setText(time + "分钟");// 默认
                // Model 1853 always uses ferment code 10 and every other model code 8, whichever
                // of the two codes was picked.
                if (modelCode == 1853) {
                    menuMode = 10;
                    setCookingTypePublic(true, 10);
                } else {
                    menuMode = 8;
                    setCookingTypePublic(true, 8);
                }
                setCookingTypeText(R.string.ferment);
                rlCookingHot.setVisibility(View.GONE);
                lineCookingHot.setVisibility(View.GONE);
                break;
            // The combined type sets menuMode 8 and shows the combined-mode row. With that code,
            // sendCommand saves it through the ferment branch.
            case 25://组合
                menuMode = 8;
                setCookingTypeText(R.string.merger);
                tvCookingTime.setText(time + "分钟");// 默认
                rlMergerType.setVisibility(View.VISIBLE);
                lineMergerType.setVisibility(View.VISIBLE);
                break;
            case 13://保温
                menuMode = 13;
                setCookingTypeText(R.string.keep_warm);
                setCookingTypePublic(true, 13);
                tvCookingTime.setText(time + "分钟");// 默认
                break;
            case 14://快速烤
                showDialogWarn(R.string.hint_cook_metal);
                menuMode = 14;
                tvCookingTime.setText(time + "分钟");// 默认
                setCookingTypeText(R.string.quick_roast);
                tvCookingHot.setText(R.string.quick_roast_hot);
                // Quick roast shows the grill-type row and relabels the hot row; its percent uses
                // the hot slider with offset 14.
                rlBbqType.setVisibility(View.VISIBLE);
                lineBbqType.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * 设置烹饪类型
     */
    private void setCookingTypeText(int cookingTypeText) {
        // The hot row's title depends on the field menuMode, which must already be set: the oven
        // gets cooking_hot_new, every other mode cooking_hot.
        tvCookingType.setText(cookingTypeText);
        if (menuMode == 3)
            tvCookingHot.setText(R.string.cooking_hot_new);
        else
            tvCookingHot.setText(R.string.cooking_hot);
    }

    /**
     * 重量 温度选择
     */
    private void setCookingTypePublic(boolean hasHot, int menuMode) {
        // Shows the weight/temperature row. The unit label reads the field this.menuMode, while
        // the title and icon follow the menuMode parameter, which can differ, as with the
        // combined-mode code 5.
        rlTypePublic.setVisibility(View.VISIBLE);
        lineTypePublic.setVisibility(View.VISIBLE);
        tvProgressPublic.setText(showpublicProgress() + (this.menuMode == 1 ? "g" : "℃"));
        // A true first argument hides the hot row; false shows it. Some oven models then hide it
        // again below.
        if (hasHot) {
            rlCookingHot.setVisibility(View.GONE);
            lineCookingHot.setVisibility(View.GONE);
        } else {
            lineCookingHot.setVisibility(View.VISIBLE);
            rlCookingHot.setVisibility(View.VISIBLE);
        }
        if (menuMode == 1) {// 化冻
            tvCookingTypePublic.setText(R.string.weight);
            setDrawableTopStyle(tvCookingTypePublic, R.mipmap.icon_weight);
        } else if (menuMode == 6) {//热风
            tvCookingTypePublic.setText(R.string.hot_wind);
        } else if (menuMode == 3) {// 烤箱
            switch (modelCode) {
                case 2://款式二
                    // The oven on model 2 has no public value, so the row just shown is hidden
                    // again.
                    rlTypePublic.setVisibility(View.GONE);
                    lineTypePublic.setVisibility(View.GONE);
                    break;
                case 10:
                case 11:
                case 6:
                    tvCookingTypePublic.setText(R.string.temperature);
                    setDrawableTopStyle(tvCookingTypePublic, R.mipmap.icon_hot_wind);
                    break;
                case 3:
                case 4:
                case 1853:
                    rlCookingHot.setVisibility(View.GONE);
                    lineCookingHot.setVisibility(View.GONE);
                    rlBbqType.setVisibility(View.VISIBLE);
                    lineBbqType.setVisibility(View.VISIBLE);
                    tvCookingTypePublic.setText(R.string.temperature);
                    setDrawableTopStyle(tvCookingTypePublic, R.mipmap.icon_hot_wind);
                    break;
                case 12:
                    rlCookingHot.setVisibility(View.GONE);
                    lineCookingHot.setVisibility(View.GONE);
                    rlBbqType.setVisibility(View.GONE);
                    lineBbqType.setVisibility(View.GONE);
                    tvCookingTypePublic.setText(R.string.temperature_bake);
                    break;
            }
        } else if (menuMode == 2) {// 蒸汽
            tvCookingTypePublic.setText(R.string.temperature);
            setDrawableTopStyle(tvCookingTypePublic, R.mipmap.icon_steam);
        } else if (menuMode == 4) {// 烤盘
            if (12 == modelCode) {
                tvCookingTypePublic.setText(R.string.temperature_bake_box);
            } else {
                tvCookingTypePublic.setText(R.string.hot_wind);
            }
        } else if (menuMode == 13 || menuMode == 8 || menuMode == 10) {//保温,发酵
            tvCookingTypePublic.setText(R.string.temperature);
            setDrawableTopStyle(tvCookingTypePublic, R.mipmap.icon_hot_wind);
        }
    }

    /**
     * 修改上方图标
     */
    private void setDrawableTopStyle(TextView view, int res) {
        // The top icon is fitted to its minimum size because setCompoundDrawables draws using the
        // drawable's bounds.
        Drawable topDrawable = getResources().getDrawable(res);
        topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(),
                topDrawable.getMinimumHeight());
        view.setCompoundDrawables(null, topDrawable, null, null);
        // Adds 6 dp of horizontal margin around a label that has a top icon.
        setMargins(view, PixelUtil.dp2px(6, this), 0,
                PixelUtil.dp2px(6, this), 0);
    }

    /**
     * 设置控件间距
     */
    public void setMargins(View view, int left, int top, int right, int bottom) {
        // Layout parameters without margin support are left untouched. Otherwise the new margins
        // take effect on the next layout pass.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(
                    left, top, right, bottom);
            view.requestLayout();
        }
    }

    /**
     * 加载dialog样式
     */
    private void loadDialogStyle(Dialog dialog) {
        // The dialog is shown first, then its window is moved to the bottom of the screen and
        // stretched to the display's width in pixels.
        dialog.show();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = d.getWidth();
        dialog.getWindow().setAttributes(p);
    }

    /**
     * 烤箱烤肉类型界面初始化
     */
    private void initBbqVisivityGone() {
        // Hides both grill temperature rows and their dividers before a new grill type decides
        // which come back.
        rlBbqTop.setVisibility(View.GONE);
        rlBbqDown.setVisibility(View.GONE);
        lineBbqTop.setVisibility(View.GONE);
        lineBbqDow.setVisibility(View.GONE);
    }

    /**
     * 多模式初始化
     */
    private void initMergerVisivityGone() {
        // Base layout for a combined sub-mode: only the hot row stays visible; grill and public
        // rows are hidden until the choice restores them.
        rlCookingHot.setVisibility(View.VISIBLE);
        rlBbqType.setVisibility(View.GONE);
        rlBbqTop.setVisibility(View.GONE);
        rlBbqDown.setVisibility(View.GONE);
        rlTypePublic.setVisibility(View.GONE);
        lineCookingHot.setVisibility(View.VISIBLE);
        lineBbqType.setVisibility(View.GONE);
        lineBbqTop.setVisibility(View.GONE);
        lineBbqDow.setVisibility(View.GONE);
        lineTypePublic.setVisibility(View.GONE);
    }

    /**
     * 初始化
     */
    private void initVisivityGone() {
        // Base layout before a new cooking type is loaded. The hot and time rows are visible and
        // every optional row and divider is hidden, so loadCookingType only has to show what its
        // type needs.
        tvCookingBbqType.setText("");
        rlCookingHot.setVisibility(View.VISIBLE);
        rlMergerType.setVisibility(View.GONE);
        rlBbqType.setVisibility(View.GONE);
        rlBbqTop.setVisibility(View.GONE);
        rlBbqDown.setVisibility(View.GONE);
        rlTypePublic.setVisibility(View.GONE);
        rlChooseOil.setVisibility(View.GONE);
        rlCookingTime.setVisibility(View.VISIBLE);
        lineCookingHot.setVisibility(View.VISIBLE);
        lineMergerType.setVisibility(View.GONE);
        lineBbqType.setVisibility(View.GONE);
        lineBbqTop.setVisibility(View.GONE);
        lineBbqDow.setVisibility(View.GONE);
        lineTypePublic.setVisibility(View.GONE);
        lineChooseOil.setVisibility(View.GONE);
    }
}
