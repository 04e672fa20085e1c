/*
 * Shows another user's profile: avatar, name, a follow/unfollow button and a list of that user's
 * recipes. The user data and follow state come from intent extras read in initBase, and initUI and
 * getNetApi both use followersList, so they depend on it being set there. Each network call
 * reports back to onFinish, which branches on HttpType. LIST_BY_USER fills the recycler adapter,
 * while ADD_CONCERN and DELETE_CONCERN switch the button label and isConcerned once the server
 * confirms. isConcerned is the shared state that decides both the button label and which request a
 * tap sends.
 */
package com.dalmeria.app.duallife.activity.user;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.found.CommonActivity;
import com.dalmeria.app.duallife.activity.recipe.RecipeInfoActivity;
import com.dalmeria.app.duallife.adapter.recyclerview.SimpleRecycleAdapter;
import com.dalmeria.app.duallife.adapter.recyclerview.base.ViewHolder;
import com.dalmeria.app.duallife.entity.Followers;
import com.dalmeria.app.duallife.entity.RecipeList;
import com.dalmeria.app.duallife.net.ApiManager;
import com.dalmeria.app.duallife.net.HttpType;

/*
 * 用户中心
 */
public class UserCenterActivity extends CommonActivity {

	private ImageView ivUserLogo;
	private TextView tvUserName;
	private TextView btnRight;

	/**
	 * 0 means not followed and 1 means followed. With any other value the button keeps its layout
	 * text, and tapping it sends nothing.
	 */
	private int isConcerned = 0;
	private Followers.FollowersList followersList;

	@Override
	protected void initBase() {
		super.initBase();
		// getExtras() is dereferenced directly, so the launching intent must carry extras with
		// "isConcerned" and a serialized "followersList".
		isConcerned = getIntent().getExtras().getInt("isConcerned");
		followersList = (Followers.FollowersList) getIntent().getExtras().getSerializable("followersList");
	}

	@Override
	protected int getTitleLayoutId() {
		return R.layout.common_title_layout_user_center;
	}

	@Override
	protected int getContentLayoutId() {
		return R.layout.activity_user_center;
	}

	@Override
	protected void initUI() {
		super.initUI();
		ivUserLogo = (ImageView) findViewById(R.id.iv_user_logo);
		tvUserName = (TextView) findViewById(R.id.tv_user_name);
		// The avatar is drawn as a circular image from the followed user's logo URL.
		loadGlideCircleImages(this, ivUserLogo, followersList.getLogo());
		tvUserName.setText(followersList.getConcernedName());

		btnRight = (TextView) findViewById(R.id.btn_right);

		// Only 0 and 1 change the label here, which matches the two branches in onClick.
		if(isConcerned==0){
			btnRight.setText("关注TA");
		}else if(isConcerned==1){
			btnRight.setText("取消关注");
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.btn_right) {//关注 取关
			if(isConcerned==0) {
				// addFollowers takes the id as a String, hence the "" + concatenation;
				// cancelFollowers takes getConcernedId() as is.
				ApiManager.addFollowers(this, HttpType.ADD_CONCERN, "" + followersList.getConcernedId());
			}else if(isConcerned==1){
				ApiManager.cancelFollowers(this, HttpType.DELETE_CONCERN, followersList.getConcernedId());
			}
		}
	}

	@Override
	protected void setTitle() {
		setLeftBtn(0, R.mipmap.back_nomal);
	}

	@Override
	protected void setRecyclerCallBack() {
		// Binds each recipe row: image (with a default placeholder), name and device code. Tapping
		// the row opens RecipeInfoActivity for that recipe.
		simpleRecycleAdapter.setCallBack(new SimpleRecycleAdapter.CallBack<RecipeList.RecipeListBean>() {
			@Override
			public void convert(ViewHolder holder, final RecipeList.RecipeListBean bean, int position) {
				holder.setURLImage(R.id.iv_recipe_img,bean.getPic(), R.mipmap.comminity_menu_img_default);
				holder.setText(R.id.tv_recipe_name, bean.getRecipeName());
				holder.setText(R.id.tv_model_code, bean.getDeviceCode());
				holder.setOnClickListener(R.id.rl_user_recipe, new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						Intent intent=new Intent(UserCenterActivity.this, RecipeInfoActivity.class);
						// The recipe id is sent twice: as a String under "id" and in its original
						// type under "object_id".
						intent.putExtra("id",""+bean.getId());
						intent.putExtra("logo",bean.getLogo());
						intent.putExtra("nick_name",bean.getNickName());
						intent.putExtra("object_id",bean.getId());
						intent.putExtra("type","recipe");
						startActivity(intent);
					}
				});
			}
		});
	}

	@Override
	protected void initRecyclerItemView() {
		simpleRecycleAdapter = new SimpleRecycleAdapter(this, R.layout.item_user_recipe_list);
	}

	@Override
	protected void getNetApi() {
		// Asks for the recipes of the followed user, identified by concernedId as a string, with a
		// fixed last argument of 1.
		ApiManager.getRecipeListByUser(this,HttpType.LIST_BY_USER,""+followersList.getConcernedId(),1);
	}

	@Override
	public void onFinish(boolean success, HttpType type, String respond) {
		Log.i("okhttp","respond = "+respond);

		if (type == HttpType.LIST_BY_USER) {
			// If parse yields null, nothing is shown and the list keeps its current contents.
			RecipeList recipeList = parse(respond, RecipeList.class);
			if (recipeList != null) {
				if (recipeList.getCode().equals("0000")) {
					// A success response with a null result list also leaves the adapter
					// unchanged.
					if (null != recipeList.getResultlist()) {
						simpleRecycleAdapter.setList(recipeList.getResultlist());
					}

				} else {
					showToast(recipeList.getMsg());
				}
			}
		} else if(type == HttpType.ADD_CONCERN) {//关注
			// The follow and unfollow responses are parsed as RecipeList only to read their code
			// and msg.
			RecipeList recipeList = parse(respond, RecipeList.class);
			if (recipeList != null) {
				if (recipeList.getCode().equals("0000")) {
					btnRight.setText("取消关注");
					// isConcerned changes only after a "0000" reply, so the next tap sends the
					// opposite request. After a failure the user sees the server msg and the state
					// stays the same.
					isConcerned=1;
				} else {
					showToast(recipeList.getMsg());
				}
			}
		} else if(type == HttpType.DELETE_CONCERN) {//取关
			RecipeList recipeList = parse(respond, RecipeList.class);
			if (recipeList != null) {
				if (recipeList.getCode().equals("0000")) {
					btnRight.setText("关注TA");
					isConcerned=0;
				} else {
					showToast(recipeList.getMsg());
				}
			}
		}
	}
}
