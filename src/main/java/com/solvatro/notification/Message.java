package com.solvatro.notification;

/**
 * The "message" object of a push notification's additional data. Gson fills it from the payload;
 * the app reads the pop-up text from the payload's alert, not from here.
 */
public final class Message {
}
