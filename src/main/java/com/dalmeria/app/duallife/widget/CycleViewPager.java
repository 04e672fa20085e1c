/*
 * A Fragment that pages through ImageViews in a BaseViewPager and shows one indicator dot per
 * banner entry, using two lists from setData: views for the pages and infos for the banner data.
 * showData rebuilds the dots, the adapter and the start page, and runs only once the view exists,
 * so setData may be called before or after onCreateView. A page-change listener keeps the dots in
 * step through realPosition, leaves the wrap copies once scrolling settles, and pauses auto-paging
 * while the user drags. Auto-paging is a Runnable that reposts itself on handler, and startWheel
 * restarts it.
 */
package com.dalmeria.app.duallife.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.entity.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：一页一张图，底部一排圆点指示当前页，可循环、可自动翻页。
 * In cycle mode the caller passes the pages wrapped as last, all..., first; the pager silently
 * jumps from either copy back to the real page, so swiping never reaches an end.
 */
public class CycleViewPager extends Fragment {
    /**
     * Null before onCreateView and after onDestroyView; showData and wheelRunnable check for this.
     */
    private BaseViewPager viewPager;
    private LinearLayout indicatorLayout;
    private final List<ImageView> indicators = new ArrayList<>();
    /**
     * The pages themselves; in cycle mode this list holds two more entries than infos.
     */
    private List<ImageView> views = new ArrayList<>();
    private List<Banner.DataBean> infos = new ArrayList<>();
    private ImageCycleViewListener listener;
    private boolean isCycle;
    private boolean isWheel;
    /**
     * Auto-paging interval in milliseconds.
     */
    private int time = 5000;
    private boolean indicatorCenter;
    private CycleViewPagerHandler handler;
    /**
     * Tracked so that onPageSelected jumps off a wrap copy only when no scroll is in progress.
     */
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;

    /**
     * Moves forward one page with animation and reposts itself. The modulo wraps the last index
     * back to 0, so with 5 views page 4 goes to page 0.
     */
    private final Runnable wheelRunnable = new Runnable() {
        @Override
        public void run() {
            if (isWheel && viewPager != null && views.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % views.size(), true);
                // When the page settles, the IDLE branch calls startWheel, which removes this post
                // and schedules a new one, so only one post stays pending.
                handler.postDelayed(this, time);
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_cycle_viewpager_contet, container, false);
        viewPager = view.findViewById(R.id.viewPager);
        indicatorLayout = view.findViewById(R.id.layout_viewpager_indicator);
        // handler is created only here, so startWheel does nothing until the view exists.
        handler = new CycleViewPagerHandler(getActivity());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The dots follow the real banner index, so a wrap copy lights the same dot as the
                // page it copies.
                showIndicator(realPosition(position));
                if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                    // Only when idle; during a scroll, the IDLE branch below makes the jump
                    // instead.
                    leaveWrapCopy();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                scrollState = state;
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    // Auto-paging pauses while the user holds the pager, and the IDLE branch
                    // starts it again.
                    handler.removeCallbacks(wheelRunnable);
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    leaveWrapCopy();
                    // Restarts the full interval from the moment the pager settles.
                    startWheel();
                }
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shows data that setData supplied before the view existed.
        showData();
    }

    @Override
    public void onDestroyView() {
        // Drops any pending auto-page post; the nulled viewPager makes later showData calls return
        // early.
        handler.removeCallbacks(wheelRunnable);
        viewPager = null;
        super.onDestroyView();
    }

    public void setCycle(boolean cycle) {
        // showData reads this to choose the start page, so set it before the data is shown.
        isCycle = cycle;
    }

    public void setData(List<ImageView> views, List<Banner.DataBean> list, ImageCycleViewListener listener) {
        // Copied, so later changes to the caller's lists do not reach the pager.
        this.views = new ArrayList<>(views);
        this.infos = new ArrayList<>(list);
        this.listener = listener;
        showData();
    }

    public void setWheel(boolean wheel) {
        isWheel = wheel;
        // Takes effect at once by posting or cancelling the next auto-page.
        startWheel();
    }

    /** 自动翻页间隔（毫秒） */
    public void setTime(int time) {
        this.time = time;
        // Restarts the countdown with the new interval.
        startWheel();
    }

    public void setIndicatorCenter() {
        indicatorCenter = true;
        // Applied now if the view exists; otherwise showData applies it later.
        centerIndicator();
    }

    private void showData() {
        if (viewPager == null) {
            return;
        }
        // The number of dots comes from infos, not from views, so wrap copies add no dots.
        indicatorLayout.removeAllViews();
        indicators.clear();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < infos.size(); i++) {
            View dot = inflater.inflate(R.layout.view_cycle_viewpager_indicator, indicatorLayout, false);
            indicators.add((ImageView) dot.findViewById(R.id.image_indicator));
            indicatorLayout.addView(dot);
        }
        centerIndicator();
        viewPager.setAdapter(new ViewPagerAdapter());
        // In cycle mode, page 1 is the first real banner and page 0 is the copy of the last one.
        // At least three views are needed before the list counts as wrapped.
        viewPager.setCurrentItem(isCycle && views.size() > 2 ? 1 : 0, false);
        // The start page maps to real index 0 in both modes.
        showIndicator(0);
        startWheel();
    }

    /** On the first or last page (copies of the last and first banner) jump to the real page. */
    private void leaveWrapCopy() {
        int current = viewPager.getCurrentItem();
        // With views [C, A, B, C, A] (5 pages), page 0 jumps to page 3 (the real C) and page 4
        // jumps to page 1 (the real A). The jump has no animation, so the switch is not seen.
        if (isCycle && views.size() > 2) {
            if (current == 0) {
                viewPager.setCurrentItem(views.size() - 2, false);
            } else if (current == views.size() - 1) {
                viewPager.setCurrentItem(1, false);
            }
        }
    }

    private void centerIndicator() {
        if (!indicatorCenter || indicatorLayout == null) {
            return;
        }
        ViewGroup.LayoutParams lp = indicatorLayout.getLayoutParams();
        // Only FrameLayout and RelativeLayout parameters are changed; any other kind is set back
        // unchanged.
        if (lp instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) lp).gravity = android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL;
        } else if (lp instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) lp).addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
        // Setting the params again makes the view lay itself out with the change.
        indicatorLayout.setLayoutParams(lp);
    }

    private void startWheel() {
        // handler stays null until onCreateView runs.
        if (handler == null) {
            return;
        }
        // Removing first means repeated calls never leave two pending posts.
        handler.removeCallbacks(wheelRunnable);
        if (isWheel && views.size() > 1) {
            handler.postDelayed(wheelRunnable, time);
        }
    }

    /** Index into the banner list of a pager position (the wrap copies map to their real page). */
    private int realPosition(int position) {
        if (infos.isEmpty()) {
            return 0;
        }
        // With infos [A, B, C] and 5 views in cycle mode, position 0 becomes -1 and then 2 (C),
        // and position 4 becomes 3 and then 0 (A). The double modulo brings negative values back
        // into range.
        int real = isCycle && views.size() > 2 ? position - 1 : position;
        return (real % infos.size() + infos.size()) % infos.size();
    }

    private void showIndicator(int selected) {
        for (int i = 0; i < indicators.size(); i++) {
            indicators.get(i).setSelected(i == selected);
            // The selected dot is fully opaque, and the others are drawn at 40% opacity.
            indicators.get(i).setAlpha(i == selected ? 1f : 0.4f);
        }
    }

    private class ViewPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Counts views, including the wrap copies.
            return views.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as its key.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            ImageView v = views.get(position);
            // A view still attached to an earlier container, for example after a new adapter is
            // set, must be detached; adding a view that already has a parent throws.
            if (v.getParent() != null) {
                ((ViewGroup) v.getParent()).removeView(v);
            }
            // position is the pager position; on click it is mapped to the real banner, so a wrap
            // copy reports the real entry.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null && !infos.isEmpty()) {
                        int real = realPosition(position);
                        listener.onImageClick(infos.get(real), real, view);
                    }
                }
            });
            container.addView(v);
            return v;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only detaches the view; the ImageView stays in views and is reused.
            container.removeView((View) object);
        }
    }

    /**
     * Receives the banner entry and its index in infos, not the pager position.
     */
    public interface ImageCycleViewListener {
        void onImageClick(Banner.DataBean info, int position, View imageView);
    }
}
