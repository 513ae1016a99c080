/*
 * Base for fixed-length record decoders. It extracts bit fields from card bytes and converts
 * between a fixed UTC reference instant and Java millisecond times. Subclasses supply a label and
 * a record length, and the bit readers count bits from the most significant bit of each byte.
 */
package co.evmetec.ravkavlib.core;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public abstract class EpochBitDecoder {
    public abstract String getLabel();

    public abstract int getRecordLength();

    /**
     * value counts seconds after the reference instant, or days when inDays is set. For example,
     * value 2 with inDays adds 2 × 1000 × 86400 = 172,800,000 ms.
     */
    protected long fromEpoch(long value, boolean inDays) {
        long offset = value * 1000;
        if (inDays) {
            offset *= 86400;
        }
        Calendar instance = Calendar.getInstance();
        instance.setTimeZone(TimeZone.getTimeZone("UTC"));
        instance.set(1, 1997);
        instance.set(2, 0);
        instance.set(5, 1);
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        return instance.getTime().getTime() + offset;
    }

    /**
     * Inverse of fromEpochSeconds; integer division drops any leftover milliseconds.
     */
    protected long toEpochSeconds(long millis) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeZone(TimeZone.getTimeZone("UTC"));
        instance.set(1, 1997);
        instance.set(2, 0);
        instance.set(5, 1);
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        return (millis - instance.getTimeInMillis()) / 1000;
    }

    protected long fromEpochSeconds(long seconds) {
        return fromEpoch(seconds, false);
    }

    /**
     * Converts a linear bit offset to a byte and bit position: offset 10 gives byte 1 and highBit
     * 5.
     */
    protected long readBitsAt(byte[] data, int bitOffset, int bitCount) {
        return readBitField(data, bitOffset / 8, 7 - (bitOffset % 8), bitCount);
    }

    /**
     * highBit is the position of the field's first bit within data[byteIndex], where 7 is the most
     * significant bit. Example: byte 0xB4 with highBit 5 and bitCount 3 masks to 0x34; remaining
     * is -3, so the result is 0x34 >> 3 = 6. Bytes from index 29 on are never read, and an
     * out-of-range index returns the bits gathered so far.
     */
    public long readBits(byte[] data, int byteIndex, int highBit, int bitCount) {
        int firstBits = highBit + 1;
        int remaining = bitCount - firstBits;
        if (byteIndex >= 29) {
            return 0;
        }
        int value = 0;
        try {
            value = (int) ((((char) data[byteIndex]) & 255) & (255L >> (8 - firstBits)));
            int next = byteIndex + 1;
            if (remaining < 0) {
                return value >> (-remaining);
            }
            while (remaining > 7 && next < 29) {
                value = (value << 8) | (((char) data[next]) & 255);
                remaining -= 8;
                next++;
            }
            return (remaining <= 0 || next >= 29) ? (long) value : (value << remaining) | ((((char) data[next]) & 255) >> (8 - remaining));
        } catch (ArrayIndexOutOfBoundsException e) {
            return value;
        }
    }

    protected long readBitField(byte[] data, int byteIndex, int highBit, int bitCount) {
        return readBits(data, byteIndex, highBit, bitCount);
    }

    /**
     * Takes the low 32 bits of packedDate as four bytes, most significant first, and parses their
     * hex text as yyyyMMdd, so each byte holds two decimal digits. Text that cannot be parsed
     * gives 0.
     */
    protected long decodeDateNumber(long packedDate) {
        byte[] digits = new byte[4];
        for (int i = 0; i < 4; i++) {
            digits[i] = (byte) ((int) ((((long) (-16777216 >> (i * 8))) & packedDate) >> ((3 - i) * 8)));
        }
        String text = ByteStrings.toHexString(digits);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = format.parse(text);
            if (date != null) {
                return date.getTime();
            }
            return 0;
        } catch (ParseException e) {
            return 0;
        }
    }
}
