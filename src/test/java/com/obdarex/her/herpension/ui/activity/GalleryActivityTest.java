package com.obdarex.her.herpension.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.obdarex.her.herpension.AppTestSupport;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.bean.ImageBean;
import com.obdarex.her.herpension.model.bean.PhotoBean;
import com.obdarex.her.server.BackendServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

/** A relative's photo opens in the gallery, where it can be liked. */
@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

    private long me, friend;

    @BeforeClass
    public static void backend() {
        AppTestSupport.backend();
    }

    @Before
    public void setUp() {
        AppTestSupport.reset();
        me = AppTestSupport.loginAs("13900000021");
        friend = BackendServer.createUser("13900000022");
        BackendServer.makeFriends(me, friend);
    }

    /** The gallery as the album opens it for a single photo: actionStart from a photo cell. */
    private GalleryActivity openGallery(long feedId, String... urls) {
        List<PhotoBean> photos = new ArrayList<>();
        for (String url : urls) {
            PhotoBean p = new PhotoBean();
            p.uid = friend;
            p.imgVo = new ImageBean();
            p.imgVo.imgUrl = url;
            p.imgVo.imgSize = "40*30";
            photos.add(p);
        }
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // actionStart takes the feed id as an int. urls.length - 1 starts the gallery on the last
        // photo, so two urls give "2/2".
        GalleryActivity.actionStart(host, photos, (int) feedId, urls.length - 1, true);
        // The host only records the intent. The gallery is then built from that intent, so it gets
        // exactly the extras actionStart packed.
        Intent started = Shadows.shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(GalleryActivity.class, started).setup().get();
    }

    @Test
    public void aPhotoOpensInTheGalleryAndIsLikedOnce() {
        long feedId = BackendServer.postFeed(friend, "一家人的合影");
        GalleryActivity gallery = openGallery(feedId, "http://x/a.png", "http://x/b.png");
        TextView index = gallery.findViewById(R.id.tvIndex);
        assertEquals("2/2", index.getText().toString());

        TextView likes = gallery.findViewById(R.id.tvLikeTips);
        // The like state loads asynchronously. The test waits for the unliked "点赞" before tapping,
        // so the tap applies to the loaded state.
        assertTrue(AppTestSupport.idleUntil(() -> "点赞".contentEquals(likes.getText())));
        AppTestSupport.tap(gallery.findViewById(R.id.ivLike));
        // A single tap gives one like and selects the icon.
        assertTrue(AppTestSupport.idleUntil(() -> "1次赞".contentEquals(likes.getText())));
        assertTrue(gallery.findViewById(R.id.ivLike).isSelected());
    }
}
