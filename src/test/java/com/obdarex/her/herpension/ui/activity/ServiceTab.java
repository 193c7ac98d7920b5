package com.obdarex.her.herpension.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obdarex.her.herpension.AppTestSupport;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.bean.HomeServiceMainBean;
import com.obdarex.her.herpension.ui.adapter.ServiceListAdapter;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/**
 * The SERVICE tab as the user reaches it (the main screen on that tab, its rows from the backend) and the
 * device location its weather, step and SOS rows ask for; shared by the tests of the jobs it starts.
 */
final class ServiceTab {

    private ServiceTab() {
    }

    /** Opens the main screen on the SERVICE tab and waits for the rows the backend lists. */
    static MainActivity open() {
        // A fresh location client for each open, since the weather, step and SOS rows ask for the
        // device location.
        AppTestSupport.renewLocationClient();
        MainActivity main = AppTestSupport.openTab("SERVICE");
        // no row-change animations: one still running when the test ends would detach the weather row's
        // view in the next test, whose host no longer knows the receiver the view registered
        list(main).setItemAnimator(null);
        // Needs at least two rows before returning; tap() then searches them by type.
        assertTrue(AppTestSupport.idleUntil(() -> list(main).getAdapter().getItemCount() > 1));
        return main;
    }

    static RecyclerView list(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentByTag("SERVICE").getView().findViewById(R.id.recyclerview);
    }

    /**
     * Taps the row of the given type as the user does (the weather row and the step card on the views
     * the adapter listens on), checks that it starts the screen (none when screen is null) and returns
     * the intent it started.
     */
    static Intent tap(MainActivity main, int type, Class<?> screen) {
        RecyclerView rv = list(main);
        List<HomeServiceMainBean> rows = ((ServiceListAdapter) rv.getAdapter()).getData();
        // Stays -1 when no row has the type; with several matches, the last one wins.
        int pos = -1;
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getType() == type) pos = i;
        }
        assertTrue("no row of type " + type, pos >= 0);
        // the user scrolls the list until the row shows
        rv.scrollToPosition(pos);
        // Lets the scroll lay the row out, or the holder below would be null.
        ShadowLooper.idleMainLooper();
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(pos);
        assertNotNull(holder);
        // Type -1 (weather) and type 4 (step card) react only on inner views; every other type
        // reacts on the whole row.
        View target = type == -1 ? holder.itemView.findViewById(R.id.weather_ly)
                : type == 4 ? holder.itemView.findViewById(R.id.relCover) : holder.itemView;
        AppTestSupport.tap(target);
        ShadowLooper.idleMainLooper();
        Intent started = Shadows.shadowOf(main).getNextStartedActivity();
        // Compares class names; both are null when no screen is expected and none started.
        assertEquals(screen == null ? null : screen.getName(), started == null ? null : started.getComponent().getClassName());
        return started;
    }
}
