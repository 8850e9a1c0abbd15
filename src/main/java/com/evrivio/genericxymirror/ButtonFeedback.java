package com.evrivio.genericxymirror;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.view.View;

public class ButtonFeedback {

	// Plays the standard click sound for a button press.
	public static void play (View v, Application application) {
		AudioManager audio = (AudioManager) application.getSystemService(Context.AUDIO_SERVICE);
		audio.playSoundEffect(AudioManager.FX_KEY_CLICK);
	}
}
