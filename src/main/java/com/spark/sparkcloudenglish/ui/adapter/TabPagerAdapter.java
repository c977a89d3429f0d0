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
	private int position=0;
	private ArrayList fragments;
	private FragmentManager fragmentManager;

	public TabPagerAdapter(ArrayList fragments,FragmentManager fragmentManager) {  
		this.fragments = fragments;  
		this.fragmentManager = fragmentManager;  
	}
	
	/**
	 * Scroll callbacks reach the listener only when one is set.
	 */
	public void onPageScrollStateChanged(int arg0) {
		if (listener!=null) {
			listener.onPageScrollStateChanged(arg0);
		}
	}

	public void onPageScrolled(int arg0, float arg1, int arg2) {
		if (listener!=null) {
			listener.onPageScrolled(arg0, arg1, arg2);
		}
	}

	/**
	 * onPause() is called on the page at the stored position before position moves to arg0.
	 * Reversing the order would call it on the new page instead.
	 */
	public void onPageSelected(int arg0) {
		((Fragment) fragments.get(position)).onPause();
		if (((Fragment) fragments.get(arg0)).isAdded()==true) {
			((Fragment) fragments.get(arg0)).onResume();
		}
		position=arg0;
		if (listener!=null) {
			listener.onPageSelected(arg0);
		}
	}

	public void destroyItem(ViewGroup arg0, int arg1, Object arg2) {
		arg0.removeView(((Fragment) fragments.get(arg1)).getView());
	}

	public Object instantiateItem(ViewGroup container, int position) {
		Fragment fragment = (Fragment) fragments.get(position);
		if (fragment.isAdded() == false) {
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.add(fragment, fragment.getClass().getSimpleName());
			transaction.commit();
			fragmentManager.executePendingTransactions();
		}
		// Added only when the view has no parent, because addView throws for a view that already
		// has one.
		if (fragment.getView().getParent() == null) {
			container.addView(fragment.getView());
		}
		return fragment.getView();
	}

	public int getCount() {
		return fragments.size();
	}

	/**
	 * Pages are keyed by the returned view itself, so an identity comparison matches them.
	 */
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}

	public int getItemPosition(Object object) {
		return super.getItemPosition(object);
	}
}
