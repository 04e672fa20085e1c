package com.dalmeria.app.duallife;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

/** Robolectric's MediaRecorder writes no file: this one leaves the "microphone" bytes in the output file on stop. */
@Implements(android.media.MediaRecorder.class)
public class Microphone extends ShadowMediaRecorder {
    /**
     * The bytes that tests compare the recorded file against.
     */
    public static final byte[] SOUND = "#!AMR\n recorded".getBytes(StandardCharsets.UTF_8);

    @Implementation
    @Override
    protected void stop() {
        // The parent stop runs first so recorder state is checked as usual; the file is written
        // only if that succeeds.
        super.stop();
        try {
            Files.write(new File(getOutputPath()).toPath(), SOUND);
        } catch (IOException e) {
            // stop() declares no checked exceptions, so a failed write is rethrown unchecked.
            throw new UncheckedIOException(e);
        }
    }
}
