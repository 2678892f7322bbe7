package com.solvatro.internal.di;

import java.lang.annotation.Retention;

import javax.inject.Scope;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Scope of objects that live as long as the activity (or fragment) whose component made them.
 */
@Scope
@Retention(RUNTIME)
public @interface PerActivity {}
