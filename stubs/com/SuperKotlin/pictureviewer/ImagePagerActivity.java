// Stand-in for the unpublished pictureviewer library: full-screen images in a ViewPager (Glide), "n/total" on top, long press saves when allowed.
package com.SuperKotlin.pictureviewer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class ImagePagerActivity extends Activity {
    private static final String EXTRA_CONFIG = "picture_config";
    private PictureConfig config;

    public static void startActivity(Context context, PictureConfig config) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        intent.putExtra(EXTRA_CONFIG, config);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (PictureConfig) getIntent().getSerializableExtra(EXTRA_CONFIG);
        if (config == null) {
            config = new PictureConfig();
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        root.addView(pager);
        final TextView index = new TextView(this);
        index.setTextColor(Color.WHITE);
        root.addView(index, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        setContentView(root);

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return config.list.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                ImageView image = new ImageView(ImagePagerActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                if (config.placeHolder != 0) {
                    Glide.with(ImagePagerActivity.this).load(config.list.get(position))
                            .placeholder(config.placeHolder).error(config.placeHolder).into(image);
                } else {
                    Glide.with(ImagePagerActivity.this).load(config.list.get(position)).into(image);
                }
                image.setOnClickListener(v -> finish());
                if (config.needDownload) {
                    image.setOnLongClickListener(v -> {
                        save(config.list.get(position));
                        return true;
                    });
                }
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                index.setText((position + 1) + "/" + config.list.size());
            }
        });
        int start = Math.max(0, Math.min(config.position, config.list.size() - 1));
        pager.setCurrentItem(start, false);
        index.setText(config.list.isEmpty() ? "" : (start + 1) + "/" + config.list.size());
    }

    /** Copies the image (from Glide's cache, fetched if needed) to Pictures/<downloadPath>/. */
    private void save(final String url) {
        final Context app = getApplicationContext();
        new Thread(() -> {
            boolean ok;
            try {
                File source = Glide.with(app).asFile().load(url).submit().get();
                File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), config.downloadPath);
                dir.mkdirs();
                File target = new File(dir, System.currentTimeMillis() + ".jpg");
                try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
                ok = true;
            } catch (Exception e) {
                ok = false;
            }
            final boolean saved = ok;
            runOnUiThread(() -> Toast.makeText(app, saved ? "已保存" : "保存失败", Toast.LENGTH_SHORT).show());
        }).start();
    }
}
