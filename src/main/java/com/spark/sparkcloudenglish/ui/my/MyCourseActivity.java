/*
 * Shows the user's purchased courses with a single request. initViews wires a CourseAdapter to an
 * empty list, hides the list and the empty layout, and turns off refresh and load-more on the
 * AutoListView. It then sends a CourseListBuyRequest whose CourseListResponse-parsed result goes
 * to dataCallback, which is built with this activity. No refresh or load listener is registered,
 * and onRefresh and onLoadMore are empty.
 */
package com.spark.sparkcloudenglish.ui.my;

import android.view.View;
import android.widget.RelativeLayout;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.common.AppConfig;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.response.parser.CourseListResponse;
import com.spark.sparkcloudenglish.net.request.CourseListBuyRequest;
import com.spark.sparkcloudenglish.ui.BaseActivity;
import com.spark.sparkcloudenglish.ui.adapter.CourseAdapter;
import com.spark.sparkcloudenglish.widget.AutoListView;
import com.spark.sparkcloudenglish.widget.OnLoadListener;
import com.spark.sparkcloudenglish.widget.RefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyCourseActivity extends BaseActivity implements OnLoadListener, RefreshListener {

    AutoListView listView;
    RelativeLayout emptyLayout;
    List items;
    CourseAdapter adapter;
    private int pageIndex = 1;
    private int pageSize = 10;

    ResultCallback dataCallback = new CourseLoadCallback(this);

    @Override
    public void initViews() {
        setContentView(R.layout.activity_mycourse);

        showBackButton();
        setTitle(R.string.myinfo_myCourse);

        emptyLayout = (RelativeLayout) findViewById(R.id.layout_mycourse);
        listView = (AutoListView) findViewById(R.id.list_mycourse);

        // The adapter holds this same list instance, so filling it and notifying the adapter
        // updates the display.
        items = new ArrayList();
        adapter = new CourseAdapter(this, items);
        listView.setAdapter(adapter);

        emptyLayout.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);

        // Both pull gestures are switched off, so the list shows only what the one request
        // returns.
        listView.setRefreshEnable(false);
        listView.setLoadEnable(false);

        // Only the token and the channel string are sent; no page index or size goes with this
        // request.
        executeRequest(new CourseListBuyRequest(AppConfig.token, AppConfig.channel + ""), new CourseListResponse(), dataCallback, "");
    }

    @Override
    public void initData() {
        listView.setOnItemClickListener(new CourseItemClickListener(this));
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {

    }

}
