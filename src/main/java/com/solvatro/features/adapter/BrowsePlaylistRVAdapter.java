/*
 * Feeds a RecyclerView with playlist cards and with progress rows, each of which is a null entry
 * in the list. The paging methods post their list edits to a Handler, so each change and its
 * notify call run together on that Handler's thread and in call order. swapItems replaces the
 * whole list: it computes a DiffUtil result on the computation scheduler, and SwapItemsObserver
 * applies it on the main thread. Subscriptions collect in a CompositeDisposable that
 * setDisposeCompositeDisposable disposes, after which pending diffs are not applied. A tap on a
 * card passes its playlist to PlaylistRVAdapterCallback.
 */
package com.solvatro.features.adapter;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.R;
import com.solvatro.databinding.BrowsePlaylistAdapterBinding;
import com.solvatro.domain.model.Playlist;
import com.solvatro.presentation.adapter.diff_util.PlaylistDiffCallback;
import com.solvatro.utils.ImageLoadingHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public final class BrowsePlaylistRVAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private static final int VIEW_PROG = 0;
    private static final int VIEW_ITEM = 1;
    private List<Playlist> playlists = new ArrayList<>();
    private ImageLoadingHelper mImageLoadingHelper;
    private PlaylistRVAdapterCallback mRVAdapterCallback;
    /**
     * Created with no looper argument, so it posts to the looper of the thread that constructs the
     * adapter.
     */
    private Handler handler = new Handler();
    private CompositeDisposable mDisposables;

    public BrowsePlaylistRVAdapter(List<Playlist> playlistList, ImageLoadingHelper imageLoadingHelper, PlaylistRVAdapterCallback adapterCallback) {
        playlists.addAll(playlistList);
        mRVAdapterCallback = adapterCallback;
        mImageLoadingHelper = imageLoadingHelper;
        mDisposables = new CompositeDisposable();
    }

    public void swapItems(List<Playlist> newPlaylists) {
         // The diff runs on the computation thread against a snapshot of the current list; the list is swapped
         // and updates dispatched on the main thread in onNext, so the list never changes off the
         // main thread.
         final List<Playlist> oldPlaylists = new ArrayList<>(playlists);
         Observable<DiffUtil.DiffResult> observable = Observable.just(oldPlaylists)
                .flatMap(oldList -> Observable.just(DiffUtil.calculateDiff(new PlaylistDiffCallback(newPlaylists, oldList),true)))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
        mDisposables.add(observable.subscribeWith(new SwapItemsObserver(this, oldPlaylists, newPlaylists)));
    }

    public final class SwapItemsObserver extends DisposableObserver<DiffUtil.DiffResult>{

        private BrowsePlaylistRVAdapter adapter;
        private List<Playlist> newPlaylists;
        private List<Playlist> oldPlaylists;

        private SwapItemsObserver(BrowsePlaylistRVAdapter adapter, List<Playlist> oldPlaylists, List<Playlist> newPlaylist){
            this.adapter = adapter;
            this.oldPlaylists = oldPlaylists;
            this.newPlaylists = newPlaylist;
        }


        @Override
        public void onNext(DiffUtil.DiffResult diffResult) {
            // The list may have been edited after the snapshot, for example by a posted load-more
            // insert. In that case the diff no longer matches the list, so a full refresh is used
            // instead of dispatching stale moves.
            boolean changedSinceDiff = !oldPlaylists.equals(adapter.playlists);
            // Replaces contents in place rather than reassigning the field, so every reference to
            // the list sees the new items.
            adapter.playlists.clear();
            adapter.playlists.addAll(newPlaylists);
            if (changedSinceDiff) {
                adapter.notifyDataSetChanged();
            } else {
                diffResult.dispatchUpdatesTo(adapter);
            }
        }

        @Override
        public void onError(Throwable e) {}

        @Override
        public void onComplete() {}

    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks a progress row; every other entry is a playlist card.
        return playlists.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_ITEM) {
            BrowsePlaylistAdapterBinding mRVAdapterBinding = DataBindingUtil.inflate(mInflater, R.layout.adapter_browse_playlist, parent, false);
            vh = new BrowsePlaylistViewHolder(mRVAdapterBinding);
        } else {
            // Progress rows use a plain inflated view with no data binding, since they show no
            // playlist data.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item, parent, false);
            vh = new ProgressViewHolder(view);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BrowsePlaylistViewHolder){
            BrowsePlaylistViewHolder viewHolder = (BrowsePlaylistViewHolder) holder;
            viewHolder.bind(holder);
        }else{
            ProgressViewHolder progressViewHolder = (ProgressViewHolder) holder;
            // Set on every bind so that a progress row always spins without a set progress value.
            progressViewHolder.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        return playlists.size();
    }

    public void addNullObjectToEnableLoadMoreProgress(){
        handler.post(() ->{
            // The null is appended last, which is where removeNullObjectToDisableLoadMoreProgress
            // looks for it.
            playlists.add(null);
            notifyItemInserted(playlists.size() - 1);
        });
    }

    public void removeNullObjectToDisableLoadMoreProgress(){
        handler.post(() -> {
            // Removes only a trailing null, so calling this twice or on an empty list changes
            // nothing.
            if (!playlists.isEmpty() && playlists.get(playlists.size() - 1) == null){
                playlists.remove(playlists.size() - 1);
                // After removal the size equals the removed index, so a list of 11 with a null at
                // index 10 shrinks to 10 and reports removal at index 10.
                notifyItemRemoved(playlists.size());
            }
        });
    }

    public void addMoreItemsAtTheBottomOfTheList(List<Playlist> newPlaylistsList){
            handler.post(() -> {
                // Notifies once per appended item, with each index being the list's last position
                // at that moment.
                for (Playlist playlist : newPlaylistsList) {
                    playlists.add(playlist);
                    notifyItemInserted(playlists.size() - 1);
                }
            });
    }

    public final class ProgressViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar progressBar;
        private ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progressBar);
        }
    }

    public final class BrowsePlaylistViewHolder extends RecyclerView.ViewHolder {

        private final BrowsePlaylistAdapterBinding binding;
        private ImageView playlistCoverImg;

        private BrowsePlaylistViewHolder(BrowsePlaylistAdapterBinding mRVAdapterBinding){
            super(mRVAdapterBinding.getRoot());
            binding = mRVAdapterBinding;
            playlistCoverImg = mRVAdapterBinding.playlistCoverImg;

            DisplayMetrics displayMetrics = new DisplayMetrics();
            Activity activity = (Activity) mRVAdapterBinding.getRoot().getContext();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int width = displayMetrics.widthPixels;
            // Same sizing as the header in the browse-all adapter: 0.5625 of the screen width less
            // 16 pixels, so 1080 pixels wide gives 598.
            int height = (int)((width - 16) * 0.5625);
            playlistCoverImg.getLayoutParams().height = height;
        }

        private void bind(RecyclerView.ViewHolder holder){
            // Reads the playlist by adapter position, so the click listener below captures the
            // playlist bound at this moment.
            final Playlist playlist = playlists.get(holder.getAdapterPosition());
            binding.setVariable(15, playlist);
            binding.executePendingBindings();

            if(!TextUtils.isEmpty(playlist.getCover_image_url())) {
                mImageLoadingHelper.load(playlist.getCover_image_url(), playlistCoverImg);
            }
            binding.getRoot().setOnClickListener(view -> mRVAdapterCallback.startPlaylistDetailsActivity(playlist));
        }
    }


    /**
     * Once disposed, a CompositeDisposable also disposes anything added later, so diffs started by
     * later swapItems calls are never applied; call this only when the adapter is no longer in
     * use.
     */
    public void setDisposeCompositeDisposable(){
        if (mDisposables != null && !mDisposables.isDisposed()) {
            mDisposables.dispose();
        }
    }

    public interface PlaylistRVAdapterCallback{
        void startPlaylistDetailsActivity(Playlist playlist);
    }

}
