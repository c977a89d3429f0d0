package com.spark.sparkcloudenglish.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.o;
import android.support.v4.app.y;
import android.support.v4.view.ap;
import android.support.v4.view.co;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class TabPagerAdapter extends ap implements co {
	private PageChangeListener listener;
	private int position=0;
	private ArrayList fragments;
	private o fragmentManager;

	public TabPagerAdapter(ArrayList fragments,o fragmentManager) {  
		this.fragments = fragments;  
		this.fragmentManager = fragmentManager;  
	}
	
	/**
	 * Scroll callbacks reach the listener only when one is set.
	 */
	public void a_(int arg0) {
		if (listener!=null) {
			listener.onPageScrollStateChanged(arg0);
		}
	}

	public void a(int arg0, float arg1, int arg2) {
		if (listener!=null) {
			listener.onPageScrolled(arg0, arg1, arg2);
		}
	}

	/**
	 * i() is called on the page at the stored position before position moves to arg0. Reversing
	 * the order would call it on the new page instead.
	 */
	public void b_(int arg0) {
		((Fragment) fragments.get(position)).i();
		if (((Fragment) fragments.get(arg0)).d()==true) {
			((Fragment) fragments.get(arg0)).h();
		}
		position=arg0;
		if (listener!=null) {
			listener.onPageSelected(arg0);
		}
	}

	public void a(ViewGroup arg0, int arg1, Object arg2) {
		arg0.removeView(((Fragment) fragments.get(arg1)).f());
	}

	public Object a(ViewGroup container, int position) {
		Fragment fragment = (Fragment) fragments.get(position);
		if (fragment.d() == false) {
			y transaction = fragmentManager.a();
			transaction.a(fragment, fragment.getClass().getSimpleName());
			transaction.a();
			fragmentManager.b();
		}
		// Added only when the view has no parent, because addView throws for a view that already
		// has one.
		if (fragment.f().getParent() == null) {
			container.addView(fragment.f());
		}
		return fragment.f();
	}

	public int a() {
		return fragments.size();
	}

	/**
	 * Pages are keyed by the returned view itself, so an identity comparison matches them.
	 */
	public boolean a(View arg0, Object arg1) {
		return arg0 == arg1;
	}

	public int a(Object object) {
		return super.a(object);
	}
}
