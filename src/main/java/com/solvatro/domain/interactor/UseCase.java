package com.solvatro.domain.interactor;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of every use case: builds its work as an Observable, runs it on the {@link ThreadExecutor}
 * and delivers the results on the {@link PostExecutionThread}. Every subscription made by
 * {@link #execute} is kept until {@link #dispose()} is called.
 *
 * @param <T>      type the use case emits
 * @param <Params> input of the use case
 */
public abstract class UseCase<T, Params> {

    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;
    /**
     * Holds every subscription made by execute. Once it is disposed, any later add disposes the
     * new subscription at once.
     */
    private final CompositeDisposable disposables;

    public UseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.disposables = new CompositeDisposable();
    }

    /**
     * Builds the Observable that does the work of this use case.
     */
    public abstract Observable<T> buildUseCaseObservable(Params params);

    /**
     * Runs the use case.
     *
     * @param observer receives the results on the post-execution thread
     * @param params   input of the use case
     */
    public void execute(DisposableObserver<T> observer, Params params) {
        // A null observer throws NullPointerException here, before any work is built.
        Preconditions.checkNotNull(observer);
        // subscribeOn runs the work on the executor. observeOn moves every emission onto the
        // post-execution scheduler.
        final Observable<T> observable = this.buildUseCaseObservable(params)
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler());
        // subscribeWith returns the observer itself, which is a Disposable, so it can be kept for
        // dispose().
        addDisposable(observable.subscribeWith(observer));
    }

    /**
     * Disposes every subscription of this use case; nothing is delivered after this.
     */
    public void dispose() {
        // The check makes repeated calls harmless.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    private void addDisposable(Disposable disposable) {
        Preconditions.checkNotNull(disposable);
        Preconditions.checkNotNull(disposables);
        disposables.add(disposable);
    }
}
