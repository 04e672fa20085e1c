package com.dalmeria.app.duallife.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.found.CommonActivity;
import com.dalmeria.app.duallife.activity.mine.MyAfterSalesNewActivity;
import com.dalmeria.app.duallife.activity.mine.MyCenterActivity;
import com.dalmeria.app.duallife.activity.mine.MyCollectionActivity;
import com.dalmeria.app.duallife.activity.mine.MyFollowActivity;
import com.dalmeria.app.duallife.activity.mine.MyLogoActivity;
import com.dalmeria.app.duallife.activity.mine.MyMessageActivity;
import com.dalmeria.app.duallife.activity.mine.MyPublishNewActivity;
import com.dalmeria.app.duallife.activity.mine.MySettingActivity;
import com.dalmeria.app.duallife.entity.Message;
import com.dalmeria.app.duallife.net.ApiManager;
import com.dalmeria.app.duallife.net.HttpType;
import com.dalmeria.app.duallife.net.OKHttpCallback;
import com.dalmeria.app.duallife.util.NoRepeatToast;
import com.dalmeria.app.duallife.util.WrapImageLoader;
import com.dalmeria.app.duallife.view.MyTipsTextView;
import com.dalmeria.app.duallife.widget.GlideCircleTransform;
import com.dalmeria.library.wifi.dual.utils.PreferenceUtil;

/**
 * Tab showing the signed-in user's profile, shortcut rows and an unread-message badge; it receives
 * its own unread-message request results through OKHttpCallback.
 */
public class DualMyFragment extends BaseFragment implements View.OnClickListener, OKHttpCallback {
    /**
     * Static, so the loader and options set in initBase are shared by every instance of this
     * fragment.
     */
    protected static WrapImageLoader imageLoader;
    private static DisplayImageOptions options;
    private MyTipsTextView mTipRed;
    private ImageView ivUserLogo;
    private TextView tvUserNickName;
    private TextView tvVersionTextView;

    @Override
    protected void initBase() {
        imageLoader = WrapImageLoader.getInstance(getActivity());
        options = WrapImageLoader.buildDisplayImageOptions(R.mipmap.ic_head);
    }

    @Override
    protected void initView() {
        findViewById(R.id.rl_follow).setOnClickListener(this);
        findViewById(R.id.rl_collection).setOnClickListener(this);
        // Called before setUserShow reads the nickname and logo from PreferenceUtil.
        PreferenceUtil.getIntance(getActivity());
        mTipRed = (MyTipsTextView) findViewById(R.id.my_message);
        findViewById(R.id.rl_publish).setOnClickListener(this);
        findViewById(R.id.rl_message).setOnClickListener(this);
        findViewById(R.id.rl_after_sales).setOnClickListener(this);
        findViewById(R.id.rl_nomal_question).setOnClickListener(this);
        findViewById(R.id.rl_setting).setOnClickListener(this);
        // Tapping the logo opens the full-size avatar (MyLogoActivity).
        findViewById(R.id.iv_user_logo).setOnClickListener(this);
        ivUserLogo = (ImageView) findViewById(R.id.iv_user_logo);
        tvUserNickName = (TextView) findViewById(R.id.tv_user_name);
        // Tapping the nickname opens the user's own page (posts, forwards, avatar change).
        tvUserNickName.setOnClickListener(this);
        tvVersionTextView = (TextView) findViewById(R.id.my_setting);
    }


    @Override
    public void onResume() {
        super.onResume();
        //判断是否有改变
        setUserShow();
        //判断消息是否读取
        refreshMessageState();
    }

    /**
     * Sends a request whose result arrives in onFinish with GET_UNREAD_MESSAGE_LIST.
     */
    private void refreshMessageState(){
        ApiManager.getUnReadMessages(this,HttpType.GET_UNREAD_MESSAGE_LIST);
    }

    /**
     * 设置用户信息
     */
    private void setUserShow() {
        tvUserNickName.setText(PreferenceUtil.getNickName());
        // The placeholder is shown while loading and whenever the stored logo cannot be loaded;
        // the circle transform crops the image to round.
        Glide.with(getActivity()).load(PreferenceUtil.getUserLogo()).placeholder(R.mipmap.ic_head)
                .transform(new GlideCircleTransform(getActivity())).into(ivUserLogo);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_dual;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_after_sales://我的售后
                Intent mAfterSaleIntent = new Intent(getActivity(), MyAfterSalesNewActivity.class);
                startActivity(mAfterSaleIntent);
                break;

            case R.id.rl_nomal_question://常见问题
                Intent mNomalIntent = new Intent(getActivity(), CommonActivity.class);
                startActivity(mNomalIntent);
                break;


            case R.id.rl_publish://投稿
                Intent recipiesIntent = new Intent(getActivity(), MyPublishNewActivity.class);
                startActivity(recipiesIntent);
                break;

            case R.id.rl_collection://收藏
                Intent collectionIntent = new Intent(getActivity(), MyCollectionActivity.class);
                startActivity(collectionIntent);
                break;

            case R.id.rl_follow://已关注
                Intent followIntent = new Intent(getActivity(), MyFollowActivity.class);
                startActivity(followIntent);
                break;
            case R.id.rl_message://消息
                Intent mMessageIntent = new Intent(getActivity(), MyMessageActivity.class);
                startActivity(mMessageIntent);
                break;

            case R.id.tv_user_name:
                startActivity(new Intent(getActivity(), MyCenterActivity.class));
                break;
            case R.id.iv_user_logo:
                startActivity(new Intent(getActivity(), MyLogoActivity.class));
                break;
            case R.id.rl_setting:
                Intent settingIntent = new Intent(getActivity(), MySettingActivity.class);
                startActivity(settingIntent);
                break;
        }

    }

    @Override
    public void onFinish(boolean success, HttpType type, String respone) {
        if(!success){
            NoRepeatToast.showToast(getActivity(),"获取数据失败，请检查网络。", Toast.LENGTH_SHORT);
            return;
        }
        if(type== HttpType.GET_UNREAD_MESSAGE_LIST) {
            Message message = parse(respone, Message.class);
            // A null parse result, or a count of zero or less, hides the badge; for example data=3
            // shows it and data=0 hides it.
            if(message!=null&&message.getData()>0){
                mTipRed.setVisible(1);
            }else {
                mTipRed.setVisible(0);
            }
        }
    }

    @Override
    public void onCancel(String errorMsg) {

    }
}
