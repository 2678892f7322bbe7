package com.solvatro.data.source.iap;

import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.domain.repository.IAPProductRepository;

import io.reactivex.Observable;
import retrofit2.Response;

/**
 * The product ids on sale come from the server; there is nothing to read offline.
 */
public class IAPProductRepositoryImpl implements IAPProductRepository {

    private final IAPProductDataSource mDiskIAPProductDataSource;
    private final IAPProductDataSource mCloudIAPProductDataSource;

    public IAPProductRepositoryImpl(@Local IAPProductDataSource diskIAPProductDataSource,
            @Remote IAPProductDataSource cloudIAPProductDataSource) {
        this.mDiskIAPProductDataSource = diskIAPProductDataSource;
        this.mCloudIAPProductDataSource = cloudIAPProductDataSource;
    }

    @Override
    public Observable<Response<String[]>> getIAPProducts(boolean isInternetAvailable) {
        // Offline this goes to the disk source, which always completes empty. Callers then get no
        // products and no error.
        if (isInternetAvailable) {
            return mCloudIAPProductDataSource.getIAPProducts(true);
        }
        return mDiskIAPProductDataSource.getIAPProducts(false);
    }
}
