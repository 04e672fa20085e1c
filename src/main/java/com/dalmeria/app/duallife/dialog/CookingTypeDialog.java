/*
 * Presents the top-level cooking mode menu in a fullscreen dialog and reports the chosen mode to a
 * Handler as an integer code. onCreate inflates the layout, and initView collects each option and
 * its divider, attaches one click listener to them all, then calls refreshModelCodeVisibilityUI.
 * That method turns on the options and dividers that fit modelCode. onClick translates the tapped
 * option into a code, consulting modelCode again for the steamer and ferment entries, and
 * sendMessages posts that code and closes the dialog. Cancel closes without posting, so the
 * absence of a message means no choice was made.
 */
package com.dalmeria.app.duallife.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.dalmeria.app.duallife.R;

public class CookingTypeDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private int modelCode;
    private Handler handler;
    private TextView tvCookingOven;
    private TextView tvCookingBBQ;
    private TextView tvCookingMicrowave;
    private TextView tvCookingThaw;
    private TextView tvCookingHotWind;
    private TextView tvCookingDriedFruits;
    private TextView tvCookingSteamer;
    private TextView tvCookingMerger;
    private TextView tvCookingFerment;
    private TextView tvQuickRoast;
    private TextView tvKeepWarm;
    /**
     * Divider views whose visibility refreshModelCodeVisibilityUI sets alongside the options they
     * separate.
     */
    private View lineOven;
    private View lineQQB;
    private View lineMicrowave;
    private View lineThaw;
    private View lineHotWind;
    private View lineDriedFruits;
    private View lineSteamer;
    private View lineFerment;
    private View lineQuickRoast;
    private View lineKeepWarm;

    /**
     * modelCode is fixed at construction and drives both which options appear and, for steamer and
     * ferment, which code a tap sends. handler must be non-null before any option is tapped.
     */
    public CookingTypeDialog(Context context, int modelCode, Handler handler) {
        super(context, R.style.Dialog_Fullscreen);
        this.context = context;
        this.handler = handler;
        this.modelCode = modelCode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_cooking_type_dialog);
        initView();
    }

    private void initView() {
        // Every view must be looked up before refreshModelCodeVisibilityUI runs at the end of
        // initView, since it dereferences these fields without null checks.
        lineOven = findViewById(R.id.line_oven);
        lineQQB = findViewById(R.id.line_bbq);
        lineMicrowave = findViewById(R.id.line_microwave);
        lineThaw = findViewById(R.id.line_thaw);
        lineHotWind = findViewById(R.id.line_hot_wind);
        lineDriedFruits = findViewById(R.id.line_dried_fruits);
        lineSteamer = findViewById(R.id.line_steamer);
        lineFerment = findViewById(R.id.line_ferment);
        lineQuickRoast = findViewById(R.id.line_quick_roast);
        lineKeepWarm = findViewById(R.id.line_keep_warm);
        tvKeepWarm = findViewById(R.id.tv_keep_warm);
        tvQuickRoast = findViewById(R.id.tv_quick_roast);

        tvCookingOven = findViewById(R.id.tv_cooking_oven);
        tvCookingBBQ = findViewById(R.id.tv_cooking_barbecue);
        tvCookingMicrowave = findViewById(R.id.tv_cooking_microwave);
        tvCookingThaw = findViewById(R.id.tv_cooking_thaw);
        tvCookingHotWind = findViewById(R.id.tv_cooking_hot_wind);
        tvCookingDriedFruits = findViewById(R.id.tv_cooking_dried_fruits);
        tvCookingSteamer = findViewById(R.id.tv_cooking_steamer);
        tvCookingMerger = findViewById(R.id.tv_cooking_merger);
        tvCookingFerment = findViewById(R.id.tv_cooking_ferment);

        // The cancel entry is wired without being stored because onClick only needs its id.
        findViewById(R.id.tv_cooking_cancel).setOnClickListener(this);
        tvCookingOven.setOnClickListener(this);
        tvCookingBBQ.setOnClickListener(this);
        tvCookingMicrowave.setOnClickListener(this);
        tvCookingThaw.setOnClickListener(this);
        tvCookingHotWind.setOnClickListener(this);
        tvCookingDriedFruits.setOnClickListener(this);
        tvCookingSteamer.setOnClickListener(this);
        tvCookingMerger.setOnClickListener(this);
        tvCookingFerment.setOnClickListener(this);
        tvQuickRoast.setOnClickListener(this);
        tvKeepWarm.setOnClickListener(this);

        refreshModelCodeVisibilityUI();
    }

    // Shows the cooking modes supported by the device model.
    private void refreshModelCodeVisibilityUI() {
        // Visibility only ever goes to VISIBLE here and nothing is hidden. Options absent from a
        // case keep the layout's own visibility, and a modelCode with no case, for example 5 or 7,
        // leaves the whole menu as the layout defines it. Dried fruits and merger are touched by
        // no case.
        switch (modelCode) {
            case 1:
                tvCookingSteamer.setVisibility(View.VISIBLE);
                tvCookingMicrowave.setVisibility(View.VISIBLE);
                tvCookingThaw.setVisibility(View.VISIBLE);
                lineThaw.setVisibility(View.VISIBLE);
                lineMicrowave.setVisibility(View.VISIBLE);
                lineSteamer.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvCookingSteamer.setVisibility(View.VISIBLE);
                tvCookingMicrowave.setVisibility(View.VISIBLE);
                tvCookingThaw.setVisibility(View.VISIBLE);
                tvCookingBBQ.setVisibility(View.VISIBLE);
                lineThaw.setVisibility(View.VISIBLE);
                lineMicrowave.setVisibility(View.VISIBLE);
                lineSteamer.setVisibility(View.VISIBLE);
                lineOven.setVisibility(View.VISIBLE);
                lineQQB.setVisibility(View.VISIBLE);
                // Several cases relabel the grill entry with R.string.barbecue; the new label
                // replaces the layout text, while a tap still sends 3.
                tvCookingBBQ.setText(R.string.barbecue);
                break;
            case 3:
            case 4:
                tvCookingSteamer.setVisibility(View.VISIBLE);
                tvCookingMicrowave.setVisibility(View.VISIBLE);
                tvCookingThaw.setVisibility(View.VISIBLE);
                tvCookingHotWind.setVisibility(View.VISIBLE);
                tvCookingBBQ.setVisibility(View.VISIBLE);
                tvCookingBBQ.setText(R.string.barbecue);
                tvCookingOven.setVisibility(View.VISIBLE);
                lineOven.setVisibility(View.VISIBLE);
                lineThaw.setVisibility(View.VISIBLE);
                lineMicrowave.setVisibility(View.VISIBLE);
                lineSteamer.setVisibility(View.VISIBLE);
                lineHotWind.setVisibility(View.VISIBLE);
                lineQQB.setVisibility(View.VISIBLE);
                break;
            // 6, 10 and 11 share one set: steamer, microwave, thaw, grill and hot wind, with the
            // steamer entry relabelled to R.string.steam; the oven entry is not turned on.
            case 6:
            case 10:
            case 11:
                tvCookingSteamer.setVisibility(View.VISIBLE);
                tvCookingMicrowave.setVisibility(View.VISIBLE);
                tvCookingThaw.setVisibility(View.VISIBLE);
                tvCookingBBQ.setVisibility(View.VISIBLE);
                tvCookingHotWind.setVisibility(View.VISIBLE);
                tvCookingSteamer.setText(R.string.steam);
                lineQQB.setVisibility(View.VISIBLE);
                lineThaw.setVisibility(View.VISIBLE);
                lineMicrowave.setVisibility(View.VISIBLE);
                lineSteamer.setVisibility(View.VISIBLE);
                lineHotWind.setVisibility(View.VISIBLE);
                break;
            // 12 shows grill, oven, hot wind and ferment, but none of the microwave, thaw or
            // steamer entries.
            case 12:
                tvCookingBBQ.setVisibility(View.VISIBLE);
                tvCookingBBQ.setText(R.string.barbecue);
                lineQQB.setVisibility(View.VISIBLE);
                tvCookingOven.setVisibility(View.VISIBLE);
                lineOven.setVisibility(View.VISIBLE);
                tvCookingHotWind.setVisibility(View.VISIBLE);
                lineHotWind.setVisibility(View.VISIBLE);
                tvCookingFerment.setVisibility(View.VISIBLE);
                lineFerment.setVisibility(View.VISIBLE);
                break;

            // 1853 is the only code that turns on quick roast and keep warm, whose taps send 14
            // and 13.
            case 1853:
                tvCookingMicrowave.setVisibility(View.VISIBLE);
                lineMicrowave.setVisibility(View.VISIBLE);

                tvCookingThaw.setVisibility(View.VISIBLE);
                lineThaw.setVisibility(View.VISIBLE);

                tvQuickRoast.setVisibility(View.VISIBLE);
                lineQuickRoast.setVisibility(View.VISIBLE);

                tvCookingBBQ.setVisibility(View.VISIBLE);
                tvCookingBBQ.setText(R.string.barbecue);
                lineQQB.setVisibility(View.VISIBLE);

                tvCookingFerment.setVisibility(View.VISIBLE);
                lineFerment.setVisibility(View.VISIBLE);

                tvKeepWarm.setVisibility(View.VISIBLE);
                lineKeepWarm.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Codes do not follow menu order: microwave 0, thaw 1, grill 3, oven 4, dried fruits 5,
        // hot wind 6, quick roast 14, keep warm 13, merger 25. Taps on views not listed are
        // ignored.
        switch (view.getId()) {
            case R.id.tv_cooking_cancel:
                dismiss();
                break;
            case R.id.tv_cooking_oven:
                sendMessages(4);
                break;
            case R.id.tv_cooking_barbecue:
                sendMessages(3);
                break;
            case R.id.tv_cooking_microwave:
                sendMessages(0);
                break;
            case R.id.tv_cooking_thaw:
                sendMessages(1);
                break;
            case R.id.tv_cooking_hot_wind:
                sendMessages(6);
                break;
            case R.id.tv_cooking_dried_fruits:
                sendMessages(5);
                break;
            case R.id.tv_cooking_steamer:
                // The steamer code depends on the model: modelCode 10 or 11 sends 2, every other
                // model sends 7. For example, model 6 shows the same relabelled steam entry as 10
                // yet sends 7.
                if (modelCode == 10 || modelCode == 11) {
                    sendMessages(2);
                } else {
                    sendMessages(7);
                }
                break;
            case R.id.tv_cooking_merger:
                sendMessages(25);
                break;
            case R.id.tv_cooking_ferment:
                // Ferment sends 10 for modelCode 1853 and 8 otherwise; for example, model 12, the
                // other code that shows ferment, sends 8.
                if (modelCode == 1853) {
                    sendMessages(10);
                } else {
                    sendMessages(8);
                }
                break;
            case R.id.tv_quick_roast:
                sendMessages(14);
                break;
            case R.id.tv_keep_warm:
                sendMessages(13);
                break;
        }
    }

    /**
     * Posts the code boxed in obj with what left at 0, then dismisses, so each tap produces one
     * message.
     */
    private void sendMessages(int code) {
        Message message = new Message();
        message.obj = code;
        handler.sendMessage(message);
        dismiss();
    }

}
