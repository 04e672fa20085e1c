package com.dalmeria.app.duallife.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dalmeria.app.duallife.databinding.ViewListNoConnectBinding;

/**
 * ListView footer (layout view_list_no_connect): a loading spinner, replaced by a message when
 * loading fails or there is nothing more.
 */
public class Footer4List extends FrameLayout {
    private final ViewListNoConnectBinding binding;

    public Footer4List(Context context) {
        super(context);
        // Attached to this FrameLayout, so the layout's views become its children.
        binding = ViewListNoConnectBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void hideProgressBar() {
        // The spinner and the message are separate. Showing text does not hide the spinner.
        binding.footerLoading.setVisibility(View.GONE);
    }

    public void setText(int resId) {
        binding.footviewText.setText(resId);
        binding.footviewText.setVisibility(View.VISIBLE);
    }
}
