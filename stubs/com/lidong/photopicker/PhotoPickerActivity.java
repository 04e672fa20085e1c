// Stand-in for the unpublished PhotoPicker library: lists the image files on the device and returns the chosen paths as "select_result".
package com.lidong.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class PhotoPickerActivity extends Activity {
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_DEFAULT_SELECTED_LIST = "default_list";
    public static final String EXTRA_RESULT = "select_result";
    private static final int REQUEST_CAMERA = 1;

    private final ArrayList<String> images = new ArrayList<>();
    private final ArrayList<String> selected = new ArrayList<>();
    private boolean multi;
    private int maxTotal;
    private Button btnDone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        multi = intent.getSerializableExtra(EXTRA_SELECT_MODE) == SelectModel.MULTI;
        maxTotal = intent.getIntExtra(EXTRA_SELECT_COUNT, 9);
        images.addAll(findImages());
        ArrayList<String> defaults = intent.getStringArrayListExtra(EXTRA_DEFAULT_SELECTED_LIST);
        if (multi && defaults != null) {
            for (String path : defaults) {
                if (images.contains(path) && selected.size() < maxTotal) {
                    selected.add(path);
                }
            }
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        if (intent.getBooleanExtra(EXTRA_SHOW_CAMERA, false)) {
            Button btnCamera = new Button(this);
            btnCamera.setText("拍照");
            btnCamera.setOnClickListener(v -> {
                try {
                    // The camera is started with no output file, so only the small preview bitmap
                    // it returns in the "data" extra gets saved in onActivityResult. The library
                    // instead hands the camera a file to write the full-size photo into.
                    startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
                } catch (android.content.ActivityNotFoundException e) {
                    Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
                }
            });
            root.addView(btnCamera);
        }
        // Images are listed here as plain path text in a ListView, with no thumbnails or folders,
        // unlike the library's picture grid.
        final ListView listView = new ListView(this);
        listView.setChoiceMode(multi ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(this, multi ? android.R.layout.simple_list_item_multiple_choice
                : android.R.layout.simple_list_item_single_choice, images));
        for (String path : selected) {
            listView.setItemChecked(images.indexOf(path), true);
        }
        listView.setOnItemClickListener((parent, view, position, id) -> {
            String path = images.get(position);
            if (!multi) {
                selected.clear();
                selected.add(path);
                finishWithResult();
                return;
            }
            if (selected.contains(path)) {
                selected.remove(path);
            } else if (selected.size() >= maxTotal) {
                listView.setItemChecked(position, false);
                Toast.makeText(this, "最多选择" + maxTotal + "张图片", Toast.LENGTH_SHORT).show();
            } else {
                selected.add(path);
            }
            updateDone();
        });
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        if (multi) {
            btnDone = new Button(this);
            btnDone.setOnClickListener(v -> finishWithResult());
            root.addView(btnDone);
            updateDone();
        }
        setContentView(root);
    }

    private void updateDone() {
        btnDone.setText("完成(" + selected.size() + "/" + maxTotal + ")");
    }

    private void finishWithResult() {
        Intent data = new Intent();
        data.putStringArrayListExtra(EXTRA_RESULT, new ArrayList<>(selected));
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA || resultCode != RESULT_OK || data == null
                || !(data.getParcelableExtra("data") instanceof Bitmap)) {
            return;
        }
        // 相机返回的照片存入应用的图片目录后作为选中结果返回
        Bitmap photo = data.getParcelableExtra("data");
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Toast.makeText(this, "保存照片失败", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!multi) {
            selected.clear();
        } else if (selected.size() >= maxTotal) {
            selected.remove(selected.size() - 1);
        }
        selected.add(file.getAbsolutePath());
        finishWithResult();
    }

    /** Image files known to the media store, then those found on external storage. */
    private Set<String> findImages() {
        Set<String> found = new LinkedHashSet<>();
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).isFile()) {
                    found.add(path);
                }
            }
        } catch (RuntimeException e) {
            // 无媒体库时只扫描存储
        }
        scan(Environment.getExternalStorageDirectory(), found);
        return found;
    }

    private void scan(File dir, Set<String> found) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            String name = f.getName().toLowerCase();
            if (name.startsWith(".")) {
                continue;
            }
            if (f.isDirectory()) {
                scan(f, found);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                    || name.endsWith(".webp") || name.endsWith(".bmp") || name.endsWith(".gif")) {
                found.add(f.getAbsolutePath());
            }
        }
    }
}
