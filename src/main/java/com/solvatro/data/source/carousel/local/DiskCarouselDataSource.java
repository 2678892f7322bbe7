package com.solvatro.data.source.carousel.local;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.entity.CarouselEntity;
import com.solvatro.data.database.entity.mapper.CarouselEntityMapper;
import com.solvatro.data.source.carousel.CarouselDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.model.Carousel;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

/**
 * Stores the carousels in tbl_carousel.
 */
public class DiskCarouselDataSource implements CarouselDataSource {

    private final AppDatabase mAppDatabase;
    private final ThreadExecutor mThreadExecutor;
    private final CarouselEntityMapper mCarouselEntityMapper = new CarouselEntityMapper();

    public DiskCarouselDataSource(AppDatabase appDatabase, ThreadExecutor threadExecutor) {
        this.mAppDatabase = appDatabase;
        this.mThreadExecutor = threadExecutor;
    }

    @Override
    public Observable<Carousel[]> getPaginatedCarousels(int currentPage, int perPage, boolean isInternetAvailable) {
        // Page arguments are ignored; the whole table is read.
        return mAppDatabase.carouselDao().getAllCarousels()
                .defaultIfEmpty(new CarouselEntity[0])
                .toObservable()
                .map(carouselEntities -> {
                    List<Carousel> carousels = mCarouselEntityMapper.transForm(Arrays.asList(carouselEntities));
                    return carousels.toArray(new Carousel[carousels.size()]);
                })
                .subscribeOn(Schedulers.from(mThreadExecutor));
    }

    @Override
    public void saveCarousels(int currentPage, int perPage, Carousel[] response) {
        // A null page leaves the stored carousels untouched.
        if (response == null) {
            return;
        }
        // Page 0 replaces the stored set; later pages are added to it. Saving page 1 before page 0
        // would lose page 1 when page 0 clears the table.
        if (currentPage == 0) {
            mAppDatabase.carouselDao().deleteAllCarousels();
        }
        List<CarouselEntity> carouselEntities = mCarouselEntityMapper.transform(Arrays.asList(response));
        mAppDatabase.carouselDao().insertCarousels(carouselEntities.toArray(new CarouselEntity[carouselEntities.size()]));
    }
}
