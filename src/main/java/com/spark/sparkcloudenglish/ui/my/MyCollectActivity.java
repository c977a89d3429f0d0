/*
 * Lists the user's collected courses with pull-to-refresh and load-more. initViews puts an empty
 * list behind a CollectCourseAdapter, hides both the list and the empty layout, and requests the
 * first page right away. Refresh resets pageIndex to 1 and uses refreshCallback, while load-more
 * uses loadMoreCallback. Both send token, channel, pageIndex and pageSize as strings. The
 * callbacks are built with this activity, and the fields they may touch are package-visible.
 */
package com.spark.sparkcloudenglish.ui.my;

import android.view.View;
import android.widget.RelativeLayout;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.common.AppConfig;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.response.parser.PurchasedCourseListResponse;
import com.spark.sparkcloudenglish.net.request.CourseListCollectRequest;
import com.spark.sparkcloudenglish.ui.BaseActivity;
import com.spark.sparkcloudenglish.ui.adapter.CollectCourseAdapter;
import com.spark.sparkcloudenglish.widget.AutoListView;
import com.spark.sparkcloudenglish.widget.OnLoadListener;
import com.spark.sparkcloudenglish.widget.RefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyCollectActivity extends BaseActivity implements OnLoadListener, RefreshListener {

    AutoListView listView;
    RelativeLayout emptyLayout;
    List items;
    CollectCourseAdapter adapter;
    /**
     * Sent as the page value of every request. onRefresh sets it back to 1 and each onLoadMore
     * adds 10, giving 1, 11, 21 across two load-more calls.
     */
    int pageIndex = 1;
    private int pageSize = 10;

    ResultCallback refreshCallback = new CollectLoadCallback(this);
    ResultCallback loadMoreCallback = new CollectMoreCallback(this);

    @Override
    public void initViews() {
        setContentView(R.layout.activity_mycollect);

        showBackButton();
        setTitle(R.string.myinfo_mycollect);

        emptyLayout = (RelativeLayout) findViewById(R.id.layout_mycollect);
        listView = (AutoListView) findViewById(R.id.list_mycollect);

        // The same list instance is handed to the adapter, so code that fills it and notifies the
        // adapter changes the display without needing a new adapter.
        items = new ArrayList();
        adapter = new CollectCourseAdapter(this, items);
        listView.setAdapter(adapter);

        // Both views start hidden while the first request runs; this class never makes either one
        // visible again.
        emptyLayout.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);

        listView.setOnRefreshListener(this);
        listView.setOnLoadListener(this);

        // The first page is requested in initViews, not initData, with "正在获取数据" (fetching data) as
        // the last argument.
        executeRequest(new CourseListCollectRequest(AppConfig.token, AppConfig.channel + "", pageIndex + "", pageSize + ""), new PurchasedCourseListResponse(), refreshCallback, "正在获取数据");
    }

    @Override
    public void initData() {
        // The item click handler is built with this activity and set in initData, after initViews
        // has bound the list view.
        listView.setOnItemClickListener(new CollectItemClickListener(this));
    }

    @Override
    public void onLoadMore() {
        pageIndex += 10;
        executeRequest(new CourseListCollectRequest(AppConfig.token, AppConfig.channel + "", pageIndex + "", pageSize + ""), new PurchasedCourseListResponse(), loadMoreCallback, "正在获取数据");
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        executeRequest(new CourseListCollectRequest(AppConfig.token, AppConfig.channel + "", pageIndex + "", pageSize + ""), new PurchasedCourseListResponse(), refreshCallback, "正在获取数据");
    }

}
