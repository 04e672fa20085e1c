// Stand-in for the WiFi cooking appliance, a plain simulation on loopback: LAN TCP 10086 (binary and 'ST' AES frames), JSON over MQTT through an embedded Moquette broker on 127.0.0.1:1883, UDP discovery and provisioning answers (25000, 6001, 60001).
package com.dalmeria.standin;

import com.google.gson.Gson;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptPublishMessage;
import io.moquette.interception.messages.InterceptSubscribeMessage;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.BindException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;
import java.util.function.Consumer;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class ApplianceServer {
    private static final String HOST = "127.0.0.1";
    private static final byte[] PK = "duallife-wifi-pk".getBytes(StandardCharsets.US_ASCII);
    private static final String MODULE = "ver=V2.1.0,cap=smart";
    // modes whose JSON value3 is in seconds (WifiCommandManager 0x53); the others send minutes
    private static final List<Integer> SECOND_MODES = Arrays.asList(0, 2, 3, 4, 5, 6, 9, 10, 13, 14);

    private interface Out {
        void send(byte[] b);
    }

    public final String code, mac;
    private final byte[] key, dk;
    private final Gson gson = new Gson();
    // state: work state numbered as the app reads it (0 working, 1 paused, 2 idle, 4 reserved); mode as the app sends it
    public volatile int state = 2, mode, remain, wait, temperature = 25, water, versionCode = 3, fireTimeMax = 30;
    public volatile boolean locked, ackHeartbeats = true;
    public volatile List<Integer> fireTable = new ArrayList<>(Collections.nCopies(9, 0));
    public volatile String ssid, pass;
    public final AtomicInteger accepted = new AtomicInteger();
    private List<int[]> steps = new ArrayList<>(); // {mode, seconds, p1..p5}
    private int stepIndex, sn, clockOffset;
    private int[] params = new int[5];
    private volatile ServerSocket tcp;
    private final List<Conn> conns = new CopyOnWriteArrayList<>();
    private final Set<String> userTopics = ConcurrentHashMap.newKeySet();
    private volatile Boolean mqttJson; // form of the last command over MQTT (null: none yet)
    private volatile byte[] mqttKey;
    private final Out mqttOut;
    private Server broker;
    private final List<DatagramSocket> udp = new ArrayList<>();
    private ScheduledExecutorService clock;
    private final int[] cfg = new int[128];
    private int bcPort = -1, pending = -1;
    private String smartDone;

    public static void main(String[] args) throws Exception {
        ApplianceServer a = start(args.length > 0 ? args[0] : "DL20240001", args.length > 1 ? args[1] : "ACCF23A1B2C3");
        System.out.println("appliance " + a.code + " mac " + a.mac + " secret " + a.secret() + " dynamicKey " + a.dynamicKey());
        Thread.currentThread().join();
    }

    public static ApplianceServer start(String code, String mac) throws IOException {
        ApplianceServer a = new ApplianceServer(code, mac);
        a.startBroker();
        a.listenTcp();
        a.udp.add(a.udp(25000, a::xcmd));
        a.udp.add(a.udp(6001, a::smart));
        a.udp.add(a.udp(60001, a::wireless));
        a.clock = Executors.newSingleThreadScheduledExecutor(r -> daemon(r, false));
        a.clock.scheduleAtFixedRate(a::tick, 1, 1, TimeUnit.SECONDS);
        return a;
    }

    public void stop() throws IOException {
        setPower(false);
        clock.shutdownNow();
        for (DatagramSocket s : udp) s.close();
        broker.stopServer();
    }

    private ApplianceServer(String code, String mac) {
        this.code = code;
        this.mac = mac;
        mqttOut = b -> publish("dev2app/" + code, b);
        key = digest("st:" + code);
        dk = digest("dk:" + code);
        Arrays.fill(cfg, -1);
    }

    /** The device secret as the backend hands it out: Base64(AES_PK(Base64(key))). */
    public String secret() {
        return Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE, PK, Base64.getEncoder().encodeToString(key).getBytes()));
    }

    /** The dynamic key (DK) of the JSON protocol, Base64 of 16 bytes. */
    public String dynamicKey() {
        return Base64.getEncoder().encodeToString(dk);
    }

    /** Off: stops listening, drops the LAN links, forgets the running program and reports offline; on: the reverse. */
    public synchronized void setPower(boolean on) throws IOException {
        if (on == (tcp != null)) return;
        if (on) {
            listenTcp();
        } else {
            tcp.close();
            tcp = null;
            for (Conn c : conns) c.abort();
            state = 2;
            remain = wait = 0;
            steps = new ArrayList<>();
            locked = false;
            ackHeartbeats = true;
        }
        for (String t : userTopics) publish(t, (code + "," + (on ? 1 : 0)).getBytes());
    }

    // ---- cooking state ----

    private synchronized List<byte[]> command(int type, byte[] d) {
        List<byte[]> out = new ArrayList<>();
        if (locked && (type == 0x53 || type == 0x57 || type == 0x59 || type == 0x67)) {
            out.add(b(0x5F, 0xA7));
            return out;
        }
        switch (type) {
            case 0x51:
                if (d.length >= 3) clockOffset = d[0] * 3600 + d[1] * 60 + d[2] - LocalTime.now().toSecondOfDay();
                out.add(b(0x52, 1));
                break;
            case 0x53: {
                int[] s = d.length == 0 ? step(7, 180) : d[0] == 1 ? thaw(u(d, 3)) : step(d[0], d.length > 3 ? (d[3] & 0xff) * 60 : 0,
                        u(d, 4), u(d, 5), u(d, 6), u(d, 7), u(d, 8));
                boolean ok = run(Collections.singletonList(s), d.length < 3 ? 0 : reserve(d[1] & 0xff, d[2] & 0xff));
                out.add(b(0x54, ok ? 1 : 0));
                if (!ok) out.add(b(0x5F, 0xA0));
                break;
            }
            case 0x55:
                locked = d.length > 0 && d[0] == 0;
                out.add(b(0x56, locked ? 1 : 0));
                break;
            case 0x57:
                delay(d.length > 1 ? (d[1] & 0xff) * 60 : 0);
                out.add(b(0x58, 1));
                break;
            case 0x59: {
                List<int[]> st = new ArrayList<>();
                for (int i = 4; i + 7 <= d.length; i += 7) {
                    // the app writes each step's minutes into its first parameter, whatever the mode
                    st.add(step(d[i], u(d, i + 1) * 60, u(d, i + 1), u(d, i + 2), u(d, i + 3), u(d, i + 4), u(d, i + 5)));
                }
                boolean ok = !st.isEmpty() && run(st, reserve(u(d, 0), u(d, 1)));
                out.add(b(0x5A, ok ? 1 : 0));
                break;
            }
            case 0x5B:
                out.add(status());
                break;
            case 0x67:
                control(d.length == 0 ? -1 : d[0] & 0xff);
                out.add(b(0x68, 1));
                break;
            case 0x6D:
                byte[] v = String.valueOf(versionCode).getBytes();
                byte[] r = new byte[v.length + 1];
                r[0] = 0x6E;
                System.arraycopy(v, 0, r, 1, v.length);
                out.add(r);
                break;
        }
        return out;
    }

    private boolean run(List<int[]> program, int delay) {
        if (water == 1 && program.get(0)[0] != 7) return false; // no water: only the water run may start
        steps = new ArrayList<>(program);
        load(0);
        wait = delay;
        state = delay > 0 ? 4 : 0;
        return true;
    }

    private void load(int i) {
        int[] s = steps.get(i);
        stepIndex = i;
        mode = s[0];
        remain = s[1];
        params = Arrays.copyOfRange(s, 2, 7);
    }

    private void control(int c) {
        if (c == 0xA0) {
            state = 2;
            remain = wait = 0;
            steps = new ArrayList<>();
        } else if (state == 0 && c != 0xA2) {
            state = 1;
        } else if (state == 1 && c != 0xA1) {
            state = 0;
        }
    }

    private void delay(int seconds) {
        if (state == 0 || state == 1) remain += seconds;
    }

    // seconds until the planned hh:mm of the device clock (the hour byte carries the 0x80 plan flag)
    private int reserve(int hour, int minute) {
        if ((hour & 0x80) == 0) return 0;
        int now = LocalTime.now().toSecondOfDay() + clockOffset;
        return Math.floorMod((hour & 0x7F) * 3600 + minute * 60 - now, 86400);
    }

    private void tick() {
        int before;
        synchronized (this) {
            before = state;
            if (state == 4 && --wait <= 0) {
                wait = 0;
                state = 0;
            } else if (state == 0 && --remain <= 0) {
                if (stepIndex + 1 < steps.size()) {
                    load(stepIndex + 1);
                } else {
                    if (mode == 7) water = 0;
                    state = 2;
                    remain = 0;
                    steps = new ArrayList<>();
                }
            }
            temperature = state == 0 ? Math.min(temperature + 2, 100) : Math.max(temperature - 1, 25);
        }
        if (state != before) push();
    }

    // unsolicited change report: event 0x36 on the binary links (the app queries again), 601 for a JSON device
    private void push() {
        for (Conn c : conns) c.send(encode(b(0x5F, 0x36), c.stKey));
        if (Boolean.TRUE.equals(mqttJson)) mqttOut.send(json(reply(601, status601())));
        else if (Boolean.FALSE.equals(mqttJson)) mqttOut.send(encode(b(0x5F, 0x36), mqttKey));
    }

    private synchronized int shown() {
        return state == 4 ? wait : remain;
    }

    private synchronized byte[] status() {
        int t = shown();
        boolean hm = state == 4 || mode == 5; // reservation and mode 5 report hh,mm
        return b(0x5C, (locked ? 1 : 0) | (water == 1 ? 8 : 0) | (water == 2 ? 16 : 0), 1 << state, 0, temperature,
                steps.size() > 1 ? stepIndex + 1 : 0, mode + 1, hm ? t / 3600 : Math.min(t / 60, 255), hm ? t / 60 % 60 : t % 60,
                params[0], params[1], params[2], params[3], params[4]);
    }

    private synchronized Map<String, Object> values() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("mode", mode);
        m.put("value1", shown());
        for (int i = 0; i < 5; i++) m.put("value" + (i + 2), params[i]);
        return m;
    }

    private synchronized Map<String, Object> status601() {
        Map<String, Object> work = new LinkedHashMap<>(), hard = new LinkedHashMap<>(), m = new LinkedHashMap<>();
        work.put("isAddWater", mode == 7 && state == 0 ? 1 : 0);
        work.put("menuStep", steps.size() > 1 ? stepIndex + 1 : 0);
        work.put("stoveTemp", temperature);
        work.put("streamTemp", temperature);
        work.put("workStatus", state + 1);
        hard.put("childLock", locked ? 1 : 0);
        hard.put("doorStatus", 0);
        hard.put("faultStatus", 0);
        hard.put("isDescaling", 0);
        hard.put("ntcFault", 0);
        hard.put("waterStatus", water);
        m.put("modeStatus", values());
        m.put("devWorkStatus", work);
        m.put("hardStatus", hard);
        return m;
    }

    private Map<String, Object> status501() {
        Map<String, Object> m = values();
        m.put("versionName", "V1.0." + versionCode);
        m.put("versionCode", String.valueOf(versionCode));
        m.put("versionHard", "H1");
        m.put("doorStatus", 0);
        return m;
    }

    private Map<String, Object> cycle() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("fireTimeMax", fireTimeMax);
        m.put("fireTableArr", fireTable);
        return m;
    }

    // ---- JSON protocol (WifiRequest in, WifiResponse with keytype NK out, always over MQTT) ----

    private void json(String text) {
        mqttJson = true;
        Map<?, ?> req = gson.fromJson(text, Map.class);
        String keytype = String.valueOf(req.get("keytype")), payload = String.valueOf(req.get("payload"));
        String plain = "NK".equals(keytype) ? payload
                : unpad(aes(Cipher.DECRYPT_MODE, "DK".equals(keytype) ? dk : PK, Base64.getMimeDecoder().decode(payload)));
        Map<?, ?> p = gson.fromJson(plain, Map.class);
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (this) {
            switch (n(req, "cmd")) {
                case 301: {
                    int m = n(p, "mode");
                    if (p.containsKey("statusControl")) {
                        if (!locked) control(new int[]{0, 0xA2, 0xA1, 0xA0}[n(p, "statusControl") & 3]);
                    } else if (m == 11) {
                        locked = n(p, "value1") == 1;
                    } else if (m == 12) {
                        if (!locked) delay(n(p, "value2"));
                    } else if (p.containsKey("mode") && !locked) {
                        int v3 = n(p, "value3");
                        run(Collections.singletonList(step(m, SECOND_MODES.contains(m) ? v3 : v3 * 60, n(p, "value4"), n(p, "value5"),
                                n(p, "value6"), n(p, "value7"), n(p, "value8"))), n(p, "value2") != 0 ? reserve(n(p, "value1"), n(p, "value2")) : n(p, "value1"));
                    }
                    out.add(reply(601, status601()));
                    break;
                }
                case 302: {
                    List<int[]> st = new ArrayList<>();
                    for (Object o : p.get("stepsArray") instanceof List ? (List<?>) p.get("stepsArray") : Collections.emptyList()) {
                        if (o instanceof Map) {
                            Map<?, ?> s = (Map<?, ?>) o;
                            st.add(step(n(s, "mode"), n(s, "value3"), n(s, "value4"), n(s, "value5"), n(s, "value6")));
                        }
                    }
                    if (!locked && !st.isEmpty()) run(st, n(p, "orderTime"));
                    out.add(reply(601, status601()));
                    break;
                }
                case 303: {
                    List<Integer> t = new ArrayList<>();
                    for (Object o : p.get("fireTableArr") instanceof List ? (List<?>) p.get("fireTableArr") : Collections.emptyList()) {
                        t.add(((Number) o).intValue());
                    }
                    fireTimeMax = n(p, "fireTimeMax");
                    fireTable = t;
                    out.add(reply(607, cycle()));
                    break;
                }
                case 501:
                    out.add(reply(501, status501()));
                    out.add(reply(601, status601()));
                    break;
                case 502:
                    out.add(p.containsKey("modelCode") ? reply(607, cycle()) : reply(501, status501()));
                    break;
                case 701:
                    daemon(this::ota, true);
                    break;
            }
        }
        for (Map<String, Object> r : out) mqttOut.send(json(r));
    }

    private void ota() {
        for (int progress = 0; progress <= 100; progress += 25) {
            if (progress == 100) versionCode++;
            Map<String, Object> r = reply(701, Collections.emptyMap());
            r.put("otaStatus", "OTA_EXECUTING");
            r.put("progress", progress);
            mqttOut.send(json(r));
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private Map<String, Object> reply(int cmd, Object payload) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("cmd", cmd);
        r.put("serial", System.currentTimeMillis() / 1000);
        r.put("uuid", code);
        r.put("keytype", "NK");
        r.put("version", String.valueOf(versionCode));
        r.put("payload", gson.toJson(payload));
        return r;
    }

    private byte[] json(Map<String, Object> m) {
        return gson.toJson(m).getBytes(StandardCharsets.UTF_8);
    }

    // ---- framing: FF 55 heartbeat, FF AA LEN SN TYPE DATA CRC16, 'S''T' + AES(frame), raw JSON ----

    // answers the item at the start of b; returns the bytes it used, 0 when more must arrive
    private int take(byte[] b, Out out) {
        int n = b.length, h = b[0] & 0xff;
        if (n < 2) return h == 0xFF || h == 'S' || h == '{' ? 0 : 1;
        if (h == 0xFF && b[1] == 0x55) {
            if (n < 4) return 0;
            if (ackHeartbeats) out.send(new byte[]{(byte) 0xFF, 0x55, b[2], (byte) 0x88});
            for (String id : new String[]{code, mac}) {
                if (n >= 4 + id.length() && new String(b, 4, id.length(), StandardCharsets.US_ASCII).equals(id)) return 4 + id.length();
            }
            int i = 4;
            while (i < n && Character.isLetterOrDigit(b[i])) i++;
            return i;
        }
        if (h == 0xFF && (b[1] & 0xff) == 0xAA) {
            if (n < 3 || n < 3 + (b[2] & 0xff)) return 0;
            frame(Arrays.copyOf(b, 3 + (b[2] & 0xff)), null, out);
            return 3 + (b[2] & 0xff);
        }
        if (h == 'S' && b[1] == 'T') {
            if (n < 18) return 0;
            for (byte[] k : new byte[][]{key, PK}) {
                byte[] first = aes(Cipher.DECRYPT_MODE, k, Arrays.copyOfRange(b, 2, 18));
                if ((first[0] & 0xff) != 0xFF || (first[1] & 0xff) != 0xAA) continue;
                int len = 2 + (3 + (first[2] & 0xff) + 15) / 16 * 16;
                if (n < len) return 0;
                frame(Arrays.copyOf(aes(Cipher.DECRYPT_MODE, k, Arrays.copyOfRange(b, 2, len)), 3 + (first[2] & 0xff)), k, out);
                return len;
            }
            return n;
        }
        if (h == '{') {
            int depth = 0;
            boolean str = false;
            for (int i = 0; i < n; i++) {
                char c = (char) b[i];
                if (str) {
                    if (c == '\\') i++;
                    else if (c == '"') str = false;
                } else if (c == '"') {
                    str = true;
                } else if (c == '{') {
                    depth++;
                } else if (c == '}' && --depth == 0) {
                    try {
                        json(new String(b, 0, i + 1, StandardCharsets.UTF_8));
                    } catch (RuntimeException e) {
                        // not a request this device can read
                    }
                    return i + 1;
                }
            }
            return 0;
        }
        return 1;
    }

    private void frame(byte[] f, byte[] k, Out out) {
        int len = f.length;
        if (len < 7 || crc16(f, 2, len - 4) != ((f[len - 2] & 0xff) << 8 | f[len - 1] & 0xff)) return;
        if (out instanceof Conn) {
            ((Conn) out).stKey = k;
        } else {
            mqttJson = false;
            mqttKey = k;
        }
        // over TCP the replies to one command go out together, in one write
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        for (byte[] r : command(f[4] & 0xff, Arrays.copyOfRange(f, 5, len - 2))) {
            if (out instanceof Conn) all.writeBytes(encode(r, k));
            else out.send(encode(r, k));
        }
        if (all.size() > 0) out.send(all.toByteArray());
    }

    // [type, data...] -> FF AA LEN SN TYPE DATA CRC, as 'S''T' + AES when a key is given; SN stays even (never 0x53 or 0xFF)
    private synchronized byte[] encode(byte[] td, byte[] k) {
        byte[] f = new byte[td.length + 6];
        f[0] = (byte) 0xFF;
        f[1] = (byte) 0xAA;
        f[2] = (byte) (td.length + 3);
        f[3] = (byte) (sn = (sn + 2) & 0xFE);
        System.arraycopy(td, 0, f, 4, td.length);
        int c = crc16(f, 2, td.length + 2);
        f[f.length - 2] = (byte) (c >> 8);
        f[f.length - 1] = (byte) c;
        if (k == null) return f;
        byte[] e = aes(Cipher.ENCRYPT_MODE, k, f);
        byte[] st = new byte[e.length + 2];
        st[0] = 'S';
        st[1] = 'T';
        System.arraycopy(e, 0, st, 2, e.length);
        return st;
    }

    // CRC-16/XMODEM, as UtilPack.CRCMaker computes it
    private static int crc16(byte[] b, int off, int len) {
        int c = 0;
        for (int i = off; i < off + len; i++) {
            c ^= (b[i] & 0xff) << 8;
            for (int k = 0; k < 8; k++) c = (c & 0x8000) != 0 ? (c << 1) ^ 0x1021 : c << 1;
        }
        return c & 0xffff;
    }

    // CRC-8 of the provisioning packets (reflected poly 0x07, as XlwString/ConfigwlHelper)
    private static int crc8(byte[] b, int off, int len) {
        int c = 0;
        for (int i = off; i < off + len; i++) {
            c ^= b[i] & 0xff;
            for (int k = 0; k < 8; k++) c = (c & 1) != 0 ? (c >>> 1) ^ 0xE0 : c >>> 1;
        }
        return c;
    }

    private static byte[] aes(int mode, byte[] k, byte[] data) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/NoPadding");
            c.init(mode, new SecretKeySpec(k, "AES"));
            return c.doFinal(Arrays.copyOf(data, (data.length + 15) / 16 * 16));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String unpad(byte[] b) {
        int n = b.length;
        while (n > 0 && b[n - 1] == 0) n--;
        return new String(b, 0, n, StandardCharsets.UTF_8);
    }

    private static byte[] digest(String s) {
        try {
            return Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)), 16);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static int[] step(int mode, int seconds, int... p) {
        int[] s = new int[7];
        s[0] = mode;
        s[1] = seconds;
        System.arraycopy(p, 0, s, 2, Math.min(p.length, 5));
        return s;
    }

    // thaw by weight (w = grams / 10), for the time the simple-cooking screen shows for it; the weight is reported back
    private static int[] thaw(int w) {
        return step(1, (int) (11.5 * (w - 10) + 150), w);
    }

    private static int u(byte[] d, int i) {
        return i < d.length ? d[i] & 0xff : 0;
    }

    private static int n(Map<?, ?> m, String k) {
        return m.get(k) instanceof Number ? ((Number) m.get(k)).intValue() : 0;
    }

    private static byte[] b(int... v) {
        byte[] r = new byte[v.length];
        for (int i = 0; i < v.length; i++) r[i] = (byte) v[i];
        return r;
    }

    private static Thread daemon(Runnable r, boolean start) {
        Thread t = new Thread(r, "appliance");
        t.setDaemon(true);
        if (start) t.start();
        return t;
    }

    // ---- LAN TCP 10086 ----

    private void listenTcp() throws IOException {
        ServerSocket s = new ServerSocket();
        s.setReuseAddress(true);
        for (int i = 0; tcp == null; i++) {
            try {
                s.bind(new InetSocketAddress(HOST, 10086));
                tcp = s;
            } catch (BindException e) {
                if (i == 40) throw e; // the listener closed just now may still hold the port
                LockSupport.parkNanos(50_000_000);
            }
        }
        daemon(() -> {
            while (!s.isClosed()) {
                try {
                    Conn c = new Conn(s.accept());
                    accepted.incrementAndGet();
                    conns.add(c);
                    daemon(c::read, true);
                } catch (IOException e) {
                    // closed
                }
            }
        }, true);
    }

    private final class Conn implements Out {
        private final Socket socket;
        volatile byte[] stKey; // form of the last frame (null: plain), used for pushes

        Conn(Socket socket) throws IOException {
            this.socket = socket;
            socket.setTcpNoDelay(true);
        }

        // one write per item, 30 ms apart
        public synchronized void send(byte[] b) {
            try {
                socket.getOutputStream().write(b);
                Thread.sleep(30);
            } catch (Exception e) {
                abort();
            }
        }

        void read() {
            byte[] buf = new byte[0], chunk = new byte[2048];
            try (InputStream in = socket.getInputStream()) {
                int n;
                while ((n = in.read(chunk)) > 0) {
                    buf = Arrays.copyOf(buf, buf.length + n);
                    System.arraycopy(chunk, 0, buf, buf.length - n, n);
                    int used;
                    while (buf.length > 0 && (used = take(buf, this)) > 0) buf = Arrays.copyOfRange(buf, used, buf.length);
                }
            } catch (IOException e) {
                // link gone
            } finally {
                conns.remove(this);
            }
        }

        void abort() {
            try {
                socket.setSoLinger(true, 0);
                socket.close();
            } catch (IOException e) {
                // already closed
            }
            conns.remove(this);
        }
    }

    // ---- MQTT: the broker, app2dev/<code> in, dev2app/<code> out, server2app/<user> online status ----

    private void startBroker() throws IOException {
        Properties p = new Properties();
        p.setProperty("host", HOST);
        p.setProperty("port", "1883");
        p.setProperty("allow_anonymous", "true");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("telemetry_enabled", "false");
        broker = new Server();
        broker.startServer(new MemoryConfig(p), Collections.singletonList(new AbstractInterceptHandler() {
            @Override
            public String getID() {
                return "appliance";
            }

            @Override
            public void onSessionLoopError(Throwable error) {
            }

            @Override
            public void onPublish(InterceptPublishMessage msg) {
                ByteBuf buf = msg.getPayload();
                byte[] b = new byte[buf.readableBytes()];
                buf.getBytes(buf.readerIndex(), b);
                buf.release();
                if (!msg.getTopicName().equals("app2dev/" + code) || tcp == null) return;
                int used;
                while (b.length > 0 && (used = take(b, mqttOut)) > 0) b = Arrays.copyOfRange(b, used, b.length);
            }

            @Override
            public void onSubscribe(InterceptSubscribeMessage msg) {
                if (msg.getTopicFilter().startsWith("server2app/")) {
                    userTopics.add(msg.getTopicFilter());
                    publish(msg.getTopicFilter(), (code + "," + (tcp != null ? 1 : 0)).getBytes());
                }
            }
        }));
    }

    private void publish(String topic, byte[] data) {
        broker.internalPublish(MqttMessageBuilders.publish().topicName(topic).retained(false).qos(MqttQoS.AT_LEAST_ONCE)
                .payload(Unpooled.wrappedBuffer(data)).build(), "appliance");
    }

    // ---- UDP: xcmd on 25000 (search, AP-mode wifiset), smart-config lengths on 6001, broadcast config on 60001 ----

    private DatagramSocket udp(int port, Consumer<DatagramPacket> handler) throws IOException {
        DatagramSocket s = new DatagramSocket(new InetSocketAddress(HOST, port));
        daemon(() -> {
            byte[] buf = new byte[2048];
            while (!s.isClosed()) {
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                try {
                    s.receive(p);
                    if (tcp != null) handler.accept(p);
                } catch (IOException e) {
                    // closed
                }
            }
        }, true);
        return s;
    }

    private void answer(int socket, String text, InetAddress to, int port) {
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        try {
            udp.get(socket).send(new DatagramPacket(b, b.length, to, port));
        } catch (IOException e) {
            // the phone stopped listening
        }
    }

    private void xcmd(DatagramPacket p) {
        String[] parts = new String(p.getData(), 0, p.getLength(), StandardCharsets.UTF_8).trim().split(":", 3);
        if (parts.length < 3 || !parts[0].equals("xcmd_req")) return;
        Map<String, String> kv = new HashMap<>();
        for (String s : parts[2].split(",")) {
            int i = s.indexOf('=');
            if (i > 0) kv.put(s.substring(0, i), s.substring(i + 1));
        }
        String r = null;
        if ("info".equals(kv.get("cmd"))) {
            r = "ret=ok,mac=" + mac + "," + MODULE;
        } else if ("wifiset".equals(kv.get("cmd"))) {
            ssid = kv.get("ssid");
            pass = kv.get("pass");
            r = "ret=1";
        }
        if (r != null) answer(0, "xcmd_rsp:" + parts[1] + ":" + r, p.getAddress(), p.getPort());
    }

    // smart-config v5 broadcast: length 388 opens a round, 132+byte carries a byte, 32+k places it at index k
    private void smart(DatagramPacket p) {
        int len = p.getLength();
        if (len == 388) {
            if (p.getPort() != bcPort) {
                bcPort = p.getPort();
                Arrays.fill(cfg, -1);
                smartDone = null;
            }
            pending = -1;
            return;
        }
        if (p.getPort() != bcPort) return;
        if (len >= 132) {
            pending = len - 132;
            return;
        }
        if (len < 32 || pending < 0) return;
        cfg[len - 32] = pending;
        pending = -1;
        int sl = cfg[2], pl = cfg[3], al = cfg[0] & 0x0F, total = 4 + sl + pl + al;
        if ((cfg[0] & 0xF0) != 0x10 || sl < 0 || pl < 0 || total > cfg.length) return;
        byte[] c = new byte[total];
        for (int i = 0; i < total; i++) {
            if (cfg[i] < 0) return;
            c[i] = (byte) cfg[i];
        }
        if (crc8(c, 4, total - 4) != cfg[1]) return;
        int a = 4 + sl + pl, port = al >= 3 && c[a] == 1 ? (c[a + 1] & 0xff) | (c[a + 2] & 0xff) << 8 : 25010;
        String done = new String(c, 4, sl + pl, StandardCharsets.UTF_8) + port;
        if (done.equals(smartDone)) return;
        smartDone = done;
        ssid = new String(c, 4, sl, StandardCharsets.UTF_8);
        pass = new String(c, 4 + sl, pl, StandardCharsets.UTF_8);
        answer(1, "xcmd_notify:0:event=smartok,mac=" + mac + "," + MODULE, p.getAddress(), port);
    }

    // ConfigwlHelper packet: 04x8 05 06 07 08, ssidLen ssid, pwdLen pwd, crc8 in two nibbles, 09 0A 0B 0C; answered by a login datagram to :60002
    private void wireless(DatagramPacket p) {
        byte[] b = Arrays.copyOf(p.getData(), p.getLength());
        if (b.length < 18 || b[0] != 4 || b[8] != 5) return;
        int sl = b[12] & 0xff;
        if (b.length < 18 + sl) return;
        int pl = b[13 + sl] & 0xff, end = 14 + sl + pl;
        if (b.length < end + 6 || crc8(b, 12, end - 12) != ((b[end] & 0xff) << 4 | b[end + 1] & 0xff)) return;
        ssid = new String(b, 13, sl, StandardCharsets.UTF_8);
        pass = new String(b, 14 + sl, pl, StandardCharsets.UTF_8);
        answer(2, "xcmd_notify:0:event=login,mac=" + mac, p.getAddress(), 60002);
    }
}
