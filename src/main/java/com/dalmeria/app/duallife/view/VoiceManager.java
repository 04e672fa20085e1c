package com.dalmeria.app.duallife.view;

import android.app.Activity;
import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dalmeria.app.duallife.R;

import java.io.File;
import java.util.Locale;

/**
 * Records a voice note with MediaRecorder and drives the unit_voice_record panel of the host
 * activity: sessionRecord starts a recording (a running one is dropped), the panel's operate button
 * stops it, its finish button stops it and closes the panel. A stopped recording is handed to
 * VoiceCallBack.voicePath, then recFinish is called.
 */
public class VoiceManager {

    private final Context context;
    private final File dir;
    /**
     * Main looper, because the ticker updates views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private VoiceCallBack voiceCallBack;
    private MediaRecorder recorder;
    private File recordFile;
    private long startTime;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            // This is the only check that ends a recording when the activity goes away; the
            // recording and its file are dropped.
            if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
                discard();
                return;
            }
            // Counted from startTime, so delays in the 1 s repost do not add up. 125 s shows
            // 02:05; minutes are not capped, so 3700 s shows 61:40.
            long seconds = (System.currentTimeMillis() - startTime) / 1000;
            setText(R.id.unit_voice_record_time, String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60));
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Both callers name the app's own cache folder (".../com.dalmeria.app.duallife/cache/"), which
     * is the context's cache directory; the path is used as is only when it is absolute and exists.
     */
    public VoiceManager(Context context, String dirPath) {
        this.context = context;
        File path = new File(dirPath);
        // The given path is used only when it is absolute, an existing directory and writable.
        // Otherwise the context's cache directory is used.
        dir = path.isAbsolute() && path.isDirectory() && path.canWrite() ? path : context.getCacheDir();
    }

    public void setVoiceListener(VoiceCallBack voiceCallBack) {
        this.voiceCallBack = voiceCallBack;
    }

    /**
     * Starts a new recording; showPanel makes the record panel visible while it runs.
     */
    public void sessionRecord(boolean showPanel) {
        // Only one recorder exists at a time: a running recording is stopped and its file deleted
        // first.
        discard();
        // Views are looked up in the host activity. With any other context there are no buttons,
        // and only the next sessionRecord ends the recording.
        View panel = find(R.id.unit_voice_record_root);
        if (showPanel && panel != null) {
            panel.setVisibility(View.VISIBLE);
        }
        // Handlers are set again on every call, replacing the previous ones. operate leaves the
        // panel open; finish also hides it.
        View operate = find(R.id.unit_voice_record_operate);
        if (operate != null) {
            operate.setOnClickListener(v -> stop());
        }
        View finish = find(R.id.unit_voice_record_finish);
        if (finish != null) {
            finish.setOnClickListener(v -> {
                stop();
                View root = find(R.id.unit_voice_record_root);
                if (root != null) {
                    root.setVisibility(View.GONE);
                }
            });
        }
        recordFile = new File(dir, "voice_" + System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        // MediaRecorder requires this order (source, format, encoder, output file, prepare,
        // start); any other order throws.
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(recordFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            Log.e("VoiceManager", "record failed", e);
            discard();
            Toast.makeText(context, "录音失败，请检查录音权限", Toast.LENGTH_SHORT).show();
            return;
        }
        // Set only after start succeeds, so the timer counts from the real start. The immediate
        // first tick shows 00:00.
        startTime = System.currentTimeMillis();
        setText(R.id.unit_voice_record_text, "正在录音…");
        handler.post(ticker);
    }

    /**
     * Ends the running recording and reports its file.
     */
    private void stop() {
        if (recorder == null) {
            return;
        }
        // Removed first so a late tick cannot overwrite the final text.
        handler.removeCallbacks(ticker);
        boolean saved = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop() right after start() has no data: the file is not usable.
            saved = false;
        }
        recorder.release();
        recorder = null;
        setText(R.id.unit_voice_record_text, saved ? "录音完成" : "录音时间太短");
        // The callback hears only a recording that stopped cleanly: voicePath first, then
        // recFinish.
        if (saved && voiceCallBack != null) {
            voiceCallBack.voicePath(recordFile.getAbsolutePath());
            voiceCallBack.recFinish();
        }
    }

    /**
     * Drops a running recording and its file.
     */
    private void discard() {
        handler.removeCallbacks(ticker);
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException ignored) {
                // nothing recorded yet
            }
            recorder.release();
            recorder = null;
            // recordFile is set whenever recorder is, because sessionRecord assigns it first.
            recordFile.delete();
        }
    }

    private View find(int id) {
        return context instanceof Activity ? ((Activity) context).findViewById(id) : null;
    }

    private void setText(int id, String text) {
        View view = find(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }
}
