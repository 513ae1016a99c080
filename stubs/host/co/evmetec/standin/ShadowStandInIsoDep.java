// Stands in for the NFC stack between IsoDep and a physical card under Robolectric: a run presents
// a StandInRavKavCard as a Tag (present), and IsoDep.transceive on that tag reaches the card.
// Use with @Config(shadows = ShadowStandInIsoDep.class).
package co.evmetec.standin;

import android.nfc.Tag;
import android.nfc.tech.IsoDep;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowIsoDep;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;

@Implements(IsoDep.class)
public class ShadowStandInIsoDep extends ShadowIsoDep {
    private static final int ISO_DEP = 3;
    private static final Map<Long, StandInRavKavCard> cards = new HashMap<>();

    private StandInRavKavCard card;

    /**
     * A tag of the card, for NfcAdapter's reader callback.
     */
    public static Tag present(StandInRavKavCard card) {
        cards.put(card.getSerialNumber(), card);
        byte[] id = new byte[8];
        long serial = card.getSerialNumber();
        for (int i = 7; i >= 0; i--) {
            id[i] = (byte) serial;
            serial >>= 8;
        }
        return ReflectionHelpers.callStaticMethod(Tag.class, "createMockTag",
                ReflectionHelpers.ClassParameter.from(byte[].class, id),
                ReflectionHelpers.ClassParameter.from(int[].class, new int[]{ISO_DEP}),
                ReflectionHelpers.ClassParameter.from(android.os.Bundle[].class, new android.os.Bundle[]{new android.os.Bundle()}),
                ReflectionHelpers.ClassParameter.from(long.class, 0L));
    }

    @Override
    @Implementation
    protected void __constructor__(Tag tag) {
        long serial = 0;
        for (byte b : tag.getId()) {
            serial = (serial << 8) | (b & 0xFF);
        }
        card = cards.get(serial);
    }

    @Override
    @Implementation
    protected byte[] transceive(byte[] data) throws java.io.IOException {
        if (card == null) {
            throw new java.io.IOException("tag lost");
        }
        return card.transceive(data);
    }
}
