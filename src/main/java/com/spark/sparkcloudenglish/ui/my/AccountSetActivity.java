/*
 * Drives the account settings screen. initViews builds three dialogs (a nickname editor, a
 * favor-code input and a bottom sheet for choosing a photo source), binds the row layouts and
 * fills the avatar and nickname from values stored in SharePreferenceUtil. onClick is the single
 * handler for both rows and dialog buttons: rows open a dialog or start ResetPwdActivity or
 * AddFavorCodeActivity. The two confirm buttons either send a request through executeRequest or,
 * when the matching changed flag is false, show a ConfirmDialog attached to that dialog's root
 * view. initData then hooks text watchers, each built with this activity, onto both inputs.
 */
package com.spark.sparkcloudenglish.ui.my;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.spark.sparkcloudenglish.CircleImageView;
import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.common.AppConfig;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.response.parser.CouponResponse;
import com.spark.sparkcloudenglish.response.parser.RefreshResponse;
import com.spark.sparkcloudenglish.net.request.BindFavorRequest;
import com.spark.sparkcloudenglish.net.request.UpdateNameRequest;
import com.spark.sparkcloudenglish.ui.BaseActivity;
import com.spark.sparkcloudenglish.ui.my.favorcode.AddFavorCodeActivity;
import com.spark.sparkcloudenglish.widget.ClearEditText;
import com.spark.sparkcloudenglish.widget.dialog.ConfirmDialog;

import org.cj.comm.SharePreferenceUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 账号设置
 */
public class AccountSetActivity extends BaseActivity implements OnClickListener {

    private RelativeLayout avatarLayout;
    private CircleImageView avatarImage;
    private RelativeLayout nicknameLayout;
    TextView nicknameText;
    private RelativeLayout passwordLayout;
    private RelativeLayout favorCodeLayout;
    TextView favorCodeText;
    TextView discountText;

    private Dialog nicknameDialog;
    private ViewGroup nicknameDialogView;
    ClearEditText nicknameInput;
    private Button nicknameCancelButton;
    private Button nicknameConfirmButton;
    /**
     * These flags gate the two confirm branches. Both start false and no method of this class
     * assigns them; they are package-visible, so objects constructed with this activity can reach
     * them.
     */
    boolean nicknameChanged = false;
    boolean favorCodeChanged = false;
    /**
     * Both callbacks are built at field initialisation with this activity. One instance serves
     * every nickname request and one every favor-code request for the activity's lifetime.
     */
    ResultCallback nicknameCallback = new NameUpdateCallback(this);
    ResultCallback favorCodeCallback = new FavorCodeCallback(this);

    private Dialog favorCodeDialog;
    private ViewGroup favorCodeDialogView;
    ClearEditText favorCodeInput;
    private Button favorCodeConfirmButton;

    private Dialog avatarDialog;
    private Button cameraButton;
    private Button albumButton;
    private Button cancelPhotoButton;
    private View dialogView;

    @Override
    public void initViews() {
        setContentView(R.layout.activity_accountset);

        showBackButton();
        setTitleText(getResources().getString(R.string.myinfo_accountset));

        // Each dialog is created once here and reused on every show, so its views, and any text
        // typed before it was dismissed, persist between openings.
        nicknameDialog = new Dialog(this, R.style.mydialog);
        nicknameDialog.setContentView(R.layout.activity_nick_dialog);
        nicknameDialog.setCancelable(true);
        nicknameDialog.setCanceledOnTouchOutside(true);
        nicknameDialogView = (ViewGroup) nicknameDialog.findViewById(R.id.login_dialog);
        nicknameInput = (ClearEditText) nicknameDialog.findViewById(R.id.nick_input);
        nicknameCancelButton = (Button) nicknameDialog.findViewById(R.id.nick_cancel);
        nicknameConfirmButton = (Button) nicknameDialog.findViewById(R.id.nick_save);
        // Pre-fills the editor with the stored name. This runs before initData attaches the name
        // watcher, so the pre-fill itself is not seen by that watcher.
        nicknameInput.setText(SharePreferenceUtil.get().getString("user_name"));

        favorCodeDialog = new Dialog(this, R.style.mydialog);
        favorCodeDialog.setContentView(R.layout.activity_favorcode_dialog);
        favorCodeDialog.setCancelable(true);
        favorCodeDialog.setCanceledOnTouchOutside(true);
        favorCodeDialogView = (ViewGroup) favorCodeDialog.findViewById(R.id.favorcode_dialog);
        favorCodeInput = (ClearEditText) favorCodeDialog.findViewById(R.id.favorcode_input);
        favorCodeConfirmButton = (Button) favorCodeDialog.findViewById(R.id.favorcode_confirm);

        // The sheet is inflated with a null parent, so its size comes from the LayoutParams passed
        // to setContentView next (full width, content height).
        dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_photo, null);
        avatarDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        avatarDialog.setContentView(dialogView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        cameraButton = (Button) dialogView.findViewById(R.id.tv_camera_bt);
        albumButton = (Button) dialogView.findViewById(R.id.tv_album_bt);
        cancelPhotoButton = (Button) dialogView.findViewById(R.id.tv_cancel);
        // Configures the photo sheet's window: the dialogstyle animation, x of 0, y equal to the
        // full display height to offset it downward, and full width. onWindowAttributesChanged
        // applies these attributes to the dialog window.
        Window dialogWindow=avatarDialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.x=0;
		lp.y=getWindowManager().getDefaultDisplay().getHeight();
		lp.width=LayoutParams.MATCH_PARENT;
		lp.height=LayoutParams.WRAP_CONTENT;
        avatarDialog.onWindowAttributesChanged(lp);
        avatarDialog.setCanceledOnTouchOutside(true);

        avatarLayout = (RelativeLayout) findViewById(R.id.layout_sset_avatar);
        avatarImage = (CircleImageView) findViewById(R.id.selfnews_image);
        nicknameLayout = (RelativeLayout) findViewById(R.id.layout_sset_nickname);
        nicknameText = (TextView) findViewById(R.id.nick);
        passwordLayout = (RelativeLayout) findViewById(R.id.layout_sset_password);
        favorCodeLayout = (RelativeLayout) findViewById(R.id.layout_sset_favorcode);
        favorCodeText = (TextView) findViewById(R.id.favorcode);
        discountText = (TextView) findViewById(R.id.phocode);

        // The avatar URL is AppConfig.cloudUrl concatenated with the stored image path.
        ImageLoader.getInstance().displayImage(AppConfig.cloudUrl + SharePreferenceUtil.get().getString("user_imgurl"), avatarImage);
        nicknameText.setText(SharePreferenceUtil.get().getString("user_name"));

        // Every clickable view, including the buttons inside the dialogs, reports to this
        // activity's onClick, which tells them apart by view id.
        avatarLayout.setOnClickListener(this);
        nicknameLayout.setOnClickListener(this);
        passwordLayout.setOnClickListener(this);
        favorCodeLayout.setOnClickListener(this);
        nicknameCancelButton.setOnClickListener(this);
        nicknameConfirmButton.setOnClickListener(this);
        favorCodeConfirmButton.setOnClickListener(this);
        cameraButton.setOnClickListener(this);
        albumButton.setOnClickListener(this);
        cancelPhotoButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Watchers are attached in initData, after initViews created both inputs. Calling this
        // earlier would hit null fields.
        favorCodeInput.addTextChangedListener(new FieldEmptyWatcher(this));
        nicknameInput.addTextChangedListener(new NameFieldWatcher(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_sset_avatar:
                avatarDialog.show();
                break;
            case R.id.layout_sset_nickname:
                nicknameDialog.show();
                break;
            case R.id.layout_sset_password:
                startActivity(new Intent(AccountSetActivity.this, ResetPwdActivity.class));
                break;
            case R.id.layout_sset_favorcode:
                startActivity(new Intent(AccountSetActivity.this, AddFavorCodeActivity.class));
                break;
            case R.id.nick_save:
                // The nickname dialog is dismissed before the flag is checked, in both branches.
                nicknameDialog.dismiss();

                if (nicknameChanged) {
                    // Sends the token, the channel turned into a String by concatenating with "",
                    // and the current input text. RefreshResponse parses the reply, and the result
                    // goes to nicknameCallback.
                    executeRequest(new UpdateNameRequest(AppConfig.token, AppConfig.channel + "", nicknameInput.getText().toString()), new RefreshResponse(), nicknameCallback, "");
                } else {
                    // Created with an empty message and TYPE_CONFIRM, attached to the nickname
                    // dialog's root and shown with the dialog_in and dialog_out animations.
                    ConfirmDialog dialog = ConfirmDialog.create(AccountSetActivity.this, "", ConfirmDialog.TYPE_CONFIRM);
                    dialog.attachTo(nicknameDialogView);
                    dialog.setAnimations(R.anim.dialog_in, R.anim.dialog_out);
                    dialog.show();
                }
                break;
            case R.id.nick_cancel:
                nicknameDialog.dismiss();
                break;
            case R.id.favorcode_confirm:
                // Unlike the nickname case, the favor-code dialog is dismissed only when the flag
                // is true. Otherwise the ConfirmDialog is attached over the still visible input.
                if (favorCodeChanged) {
                    favorCodeDialog.dismiss();

                    // Same argument shape as the nickname request, with the entered code in place
                    // of the name. CouponResponse parses the reply for favorCodeCallback.
                    executeRequest(new BindFavorRequest(AppConfig.token, AppConfig.channel + "", favorCodeInput.getText().toString()), new CouponResponse(), favorCodeCallback, "");
                } else {
                    ConfirmDialog dialog = ConfirmDialog.create(AccountSetActivity.this, "", ConfirmDialog.TYPE_CONFIRM);
                    dialog.attachTo(favorCodeDialogView);
                    dialog.setAnimations(R.anim.dialog_in, R.anim.dialog_out);
                    dialog.show();
                }
                break;
            case R.id.tv_cancel:
                avatarDialog.dismiss();
                break;
        }
    }
}
