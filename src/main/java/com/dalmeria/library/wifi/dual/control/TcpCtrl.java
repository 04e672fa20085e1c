/*
 * Keeps one TCP connection to a device at the set ip, run by a background CtrlThread that writes
 * queued frames, sends a heartbeat carrying the MAC about every six seconds, and parses incoming
 * frames. Callers set ip, MAC and the OnCmdListener before start, then hand frames to sendData,
 * which only queues them for the thread to write. Frames whose second byte is 0xAA are plain and
 * those with 0x54 are AES-decrypted first; both are checked with UtilPack.CRCMaker and passed to
 * onCmd. Unanswered heartbeats or socket errors lead to reconnects, and close stops the loop.
 */
package com.dalmeria.library.wifi.dual.control;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.melvovel.lucien.connect.impl.OnCmdListener;
import com.dalmeria.library.wifi.dual.encrypt.AesUtils;
import com.dalmeria.library.wifi.dual.encrypt.WifiConstants;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Arrays;
import java.util.concurrent.ArrayBlockingQueue;

public class TcpCtrl {
    private Socket socket;
    private String mac;
    private String ip;
    private final int PORT = 10086;
    private OnCmdListener dataCallBack = null;
    /**
     * Bounded at 20 frames; sendData drops the oldest when full, and the worker writes at most one
     * frame per loop pass.
     */
    private ArrayBlockingQueue<byte[]> dataQueen = new ArrayBlockingQueue<>(20);
    /**
     * Set by close; it ends the worker loop and stops reConnect from starting a new thread.
     */
    private volatile boolean isServiceDestroy = false;
    private OutputStream os;
    private InputStream is;
    /**
     * True from socket creation until closeSocket; start returns early while it is set.
     */
    private volatile boolean isInit = false;
    /**
     * Heartbeats sent minus 0x88 echoes received; closeSocket resets it.
     */
    private int heartBeatTimes = 0;
    /**
     * Heartbeat sequence byte, advanced after each heartbeat and wrapping by byte overflow.
     */
    private byte SN = 0;
    private volatile boolean isTimeOver = false;
    /**
     * Consecutive failed connections; reset once a socket opens.
     */
    private int reConnectNum = 0;

    private static TcpCtrl tcpCtrl;

    /**
     * Lazily creates one shared instance under the class lock.
     */
    public synchronized  static TcpCtrl getInstance(){
        if (tcpCtrl==null){
            tcpCtrl = new TcpCtrl();
        }
        return tcpCtrl;
    }

    public TcpCtrl() {
    }

    public void setIpAndMac(String ip, String mac) {
        this.mac = mac;
        this.ip = ip;
    }

    public void close() {
        isServiceDestroy = true;
        dataQueen.clear();
        closeSocket();
    }

    public void start() {
        if (isInit)return;
        isServiceDestroy = false;
        new CtrlThread().start();
    }

    private void reConnect() {
        // Counts this failure: the first two retry on a new CtrlThread unless close was called,
        // and the third in a row closes and reports onDisConnect. dataCallBack is used here
        // without a null check, so it must be set before start.
        if (++reConnectNum > 2) {
            closeSocket();
            dataCallBack.onDisConnect();
        } else {
            closeSocket();
            if (!isServiceDestroy) {
                new CtrlThread().start();
            }
        }
    }

    private void closeSocket() {
        // Resetting isInit and the heartbeat count lets the next CtrlThread start from zero.
        isInit =false;
        heartBeatTimes = 0;
        try {
            if (os != null) {
                os.close();
                os = null;
            }
            if (is != null) {
                is.close();
                is = null;
            }
            if (socket != null) {
                socket.close();
                socket = null;
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    public void setDataCallBack(OnCmdListener dataCallBack) {
        this.dataCallBack = dataCallBack;
    }

    public boolean sendData(byte[] data) {
        // Returns false for empty data or when no output stream is open; true means queued, not
        // yet written.
        if (data == null || data.length<=0)return false;
        if (os==null)return false;
        if (dataQueen.size() >= 20) {
            dataQueen.remove();
        }
        dataQueen.offer(data);
        return true;
    }

    private class CtrlThread extends Thread {
        @Override
        public void run() {
            try {
                socket = new Socket(ip, PORT);
                // A successful connect clears the failure count, so later errors get two retries
                // again.
                reConnectNum = 0;
                // Reads block at most 6000 ms; a timeout exception goes to reConnect.
                socket.setSoTimeout(6000);
                isInit = true;
                Log.e("Marlo_client", socket.toString());
                os = socket.getOutputStream();
                is = socket.getInputStream();
                int len;
                isTimeOver = false;
                long lastSend = System.currentTimeMillis();
                Log.e("Marlo_client", "isServiceDestroy:" + isServiceDestroy + " isTimeOver:" + isTimeOver);
                while (!isServiceDestroy && !isTimeOver) {
                    long newTime = System.currentTimeMillis();
                    // A heartbeat is due after more than 6000 ms. The count rises before sending,
                    // so if the first heartbeat (count 1) gets no echo, the next due one at about
                    // 12 s makes it 2 and ends this thread with a reconnect.
                    if (newTime - lastSend > 6000) {
                        lastSend = System.currentTimeMillis();
                        heartBeatTimes++;
                        if (heartBeatTimes >= 2) {
                            isTimeOver = true;
                            Log.e("Marlo_client", heartBeatTimes + ":heartBeatTimes==time over!");
                            reConnect();
                            break;
                        }


                        // 心跳包: FF 55 SN 88 MAC
                        byte[] mac_bytes = mac.getBytes();
                        byte head[] = {(byte) 0xFF, (byte) 0x55, SN, (byte) 0x88};
                        byte[] finalData = new byte[head.length + mac_bytes.length];
                        System.arraycopy(head, 0, finalData, 0, head.length);
                        System.arraycopy(mac_bytes, 0, finalData, head.length, mac_bytes.length);
                        os.write(finalData);
                        SN++;
                        if ((SN & 0xff) > 255) {
                            SN = 0;
                        }
                    }
                    // Writes at most one queued frame per pass, so a full queue of 20 drains over
                    // 20 passes.
                    if (dataQueen.size() > 0) {
                        byte[] data = dataQueen.poll();
                        os.write(data);
                    }
                    // Polls available() instead of blocking, so the loop keeps serving heartbeats
                    // and the queue while nothing arrives.
                    len = is.available();
                    if (len == 0) continue;
                    byte[] ctrl_type = new byte[1];
                    is.read(ctrl_type);
                    // Only a 0x53 or 0xFF first byte starts a frame; any other byte is consumed
                    // and dropped.
                    if ((ctrl_type[0] & 0xff) == 0x53 || (ctrl_type[0] & 0xff) == 0xff) {
                        byte[] type = new byte[1];
                        is.read(type);
                        if ((type[0] & 0xff) == 0x54) {
                            if (len < 2) {
                                Log.e("Marlo_client", "LENGTH NO MATCH!");
                                continue;
                            }
                            byte[] len_pct = new byte[16];
                            is.read(len_pct);
                            // Uses AesUtils.WIFI_PK_BYTE when no device secret is set, otherwise
                            // the Base64-decoded result of decrypting the secret with the default
                            // key.
                            byte[] decrypt_key = TextUtils.isEmpty(WifiConstants.DEVICE_SECRET) ? AesUtils.WIFI_PK_BYTE : Base64.decode(AesUtils.decryptAesDefault(WifiConstants.DEVICE_SECRET).getBytes(), Base64.DEFAULT);
                            // 首块解出 LEN: 本帧密文是 FF AA LEN 加 LEN 字节补零到 16 的倍数, 之后的字节属于下一帧
                            byte[] first_block = AesUtils.decryptAes(len_pct, decrypt_key);
                            if (first_block != null) {
                                // Grows the buffer to the padded size of LEN plus three header
                                // bytes. For example, LEN 20 gives 23 bytes, padded to 32, so up
                                // to 16 more bytes are read, capped by what is already available.
                                len_pct = Arrays.copyOf(len_pct, AesUtils.addPadding(new byte[(first_block[2] & 0xff) + 3]).length);
                                is.read(len_pct, 16, Math.min(len_pct.length - 16, is.available()));
                            }
                            byte[] add_padding = AesUtils.addPadding(len_pct);
                            byte[] aes_result_byte = AesUtils.decryptAes(add_padding, decrypt_key);
                            if (aes_result_byte == null || aes_result_byte.length < 3) {
                                Log.e("Marlo_client", "LENGTH NO MATCH!");
                                continue;
                            }

                            int cmd_length = (aes_result_byte[2] & 0xff);
                            // LEN must cover the two CRC bytes and fit within the decrypted bytes
                            // after the three-byte header.
                            if (cmd_length < 2 || cmd_length > aes_result_byte.length - 3) {
                                Log.e("Marlo_client", "LENGTH NO MATCH!");
                                continue;
                            }
                            byte[] cmd_bytes = new byte[cmd_length];
                            System.arraycopy(aes_result_byte, 3, cmd_bytes, 0, cmd_length);

                            // The CRC covers LEN and all command bytes but the last two, which
                            // must equal the CRC high byte then low byte, the same layout
                            // UtilPack.jingciDataPacket builds.
                            ByteArrayOutputStream crcOS = new ByteArrayOutputStream();
                            crcOS.write(cmd_length);
                            crcOS.write(cmd_bytes, 0, cmd_length - 2);
                            byte[] crcwrite = crcOS.toByteArray();
                            byte[] crc = UtilPack.CRCMaker(crcwrite);
                            if (crc[0] == cmd_bytes[cmd_length - 2] && crc[1] == cmd_bytes[cmd_length - 1]) {
                                dataCallBack.onCmd(cmd_bytes);
                            } else {
                                Log.e("Marlo_client", "CRC NO MATCH!");
                                continue;
                            }
                        } else if ((type[0] & 0xff) == 0xAA) {
                            // Plain frame: a LEN byte, then LEN bytes ending in the CRC, checked
                            // the same way; for a jingciDataPacket frame these bytes are SN, type,
                            // data and CRC.
                            byte[] lenByte = new byte[1];
                            is.read(lenByte);
                            int length = lenByte[0] & 0xff;
                            if (length < 2) {
                                Log.e("Marlo_client", "LENGTH NO MATCH!");
                                continue;
                            }
                            byte[] body = new byte[length];
                            is.read(body);
                            ByteArrayOutputStream crcwriteData = new ByteArrayOutputStream();
                            crcwriteData.write(lenByte);
                            crcwriteData.write(body, 0, length - 2);
                            byte[] crcResult = UtilPack.CRCMaker(crcwriteData.toByteArray());
                            if (crcResult[0] == body[length - 2] && crcResult[1] == body[length - 1]) {
                                dataCallBack.onCmd(body);
                            } else {
                                Log.e("Marlo_client", "CRC NO MATCH!");
                                continue;
                            }
                        } else if ((type[0] & 0xff) == 0x55) {
                            Log.e("Marlo_client", "heart:" + len);
                            // Heartbeat echo: reads two more bytes and counts it as answered only
                            // when the second is 0x88.
                            byte[] heart = new byte[2];
                            is.read(heart);
                            if ((heart[1] & 0xff) == 0x88) {
                                heartBeatTimes--;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any I/O or parse error drops the connection and goes through the retry count.
                reConnect();
            }
        }
    }
}
