/*
 * Reuses MyPublishNewActivity's tabbed screen for messages. It overrides only the hooks that fill
 * tab titles, set the header, and add the user-comment and system-message fragments.
 */
package com.dalmeria.app.duallife.activity.mine;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.fragment.SysCommentFragment;
import com.dalmeria.app.duallife.fragment.UserCommentFragment;

public class MyMessageActivity extends MyPublishNewActivity{

    @Override
    protected void setTitleText(){
        // title and mTabContents are inherited from MyPublishNewActivity. The titles are written
        // in the same order the fragments are added in loadFragment.
        title[0] = "评论";
        title[1] = "系统消息";

    }

    @Override
    protected void setTitleStyle(){
        setTitleText(R.string.my_message);
        setLeftBtn(0, R.mipmap.back_nomal);
        // Hides the right header button that the parent screen would otherwise show.
        setRightBtnVisibility(false);
    }

    @Override
    protected void loadFragment(){
        UserCommentFragment fragment1 = new UserCommentFragment();
        mTabContents.add(fragment1);
        SysCommentFragment fragment2 = new SysCommentFragment();
        mTabContents.add(fragment2);
    }
}
