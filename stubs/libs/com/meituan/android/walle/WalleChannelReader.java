package com.meituan.android.walle;

import android.content.Context;

import org.json.JSONObject;

import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

/**
 * Stand-in for Walle's WalleChannelReader (unserved library): reads the channel that the build
 * wrote as JSON ({"channel": ...}) under id 0x71777777 in the APK Signing Block of the installed
 * APK. Gives null when the APK has no such block or entry (as under Robolectric).
 */
public final class WalleChannelReader {
    private static final int CHANNEL_BLOCK_ID = 0x71777777;
    private static final int EOCD_MAGIC = 0x06054b50;
    private static final String SIG_BLOCK_MAGIC = "APK Sig Block 42";

    private static String sApkPath;
    private static String sChannel;

    private WalleChannelReader() {
    }

    public static synchronized String getChannel(Context context) {
        String apk = context.getApplicationInfo().sourceDir;
        if (apk != null && !apk.equals(sApkPath)) {
            sApkPath = apk;
            sChannel = readChannel(apk);
        }
        return apk == null ? null : sChannel;
    }

    private static String readChannel(String apk) {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long length = file.length();
            long eocd = -1;
            for (long i = length - 22; i >= 0 && i >= length - 22 - 0xffff; i--) {
                file.seek(i);
                if (Integer.reverseBytes(file.readInt()) == EOCD_MAGIC) {
                    eocd = i;
                    break;
                }
            }
            if (eocd < 0) {
                return null;
            }
            file.seek(eocd + 16);
            long centralDir = Integer.reverseBytes(file.readInt()) & 0xffffffffL;
            if (centralDir < 32) {
                return null;
            }
            // The block ends with its size (8 bytes) and the 16-byte magic, just before the central directory.
            ByteBuffer footer = read(file, centralDir - 24, 24);
            long size = footer.getLong();
            if (!SIG_BLOCK_MAGIC.equals(new String(footer.array(), 8, 16, Charset.forName("US-ASCII")))
                    || size < 24 || size > centralDir - 8) {
                return null;
            }
            ByteBuffer pairs = read(file, centralDir - size, (int) (size - 24));
            while (pairs.remaining() >= 12) {
                long pairLength = pairs.getLong();
                if (pairLength < 4 || pairLength > pairs.remaining()) {
                    return null;
                }
                int id = pairs.getInt();
                byte[] value = new byte[(int) pairLength - 4];
                pairs.get(value);
                if (id == CHANNEL_BLOCK_ID) {
                    return new JSONObject(new String(value, Charset.forName("UTF-8"))).optString("channel", null);
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    private static ByteBuffer read(RandomAccessFile file, long offset, int length) throws java.io.IOException {
        byte[] bytes = new byte[length];
        file.seek(offset);
        file.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
