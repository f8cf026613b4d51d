/*
 * Lazily builds a single AudioPlayerModel whose public MediaPlayer is reused for every sound,
 * looping each asset it is given.
 */
package flc.ast.model;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * The one MediaPlayer shared by the sound screens; play loops a sound from the assets.
 */
public class AudioPlayerModel {

    private static AudioPlayerModel instance;
    public MediaPlayer mediaPlayer = new MediaPlayer();

    public static AudioPlayerModel getInstance() {
        if (instance == null) {
            instance = new AudioPlayerModel();
        }
        return instance;
    }

    public void play(Context context, String assetPath) {
        try (AssetFileDescriptor afd = context.getAssets().openFd(assetPath)) {
            // reset returns the player to its idle state, which setDataSource needs when a sound
            // was already loaded.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(afd);
            mediaPlayer.setLooping(true);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            // If the asset can't be opened, reset isn't reached and a sound already playing keeps
            // going.
            e.printStackTrace();
        }
    }
}
