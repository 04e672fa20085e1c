/*
 * Wraps the Universal Image Loader singleton in one shared instance built from the application
 * context, default display options and a global loader configuration. getInstance creates the
 * wrapper once, and its constructor builds the default options and initialises the library's
 * ImageLoader, which every later display or load call reuses. Static builders return option sets
 * that callers can pass in place of the defaults. destroy shuts the library loader down and clears
 * the shared instance, so the next getInstance call builds and initialises a new one.
 */
package com.dalmeria.app.duallife.util;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class WrapImageLoader {

	private DisplayImageOptions options;

	private Context context;

	private ImageLoader imageLoader;

	static private WrapImageLoader loader;

	private int imageRes;
	
	protected Drawable loadingDrawable;

	private WrapImageLoader(Context context) {

		this.context = context;
		// A fully transparent drawable serves as the loading, empty-URI and failure placeholder
		// when no image resource is set.
		this.loadingDrawable = new ColorDrawable(0x00000000);
		// Must run after loadingDrawable is assigned, because the default options capture it.
		init(context);
	}

	private void init(Context context) {

		if(imageRes > 0) {
			options = new DisplayImageOptions.Builder()
			.showImageOnLoading(imageRes)
			.showImageForEmptyUri(imageRes)
			.showImageOnFail(imageRes)
			.cacheInMemory(true)
			.cacheOnDisc(true)
			.considerExifParams(false)
			.displayer(new FadeInBitmapDisplayer(300))
			.build();
		}
		else {
			options = new DisplayImageOptions.Builder()
			.showImageOnLoading(loadingDrawable)
			.showImageForEmptyUri(loadingDrawable)
			.showImageOnFail(loadingDrawable)
			.cacheInMemory(true)
			.cacheOnDisc(true)
			.considerExifParams(false)
			.displayer(new FadeInBitmapDisplayer(300))
			.build();
		}

		imageLoader = ImageLoader.getInstance();
		// config uses imageLoader, so it has to run after getInstance has set it.
		config();
	}

	private void config(){

		// Priority works out to 3 (5 minus 2); LIFO loads the newest requests first; the memory
		// cache keeps only one decoded size per URI.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
		.threadPriority(Thread.NORM_PRIORITY - 2)
		.denyCacheImageMultipleSizesInMemory()
		.discCacheSize(5 * 1024 * 1024) // 5 Mb
		.tasksProcessingOrder(QueueProcessingType.LIFO)
		.build();
		
		imageLoader.init(config);
	}
	
	public static DisplayImageOptions buildDisplayImageOptions(
			int loadingRes,
			int emptyUriRes,
			int failRes) {
		// The public variant always caches in memory and on disc.
		return buildDisplayImageOptions(loadingRes, emptyUriRes, failRes, true);
	}
	
	public static DisplayImageOptions buildDisplayImageOptions(int res) {
		return buildDisplayImageOptions(res, res, res);
	}
	
	public static DisplayImageOptions buildDisplayImageOptions(Drawable loadingDrawable) {
		// Sets only a loading placeholder, with no empty-URI or failure image and no fade-in
		// displayer.
		return new DisplayImageOptions.Builder()
		.showImageOnLoading(loadingDrawable)
		.cacheInMemory(true)
		.cacheOnDisc(true)
		.considerExifParams(false)
		.imageScaleType(ImageScaleType.EXACTLY)
		.build();
	}
	
	public static DisplayImageOptions buildDisplayImageOptionsNoCache(
			int loadingRes,
			int emptyUriRes,
			int failRes) {
		// Same settings as the cached variant, but with both the memory and disc caches off.
		return buildDisplayImageOptions(loadingRes, emptyUriRes, failRes, false);
	}
	
	private static DisplayImageOptions buildDisplayImageOptions(
			int loadingRes,
			int emptyUriRes,
			int failRes,
			boolean cache) {
		return new DisplayImageOptions.Builder()
		.showImageOnLoading(loadingRes)
		.showImageForEmptyUri(emptyUriRes)
		.showImageOnFail(failRes)
		.cacheInMemory(cache)
		.cacheOnDisc(cache)
		.considerExifParams(false)
		.imageScaleType(ImageScaleType.EXACTLY)
		.displayer(new FadeInBitmapDisplayer(300))
		.build();
	}

	public static WrapImageLoader getInstance(Context context) {
		if(null == loader) {
			// Keeping the application context stops the shared instance from holding an Activity.
			loader = new WrapImageLoader(context.getApplicationContext());
		}
		return loader;
	}
	
	public void displayImage(String uri, ImageView imageView, int inSampleSize, ImageLoadingListener listener) {
		
		displayImage(options, uri, imageView, inSampleSize, listener);
	}

	public void displayImage(DisplayImageOptions customOptions, String uri, ImageView imageView, int inSampleSize, ImageLoadingListener listener) {
		
		try {
			// A null argument falls back to the default options.
			if(customOptions == null) customOptions = options;
			// This writes into the decoding options object itself, so the sample size stays set
			// for later calls that share it; a value of 2 decodes at half the width and height.
			customOptions.getDecodingOptions().inSampleSize = inSampleSize;
			imageLoader.displayImage(uri, imageView, customOptions, listener);
		}
		catch(Exception ex) {
		}
	}
	
	public void loadImage(String uri, ImageLoadingListener listener) {
		imageLoader.loadImage(uri, options, listener);
	}
	
	public void loadImage(String uri, int width, int height, ImageLoadingListener listener) {
		ImageSize size = new ImageSize(width, height);
		// No options are passed, so the library's own defaults apply rather than this wrapper's.
		imageLoader.loadImage(uri, size, listener);
	}
	
	public void loadImage(String uri, DisplayImageOptions displayImageOptions, int width, int height, ImageLoadingListener listener) {
		ImageSize size = new ImageSize(width, height);
		imageLoader.loadImage(uri, size, displayImageOptions, listener);
	}
	
	public void clearCache() {
		imageLoader.clearDiscCache();
		imageLoader.clearMemoryCache();
	}
	
	public void destroy() {
		imageLoader.clearMemoryCache();
		imageLoader.destroy();
		// Clearing the static reference makes the next getInstance call rebuild the wrapper and
		// initialise the library again.
		loader = null;
		context = null;
	}
}
