/*
 * Checks the app start: after the splash period the spinner is gone, the home fragment is shown
 * and the level tables are loaded, 217 levels split into groups of 81, 66 and 70. The second test
 * destroys the activity in the middle of the splash and checks that no screen is placed once the
 * splash time has passed.
 */
package com.talvitec.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.chapter.LevelManager;
import chapter.ContentFragment;
import chapter.MainLevelFragment;

import com.talvitec.offline.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import storage.DatabaseHolder;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashEndsOnHomeAndOpensTheLevelList() {
        MainActivity activity = Screens.start();

        assertEquals(View.GONE, activity.findViewById(R.id.spin_kit).getVisibility());
        assertTrue(Screens.shown(activity) instanceof ContentFragment);
        // 217 is 81 + 66 + 70, the three group sizes checked next.
        assertEquals(217, LevelManager.companion.getInstance().getLevelCount());
        assertEquals(81, (int) DatabaseHolder.Companion.getInstance().getChapterCount(0));
        assertEquals(66, (int) DatabaseHolder.Companion.getInstance().getChapterCount(1));
        assertEquals(70, (int) DatabaseHolder.Companion.getInstance().getChapterCount(2));

        Screens.click(Screens.shown(activity).requireView(), R.id.btn_tts);
        assertTrue(Screens.shown(activity) instanceof MainLevelFragment);
    }

    @Test
    public void anActivityDestroyedDuringTheSplashIsLeftAlone() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // 500 ms is well inside the 3000 ms splash that Screens.start waits out.
        Screens.idle(500);
        controller.pause().stop().destroy();
        Screens.idle(3000);
        // After the destroy and another 3000 ms the container is still empty, so the delayed
        // splash work puts no fragment on the destroyed activity.
        assertEquals(null, Screens.shown(controller.get()));
    }
}
