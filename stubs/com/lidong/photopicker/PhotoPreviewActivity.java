// Stand-in for the unpublished PhotoPicker library: shows the chosen photos one at a time, lets one be removed, returns the rest as "preview_result".
package com.lidong.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class PhotoPreviewActivity extends Activity {
    public static final String EXTRA_PHOTOS = "extra_photos";
    public static final String EXTRA_CURRENT_ITEM = "extra_current_item";
    public static final String EXTRA_RESULT = "preview_result";

    private ArrayList<String> paths;
    private int current;
    private TextView tvIndex;
    private ImageView ivPhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paths = getIntent().getStringArrayListExtra(EXTRA_PHOTOS);
        if (paths == null) {
            paths = new ArrayList<>();
        }
        current = getIntent().getIntExtra(EXTRA_CURRENT_ITEM, 0);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        tvIndex = new TextView(this);
        root.addView(tvIndex);
        ivPhoto = new ImageView(this);
        ivPhoto.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Tapping the photo moves to the next one, and show() turns an out-of-range index back to
        // 0, so after the last photo it wraps to the first. The library pages through the photos
        // by swiping instead.
        ivPhoto.setOnClickListener(v -> {
            current++;
            show();
        });
        root.addView(ivPhoto, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout buttons = new LinearLayout(this);
        Button btnDelete = new Button(this);
        btnDelete.setText("删除");
        btnDelete.setOnClickListener(v -> {
            if (!paths.isEmpty()) {
                paths.remove(current);
            }
            show();
        });
        buttons.addView(btnDelete);
        Button btnDone = new Button(this);
        btnDone.setText("完成");
        btnDone.setOnClickListener(v -> finish());
        buttons.addView(btnDone);
        root.addView(buttons);
        setContentView(root);
        show();
    }

    private void show() {
        Intent data = new Intent();
        // 返回剩余的照片（两种键名都有调用方读取）
        data.putStringArrayListExtra(EXTRA_RESULT, paths);
        data.putStringArrayListExtra(PhotoPickerActivity.EXTRA_RESULT, paths);
        setResult(RESULT_OK, data);
        if (paths.isEmpty()) {
            finish();
            return;
        }
        if (current < 0 || current >= paths.size()) {
            current = 0;
        }
        tvIndex.setText((current + 1) + "/" + paths.size());
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(paths.get(current), options);
        options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 1280);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(paths.get(current), options);
        ivPhoto.setImageBitmap(bitmap);
    }
}
