package com.solvatro.domain.executor;

import java.util.concurrent.Executor;

/**
 * Executor on which use cases and disk data sources do their work, off the caller's thread.
 */
public interface ThreadExecutor extends Executor {}
