/*
 * Hosts two recharge fragments in a ViewPager with a pair of tab buttons. Button clicks and page
 * swipes go to listeners constructed with this activity, and selectTab restyles the two buttons
 * for the chosen position. It extends FragmentActivity directly and finds and wires its own back
 * button. The order of the fragment list sets the page indexes: 0 is AlipayPayFragment and 1 is
 * RechargeFragment.
 */
package com.spark.sparkcloudenglish.ui.my;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.ui.adapter.TabPagerAdapter;

import java.util.ArrayList;

public class RechargeActivity extends FragmentActivity implements OnClickListener {

    private Button backButton;
    private Button tabOneButton;
    private Button tabTwoButton;
    ViewPager viewPager;
    private ArrayList fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_recharge);
        backButton = (Button) findViewById(R.id.btn_back);
        tabOneButton = (Button) findViewById(R.id.btn_alipay);
        tabTwoButton = (Button) findViewById(R.id.btn_yeepay);
        viewPager = (ViewPager) findViewById(R.id.recharge_viewpager);

        // List order is page order, so the 0 and 1 passed to the tab listeners must stay in step
        // with it.
        fragments = new ArrayList();
        AlipayPayFragment alipayPayFragment = new AlipayPayFragment();
        RechargeFragment rechargeFragment = new RechargeFragment();
        fragments.add(alipayPayFragment);
        fragments.add(rechargeFragment);

        tabOneButton.setOnClickListener(new RechargeTabClickListener(RechargeActivity.this, 0));
        tabTwoButton.setOnClickListener(new RechargeTabClickListener(RechargeActivity.this, 1));
        viewPager.setAdapter(new TabPagerAdapter(fragments, getSupportFragmentManager()));
        // Starts on page 0. The page-change listener is registered only afterwards, and selectTab
        // is not called here, so the buttons keep their layout styling until a tab or page change.
        viewPager.setCurrentItem(0);
        viewPager.setOnPageChangeListener(new RechargePageChangeListener(RechargeActivity.this));

        backButton.setOnClickListener(this);
    }

    /**
     * Any position other than 0 selects the second tab, so 1, 2 or -1 all style the right button
     * as checked. The checked button gets its _checkbg drawable and title_bg text; the other gets
     * _uncheckbg and white text.
     */
    public void selectTab(int position) {
        if (position == 0) {
            tabOneButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.left_tab_checkbg));
            tabOneButton.setTextColor(getResources().getColor(R.color.title_bg));
            tabTwoButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.right_tab_uncheckbg));
            tabTwoButton.setTextColor(getResources().getColor(R.color.white));
        } else {
            tabOneButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.left_tab_uncheckbg));
            tabOneButton.setTextColor(getResources().getColor(R.color.white));
            tabTwoButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.right_tab_checkbg));
            tabTwoButton.setTextColor(getResources().getColor(R.color.title_bg));
        }
    }

    @Override
    public void onClick(View view) {
        // Only btn_back is handled here; the tab buttons have their own listeners.
        switch (view.getId()) {
            case R.id.btn_back:
                this.finish();
                break;
        }
    }

}
