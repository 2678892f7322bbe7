package com.solvatro.domain.interactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * The use-case base runs its work on the ThreadExecutor, delivers results and errors on the
 * PostExecutionThread, and delivers nothing once disposed.
 */
public class UseCaseTest {

    private ExecutorService mWork;
    private ExecutorService mPost;
    private ThreadExecutor mThreadExecutor;
    private PostExecutionThread mPostExecutionThread;

    @Before
    public void setUp() {
        // The threads are named so each callback can record where it ran. Each executor is
        // single-threaded, so a task submitted later runs only after everything queued before it.
        mWork = Executors.newSingleThreadExecutor(r -> new Thread(r, "work"));
        mPost = Executors.newSingleThreadExecutor(r -> new Thread(r, "post"));
        mThreadExecutor = command -> mWork.execute(command);
        // Results and errors are observed on the "post" thread through this scheduler.
        final Scheduler postScheduler = Schedulers.from(mPost);
        mPostExecutionThread = () -> postScheduler;
    }

    @After
    public void tearDown() {
        mWork.shutdownNow();
        mPost.shutdownNow();
    }

    /** Emits the name of the thread its work ran on, or fails when the params say so. */
    private UseCase<String, String> threadNameUseCase(final CountDownLatch startWork) {
        return new UseCase<String, String>(mThreadExecutor, mPostExecutionThread) {
            @Override
            public Observable<String> buildUseCaseObservable(final String params) {
                return Observable.fromCallable(() -> {
                    // Holds the work until the latch opens. A count of 0 lets it run at once; the
                    // disposal test opens it only after dispose.
                    startWork.await();
                    if ("fail".equals(params)) {
                        throw new IllegalStateException("failed on " + Thread.currentThread().getName());
                    }
                    return Thread.currentThread().getName();
                });
            }
        };
    }

    /** Records each callback as "callback@thread". */
    private static final class RecordingObserver extends DefaultObserver<String> {
        final List<String> events = new CopyOnWriteArrayList<>();
        /**
         * Counted down by either terminal callback, so a test waits for completion and for errors
         * alike.
         */
        final CountDownLatch done = new CountDownLatch(1);

        @Override
        public void onNext(String workThread) {
            events.add("next(" + workThread + ")@" + Thread.currentThread().getName());
        }

        @Override
        public void onComplete() {
            events.add("complete@" + Thread.currentThread().getName());
            done.countDown();
        }

        @Override
        public void onError(Throwable e) {
            events.add("error(" + e.getMessage() + ")@" + Thread.currentThread().getName());
            done.countDown();
        }
    }

    @Test
    public void runsWorkOffCallerThreadAndDeliversOnPostExecutionThread() throws Exception {
        RecordingObserver observer = new RecordingObserver();
        threadNameUseCase(new CountDownLatch(0)).execute(observer, "ok");

        assertTrue(observer.done.await(5, TimeUnit.SECONDS));
        // The work thread is not the caller's, so the "work" in the events shows the work left the
        // test thread.
        assertNotEquals("work", Thread.currentThread().getName());
        assertEquals("[next(work)@post, complete@post]", observer.events.toString());
    }

    @Test
    public void deliversErrorsOnPostExecutionThread() throws Exception {
        RecordingObserver observer = new RecordingObserver();
        threadNameUseCase(new CountDownLatch(0)).execute(observer, "fail");

        assertTrue(observer.done.await(5, TimeUnit.SECONDS));
        assertEquals("[error(failed on work)@post]", observer.events.toString());
    }

    @Test
    public void deliversNothingOnceDisposed() throws Exception {
        CountDownLatch startWork = new CountDownLatch(1);
        UseCase<String, String> useCase = threadNameUseCase(startWork);
        RecordingObserver observer = new RecordingObserver();
        useCase.execute(observer, "ok");

        // Disposing while the work is still held means a result, if one is produced, must not
        // reach the observer.
        useCase.dispose();
        startWork.countDown();
        // Both executors are single-threaded: once these run, the work and any delivery are done.
        mWork.submit(() -> { }).get(5, TimeUnit.SECONDS);
        mPost.submit(() -> { }).get(5, TimeUnit.SECONDS);

        // Disposing the use case also disposes the observer it was executed with.
        assertTrue(observer.isDisposed());
        assertTrue(observer.events.isEmpty());
    }
}
