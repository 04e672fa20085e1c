package com.dalmeria.app.duallife;

import com.dalmeria.standin.ApplianceServer;
import com.dalmeria.standin.BackendServer;

import org.junit.Test;

/** Not a test (surefire's default pattern skips it; README "Start"): runs the stand-ins on the code's ports until stopped. */
public class RunStandIns {

    @Test
    public void run() throws Exception {
        // Uses the same ports as StandIns.backend(), so it cannot run while the tests do.
        BackendServer.start(8185, 80);
        System.out.println("backend stand-in on 127.0.0.1:8185, files on port 80");
        ApplianceServer.main(new String[0]);
    }
}
