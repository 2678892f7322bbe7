/*
 * Serves channel data from the local database: channels, their editions, the playlists of an
 * edition, and the videos of a playlist with their directors or collaborators. Each read runs a
 * DAO query for one page, falls back to an empty result when the query yields nothing, and fills a
 * paginated response whose item count and page count come from a separate count query. Each save
 * maps domain objects to entities and writes them inside a fire-and-forget Completable on the
 * injected executor. A save of page 0 first deletes the parent's stored children, so later pages
 * append to a list that the first page rebuilt. When a video is already stored, its local
 * download, like and queue state is copied onto the fresh data before it is written.
 */
package com.solvatro.data.source.channel.local;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.entity.ChannelEditionEntity;
import com.solvatro.data.database.entity.ChannelEditionPlaylistEntity;
import com.solvatro.data.database.entity.ChannelEditionPlaylistVideoEntity;
import com.solvatro.data.database.entity.ChannelEntity;
import com.solvatro.data.database.entity.CollaboratorEntity;
import com.solvatro.data.database.entity.CollaboratorRoleEntity;
import com.solvatro.data.database.entity.CollaboratorRoleMappingEntity;
import com.solvatro.data.database.entity.DirectorVideosEntity;
import com.solvatro.data.database.entity.VideoV3Entity;
import com.solvatro.data.database.entity.VideosEntity;
import com.solvatro.data.database.entity.mapper.ChannelEditionEntityDataMapper;
import com.solvatro.data.database.entity.mapper.ChannelEditionPlaylistEntityDataMapper;
import com.solvatro.data.database.entity.mapper.ChannelEntityDataMapper;
import com.solvatro.data.database.entity.mapper.CollaboratorEntityDataMapper;
import com.solvatro.data.database.entity.mapper.CollaboratorRoleEntityDataMapper;
import com.solvatro.data.database.entity.mapper.DirectorEntityDataMapper;
import com.solvatro.data.database.entity.mapper.VideoV3EntityDataMapper;
import com.solvatro.data.database.entity.mapper.VideosEntityDataMapper;
import com.solvatro.data.source.channel.ChannelDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.model.Channel;
import com.solvatro.domain.model.ChannelEdition;
import com.solvatro.domain.model.ChannelEditionPlaylist;
import com.solvatro.domain.model.Collaborator;
import com.solvatro.domain.model.CollaboratorRole;
import com.solvatro.domain.model.Director;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.VideoV3;
import com.solvatro.domain.model.http.response.PaginatedChannelEditionPlaylists;
import com.solvatro.domain.model.http.response.PaginatedChannelEditions;
import com.solvatro.domain.model.http.response.PaginatedChannels;
import com.solvatro.domain.model.http.response.PaginatedFilms;
import com.solvatro.domain.model.http.response.PaginatedV3Videos;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Callers get no signal of completion or failure from any save method, because each save calls
 * subscribe() with no callbacks; a read that runs right after a save may see the rows from before
 * the write.
 */
public class DiskChannelDataSource implements ChannelDataSource {

    /**
     * Gives access to every DAO used here; it is shared by all reads and writes.
     */
    private AppDatabase mAppDatabase;
    /**
     * Backs Schedulers.from for every Completable save and for the subscribeOn and observeOn of
     * most reads.
     */
    private ThreadExecutor mThreadExecutor;
    /**
     * Built once in the constructor and reused, unlike the edition, playlist and collaborator
     * mappers, which are created anew on each call.
     */
    private ChannelEntityDataMapper mChannelEntityDataMapper;
    private VideosEntityDataMapper mVideosEntityDataMapper;
    private DirectorEntityDataMapper mDirectorEntityDataMapper;

    /**
     * Cannot be called from outside the class, so instances come only from the public constructor,
     * which sets all five fields.
     */
    private DiskChannelDataSource() {
    }

    /**
     * Neither argument is checked for null; the first database or scheduler call would fail
     * instead.
     */
    public DiskChannelDataSource(AppDatabase appDatabase,
                                 ThreadExecutor threadExecutor) {
        mAppDatabase = appDatabase;
        mThreadExecutor = threadExecutor;
        mVideosEntityDataMapper = new VideosEntityDataMapper();
        mChannelEntityDataMapper = new ChannelEntityDataMapper();
        mDirectorEntityDataMapper = new DirectorEntityDataMapper();
    }

    @Override
    public Observable<PaginatedChannels> getPaginatedChannels(final int page,
                                                              final int per_page) {
        // The offset is page * per_page, so pages start at 0: page 2 with per_page 10 skips 20
        // rows and returns rows 21 to 30.
        return mAppDatabase.channelDao().getPaginatedChannels(per_page, page * per_page)
                .defaultIfEmpty(new ChannelEntity[]{})
                .toObservable()
                .map(channelEntities -> {
                    PaginatedChannels paginatedChannels = new PaginatedChannels();
                    paginatedChannels.setPage(page);
                    paginatedChannels.setPer_page(per_page);
                    // The count comes from a separate blocking query that runs inside map on the
                    // executor thread, so the total covers all stored channels and not just this
                    // page.
                    int total_number_of_channels = getTotalNumberOfChannelsExistLocally();
                    paginatedChannels.setItem_count(total_number_of_channels);
                    // Rounds up, so 25 channels at 10 per page give 3, as the other paginated
                    // reads below do. per_page must not be 0.
                    paginatedChannels.setPage_count(total_number_of_channels / per_page + (total_number_of_channels % per_page > 0 ? 1 : 0));
                    // A page past the end still produces a response, with an empty items array but
                    // the real totals.
                    List<Channel> channels = mChannelEntityDataMapper.transForm(Arrays.asList(channelEntities));
                    paginatedChannels.setItems(channels.toArray(new Channel[channels.size()]));
                    return paginatedChannels;
                })
                .subscribeOn(Schedulers.from(mThreadExecutor))
                .observeOn(Schedulers.from(mThreadExecutor));
    }

    @Override
    public void savePaginatedChannels(PaginatedChannels paginatedChannels) {
        final Channel[] channels = paginatedChannels.getItems();
        // An empty or null page returns before anything is scheduled, so it never clears the
        // stored channels, not even on page 0.
        if (channels == null || channels.length <= 0) {
            return;
        }

        Completable.fromAction(() -> {
            //delete all channels stored locally first
            if (paginatedChannels.getPage() == 0) {
                // The delete and the insert run in the same action, in this order, so the
                // refreshed first page replaces the old list instead of being wiped by it.
                mAppDatabase.channelDao().deleteChannels();
            }
            List<ChannelEntity> list = mChannelEntityDataMapper.transform(Arrays.asList(channels));
            mAppDatabase.channelDao().insertChannels(list.toArray(new ChannelEntity[list.size()]));
        }).subscribeOn(Schedulers.from(mThreadExecutor)).subscribe();
    }

    /**
     * Returns the number of channel rows stored, which the paginated read uses for item_count and
     * page_count.
     */
    private int getTotalNumberOfChannelsExistLocally() {
        return mAppDatabase.channelDao().getTheNumberOfChannels();
    }

    @Override
    public void saveChannelDetails(Channel channel) {
        // Writes a single channel without checking whether it is already stored; the insert's
        // conflict handling belongs to the DAO.
        Completable.fromAction(() -> mAppDatabase.channelDao().insertChannels(mChannelEntityDataMapper.transform(channel)))
                .subscribeOn(Schedulers.from(mThreadExecutor))
                .subscribe();
    }

    @Override
    public void saveChannelPaginatedVideos(String slug, PaginatedFilms apiPaginatedFilms) {
        Completable.fromAction(() -> {
            // A blank ChannelEntity stands in when the slug is not stored; the id > 0 test then
            // skips the whole save, so only videos of stored channels are written.
            ChannelEntity channelEntity = mAppDatabase.channelDao().getChannelDetailsBySlug(slug).blockingGet(new ChannelEntity());
            if (channelEntity.getId() > 0) {
                if (apiPaginatedFilms.getVideos() != null && apiPaginatedFilms.getVideos().length > 0) {
                    apiPaginatedFilms.getCurrent_page();
                    Video[] videos = apiPaginatedFilms.getVideos();
                    // Videos are written one at a time inside one action, so a failure on one
                    // video stops the rest, and earlier videos stay saved.
                    for (Video video : videos) {
                        // A count of 0 is used when the query yields nothing, which sends the
                        // video down the plain insert branch.
                        if (mAppDatabase.videosDao().checkWhetherVideoDetailsExistLocally(video.getUid()).blockingGet(0) > 0) {
                            // The mapped incoming video serves as the default if the stored row
                            // cannot be read, so the download fields copied below then equal the
                            // incoming values.
                            VideosEntity videosEntityTemp = mAppDatabase.videosDao().getVideoDetails(video.getUid()).toObservable().blockingSingle(mVideosEntityDataMapper.transform(video));
                            // The download state exists only locally, so it is copied from the
                            // stored row onto the fresh data before the row is written back.
                            video.setDownloaded(videosEntityTemp.getDownloaded());
                            video.setDownload_mode(videosEntityTemp.getDownload_mode());
                            video.setDownload_video_quality(videosEntityTemp.getDownload_video_quality());
                            //check whether the video is queued, if yes, then set it to be true
                            if (mAppDatabase.queuedFilmsDao().checkWhetherVideoIsQueued(videosEntityTemp.getUid()).blockingGet(0) > 0) {
                                video.setQueued(true);
                            }
                            // The entity is mapped only after the local fields and the queued flag
                            // are set on the video, so the written row keeps them.
                            VideosEntity videosEntity = mVideosEntityDataMapper.transform(video);
                            mAppDatabase.videosDao().insertVideos(videosEntity);
                            //delete all the directors belongs to the film
                            mAppDatabase.directorVideosDao().deleteAllDirectorsBelongsToTheFilm(video.getUid());
                        } else {
                            mAppDatabase.videosDao().insertVideos(mVideosEntityDataMapper.transform(video));
                        }
                        // A video without directors keeps no director links: the existing-video
                        // branch already deleted them and nothing is added here.
                        if (video.getDirectors() != null && video.getDirectors().length > 0) {
                            mAppDatabase.directorsDao().insertDirectorsDetails(
                                    mDirectorEntityDataMapper.transform(video.getDirectors()));
                            for (Director director : video.getDirectors()) {
                                // Each link pairs the video uid with the director's name, so links
                                // are keyed by name and not by a director id.
                                mAppDatabase.directorVideosDao().insertDirectorsNameAlongWithVideoUID(
                                        new DirectorVideosEntity(video.getUid(), director.getName()));
                            }
                        }

                        mAppDatabase.directorsDao().insertDirectorsDetails(
                                mDirectorEntityDataMapper.transform(video.getDirectors()));
                    }
                }
            }
        }).subscribeOn(Schedulers.from(mThreadExecutor))
                .subscribe();
    }

    @Override
    public Observable<PaginatedFilms> getChannelPaginatedFilms(String channel_slug, int page, int per_page, boolean includeLocalData) {
        // A blank ChannelEntity stands in when the slug is unknown, so the stream still emits
        // once.
        return mAppDatabase.channelDao().getChannelDetailsBySlug(channel_slug)
                .defaultIfEmpty(new ChannelEntity())
                .toObservable()
                .map(channelEntity -> {
                    // For a stored channel only page and per_page are set, and the items are not
                    // read from the database here; for an unknown channel every field keeps its
                    // default.
                    if (channelEntity.getId() > 0) {
                        PaginatedFilms paginatedFilms = new PaginatedFilms();
                        paginatedFilms.setCurrent_page(page);
                        paginatedFilms.setPer_page(per_page);
                        return paginatedFilms;
                    } else {
                        return new PaginatedFilms();
                    }
                })
                .subscribeOn(Schedulers.from(mThreadExecutor))
                .observeOn(Schedulers.from(mThreadExecutor));
    }

    @Override
    public Observable<PaginatedChannelEditions> getPaginatedChannelEditions(String channel_slug, int page, int per_page) {
        // Only the requested page is read; the offset is page * per_page, so pages start at 0.
        return mAppDatabase.channelEditionDao().getChannelEditions(channel_slug, per_page, page * per_page)
                .defaultIfEmpty(new ChannelEditionEntity[]{})
                .toObservable()
                .map(channelEditionEntities -> {
                    PaginatedChannelEditions paginatedChannelEditions = new PaginatedChannelEditions();
                    paginatedChannelEditions.setPage(page);
                    paginatedChannelEditions.setPer_page(per_page);
                    // The total is counted for the whole channel, not just this page; per_page
                    // must be above 0 or the modulo below throws.
                    int total_number_of_editions = mAppDatabase.channelEditionDao().countTotalEditionsBelongsToTheChannel(channel_slug).blockingGet();
                    // Rounds up: 20 editions at 10 per page give 2 pages, and 21 give 3.
                    if (total_number_of_editions % per_page > 0) {
                        paginatedChannelEditions.setPage_count(total_number_of_editions / per_page + 1);
                    } else {
                        paginatedChannelEditions.setPage_count(total_number_of_editions / per_page);
                    }
                    paginatedChannelEditions.setItem_count(total_number_of_editions);
                    // An empty first page leaves items unset; a later page past the stored
                    // editions gets an empty array, so loading more adds none.
                    if (channelEditionEntities.length > 0 || page > 0) {
                        // The mapper is created on every emission; an empty array on a later page
                        // maps to an empty list.
                        List<ChannelEdition> channelEditions = new ChannelEditionEntityDataMapper().transForm(Arrays.asList(channelEditionEntities));
                        paginatedChannelEditions.setItems(channelEditions.toArray(new ChannelEdition[channelEditions.size()]));
                    }
                    return paginatedChannelEditions;
                })
                .subscribeOn(Schedulers.from(mThreadExecutor))
                .observeOn(Schedulers.from(mThreadExecutor));
    }

    @Override
    public void savePaginatedChannelEditions(String channel_slug, PaginatedChannelEditions paginatedChannelEditions) {
        // The existence check blocks the caller's thread before anything is scheduled; if no
        // channel has this slug, nothing is written or deleted.
        if (mAppDatabase.channelDao().checkChannelExistUsingSlug(channel_slug).blockingGet() <= 0) {
            return;
        }

        Completable.fromAction(() -> {
            // Only the first page clears the channel's editions, so later pages append to it.
            if (paginatedChannelEditions.getPage() == 0) {
                mAppDatabase.channelEditionDao().deleteAllEditionsBelongsToTheChannel(channel_slug);
            }
            // getItems must not be null here, since Arrays.asList cannot wrap a null array.
            List<ChannelEditionEntity> channelEditionEntityList = new ChannelEditionEntityDataMapper().transform(Arrays.asList(paginatedChannelEditions.getItems()));
            for (ChannelEditionEntity channelEditionEntity : channelEditionEntityList) {
                // The response's editions are stamped with the slug they were requested by, which
                // is the key the paginated read and the count query filter on.
                channelEditionEntity.setChannel_slug(channel_slug);
            }
            mAppDatabase.channelEditionDao().insertChannelEditions(channelEditionEntityList.toArray(new ChannelEditionEntity[channelEditionEntityList.size()]));
        }).subscribeOn(Schedulers.from(mThreadExecutor)).subscribe();
    }

    @Override
    public Observable<PaginatedChannelEditionPlaylists> getPaginatedChannelEditionPlaylists(String channel_edition_playlists_uri, int page, int per_page) {
        // Only the text after the last '/' is used as the key: "a/b/c" gives "c", and a string
        // with no '/' is used whole because lastIndexOf returns -1.
        String channel_edition_playlist_slug = channel_edition_playlists_uri.substring(channel_edition_playlists_uri.lastIndexOf('/') + 1);
        // The offset is page * per_page, so pages start at 0, as in the other paginated reads.
        return mAppDatabase.channelEditionPlaylistDao().getChannelEditionPlaylists(channel_edition_playlist_slug, per_page, page * per_page)
                .defaultIfEmpty(new ChannelEditionPlaylistEntity[]{})
                .toObservable()
                .map(channelEditionPlaylistEntities -> {
                    PaginatedChannelEditionPlaylists paginatedChannelEditionPlaylists = new PaginatedChannelEditionPlaylists();
                    paginatedChannelEditionPlaylists.setPage(page);
                    // Counts every playlist stored for the edition slug; per_page must be above 0
                    // or the modulo throws.
                    int total_number_of_playlists = mAppDatabase.channelEditionPlaylistDao().countTotalPlaylistsBelongsToTheChannelEdition(channel_edition_playlist_slug).blockingGet();
                    // Rounds up: 7 playlists at 5 per page give 2 pages, and 10 give exactly 2.
                    if (total_number_of_playlists % per_page > 0) {
                        paginatedChannelEditionPlaylists.setPage_count(total_number_of_playlists / per_page + 1);
                    } else {
                        paginatedChannelEditionPlaylists.setPage_count(total_number_of_playlists / per_page);
                    }
                    paginatedChannelEditionPlaylists.setItem_count(total_number_of_playlists);
                    List<ChannelEditionPlaylist> channelEditionPlaylists = new ChannelEditionPlaylistEntityDataMapper().transForm(Arrays.asList(channelEditionPlaylistEntities));
                    paginatedChannelEditionPlaylists.setItems(channelEditionPlaylists.toArray(new ChannelEditionPlaylist[channelEditionPlaylists.size()]));
                    return paginatedChannelEditionPlaylists;
                })
                .subscribeOn(Schedulers.from(mThreadExecutor))
                .observeOn(Schedulers.from(mThreadExecutor));
    }

    @Override
    public void savePaginatedChannelEditionPlaylists(String channel_playlists_uri, PaginatedChannelEditionPlaylists paginatedChannelEditionPlaylists) {
        // The check matches the full uri, while the delete and the stamping below use only its
        // last segment.
        if (mAppDatabase.channelEditionDao().checkChannelEditionExistUsingUri(channel_playlists_uri).blockingGet() <= 0) {
            return;
        }
        // Taken after the last '/', so it matches the slug that
        // getPaginatedChannelEditionPlaylists derives from the same uri.
        String channel_edition_uri = channel_playlists_uri.substring(channel_playlists_uri.lastIndexOf('/') + 1);

        Completable.fromAction(() -> {
            // Only the first page clears the edition's playlists, so later pages append to it.
            if (paginatedChannelEditionPlaylists.getPage() == 0) {
                mAppDatabase.channelEditionPlaylistDao().deleteAllPlaylistsBelongsToTheChannelEdition(channel_edition_uri);
            }
            List<ChannelEditionPlaylistEntity> channelEditionPlaylistEntities = new ChannelEditionPlaylistEntityDataMapper().transform(Arrays.asList(paginatedChannelEditionPlaylists.getItems()));
            for (ChannelEditionPlaylistEntity channelEditionPlaylistEntity : channelEditionPlaylistEntities) {
                // Each playlist is stamped with the edition slug so that the paginated read and
                // the count query find it.
                channelEditionPlaylistEntity.setChannel_edition_slug(channel_edition_uri);
            }
            mAppDatabase.channelEditionPlaylistDao().insertChannelEditionPlaylists(channelEditionPlaylistEntities.toArray(new ChannelEditionPlaylistEntity[channelEditionPlaylistEntities.size()]));

        }).subscribeOn(Schedulers.from(mThreadExecutor)).subscribe();
    }

    @Override
    public Observable<PaginatedV3Videos> getPaginatedChannelEditionPlaylistVideos(String channel_edition_playlist_url, int page, int per_page) {
        // The last path segment is the key for the join rows, matching the slug written by
        // saveChannelEditionPlaylistPaginatedVideos.
        String channel_edition_playlist_slug = channel_edition_playlist_url.substring(channel_edition_playlist_url.lastIndexOf('/') + 1);
        // Unlike the other reads, no scheduler is set here, so the query and the blocking
        // collaborator lookups run wherever the subscriber subscribes.
        return mAppDatabase.channelEditionPlaylistVideoDao().getChannelEditionPlaylistPaginatedVideos(channel_edition_playlist_slug, per_page, page * per_page)
                .defaultIfEmpty(new VideoV3Entity[]{})
                .toObservable()
                .map(videoV3Entities -> {
                    PaginatedV3Videos paginatedV3Videos = new PaginatedV3Videos();
                    paginatedV3Videos.setPage(page);
                    paginatedV3Videos.setPer_page(per_page);
                    int totalNumberOfVideos = mAppDatabase.channelEditionPlaylistVideoDao().countTotalVideosBelongsToTheChannelEditionPlaylist(channel_edition_playlist_slug).blockingGet();
                    // Rounds up, so 11 videos at 10 per page give 2 pages; per_page must be above
                    // 0.
                    if (totalNumberOfVideos % per_page > 0) {
                        paginatedV3Videos.setPage_count(totalNumberOfVideos / per_page + 1);
                    } else {
                        paginatedV3Videos.setPage_count(totalNumberOfVideos / per_page);
                    }
                    paginatedV3Videos.setItem_count(totalNumberOfVideos);
                    List<VideoV3> videoV3List = new VideoV3EntityDataMapper().transForm(Arrays.asList(videoV3Entities));
                    CollaboratorRoleEntityDataMapper collaboratorRoleEntityDataMapper = new CollaboratorRoleEntityDataMapper();
                    CollaboratorEntityDataMapper collaboratorEntityDataMapper = new CollaboratorEntityDataMapper();

                    // For each video on the page, its roles are loaded, and then each role's
                    // collaborators, so the work grows with the number of videos times the number
                    // of roles.
                    for (VideoV3 videoV3 : videoV3List) {
                        CollaboratorRoleEntity[] collaboratorRoleEntities = mAppDatabase.collaboratorRoleDao().getAllCollaboratorRolesBelongsToTheVideo(videoV3.getId()).blockingGet();
                        CollaboratorRole[] collaboratorRoles = new CollaboratorRole[collaboratorRoleEntities.length];
                        for (int i = 0; i < collaboratorRoleEntities.length; i++) {
                            CollaboratorRole collaboratorRole = collaboratorRoleEntityDataMapper.transform(collaboratorRoleEntities[i]);
                            // Collaborators are looked up through the mapping rows by the role's
                            // base_id, not by its role name.
                            CollaboratorEntity[] collaboratorEntities = mAppDatabase.collaboratorRoleMappingDao().getAllTheCollaboratorsBasedCollaboratorRoleBaseId(collaboratorRoleEntities[i].getBase_id()).blockingGet();
                            List<Collaborator> collaborators = collaboratorEntityDataMapper.transForm(Arrays.asList(collaboratorEntities));
                            // A role the mapper turns into null gets no collaborators and stays
                            // null in the array, at the same index as its entity.
                            if (collaboratorRole != null) {
                                collaboratorRole.setItems(collaborators.toArray(new Collaborator[collaborators.size()]));
                            }
                            collaboratorRoles[i] = collaboratorRole;
                        }
                        videoV3.setCollaborator_roles(collaboratorRoles);
                    }
                    paginatedV3Videos.setItems(videoV3List.toArray(new VideoV3[videoV3List.size()]));
                    return paginatedV3Videos;
                });
    }

    @Override
    public void saveChannelEditionPlaylistPaginatedVideos(String channel_edition_playlist_url, PaginatedV3Videos paginatedV3Videos) {
        // The existence check blocks the caller's thread and matches the full url; if no such
        // playlist is stored, nothing is written.
        if (mAppDatabase.channelEditionPlaylistDao().checkChannelEditionPlaylistExistUsingUri(channel_edition_playlist_url).blockingGet() <= 0) {
            return;
        }
        String channel_edition_playlist_slug = channel_edition_playlist_url.substring(channel_edition_playlist_url.lastIndexOf('/') + 1);

        Completable.fromAction(() -> {
            // The delete is awaited with blockingGet, so the old join rows are gone before this
            // page's rows are inserted at the end.
            if (paginatedV3Videos.getPage() == 0) {
                mAppDatabase.channelEditionPlaylistVideoDao().deleteAllVideoIdsBelongsChannelEditionPlaylist(channel_edition_playlist_slug).blockingGet();
            }
            // One join row per video, in response order, and all of them are inserted only after
            // every video has been processed.
            ChannelEditionPlaylistVideoEntity[] channelEditionPlaylistVideoEntities = new ChannelEditionPlaylistVideoEntity[paginatedV3Videos.getItems().length];
            VideoV3EntityDataMapper videoV3EntityDataMapper = new VideoV3EntityDataMapper();
            CollaboratorRoleEntityDataMapper collaboratorRoleEntityDataMapper = new CollaboratorRoleEntityDataMapper();
            for (int i = 0; i < paginatedV3Videos.getItems().length; i++) {
                VideoV3 videoV3 = paginatedV3Videos.getItems()[i];
                channelEditionPlaylistVideoEntities[i] = new ChannelEditionPlaylistVideoEntity(channel_edition_playlist_slug, videoV3.getId());
                // A count of 0 is used when the query yields nothing, which sends the video down
                // the plain insert branch.
                if (mAppDatabase.videoV3Dao().checkVideoAlreadyExist(videoV3.getId()).blockingGet(0) > 0) {
                    VideoV3Entity videoV3Entity = videoV3EntityDataMapper.transForm(videoV3);
                    // If the mapper returns null, this existing video is not rewritten, but its
                    // join row and collaborator data are still handled below.
                    if (videoV3Entity != null) {
                        VideoV3Entity videoV3EntityTemp = mAppDatabase.videoV3Dao().getVideoDetailsById(videoV3.getId()).blockingGet();
                        // Like, queue and download state are local to the device, so they are
                        // carried over from the stored row onto the freshly mapped one before it
                        // is written.
                        videoV3Entity.setHas_liked(videoV3EntityTemp.has_liked());
                        videoV3Entity.setHas_queued(videoV3EntityTemp.has_queued());
                        videoV3Entity.setDownload_mode(videoV3EntityTemp.getDownload_mode());
                        videoV3Entity.setDownload_video_quality(videoV3EntityTemp.getDownload_video_quality());
                        videoV3Entity.setDownloaded_percentage(videoV3EntityTemp.getDownloaded_percentage());
                        mAppDatabase.videoV3Dao().insertVideos(videoV3Entity);
                    }
                } else {
                    mAppDatabase.videoV3Dao().insertVideos(videoV3EntityDataMapper.transForm(videoV3));
                }
                CollaboratorRoleEntity[] collaboratorRoleEntities = mAppDatabase.collaboratorRoleDao().getAllCollaboratorRolesBelongsToTheVideo(videoV3.getId()).blockingGet();
                // Each old role's mappings are deleted before the roles themselves, because the
                // mappings are found through the role base_id, which would be lost once the role
                // rows are gone.
                for (CollaboratorRoleEntity collaboratorRoleEntity : collaboratorRoleEntities) {
                    mAppDatabase.collaboratorRoleMappingDao().deleteAllCollaboratorRoleMappingsBelongsToTheCollaboratorRole(collaboratorRoleEntity.getBase_id()).blockingGet();
                }

                mAppDatabase.collaboratorRoleDao().deleteAllCollaboratorRoleBelongsToTheVideo(videoV3.getId()).blockingGet();
                // The new roles are mapped with the video id, which is how
                // getAllCollaboratorRolesBelongsToTheVideo finds them again.
                List<CollaboratorRoleEntity> collaboratorRoleEntitiesTemp = collaboratorRoleEntityDataMapper.transform(Arrays.asList(videoV3.getCollaborator_roles()), videoV3.getId());
                CollaboratorRoleEntity[] collaboratorRoleEntitiesArray = collaboratorRoleEntitiesTemp.toArray(new CollaboratorRoleEntity[collaboratorRoleEntitiesTemp.size()]);
                mAppDatabase.collaboratorRoleDao().insertCollaboratorRoles(collaboratorRoleEntitiesArray).blockingGet();
                // Maps a role name to that role's collaborators; if two roles of one video share a
                // name, the later one wins for both stored rows.
                HashMap<String, Collaborator[]> hashMap = new HashMap<>();
                for (CollaboratorRole collaboratorRole : videoV3.getCollaborator_roles()) {
                    hashMap.put(collaboratorRole.getRole(), collaboratorRole.getItems());
                    // The collaborators themselves are written per role, so a person in several
                    // roles is inserted once for each of them.
                    List<CollaboratorEntity> collaboratorEntitiesTemp = new CollaboratorEntityDataMapper().transform(Arrays.asList(collaboratorRole.getItems()));
                    CollaboratorEntity[] collaboratorEntitiesArray = collaboratorEntitiesTemp.toArray(new CollaboratorEntity[collaboratorEntitiesTemp.size()]);
                    mAppDatabase.collaboratorDao().insertCollaborators(collaboratorEntitiesArray).blockingGet();
                }

                // The roles are read back from the database so that the mapping rows use the
                // base_id values as stored, rather than those on the in-memory entities.
                CollaboratorRoleEntity[] collaboratorRoleEntities1 = mAppDatabase.collaboratorRoleDao().getAllCollaboratorRolesBelongsToTheVideo(videoV3.getId()).blockingGet();
                // A video with no stored roles gets no mapping rows, so no mapping insert is made
                // for it.
                if (collaboratorRoleEntities1.length > 0) {
                    List<CollaboratorRoleMappingEntity> collaboratorRoleMappingEntities = new ArrayList<>();
                    for (CollaboratorRoleEntity collaboratorRoleEntity : collaboratorRoleEntities1) {
                        // Links each stored role to the collaborators the response gave under the
                        // same role name; a role with no entry in the map gets no mapping rows.
                        Collaborator[] collaborators = hashMap.get(collaboratorRoleEntity.getRole());
                        if (collaborators != null) {
                            for (Collaborator collaborator : collaborators) {
                                collaboratorRoleMappingEntities.add(new CollaboratorRoleMappingEntity(collaboratorRoleEntity.getBase_id(), collaborator.getCollaborator_id()));
                            }
                        }
                    }
                    mAppDatabase.collaboratorRoleMappingDao().insertCollaboratorRoleMapping(collaboratorRoleMappingEntities.toArray(new CollaboratorRoleMappingEntity[collaboratorRoleMappingEntities.size()]));
                }
            }
            // Any error before this point goes to the handler below, so a failure on one video
            // leaves earlier videos saved but inserts no join rows for the page.
            mAppDatabase.channelEditionPlaylistVideoDao().insertChannelEditionPlaylistVideos(channelEditionPlaylistVideoEntities);
        }).onErrorResumeNext(throwable -> new Completable() {
            // swallows the error without ever completing
            @Override
            protected void subscribeActual(CompletableObserver s) {
            }
        }).subscribeOn(Schedulers.from(mThreadExecutor)).subscribe();
    }

    @Override
    public Observable<Channel> getChannelDetailsBySlug(String channel_slug) {
        // A blank ChannelEntity stands in when the slug is unknown, so the stream emits a Channel
        // mapped from it rather than completing empty; callers must tell the two apart by its
        // contents.
        return mAppDatabase.channelDao()
                .getChannelDetailsBySlug(channel_slug)
                .defaultIfEmpty(new ChannelEntity())
                .toObservable()
                .map(channelEntity -> new ChannelEntityDataMapper().transform(channelEntity))
                .subscribeOn(Schedulers.from(mThreadExecutor))
                .observeOn(Schedulers.from(mThreadExecutor));
    }

    @Override
    public Observable<ChannelEdition> getChannelEditionDetailsByUri(String channel_edition_uri) {
        // As with channels, an unknown uri still emits, here an edition mapped from a blank
        // entity.
        return mAppDatabase.channelEditionDao().getChannelEditionDetailsByUri(channel_edition_uri)
                .defaultIfEmpty(new ChannelEditionEntity())
                .toObservable()
                .map(channelEditionEntity -> new ChannelEditionEntityDataMapper().transform(channelEditionEntity))
                .subscribeOn(Schedulers.from(mThreadExecutor))
                .observeOn(Schedulers.from(mThreadExecutor));
    }

    @Override
    public Observable<ChannelEditionPlaylist> getChannelEditionPlaylistByUri(String channel_edition_playlist_uri) {
        // The full uri is passed to the DAO here, unlike the paginated reads, which use only its
        // last segment.
        return mAppDatabase.channelEditionPlaylistDao().getChannelEditionPlaylistByUri(channel_edition_playlist_uri)
                .defaultIfEmpty(new ChannelEditionPlaylistEntity())
                .toObservable()
                .map(channelEditionPlaylistEntity -> new ChannelEditionPlaylistEntityDataMapper().transForm(channelEditionPlaylistEntity))
                .subscribeOn(Schedulers.from(mThreadExecutor))
                .observeOn(Schedulers.from(mThreadExecutor));
    }
}
