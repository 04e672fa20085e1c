/*
 * Shows a static after-sales contact screen. Its right title button opens the after-sales record
 * list. The phone handler asks for CALL_PHONE through PermissionX, shows a toast naming any denied
 * permissions, and then opens the dialer with the number already filled in.
 */
package com.dalmeria.app.duallife.activity.mine;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.BaseActivity;

import java.util.List;

public class MyAfterSalesNewActivity extends BaseActivity {
    private TextView tvGoWechat;

    @Override
    protected void initBase() {

    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_my_after_sales_new;
    }

    @Override
    protected int getTitleLayoutId() {
        // Uses a different title layout than the default, which fits the back_nomal back icon set
        // in initUI.
        return R.layout.common_title_layout_nomal;
    }

    @Override
    protected void initUI() {
        setLeftBtn(0, R.mipmap.back_nomal);
        setTitleText(R.string.my_after_sales);
        // The right button opens the after-sales record list (MyAfterSalesActivity).
        setRightBtn(R.string.text_sale_after_table,0);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_right) {
            startActivity(MyAfterSalesActivity.class);
        }
    }

    /**
     * Public and takes a View, the signature a click handler declared on a layout view needs.
     */
    public void onImageViewPhoneClick(View v) {
        // CALL_PHONE is requested even though ACTION_DIAL only opens the dialer; the dialer opens
        // whether or not it is granted.
        PermissionX.init(this)
                .permissions(Manifest.permission.CALL_PHONE)
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        // A denial only adds the toast; the dial intent below runs in both cases.
                        if (!allGranted) {
                            Toast.makeText(MyAfterSalesNewActivity.this, "您拒绝了如下权限：" + deniedList, Toast.LENGTH_SHORT).show();
                        }
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        String data = "tel:" + "4000000000";
                        Uri uri = Uri.parse(data);
                        intent.setData(uri);
                        startActivity(intent);
                    }
                });
    }


}
