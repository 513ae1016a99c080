package co.evmetec.sdk.ui.hoponui;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Prepares a raw sound resource for playing.
 */
public class SoundLoader {
    public static MediaPlayer load(Resources resources, int rawRes) throws IOException {
        MediaPlayer player = new MediaPlayer();
        try (AssetFileDescriptor descriptor = resources.openRawResourceFd(rawRes)) {
            player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            player.prepare();
        } catch (IOException e) {
            player.release();
            throw e;
        } catch (RuntimeException e) {
            player.release();
            throw new IOException("cannot play sound " + rawRes, e);
        }
        return player;
    }
}
