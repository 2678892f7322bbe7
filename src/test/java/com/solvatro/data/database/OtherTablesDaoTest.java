package com.solvatro.data.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;

import com.solvatro.data.database.entity.CarouselEntity;
import com.solvatro.data.database.entity.ChannelEditionEntity;
import com.solvatro.data.database.entity.ChannelEditionPlaylistEntity;
import com.solvatro.data.database.entity.ChannelEditionPlaylistVideoEntity;
import com.solvatro.data.database.entity.ChannelEntity;
import com.solvatro.data.database.entity.CollaboratorEntity;
import com.solvatro.data.database.entity.CollaboratorRoleEntity;
import com.solvatro.data.database.entity.CollaboratorRoleMappingEntity;
import com.solvatro.data.database.entity.FollowingItemEntity;
import com.solvatro.data.database.entity.JsonCacheEntity;
import com.solvatro.data.database.entity.SyncUserActivityEntity;
import com.solvatro.data.database.entity.TagContentFollowedEntity;
import com.solvatro.data.database.entity.TrackerEventEntity;
import com.solvatro.data.database.entity.VideoV3Entity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Round trips through the tables that are not film lists: carousels, channels with their
 * editions, playlists, v3 videos and collaborators, followed items, tags, the JSON cache and the
 * queues of unsent activities and tracker events.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OtherTablesDaoTest {

    private AppDatabase db;

    @Before
    public void setUp() {
        // Unlike FilmTablesDaoTest, nothing is seeded, so each test inserts every row it reads.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries()
                .build();
    }

    @After
    public void tearDown() {
        db.close();
    }

    @Test
    public void carousels() {
        CarouselEntity carousel = new CarouselEntity();
        carousel.setId(7);
        carousel.setTitle("Top");
        carousel.setIs_image_only(true);
        db.carouselDao().insertCarousels(carousel);
        CarouselEntity[] carousels = db.carouselDao().getAllCarousels().blockingGet();
        assertEquals(1, carousels.length);
        assertEquals(7, carousels[0].getId());
        assertTrue(carousels[0].isIs_image_only());
        db.carouselDao().deleteAllCarousels();
        assertEquals(0, db.carouselDao().getAllCarousels().blockingGet().length);
    }

    @Test
    public void channelsEditionsPlaylistsAndVideos() {
        ChannelEntity channel = new ChannelEntity();
        channel.setId(3);
        channel.setSlug("shorts");
        channel.setTitle("Shorts");
        channel.setHas_subscribed(true);
        db.channelDao().insertChannels(channel);
        // This count returns a plain int at once, not a deferred result.
        assertEquals(1, db.channelDao().getTheNumberOfChannels());
        assertEquals("Shorts", db.channelDao().getChannelDetailsBySlug("shorts").blockingGet().getTitle());
        assertTrue(db.channelDao().getPaginatedChannels(10, 0).blockingGet()[0].isHas_subscribed());

        ChannelEditionEntity edition = new ChannelEditionEntity();
        edition.setChannel_slug("shorts");
        edition.setUri("channels/shorts/editions/e1");
        edition.setJson("{}");
        db.channelEditionDao().insertChannelEditions(edition);
        assertEquals(1, (int) db.channelEditionDao().countTotalEditionsBelongsToTheChannel("shorts").blockingGet());
        assertEquals(1, (int) db.channelEditionDao().checkChannelEditionExistUsingUri("channels/shorts/editions/e1").blockingGet());

        ChannelEditionPlaylistEntity playlist = new ChannelEditionPlaylistEntity();
        // The playlist is found by this slug "e1", not by its uri.
        playlist.setChannel_edition_slug("e1");
        playlist.setUri("channels/shorts/editions/e1/playlists/p1");
        db.channelEditionPlaylistDao().insertChannelEditionPlaylists(playlist);
        assertEquals(1, db.channelEditionPlaylistDao().getChannelEditionPlaylists("e1", 10, 0).blockingGet().length);

        VideoV3Entity video = new VideoV3Entity();
        video.setId("42");
        video.setHas_liked(true);
        video.setJson("{\"id\":\"42\"}");
        db.videoV3Dao().insertVideos(video);
        // The link joins playlist "p1" to video id "42" by plain strings; no playlist row carries
        // "p1".
        db.channelEditionPlaylistVideoDao().insertChannelEditionPlaylistVideos(new ChannelEditionPlaylistVideoEntity("p1", "42"));
        VideoV3Entity[] videos = db.channelEditionPlaylistVideoDao().getChannelEditionPlaylistPaginatedVideos("p1", 10, 0).blockingGet();
        assertEquals(1, videos.length);
        assertTrue(videos[0].has_liked());
        // The delete reports the number of rows removed: one link.
        assertEquals(1, (int) db.channelEditionPlaylistVideoDao().deleteAllVideoIdsBelongsChannelEditionPlaylist("p1").blockingGet());

        CollaboratorRoleEntity role = new CollaboratorRoleEntity();
        role.setVideo_id("42");
        role.setRole("Director");
        // blockingGet waits for the insert to finish before the read below.
        db.collaboratorRoleDao().insertCollaboratorRoles(role).blockingGet();
        // base_id is read from the stored row, since the role was built without one.
        CollaboratorRoleEntity storedRole = db.collaboratorRoleDao().getAllCollaboratorRolesBelongsToTheVideo("42").blockingGet()[0];
        CollaboratorEntity collaborator = new CollaboratorEntity();
        collaborator.setCollaborator_id("c9");
        collaborator.setJson("{\"name\":\"Ada\"}");
        db.collaboratorDao().insertCollaborators(collaborator).blockingGet();
        // The mapping joins a role's base_id to a collaborator id, so lookups go through the
        // role's stored key.
        db.collaboratorRoleMappingDao().insertCollaboratorRoleMapping(new CollaboratorRoleMappingEntity(storedRole.getBase_id(), "c9"));
        CollaboratorEntity[] collaborators = db.collaboratorRoleMappingDao().getAllTheCollaboratorsBasedCollaboratorRoleBaseId(storedRole.getBase_id()).blockingGet();
        assertEquals("c9", collaborators[0].getCollaborator_id());
    }

    @Test
    public void followedItemsAndTags() {
        FollowingItemEntity item = new FollowingItemEntity();
        item.setContent_id("drama");
        item.setContent_type("genres");
        item.setNotFollowing(false);
        db.followingItemDao().insertFollowingItem(item);
        // The false argument matches setNotFollowing(false) above, so this one item is counted.
        assertEquals(1, (int) db.followingItemDao().getTheNumberOfFollowingItems(false).blockingGet());
        assertEquals("drama", db.followingItemDao().getAllFollowingItems(false).blockingGet()[0].getContent_id());

        db.tagContentFollowedDao().insertTagContentFollowedEntity(new TagContentFollowedEntity("drama", true));
        assertTrue(db.tagContentFollowedDao().getTagContentFollowedEntity("drama").isContent_followed());
        // An unknown tag reads as null.
        assertNull(db.tagContentFollowedDao().getTagContentFollowedEntity("comedy"));
    }

    @Test
    public void jsonCacheAndUnsentQueues() {
        db.jsonCacheDao().insertJsonCache(new JsonCacheEntity("k", "{\"a\":1}"));
        // A second insert under the same key replaces the first, so only the later JSON is read
        // back.
        db.jsonCacheDao().insertJsonCache(new JsonCacheEntity("k", "{\"a\":2}"));
        assertEquals("{\"a\":2}", db.jsonCacheDao().getJsonCache("k").getJson());
        db.jsonCacheDao().deleteJsonCache("k");
        assertNull(db.jsonCacheDao().getJsonCache("k"));

        db.syncUserActivityDao().insertSyncUserActivity(new SyncUserActivityEntity("{\"action\":\"like\"}"));
        assertEquals(1, (int) db.syncUserActivityDao().getTheNumberOfSyncUserActivities().blockingGet());
        assertEquals("{\"action\":\"like\"}", db.syncUserActivityDao().getAllSyncUserActivities().blockingGet().get(0).getJson());

        db.trackerEventDao().insertTrackerEvent(new TrackerEventEntity("{}"));
        db.trackerEventDao().deleteAllTrackerEvents();
        // Written as "not greater than 0", so any count of zero or less passes.
        assertFalse(db.trackerEventDao().getTheNumberOfTrackerEvents().blockingGet() > 0);
    }
}
