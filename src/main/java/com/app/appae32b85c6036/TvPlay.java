package com.app.appae32b85c6036;

// Plays the live stream at url.
public class TvPlay extends M3uPlayer {
}
