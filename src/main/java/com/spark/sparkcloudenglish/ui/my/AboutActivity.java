/*
 * Shows a static about screen. initViews inflates the layout, finds the back button and list view,
 * and creates an empty list. initData must run after it: it fills that list with ten KeyValue
 * entries taken from the string resources about_item_1 to about_item_10, then attaches an
 * AboutAdapter. The back button is the only click handled, and it finishes the activity.
 */
package com.spark.sparkcloudenglish.ui.my;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.ListView;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.model.KeyValue;
import com.spark.sparkcloudenglish.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class AboutActivity extends BaseActivity implements OnClickListener {

    private ImageButton backButton;

    private ListView listView;

    /**
     * Raw list of KeyValue entries. It is created in initViews and filled in initData, so running
     * initData first would add to a null list.
     */
    List items;
    private AboutAdapter adapter;

    @Override
    public void initViews() {
        setContentView(R.layout.activity_about);

        backButton = (ImageButton) findViewById(R.id.btn_back);
        listView = (ListView) findViewById(R.id.about_list);

        items = new ArrayList();

        backButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Each entry gets an empty key and carries its display text only in its value. The ten
        // blocks differ only in the string resource id.
        KeyValue item1 = new KeyValue();
        item1.setKey("");
        item1.setValue(getResources().getString(R.string.about_item_1));

        KeyValue item2 = new KeyValue();
        item2.setKey("");
        item2.setValue(getResources().getString(R.string.about_item_2));

        KeyValue item3 = new KeyValue();
        item3.setKey("");
        item3.setValue(getResources().getString(R.string.about_item_3));

        KeyValue item4 = new KeyValue();
        item4.setKey("");
        item4.setValue(getResources().getString(R.string.about_item_4));

        KeyValue item5 = new KeyValue();
        item5.setKey("");
        item5.setValue(getResources().getString(R.string.about_item_5));

        KeyValue item6 = new KeyValue();
        item6.setKey("");
        item6.setValue(getResources().getString(R.string.about_item_6));

        KeyValue item7 = new KeyValue();
        item7.setKey("");
        item7.setValue(getResources().getString(R.string.about_item_7));

        KeyValue item8 = new KeyValue();
        item8.setKey("");
        item8.setValue(getResources().getString(R.string.about_item_8));

        KeyValue item9 = new KeyValue();
        item9.setKey("");
        item9.setValue(getResources().getString(R.string.about_item_9));

        KeyValue item10 = new KeyValue();
        item10.setKey("");
        item10.setValue(getResources().getString(R.string.about_item_10));

        // Entries are added in resource order, so position 0 through 9 in the list matches
        // about_item_1 through about_item_10.
        items.add(item1);
        items.add(item2);
        items.add(item3);
        items.add(item4);
        items.add(item5);
        items.add(item6);
        items.add(item7);
        items.add(item8);
        items.add(item9);
        items.add(item10);

        // The adapter is built from the activity alone; the items list is not passed to it here.
        adapter = new AboutAdapter(AboutActivity.this);
        listView.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        // Only btn_back has a case; any other id falls through the switch and nothing happens.
        switch (view.getId()) {
            case R.id.btn_back:
                this.finish();
                break;
        }
    }
}
