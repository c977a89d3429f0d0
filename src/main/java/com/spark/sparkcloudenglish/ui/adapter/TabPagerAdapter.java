/*
 * Pager adapter that shows a fixed list of Fragments as pages and also acts as the pager's
 * page-change listener. instantiateItem adds a fragment to the FragmentManager on first use and
 * puts its view in the container; destroyItem removes only the view. The position field tracks the
 * current page, so onPageSelected can pause it before resuming the new page. Each event is then
 * passed on to the optional PageChangeListener.
 */
package com.spark.sparkcloudenglish.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class TabPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
	private PageChangeListener listener;
	/**
	 * This is the page treated as current; it starts at 0, so page 0 is assumed to show first.
	 */
	private int position=0;
	private ArrayList fragments;
	private FragmentManager fragmentManager;

	public TabPagerAdapter(ArrayList fragments,FragmentManager fragmentManager) {  
		this.fragments = fragments;  
		this.fragmentManager = fragmentManager;  
	}
	
	public void onPageScrollStateChanged(int state) {
		if (listener!=null) {
			listener.onPageScrollStateChanged(state);
		}
	}

	public void onPageScrolled(int position, float positionOffset, int pixels) {
		if (listener!=null) {
			listener.onPageScrolled(position, positionOffset, pixels);
		}
	}

	/**
	 * onPause() is called on the page at the stored position before position moves to selected.
	 * Reversing the order would call it on the new page instead.
	 */
	public void onPageSelected(int selected) {
		((Fragment) fragments.get(position)).onPause();
		// onResume is called only on a fragment that instantiateItem has already added.
		if (((Fragment) fragments.get(selected)).isAdded()==true) {
			((Fragment) fragments.get(selected)).onResume();
		}
		position=selected;
		if (listener!=null) {
			listener.onPageSelected(selected);
		}
	}

	/**
	 * The fragment stays added to the FragmentManager; only its view leaves the container, ready
	 * for instantiateItem to put back.
	 */
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(((Fragment) fragments.get(position)).getView());
	}

	public Object instantiateItem(ViewGroup container, int position) {
		Fragment fragment = (Fragment) fragments.get(position);
		// The fragment is added without a container id under its class's simple name, and
		// executePendingTransactions runs this at once, so getView below is already set. Each
		// fragment must return a view from onCreateView.
		if (fragment.isAdded() == false) {
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.add(fragment, fragment.getClass().getSimpleName());
			transaction.commit();
			fragmentManager.executePendingTransactions();
		}
		// A view that still has a parent is not added again, because ViewGroup.addView throws
		// IllegalStateException for such a view.
		if (fragment.getView().getParent() == null) {
			container.addView(fragment.getView());
		}
		return fragment.getView();
	}

	public int getCount() {
		return fragments.size();
	}

	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the fragment's view as the page key, so a page matches only its
		// own view.
		return view == object;
	}

	public int getItemPosition(Object object) {
		return super.getItemPosition(object);
	}
}
