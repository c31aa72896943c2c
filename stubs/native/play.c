/* Stand-in for the video-device native library "play": empty, so that System.loadLibrary("play") succeeds. */
