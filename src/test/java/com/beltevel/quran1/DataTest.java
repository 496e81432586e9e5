/*
 * Runs the app's screens under Robolectric against their real layouts, assets and copied
 * databases. fromMenu starts the launcher, opens the menu and clicks a button by its child index;
 * next builds whichever activity was last started, from that intent; search, list and text act on
 * or read views. Each test chains these helpers, then checks toasts, list rows, shown text and the
 * media player.
 */
package com.beltevel.quran1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DataTest {

    /** Starts the app, which copies its databases, and opens the menu button's screen. */
    static Activity fromMenu(int button) {
        Robolectric.buildActivity(MainActivity.class).setup();
        Activity menu = Robolectric.buildActivity(Main2Activity.class).setup().get();
        // The menu buttons are siblings of the ad view, and the index counts from that parent's
        // first child; as MenuTest checks, 3 opens Main3Activity, 4 Main9Activity, 5
        // Main11Activity and 6 Main13Activity.
        ViewGroup buttons = (ViewGroup) menu.findViewById(R.id.adView).getParent();
        buttons.getChildAt(button).performClick();
        return next(menu);
    }

    static Activity next(Activity from) {
        // Consumes the queued intent, so each call builds the next activity started; with none
        // queued the intent is null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Types the text, then presses the button that follows the field. */
    static void search(Activity screen, int field, String text) {
        EditText editText = (EditText) screen.findViewById(field);
        editText.setText(text);
        ViewGroup parent = (ViewGroup) editText.getParent();
        // The button must be the field's next sibling in the same parent, or another view is
        // clicked.
        parent.getChildAt(parent.indexOfChild(editText) + 1).performClick();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static ListView list(Activity screen, int id) {
        ListView list = (ListView) screen.findViewById(id);
        // Measuring and laying out in a 100000-pixel-tall box makes the list create child views
        // for its rows, which getChildAt and performItemClick need; a list never laid out has no
        // children.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 100000);
        return list;
    }

    @Test
    public void firstStartCopiesTheFourDatabasesAndASecondStartKeepsThem() {
        Robolectric.buildActivity(MainActivity.class).setup();
        Context context = RuntimeEnvironment.getApplication();
        String[][] tables = {{"q1.db", "qq1"}, {"u.db", "uu"}, {"p.db", "pp"}, {"d.db", "dd"}};
        for (String[] table : tables) {
            // Flag 0 is SQLiteDatabase.OPEN_READWRITE, needed for the delete below.
            SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath(table[0]).getPath(), null, 0);
            assertTrue(table[0], DatabaseUtils.queryNumEntries(db, table[1]) > 0);
            if (table[0].equals("q1.db")) {
                // Deleting the 1:1 verse marks this copy: if the second start copied the database
                // again, the row would return and the count below would be 1.
                db.delete("qq1", "t1 = ?", new String[]{"1:1"});
            }
            db.close();
        }
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(0, new DatabaseHelper1(context).getSearch2("1:1").size());
    }

    /** A start whose copies fail, as when an asset cannot be read. */
    static class NoAssets extends MainActivity {
        @Override
        public AssetManager getAssets() {
            return null;
        }
    }

    @Test
    public void aFailedCopyIsTriedAgainOnTheNextStart() {
        // With getAssets returning null the copy fails and the error toast is shown; the next
        // normal start must still copy, so verse 1:1 is then found.
        Robolectric.buildActivity(NoAssets.class).setup();
        assertEquals("خطأ لم يتم نسخ قاعدة البيانات", ShadowToast.getTextOfLatestToast());
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(1, new DatabaseHelper1(RuntimeEnvironment.getApplication()).getSearch2("1:1").size());
    }

    @Test
    public void wordSearchListsEachVerseAndCountsThem() {
        Activity screen = fromMenu(3);
        search(screen, R.id.editText, "");
        assertEquals("    الرجاء ادخال كلمة البحث   ", ShadowToast.getTextOfLatestToast());
        assertNull(((ListView) screen.findViewById(R.id.listView)).getAdapter());

        // Two verses contain the word; each row is the surah label and verse number, a blank line,
        // then the verse text, and textView6 shows the count.
        search(screen, R.id.editText, "الرحيم");
        ListView list = list(screen, R.id.listView);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("سورة  الفاتحة آية 1\n\nبِسْمِ اللَّهِ الرَّحْمَٰنِ الرَّحِيمِ", list.getAdapter().getItem(0));
        assertEquals("سورة  الفاتحة آية 3\n\nالرَّحْمَٰنِ الرَّحِيمِ", list.getAdapter().getItem(1));
        assertEquals("عدد النتائج     2", text(screen, R.id.textView6));
    }

    @Test
    public void saveWritesTheSearchResultsToAFile() throws Exception {
        Activity screen = fromMenu(3);
        search(screen, R.id.editText, "الله");
        // button9 starts the save screen, which shows the results and writes the same text to
        // B.txt under external files dir A, in the platform default charset.
        screen.findViewById(R.id.button9).performClick();
        Activity saved = next(screen);
        String shown = text(saved, R.id.textView38);
        assertTrue(shown.contains("قُلْ هُوَ اللَّهُ أَحَدٌ") && shown.contains("اللَّهُ الصَّمَدُ"));
        File file = new File(saved.getExternalFilesDir("A"), "B.txt");
        assertEquals(shown, new String(Files.readAllBytes(file.toPath()), Charset.defaultCharset()));
        assertEquals("    " + file.getAbsolutePath() + "   ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void irabOfAVerse() {
        Activity screen = fromMenu(4);
        search(screen, R.id.editText3, "");
        assertEquals("    الرجاء ادخال رقم السورة ورقم الآية   ", ShadowToast.getTextOfLatestToast());

        // A key with no verse gives an empty list, so no row can be clicked and nothing is
        // started.
        search(screen, R.id.editText3, "1:99");
        assertEquals(0, list(screen, R.id.listView4).getAdapter().getCount());
        assertNull(shadowOf(screen).getNextStartedActivity());

        search(screen, R.id.editText3, "1:2");
        ListView list = list(screen, R.id.listView4);
        assertEquals(1, list.getAdapter().getCount());
        // The started screen shows the verse label and text, then the i'rab heading and its lines.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Activity irab = next(screen);
        assertEquals("سورة  الفاتحة آية 2\n\nالْحَمْدُ لِلَّهِ رَبِّ الْعَالَمِينَ", text(irab, R.id.textView22));
        assertTrue(text(irab, R.id.textView23).startsWith("الاعراب\n\nالحمد: مبتدأ مرفوع."));
    }

    @Test
    public void tafsirOfAVerseWithItsPage() throws Exception {
        Activity screen = fromMenu(5);
        search(screen, R.id.editText3, "112:1");
        ListView list = list(screen, R.id.listView4);
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(list.getChildAt(0), 0, 0);
        Activity tafsir = next(screen);
        // Main11Activity sets next to Main12Activity, so the same search flow opens the tafsir
        // screen, which also loads the surah's page from assets/h1.
        assertEquals(Main12Activity.class, tafsir.getClass());
        assertEquals("سورة  الإخلاص آية 1\n\nقُلْ هُوَ اللَّهُ أَحَدٌ", text(tafsir, R.id.textView26));
        assertEquals("تفسير الجلالين\n\nقل يا محمد: هو الله الواحد الذي لا شريك له.", text(tafsir, R.id.textView27));
        assertEquals("file:///android_asset/h1/112.html", shadowOf((WebView) tafsir.findViewById(R.id.webView)).getLastLoadedUrl());
        // Opening the asset fails the test with an IOException if the loaded page does not exist.
        tafsir.getAssets().open("h1/112.html").close();
    }

    @Test
    public void recitationPlaysAndStopsTheChosenSurah() throws Exception {
        String address = "http://localhost:8080/2/002.mp3";
        // Registers the address with a 2705000 ms duration and a 1000 ms preparation delay;
        // 2705000 ms is 2705 s, that is 45 min 5 s, shown as 00:45:05.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(address), new ShadowMediaPlayer.MediaInfo(2705000, 1000));
        Activity reciters = fromMenu(6);
        ListView list = list(reciters, R.id.listView7);
        assertEquals(2, list.getAdapter().getCount());
        list.performItemClick(list.getChildAt(1), 1, 1);
        Activity surahs = next(reciters);
        list = list(surahs, R.id.listView8);
        assertEquals(114, list.getAdapter().getCount());

        // Online, the click starts the player without a toast; that intent is discarded so the
        // offline click's intent comes next.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals(0, ShadowToast.shownToastCount());
        shadowOf(surahs).getNextStartedActivity();
        ConnectivityManager manager = (ConnectivityManager) surahs.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        // With no active network the click shows the offline toast and still starts the player,
        // which peek leaves queued for next.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals("    غير متصل بالانترنت   ", ShadowToast.getTextOfLatestToast());
        Intent intent = shadowOf(surahs).peekNextStartedActivity();
        assertEquals(116, intent.getIntExtra("n", 0));

        Main15Activity player = (Main15Activity) next(surahs);
        assertEquals(address, text(player, R.id.textView32));
        assertEquals("سورة البقرة", text(player, R.id.textView33));
        assertEquals("المقرئ / محمود خليل الحصري", text(player, R.id.textView34));
        // Preparation takes the registered 1000 ms delay, so playback starts only after the main
        // looper is idled that long.
        assertFalse(player.mediaPlayer.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("00:45:05", text(player, R.id.textView35));
        assertTrue(player.mediaPlayer.isPlaying());

        ImageButton button = (ImageButton) player.findViewById(R.id.imageButton2);
        // Pausing swaps the icon to play and ends the updateSeekBar thread, which join gives up to
        // 1000 ms to finish.
        button.performClick();
        assertFalse(player.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_notification_play, shadowOf(button.getDrawable()).getCreatedFromResId());
        player.updateSeekBar.join(1000);
        assertFalse(player.updateSeekBar.isAlive());
        // Playing again also needs a second of looper time before isPlaying is true, and then
        // stands at position 0.
        button.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(player.mediaPlayer.isPlaying());
        assertEquals(0, player.mediaPlayer.getCurrentPosition());
        assertEquals(R.drawable.ic_notification_pause, shadowOf(button.getDrawable()).getCreatedFromResId());

        // onDestroy must release the player, which moves it to END, and stop the seek-bar thread.
        player.onDestroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player.mediaPlayer).getState());
        assertFalse(player.updateSeekBar.isAlive());
    }

    @Test
    public void aSourceThatCannotBePreparedIsNotPlayed() {
        // Starts the launcher first so the databases exist before the player screen is built
        // directly.
        Robolectric.buildActivity(MainActivity.class).setup();
        String address = "http://localhost:8080/1/001.mp3";
        // Preparing this address throws, so the player screen opened with extra n 1 must not play
        // after two clicks of its button.
        ShadowMediaPlayer.addException(DataSource.toDataSource(address), new IOException("no network"));
        Main15Activity player = Robolectric.buildActivity(Main15Activity.class, new Intent().putExtra("n", 1)).setup().get();
        assertEquals(address, text(player, R.id.textView32));
        player.findViewById(R.id.imageButton2).performClick();
        player.findViewById(R.id.imageButton2).performClick();
        assertFalse(player.mediaPlayer.isPlaying());
    }
}
