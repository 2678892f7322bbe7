package com.solvatro.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.comments.CommentV3;
import com.solvatro.domain.model.film.source.VideoSource;
import com.solvatro.domain.model.http.request.AddV3CommentRequest;
import com.solvatro.domain.model.http.request.UpdateV3CommentRequest;
import com.solvatro.domain.model.http.response.CommentV3FlagResponse;
import com.solvatro.domain.model.http.response.HasLikedV3Response;
import com.solvatro.domain.model.http.response.HasQueuedResponse;
import com.solvatro.domain.model.http.response.PaginatedV3Comments;
import com.solvatro.domain.model.http.response.VideoSourceResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The video screen's presenter against the backend stand-in: the playback gate answers it
 * handles (x9m3q is rated 18+), like and watch later, and posting a comment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VideoGateTest {
    private static final String ADULT_FILM = "x9m3q";
    private static final String DEVICE = "device-1";
    private final VideoSupport s = new VideoSupport();

    @After
    public void tearDown() {
        s.close();
    }

    @Test
    public void signedOutViewerIsSentToSignIn() {
        // Without signIn there is no access token, so the gate must ask for sign-in and give no
        // source.
        s.presenter.requestForCanWatchAPI(ADULT_FILM, DEVICE);
        // These checks read results right after the call, so they rely on the presenter's answers
        // having arrived by the time it returns.
        assertTrue(s.calls.contains("setNeedLoginToWatch"));
        assertFalse(s.calls.contains("setVideoSourcesAndSubtitles"));
    }

    @Test
    public void missingBirthdayIsAskedForAndPostedThenAPinMustBeSet() throws Exception {
        s.signIn("leo@example.com");
        s.presenter.requestForCanWatchAPI(ADULT_FILM, DEVICE);
        assertTrue(s.calls.contains("setNeedBirthOfDateToWatch"));

        s.presenter.getLoggedInUserInformation();
        UserInformation leo = (UserInformation) s.args("setLoggedInUserInformation")[0];
        // The birthday is set on the object the presenter returned and posted back whole, so its
        // other fields go back unchanged.
        leo.setBirthday("1990-01-01");
        s.presenter.updateUserInformationRequest(leo);
        assertTrue(s.calls.contains("setUserInformationUpdatedSuccessfully"));

        // The screen asks again once the birthday is saved: now a PIN must be set first.
        s.reset();
        s.presenter.requestForCanWatchAPI(ADULT_FILM, DEVICE);
        // In these tests the second and third arguments tell the refusals apart: PIN asked (true),
        // PIN to set (false, true), under age (false, false).
        Object[] unavailable = s.args("setVideoSourceUnavailable");
        assertEquals(false, unavailable[1]);
        assertEquals(true, unavailable[2]);
        assertFalse(s.calls.contains("setVideoSourcesAndSubtitles"));
    }

    @Test
    public void pinIsAskedForRefusedWhenWrongAndPlaysWhenRight() throws Exception {
        s.signIn("mira@example.com");
        s.presenter.requestForCanWatchAPI(ADULT_FILM, DEVICE);
        assertEquals(true, s.args("setVideoSourceUnavailable")[1]);

        s.reset();
        // The tests expect "0000" to be refused with the message and "1234" to unlock the source.
        s.presenter.setPin("0000");
        s.presenter.requestForCanWatchAPI(ADULT_FILM, DEVICE);
        assertEquals("The PIN is incorrect", s.args("setVideoSourceUnavailable")[0]);
        assertFalse(s.calls.contains("setVideoSourcesAndSubtitles"));

        s.reset();
        s.presenter.setPin("1234");
        s.presenter.requestForCanWatchAPI(ADULT_FILM, DEVICE);
        VideoSourceResponse sources = (VideoSourceResponse) s.args("setVideoSourcesAndSubtitles")[0];
        VideoSource source = sources.getSources()[0];
        // The URL must be the one the server returns for this film, passed through unchanged.
        assertEquals("https://videos.filmsite.example/x9m3q/master.m3u8", source.getUrl());
    }

    @Test
    public void underAgeViewerGetsNoSource() throws Exception {
        s.signIn("kim@example.com");
        s.presenter.requestForCanWatchAPI(ADULT_FILM, DEVICE);
        Object[] unavailable = s.args("setVideoSourceUnavailable");
        assertEquals(false, unavailable[1]);
        assertEquals(false, unavailable[2]);
        assertFalse(s.calls.contains("setVideoSourcesAndSubtitles"));
    }

    @Test
    public void likeAndWatchLaterReachTheStandIn() throws Exception {
        s.signIn("dara@example.com");
        s.presenter.requestVideoHasLiked("b7k2p", true);
        assertTrue(((HasLikedV3Response) s.args("updateHasLikedVideo")[0]).isHas_liked());
        s.presenter.requestHasQueued("b7k2p", true, true);
        assertTrue(((HasQueuedResponse) s.args("updateHasQueuedResponse")[0]).isIs_queued());

        // Read straight from the server, so the check does not rest on the presenter's echoed
        // answers.
        JsonObject interacted = s.http("GET", "v3/videos/b7k2p/has_interacted", null);
        assertTrue(interacted.get("has_liked").getAsBoolean());
        assertTrue(interacted.get("has_queued").getAsBoolean());
    }

    @Test
    public void postedCommentAppearsInTheList() throws Exception {
        s.signIn("dara@example.com");
        AddV3CommentRequest comment = new AddV3CommentRequest();
        comment.setBody("Loved the ending");
        s.presenter.addNewComment("b7k2p", comment);
        assertEquals("Loved the ending", ((CommentV3) s.args("newCommentAddedSuccessfully")[0]).getBody());

        s.presenter.getPaginatedVideoComments(true, "b7k2p");
        // This comment is the only one on b7k2p in the new server, so the count is 1.
        assertEquals(1, s.args("updateTotalCommentCount")[0]);
        boolean listed = false;
        // Search the whole page rather than trusting the comment's position.
        for (CommentV3 c : ((PaginatedV3Comments) s.args("addPaginatedV3Comments")[0]).getItems()) {
            listed |= "Loved the ending".equals(c.getBody());
        }
        assertTrue(listed);
    }

    @Test
    public void ownCommentIsLikedEditedFlaggedAndDeletedAtTheStandIn() throws Exception {
        s.signIn("dara@example.com");
        AddV3CommentRequest add = new AddV3CommentRequest();
        add.setBody("First take");
        s.presenter.addNewComment("b7k2p", add);
        CommentV3 mine = (CommentV3) s.args("newCommentAddedSuccessfully")[0];

        s.presenter.requestVideoV3CommentHasLiked("b7k2p", mine, 1);
        assertTrue(((HasLikedV3Response) s.args("updateVideoV3CommentHasLiked")[0]).isHas_liked());
        s.presenter.updateVideoV3Comment("b7k2p", mine.getId(), 1, new UpdateV3CommentRequest("Second take"));
        assertEquals("Second take", ((CommentV3) s.args("setVideoV3CommentUpdatedSuccessfully")[0]).getBody());
        // With no other comments on the video, items[0] is the one added above.
        JsonObject held = s.http("GET", "v3/videos/b7k2p/comments", null).getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("Second take", held.get("body").getAsString());
        assertTrue(held.get("has_liked").getAsBoolean());

        s.presenter.flagVideoV3Comment("b7k2p", mine, "spam");
        assertEquals("Thank you, the comment has been reported",
                ((CommentV3FlagResponse) s.args("setCommentFlaggedSuccessfully")[0]).getMessage());
        s.presenter.deleteVideoV3Comment("b7k2p", mine, 1);
        assertEquals(1, s.args("setVideoV3CommentDeletedSuccessfully")[0]);
        // A count of 0 at the server shows the delete reached it, not just the screen's list.
        assertEquals(0, s.http("GET", "v3/videos/b7k2p/comments", null).get("comment_count").getAsInt());
    }
}
