/*
 * Acts as the user-centre screen and shows a logged-in or logged-out layout depending on
 * AppConfig.hasToken(). With a token, balance, avatar and name are filled from
 * SharePreferenceUtil. The same branch runs in initViews and again in onResume, so returning from
 * LoginActivity or AccountSetActivity redraws the screen from the currently stored values. Row
 * clicks start the recharge, account, collection, course and settings screens, and onKeyDown turns
 * the back key into a two-press exit.
 */
package com.spark.sparkcloudenglish.ui.my;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.spark.sparkcloudenglish.CircleImageView;
import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.common.AppConfig;
import com.spark.sparkcloudenglish.ui.BaseActivity;
import com.spark.sparkcloudenglish.ui.main.LoginActivity;

import org.cj.comm.SharePreferenceUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

public class MyActivity extends BaseActivity implements OnClickListener {

    private CircleImageView avatarImage;
    private TextView nameText;
    private LinearLayout loginLayout;
    private RelativeLayout balanceLayout;
    private TextView balanceText;
    private RelativeLayout userInfoLayout;
    private RelativeLayout collectLayout;
    private RelativeLayout noteLayout;
    private RelativeLayout courseLayout;
    private RelativeLayout settingLayout;
    
    /**
     * Time of the last back press that showed the exit toast, in ms since the epoch. The starting
     * 0 guarantees the first press shows the toast, because the current time minus 0 is far above
     * 2000.
     */
    private long  lastBackPressTime=0;

    @SuppressLint("NewApi")
    @Override
    public void initViews() {
        setContentView(R.layout.activity_my);

        avatarImage = (CircleImageView) findViewById(R.id.center_user_image);
        nameText = (TextView) findViewById(R.id.user_name);
        loginLayout = (LinearLayout) findViewById(R.id.layout_center_nologin);
        balanceLayout = (RelativeLayout) findViewById(R.id.layout_center_money);
        balanceText = (TextView) findViewById(R.id.money_money);
        userInfoLayout = (RelativeLayout) findViewById(R.id.layout_center_user);
        collectLayout = (RelativeLayout) findViewById(R.id.layout_center_collect);
        noteLayout = (RelativeLayout) findViewById(R.id.layout_center_r_note);
        courseLayout = (RelativeLayout) findViewById(R.id.layout_center_prch);
        settingLayout = (RelativeLayout) findViewById(R.id.layout_center_set);
        
        // The notes row is always hidden here, yet its listener is still registered below.
        noteLayout.setVisibility(View.GONE);

        // With a token: show balance, course row and name, and hide the login prompt. Without one:
        // the reverse, with the stored values left unread.
        if (AppConfig.hasToken()) {
            balanceLayout.setVisibility(View.VISIBLE);
            courseLayout.setVisibility(View.VISIBLE);
            nameText.setVisibility(View.VISIBLE);
            loginLayout.setVisibility(View.GONE);
            // Concatenating with "" turns the stored value into a String before setText.
            balanceText.setText("" + SharePreferenceUtil.get().getString("user_balance"));
            // The avatar URL here is AppConfig.studyUrl followed by the stored image path.
            ImageLoader.getInstance().displayImage(AppConfig.studyUrl + SharePreferenceUtil.get().getString("user_imgurl"), avatarImage);
            nameText.setText(SharePreferenceUtil.get().getString("user_name"));
        } else {
            balanceLayout.setVisibility(View.GONE);
            courseLayout.setVisibility(View.GONE);
            nameText.setVisibility(View.GONE);
            loginLayout.setVisibility(View.VISIBLE);
        }

        balanceLayout.setOnClickListener(this);
        userInfoLayout.setOnClickListener(this);
        courseLayout.setOnClickListener(this);
        collectLayout.setOnClickListener(this);
        noteLayout.setOnClickListener(this);
        settingLayout.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_center_money:
                startActivity(new Intent(MyActivity.this, RechargeActivity.class));
                // Applies the left_out and top_in animations to the switch into RechargeActivity.
                overridePendingTransition(R.anim.left_out, R.anim.top_in);

                break;
            case R.id.layout_center_user:
                // The user row leads to account settings only when a token exists; otherwise it
                // opens LoginActivity with a right_in/left_out transition.
                if (AppConfig.hasToken()) {
                    startActivity(new Intent(MyActivity.this, AccountSetActivity.class));
                } else {
                    startActivity(new Intent(MyActivity.this, LoginActivity.class));
                    overridePendingTransition(R.anim.right_in, R.anim.left_out);
                }
                break;
            case R.id.layout_center_r_note:
                startActivity(new Intent(MyActivity.this, WatchNoteActivity.class));
                break;
            case R.id.layout_center_collect:
                startActivity(new Intent(MyActivity.this, MyCollectActivity.class));
                break;
            case R.id.layout_center_prch:
                startActivity(new Intent(MyActivity.this, MyCourseActivity.class));
                break;
            case R.id.layout_center_set:
                startActivity(new Intent(MyActivity.this, SetActivity.class));
                break;
        }
    }

    @Override
    protected void onResume() {
        // super.onResume runs first, as Android requires. Repeating the initViews branch picks up
        // a login, logout or name change made in another screen.
        super.onResume();

        if (AppConfig.hasToken()) {
            balanceLayout.setVisibility(View.VISIBLE);
            courseLayout.setVisibility(View.VISIBLE);
            nameText.setVisibility(View.VISIBLE);
            loginLayout.setVisibility(View.GONE);
            balanceText.setText("" + SharePreferenceUtil.get().getString("user_balance"));
            ImageLoader.getInstance().displayImage(AppConfig.studyUrl + SharePreferenceUtil.get().getString("user_imgurl"), avatarImage);
            nameText.setText(SharePreferenceUtil.get().getString("user_name"));
        } else {
            balanceLayout.setVisibility(View.GONE);
            courseLayout.setVisibility(View.GONE);
            nameText.setVisibility(View.GONE);
            loginLayout.setVisibility(View.VISIBLE);
        }
    }
    
    /**
     * 点击两次退出应用
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: a press at t=10000 shows the toast and stores 10000. A press at 11500 gives
        // 1500, which is not above 2000, so the app exits. A press at 12500 instead gives 2500,
        // which shows the toast again and stores 12500.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction()==KeyEvent.ACTION_DOWN) {
            //大于2000ms则认为是误操作，使用Toast进行提示
            if((System.currentTimeMillis()-lastBackPressTime)>2000){
                LayoutInflater inflater = getLayoutInflater();
                View layout = inflater.inflate(R.layout.toast_exit, null);
                Toast exitToast = new Toast(MyActivity.this);
                exitToast.setDuration(1500);
                exitToast.setView(layout);
                exitToast.setGravity(Gravity.CENTER, 0 , 0);
                exitToast.show();
                //并记录下本次点击“返回键”的时刻，以便下次进行判断
                lastBackPressTime=System.currentTimeMillis();
             }else{//小于2000ms则认为是用户确实希望退出程序-调用System.exit()方法进行退出
                 finish();
                 // finish closes this activity, then System.exit(0) ends the whole process,
                 // including any other activities of the app.
                 System.exit(0);
             }
            // Returning true consumes the back key in both branches, so the default back handling
            // never runs for it.
            return true;
         }
        // Every other key, and any non-down back event, gets the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
