package com.solvatro.features.community.post;

import com.solvatro.domain.model.community.CommunityTopic;
import com.solvatro.domain.model.community.Question;

/**
 * Contract between the new community post (question) screen and its presenter.
 */
public interface NewCommunityPostContract {

    interface View {

        /**
         * communityTopics may be null; the view then shows only the hint row.
         */
        void showCommunityTopics(CommunityTopic[] communityTopics);

        /**
         * true while a post is in flight; the view must ignore another publish until false.
         */
        void showProgress(boolean isPosting);

        void showPostedQuestion(Question question);

        void showToastMessage(String message);
    }

    interface Presenter {

        void getCommunityTopics();

        /**
         * Posts the question; the body is the question text, the topic one of the topics' names
         * and the link may be empty.
         */
        void postNewCommunityPost(String body, String topic, String link);

        /**
         * After this no view callback runs, and both requests are disposed.
         */
        void onDestroy();
    }
}
