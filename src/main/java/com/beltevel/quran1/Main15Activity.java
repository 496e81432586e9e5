/*
 * Streams one recording chosen by the int extra "n". Three DatabaseHelper3 lookups keyed by n fill
 * the labels, and the value of the first one becomes the MediaPlayer data source. Preparation is
 * asynchronous: onPrepared enables the seek bar, starts the player and starts a thread that copies
 * the position into the seek bar every 100 ms. The seek bar listener seeks on user drags and calls
 * SoundTime to refresh the time and percent labels. j toggles between stopping the player and
 * preparing it again from the start, and onDestroy stops playback, waits for the thread and
 * releases the player.
 */
package com.beltevel.quran1;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class Main15Activity extends AppCompatActivity {


    TextView textView1, textView2, textView3, textView4, textView5, textView6;
    ImageView imageView;
    /**
     * Built at field initialisation with this activity as its context, before onCreate runs.
     */
    DatabaseHelper3 database = new DatabaseHelper3(this);
    Intent intent;
    ArrayList arrayList, arrayList1, arrayList2;
    ImageButton imageButton;
    /**
     * One player serves the whole activity: j resets and reuses it, and onDestroy is the only
     * place that releases it.
     */
    MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Replaced by a new Thread object in j on each resume, because a Java thread can be started
     * only once.
     */
    Thread updateSeekBar;
    SeekBar seekBar;
    int n;
    /**
     * True after j has stopped the player, so the next call of j prepares playback again instead
     * of stopping it.
     */
    boolean isPaused;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main15);


        textView1 = findViewById(R.id.textView32);
        textView2 = findViewById(R.id.textView33);
        textView3 = findViewById(R.id.textView34);
        textView4 = findViewById(R.id.textView35);
        textView5 = findViewById(R.id.textView36);
        textView6 = findViewById(R.id.textView37);
        imageView = findViewById(R.id.imageView4);
        seekBar = findViewById(R.id.seekBar2);
        imageButton = findViewById(R.id.imageButton2);


        intent = getIntent();
        // The launching intent must carry the int extra "n"; every lookup below is keyed by it.
        n = intent.getExtras().getInt("n");

        // n is passed as its decimal text, so n = 7 queries "7"; each of the three lists must hold
        // at least one row, because element 0 of each is read below.
        arrayList = database.getSearch("" + n);
        arrayList1 = database.getSearch1("" + n);
        arrayList2 = database.getSearch2("" + n);


        textView1.setText("" + arrayList.get(0));
        textView3.setText("المقرئ" + " / " + arrayList1.get(0));
        textView2.setText("سورة" + " " + arrayList2.get(0));


        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // The source is the text now shown in textView1, which is the first row of getSearch;
            // j reads it from the same view again.
            mediaPlayer.setDataSource(textView1.getText().toString());
            // prepareAsync() returns at once and the player starts in onPrepared below, so a source
            // that cannot be prepared is never started.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }

        imageButton.setImageResource(R.drawable.ic_notification_pause);


        // Keeps the seek bar in step with the playback position
        updateSeekBar = new Thread() {
            @Override
            public void run() {
                // The duration is read once, so the loop ends when the position reaches the length
                // it had at thread start, or when playback stops.
                int SoundDuration = mediaPlayer.getDuration();
                int currentPosition = 0;
                seekBar.setMax(SoundDuration);
                while (currentPosition < SoundDuration && mediaPlayer.isPlaying()) {
                    try {
                        sleep(100);
                        currentPosition = mediaPlayer.getCurrentPosition();
                        seekBar.setProgress(currentPosition);

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        // Also starts each playback that j() prepares, with the update thread it made. The seek bar
        // stays disabled while the player prepares, as seeking then would put it in its error state.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                seekBar.setEnabled(true);
                SoundTime();
                mediaPlayer.start();
                updateSeekBar.start();
            }
        });


        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Only user drags seek, since the update thread's setProgress calls also land
                    // here; SoundTime runs in both cases, so the labels follow the thread as well.
                    mediaPlayer.seekTo(progress);
                }
                SoundTime();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


    }


    private void SoundTime() {


        // The maximum is reset from the player on each call, so the labels use the current
        // duration rather than the value the thread saw at its start.
        seekBar.setMax(mediaPlayer.getDuration());
        // Splits the duration in milliseconds: for 3,725,500 ms, h = 1, m = 125,500 / 60,000 = 2,
        // s = 5,500 / 1,000 = 5 and ms = 500, so textView4 shows "01:02:05".
        int h = seekBar.getMax() / 3600000;
        int m = (seekBar.getMax() - h * 3600000) / 60000;
        int s = (seekBar.getMax() - h * 3600000 - m * 60000) / 1000;
        int ms = seekBar.getMax() - (seekBar.getMax() / 1000) * 1000;
        // Elapsed time has no hour field: progress 125,500 gives m2 = 2, s2 = 5 and ms2 = 500,
        // shown as "02:05.500".
        int m2 = seekBar.getProgress() / 60000;
        int s2 = (seekBar.getProgress() - m2 * 60000) / 1000;
        int ms2 = seekBar.getProgress() - (seekBar.getProgress() / 1000) * 1000;
        // The double cast keeps the fraction: 125,500 of 3,725,500 gives p ≈ 3.37, formatted as
        // "03".
        double p = 100 * ((double) seekBar.getProgress() / seekBar.getMax());


        DecimalFormat df01 = new DecimalFormat( "00" );
        DecimalFormat df02 = new DecimalFormat( "000" );
        String MaxHo = df01.format( h );
        String MaxMi = df01.format( m );
        String MaxSe = df01.format( s );
        String MaxMs = df02.format( ms );
        String MiniMi = df01.format( m2 );
        String MiniSe = df01.format( s2 );
        String MiniMs = df02.format( ms2 );
        String percent = df01.format( p );

        textView4.setText( MaxHo + ":" + MaxMi + ":" + MaxSe );
        textView5.setText( MiniMi + ":" + MiniSe + "." + MiniMs );
        textView6.setText( percent + " %" );



        // Above 99.5 percent the icon changes to play; the player state itself is left alone.
        if (p > 99.5) {
            imageButton.setImageResource(R.drawable.ic_notification_play);
        }

    }


    public void j(View view) {

        // A stopped MediaPlayer cannot start again without being prepared, so resuming resets it
        // and prepares the same source, which restarts playback at position 0.
        if (isPaused) {

            isPaused = false;
            mediaPlayer.reset();
            // Stays disabled until onPrepared enables it again.
            seekBar.setEnabled(false);
            imageButton.setImageResource(R.drawable.ic_notification_pause);

            try {
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setDataSource(textView1.getText().toString());
                mediaPlayer.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            }


            // A new update thread starts on each resume, in onPrepared; the earlier one exited when
            // playback stopped.
            updateSeekBar = new Thread() {
                @Override
                public void run() {
                    int SoundDuration = mediaPlayer.getDuration();
                    int currentPosition = 0;
                    seekBar.setMax(SoundDuration);
                    while (currentPosition < SoundDuration && mediaPlayer.isPlaying()) {
                        try {
                            sleep(100);
                            currentPosition = mediaPlayer.getCurrentPosition();
                            seekBar.setProgress(currentPosition);

                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            };


        } else {
            isPaused = true;
            imageButton.setImageResource(R.drawable.ic_notification_play);
            // stop() makes isPlaying() false, which ends the loop of the running update thread.
            mediaPlayer.stop();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The update thread ends once playback stops; the player is released after it.
        mediaPlayer.stop();
        try {
            // join() waits for the update thread to leave its loop; if the thread was never
            // started, it returns at once.
            updateSeekBar.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        mediaPlayer.release();

    }
}
