/*
 * Supplies a ViewPager with a list of fragments and optional tab titles, both given after
 * construction. getCount stays 0 until setFragments provides a list. The titles array is read by
 * the same position as the fragments, so it must be at least as long as the list.
 */
package com.dalmeria.app.duallife.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalmeria.app.duallife.fragment.BaseFragment;

import java.util.List;

/**
 * Pages of a tabbed screen: one fragment per tab, titled from setTitles (the tab strip reads
 * getPageTitle).
 */
public class HomeFragmentManager extends FragmentPagerAdapter {

    private List<BaseFragment> fragments;
    private String[] titles;

    public HomeFragmentManager(FragmentManager fm) {
        // With this behavior only the page on screen is moved to the resumed state; pages kept
        // beside it stay started but not resumed.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setFragments(List<BaseFragment> fragments) {
        this.fragments = fragments;
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // No null check is needed here, because getCount returns 0 while fragments is null, so the
        // pager never asks for an item.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With no titles the tabs get null labels; a titles array shorter than the fragment list
        // throws here.
        return titles == null ? null : titles[position];
    }
}
